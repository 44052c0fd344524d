/*
 * Shows one image under a title, either from the URL passed in the start intent or, in remote
 * mode, from whatever the view model's kfUrlLiveData delivers after `getImageByType(2)`. A null
 * value from that LiveData closes the screen, and the back icon closes it too.
 */
package com.template.jzzp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.LayoutShowimageBinding
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.imgloader.loadImgIntoTarget
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.commonlibrary.viewmodel.MineViewModel

class ShowImageActivity : BaseActivity<LayoutShowimageBinding>(LayoutShowimageBinding::inflate) {

    private val mineViewModel: MineViewModel by viewModels()

    companion object {
        // When isRemote is true, initData never reads url and asks the view model for the image
        // instead.
        fun Context.start(title: String, url: String?, isRemote: Boolean = false) {
            val intent = Intent(this, ShowImageActivity::class.java)
            intent.putExtra("key_title", title)
            intent.putExtra("key_url", url)
            intent.putExtra("key_is_remote", isRemote)
            startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.text = intent.getStringExtra("key_title")
        if (intent.getBooleanExtra("key_is_remote", false)) {
            mineViewModel.getImageByType(2)
        } else {
            binding.ivShow.loadImgIntoTarget({
                setSource(intent.getStringExtra("key_url"))
            }) {
                binding.ivShow.setImageDrawable(it)
            }
        }
        // Observed in both modes; a null value finishes the activity, and only values starting
        // with "http" are loaded, so any other string is ignored.
        mineViewModel.kfUrlLiveData.observe(this) {
            if (it == null) {
                finish()
            } else if (it.startsWith("http")){
                binding.ivShow.loadImgIntoTarget({
                    setSource(it)
                }) { drawable ->
                    binding.ivShow.setImageDrawable(drawable)
                }
            }
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Only the back icon is registered, so finish is its single action.
        setDebouncedClickListeners(binding.llTitle.ivBack) {
            if (it == binding.llTitle.ivBack) {
                finish()
            }
        }
    }

}

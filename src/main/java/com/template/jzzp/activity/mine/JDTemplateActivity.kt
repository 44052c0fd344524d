/*
 * Lists résumé templates, each pairing a preview drawable with a .rar path under jd/, in a
 * RecyclerView adapter. Tapping an item opens PreviewJdTemplateDialog, which offers two actions.
 * The first copies the file to cache and shares it to WeChat through ShareFileUtils. The second
 * requests storage permission and then copies the file into Downloads. A loading dialog covers the
 * cache copy until its callback returns.
 */
package com.template.jzzp.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garrolia.yjszp.R
import app.binding.ActivityJdtemplateBinding
import com.blankj.utilcode.util.ToastUtils
import com.template.jzzp.adapter.JDTemplateAdapter
import com.template.jzzp.dialog.PreviewJdTemplateDialog
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.entity.JDTemplateBean
import com.template.commonlibrary.utils.ClickFilter
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.commonlibrary.utils.ShareFileUtils

class JDTemplateActivity : BaseActivity<ActivityJdtemplateBinding>(ActivityJdtemplateBinding::inflate) {
    companion object {
        fun Context.start() {
            startActivity(Intent(this, JDTemplateActivity::class.java))
        }
    }

    /**
     * Created lazily on first use in setupAdapter, so the same instance receives the click
     * listener and the list.
     */
    private val jdTemplateAdapter: JDTemplateAdapter by lazy { JDTemplateAdapter() }

    /**
     * 构建模板展示列表
     * @return List<JDTemplateBean> 简历模板展示列表
     */
    private fun buildTemplateList() = mutableListOf<JDTemplateBean>().apply {
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1420
            this.fileName = "jd/zjianli1420.rar"
        })
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1435
            this.fileName = "jd/zjianli1435.rar"
        })
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1459
            this.fileName = "jd/zjianli1459.rar"
        })
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1558
            this.fileName = "jd/zjianli1558.rar"
        })
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1751
            this.fileName = "jd/zjianli1751.rar"
        })
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1752
            this.fileName = "jd/zjianli1752.rar"
        })
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1753
            this.fileName = "jd/zjianli1753.rar"
        })
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1759
            this.fileName = "jd/zjianli1759.rar"
        })
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1803
            this.fileName = "jd/zjianli1803.rar"
        })
        add(JDTemplateBean().apply {
            this.image = R.drawable.zjianli1816
            this.fileName = "jd/zjianli1816.rar"
        })
    }

    private fun setupAdapter() {
        binding.rvList.adapter = jdTemplateAdapter
        // The item at position is cast to JDTemplateBean; the list set below holds only that type.
        jdTemplateAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickFilter.instance.isFastClick()) return@setOnItemClickListener
            showImage(adapter.data[position] as JDTemplateBean)
        }
        // The listener is attached before the list is set, so items respond to taps as soon as
        // they appear.
        jdTemplateAdapter.setList(buildTemplateList())
    }

    /**
     * 显示模板预览
     */
    private fun showImage(jditem: JDTemplateBean) {
        // Judging by the two bodies, the first lambda is the share action and the second is the
        // download action.
        PreviewJdTemplateDialog(
            jditem.image, {
                showLoadingDialog()
                // The callback dismisses the loading dialog whether or not a file came back. A
                // null cacheFile ends the flow with no share and no message.
                ShareFileUtils.copyAssetToCache(this, jditem.fileName) { cacheFile ->
                    dismissLoadingDialog()
                    if (cacheFile != null) {
                        ShareFileUtils.shareFileToWeChat(this, cacheFile)
                    }
                }
            }, {
                try {
                    ShareFileUtils.requestStoragePermission() {
                        // The third argument is the name after the folder: "jd/zjianli1420.rar"
                        // splits into ["jd", "zjianli1420.rar"], and index 1 is used.
                        val savedUri = ShareFileUtils.copyAssetToDownloads(this, jditem.fileName, jditem.fileName.split("/").get(1))
                        // A null Uri counts as a failure and shows the longer toast.
                        if (savedUri != null) {
                            ToastUtils.showShort("已成功下载到本机，请到文件管理查看")
                        } else {
                            ToastUtils.showLong("下载失败，请稍后重试")
                        }
                    }
                } catch (e: Exception) {
                }
            }).show(this.supportFragmentManager, "PreviewJdTemplateDialog")
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.text = "简历模板"
        setupAdapter()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Only the back button is registered here; template taps go through the adapter's item
        // listener.
        setDebouncedClickListeners(
            binding.llTitle.ivBack,
        ) { view ->
            when (view) {
                binding.llTitle.ivBack -> finish()
            }
        }
    }
}

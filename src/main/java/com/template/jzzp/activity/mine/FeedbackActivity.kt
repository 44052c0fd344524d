/*
 * Collects feedback text and a contact, checks that both are non-empty, and sends them through
 * MineViewModel.feedBack while a loading dialog is shown. The outcome comes back through
 * feedBackLiveData, which is observed in initData: the loading dialog is hidden on every result,
 * and the screen closes only on success. The contact field uses an InputFilter to drop any input
 * that contains Chinese characters.
 */
package com.template.jzzp.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import androidx.activity.viewModels
import app.binding.ActivityFeedbackBinding
import com.blankj.utilcode.util.ToastUtils
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.commonlibrary.viewmodel.MineViewModel

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(ActivityFeedbackBinding::inflate) {
    companion object {
        fun Context.start() {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }

        private fun filterChineseOnly(
            source: CharSequence,
            start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence {
            // Example: typing "abc" matches the whole pattern and is kept. Pasting "a中" fails
            // because matches needs the entire source to fit the pattern, so nothing is inserted.
            val pattern = Regex("[^\\u4e00-\\u9fa5]+") // 只匹配不含中文的内容

            // 输入内容中含有中文字符时返回空字符串，阻止输入
            return if (pattern.matches(source.toString())) source else ""
        }
    }

    private val viewModel: MineViewModel by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.text = "意见反馈"
        // Assigning filters replaces any filters already set on etContact, including a max length
        // declared in the layout.
        binding.etContact.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterChineseOnly(source, start, end, dest, dstart, dend)
            }
        )
        // dismissLoadingDialog runs before the success check, so a failed submit still hides the
        // loading dialog that tvSubmit showed.
        viewModel.feedBackLiveData.observe(this){ success->
            dismissLoadingDialog()
            if(success){
                finish()
            }
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setDebouncedClickListeners(
            binding.llTitle.ivBack,
            binding.tvSubmit
        ) { view ->
            when (view) {
                binding.llTitle.ivBack -> finish()
                binding.tvSubmit -> {
                    // Only empty text is rejected here; input made only of spaces passes both
                    // checks.
                    if(binding.etFeedinfo.text.toString().length == 0){
                        ToastUtils.showLong("请输入您的建议"); return@setDebouncedClickListeners
                    }
                    if(binding.etContact.text.toString().length == 0){
                        ToastUtils.showLong("请输入您的联系方式"); return@setDebouncedClickListeners
                    }
                    showLoadingDialog()
                    viewModel.feedBack(binding.etFeedinfo.text.toString(), binding.etContact.text.toString())
                }
            }
        }
    }


}

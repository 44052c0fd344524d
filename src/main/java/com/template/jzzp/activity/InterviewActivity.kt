/*
 * Shows a title and a text body passed in intent extras, with a back button that finishes the
 * activity. The body arrives as a string resource id and is resolved here.
 */
package com.template.jzzp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityInterviewBinding
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.utils.setDebouncedClickListeners

class InterviewActivity :
    BaseActivity<ActivityInterviewBinding>(ActivityInterviewBinding::inflate) {

    companion object {
        /**
         * Extension on Context, so any context can open the page; content is a string resource id,
         * not text.
         */
        fun Context.start(
            title: String,
            content: Int,
        ) {
            val intent = Intent(this, InterviewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            startActivity(intent)

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.text = intent.getStringExtra("title")
        // Needs "content" to hold a valid string resource id; the default -1 names no resource.
        binding.tvContent.text = getString(intent.getIntExtra("content", -1))
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        // Back taps go through the debounced helper, so rapid repeat taps collapse into one
        // finish.
        setDebouncedClickListeners(
            binding.llTitle.ivBack,
        ) {
            when (it) {
                binding.llTitle.ivBack -> finish()
            }
        }
    }
}

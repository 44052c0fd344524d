/*
 * Shows a static fraud-prevention guide screen: initData only sets the title, and Context.start()
 * opens it from any Context.
 */
package com.template.jzzp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityFraudpreventionguideBinding
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.utils.setDebouncedClickListeners

internal class FraudPreventionGuideActivity : BaseActivity<ActivityFraudpreventionguideBinding>(
    ActivityFraudpreventionguideBinding::inflate
) {
    companion object {
        fun Context.start() {
            val intent = Intent(this, FraudPreventionGuideActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // The back arrow is the only click target here, and tapping it closes the screen through a
        // debounced listener.
        setDebouncedClickListeners(binding.llTitle.ivBack) { v ->
            if (v == binding.llTitle.ivBack) {
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.setText("防骗指南")
    }
}

/*
 * Shows the account management screen and sends taps on the back, logout and account-deletion rows
 * through one click handler. Both rows open the same confirmation dialog, with its texts chosen by
 * isLogout. When that dialog returns its confirming result, the stored login info is cleared and
 * the activity finishes.
 */
package com.template.jzzp.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityAccountBinding
import com.template.jzzp.dialog.GeneralTipDialog
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.base.BaseDialogFragment
import com.template.commonlibrary.manager.UserManager
import com.template.commonlibrary.utils.setDebouncedClickListeners

class AccountActivity : BaseActivity<ActivityAccountBinding>(ActivityAccountBinding::inflate) {
    companion object {
        fun Context.start() {
            startActivity(Intent(this, AccountActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.text = "账号管理"
    }

    /**
     * 退出登录/注销账号确认弹框
     */
    private fun showAccountDialog(isLogout: Boolean) {
        // isLogout picks all three texts: true gives the logout wording and false the
        // account-deletion wording, so both actions share one dialog setup.
        val title = if (isLogout) "退出登录" else "注销账号"
        val content = if (isLogout) "是否要退出当前账号?" else "是否要注销当前账号?"
        val btn = if (isLogout) "退出" else "注销"
        // Both variants are shown under the same "logoutDialog" tag.
        GeneralTipDialog().apply {
            this.title = title
            this.content = content
            cancelText = "取消"
            agreeText = btn
            setCallback(object : BaseDialogFragment.DialogResultListener {
                override fun onResult(code: Int, data: String) {
                    // Only code 1 clears login info and closes the screen; any other result
                    // leaves the user logged in here.
                    if (code == 1) {
                        UserManager.clearLoginInfo()
                        finish()
                    }
                }
            })
        }.show(supportFragmentManager, "logoutDialog")
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Views are matched by reference in the when block, so a view added to this list without a
        // matching branch would be registered but do nothing.
        setDebouncedClickListeners(
            binding.llTitle.ivBack,
            binding.llLogout,
            binding.llLogoff
        ) { view ->
            when (view) {
                binding.llTitle.ivBack -> finish()
                binding.llLogout -> showAccountDialog(true)
                binding.llLogoff -> showAccountDialog(false)
            }
        }
    }


}

package com.template.jzzp.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.d_2
import com.garrolia.yjszp.R
import app.binding.FragmentMineBinding
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.base.BaseFragment
import com.template.commonlibrary.entity.UpdateBean
import com.template.commonlibrary.entity.UserInfoBean
import com.template.commonlibrary.manager.UserManager
import com.template.commonlibrary.utils.CommonUtils
import com.template.commonlibrary.viewmodel.MineViewModel
import com.template.jzzp.activity.FraudPreventionGuideActivity
import com.template.jzzp.activity.JobBaikeActivity
import com.template.jzzp.activity.JobNewsActivity
import com.template.jzzp.activity.ShowImageActivity
import com.template.jzzp.activity.WebViewActivity
import com.template.jzzp.activity.mine.AccountActivity
import com.template.jzzp.activity.mine.FeedbackActivity
import com.template.jzzp.activity.mine.JDTemplateActivity
import com.template.jzzp.activity.mine.LoginActivity
import com.template.jzzp.update.AppUpdateUtils

class MineFragment : BaseFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {
    private val viewModel: MineViewModel by viewModels()

    companion object {
        fun create() = MineFragment()
    }

    /**
     * Runs the action only for a logged-in user; otherwise opens login instead and drops the
     * action, so the user must tap again after logging in.
     */
    private fun requireLogin(action: () -> Unit) {
        if (UserManager.isLoggedIn()) {
            action()
        } else {
            // context is null once the fragment is detached, so nothing opens then.
            context?.let { LoginActivity.start(it) }
        }
    }

    /**
     * Called from onResume so the header reflects a login or logout done in another activity
     * before returning here.
     */
    private fun updateUserInfo() {
        if (UserManager.isLoggedIn()) {
            binding.loginText.text = "微信用户"
            binding.settingsIcon.visibility = View.VISIBLE
            val user = UserManager.getUser()
            // Only the exact value "女" picks the female avatar; null user, null sex or any other
            // value falls back to the male one.
            if(user?.sex == "女") {
                binding.avatar.setImageResource(R.drawable.ic_female)
            } else {
                binding.avatar.setImageResource(R.drawable.ic_male)
            }
        } else {
            binding.avatar.setImageResource(R.drawable.nologin)
            binding.loginText.text = "点击登录"
            binding.settingsIcon.visibility = View.GONE
        }
    }

    override fun initView() {
        binding.versionText.text = d_2.d()
        // The request is started before the observers are attached; LiveData still delivers the
        // latest value once observing begins.
        viewModel.getUserInfo()
        viewModel.getUserInfoLiveData().observe(this, FunctionObserver<UserInfoBean?> {
            // Empty or missing user names are ignored so a failed or partial response never
            // overwrites the stored user.
            if(it == null || it.userName.isNullOrEmpty()) return@FunctionObserver
            UserManager.updateUserInfo(it)
        })
        viewModel.versionUpdateLiveData().observe(this, FunctionObserver<UpdateBean?> {
            it?.let {
                // Assumes the host activity is an AppCompatActivity; the cast throws if it is not.
                AppUpdateUtils.checkUpdate(activity as AppCompatActivity, it, true)
            }
        })
    }

    /**
     * The clicked view is compared by identity against the binding views, so every view listed
     * here needs a matching branch below.
     */
    override fun onPostViewCreated() {
        super.onPostViewCreated()
        //防重复点击
        CommonUtils.setDebouncedClickListeners(binding.topBackground, binding.testLayout, binding.cooperateLayout,
            binding.zhaopinLayout, binding.feedbackLayout, binding.addJdLayout, binding.schoolText, binding.findJobText,
            binding.schoolInfoText, binding.courseText, binding.settingsIcon, binding.privacyLayout,  binding.versionLayout
        ) {
            when(it) {
                binding.topBackground -> {//登录
                    // With an empty action this only triggers the login screen when logged out,
                    // and does nothing when logged in.
                    requireLogin {

                    }
                }
                binding.addJdLayout -> {//挂多简历
                    requireLogin {
                        context?.let { JDTemplateActivity.start(it) }
                    }
                }
                binding.zhaopinLayout -> {//我要招人
                    context?.let { ShowImageActivity.start(it,"我要招人", "https://www.jobsite.example/mp/img/postImage.png", false) }
                }
                binding.cooperateLayout -> {//商务合作
                    context?.let { ShowImageActivity.start(it, "商务合作",null, true) }
                }
                binding.testLayout -> {//职业评测
                    context?.let {WebViewActivity.start(it, "职业评测", "https://careertest.example/gd7.html") }
                }
                binding.feedbackLayout -> {//意见反馈
                    context?.let { FeedbackActivity.start(it) }
                }
                binding.schoolText -> {//校招日报
                    context?.let{ ShowImageActivity.start(it, "校招日报",null, true) }
                }
                binding.findJobText -> {//岗位百科
                    context?.let { JobBaikeActivity.start(it) }
                }
                binding.schoolInfoText -> {//最新招聘
                    context?.let { JobNewsActivity.start(it) }
                }
                binding.courseText -> {//防诈骗指南
                    context?.let { FraudPreventionGuideActivity.start(it) }
                }
                binding.settingsIcon -> {//设置
                    context?.let { AccountActivity.start(it) }
                }
                binding.privacyLayout -> {//隐私协议
                    context?.let { WebViewActivity.start(it, "${AppConfig.apiHost}隐私协议", "https://www.jobsite.example/xyzp-agreement.html") }
                }
                binding.versionLayout -> {//版本更新
                    // Tapping the version row only calls reset on the view model; any update
                    // dialog comes through the versionUpdate observer above.
                    viewModel.reset()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateUserInfo()
    }
}

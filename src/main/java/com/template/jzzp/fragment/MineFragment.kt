/*
 * Builds the profile screen. It shows the app version, asks MineViewModel for user info and
 * observes two LiveData streams: a user record that has a name is stored in UserManager, and any
 * update result goes to AppUpdateUtils. onResume redraws the header from UserManager's login
 * state. Taps on the listed views go through one click callback that opens activities or web
 * pages, and some of those actions are gated by requireLogin.
 */
package com.template.jzzp.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.garrolia.yjszp.R
import app.binding.FragmentMineBinding
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.base.BaseFragment
import com.template.commonlibrary.entity.UpdateBean
import com.template.commonlibrary.entity.UserInfoBean
import com.template.commonlibrary.manager.UserManager
import com.template.commonlibrary.utils.setDebouncedClickListeners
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
    /**
     * Scoped to this fragment by viewModels(), so it is not shared with the host activity.
     */
    private val viewModel: MineViewModel by viewModels()

    companion object {
        fun create() = MineFragment()
    }

    /**
     * Runs action only when UserManager reports a login. Otherwise it opens LoginActivity and
     * drops the action, so the user must tap again after logging in. Nothing happens if the
     * fragment has no context.
     */
    private fun requireLogin(action: () -> Unit) {
        if (UserManager.isLoggedIn()) {
            action()
        } else {
            context?.let { with(LoginActivity) { it.start() } }
        }
    }

    /**
     * The header depends only on login state. When logged in, the settings icon is shown and the
     * avatar is picked by sex: only the exact value "女" gives the female icon, and any other value
     * or a null user gives the male one.
     */
    private fun updateUserInfo() {
        if (UserManager.isLoggedIn()) {
            binding.tvLogin.text = "微信用户"
            binding.ivSettings.visibility = View.VISIBLE
            val user = UserManager.getUser()
            if(user?.sex == "女") {
                binding.ivHead.setImageResource(R.drawable.ic_female)
            } else {
                binding.ivHead.setImageResource(R.drawable.ic_male)
            }
        } else {
            binding.ivHead.setImageResource(R.drawable.nologin)
            binding.tvLogin.text = "点击登录"
            binding.ivSettings.visibility = View.GONE
        }
    }

    override fun initView() {
        binding.tvVersion.text = AppUtils.getAppVersionName()
        // The request is made before the observer is added. LiveData still hands the latest value
        // to the observer once it is active, so the result is not lost.
        viewModel.getUserInfo()
        viewModel.userInfoLiveData.observe(this, FunctionObserver<UserInfoBean?> {
            // Null results and records with a null or empty user name are ignored, so they never
            // replace the stored user.
            if(it == null || it.userName.isNullOrEmpty()) return@FunctionObserver
            UserManager.updateUserInfo(it)
        })
        viewModel.versionUpdateLiveData.observe(this, FunctionObserver<UpdateBean?> {
            it?.let {
                // The cast throws if the fragment is detached or if its host is not an
                // AppCompatActivity.
                AppUpdateUtils.checkUpdate(activity as AppCompatActivity, it, true)
            }
        })
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        //防重复点击
        setDebouncedClickListeners(binding.ivTopbg, binding.llTest, binding.llCooperate,
            binding.llZhaopin, binding.llFeedback, binding.rlAddjd, binding.tvSchool, binding.tvFindjob,
            binding.tvSchoolinfo, binding.tvCourse, binding.ivSettings, binding.llPrivacy,  binding.llVersion
        ) {
            // The callback receives the clicked view and matches it by equality against the bound
            // views. Only views passed to setDebouncedClickListeners above can reach this when.
            when(it) {
                binding.ivTopbg -> {//登录
                    requireLogin {

                    }
                }
                // Only this row and the top banner go through requireLogin. The other rows open
                // without a login check.
                binding.rlAddjd -> {//挂多简历
                    requireLogin {
                        context?.let { with(JDTemplateActivity) { it.start() } }
                    }
                }
                binding.llZhaopin -> {//我要招人
                    context?.let { with(ShowImageActivity) { it.start("我要招人", "https://www.jobsite.example/mp/img/postImage.png", false) } }
                }
                binding.llCooperate -> {//商务合作
                    context?.let { with(ShowImageActivity) { it.start("商务合作",null, true) } }
                }
                binding.llTest -> {//职业评测
                    context?.let {WebViewActivity.launch(it, "职业评测", "https://careertest.example/gd7.html") }
                }
                binding.llFeedback -> {//意见反馈
                    context?.let { with(FeedbackActivity) { it.start() } }
                }
                binding.tvSchool -> {//校招日报
                    context?.let{ with(ShowImageActivity) { it.start("校招日报",null, true) } }
                }
                binding.tvFindjob -> {//岗位百科
                    context?.let { with(JobBaikeActivity) { it.start() } }
                }
                binding.tvSchoolinfo -> {//最新招聘
                    context?.let { with(JobNewsActivity) { it.start() } }
                }
                binding.tvCourse -> {//防诈骗指南
                    context?.let { with(FraudPreventionGuideActivity) { it.start() } }
                }
                // This row is not login-gated here, but updateUserInfo hides this icon while
                // logged out.
                binding.ivSettings -> {//设置
                    context?.let { with(AccountActivity) { it.start() } }
                }
                binding.llPrivacy -> {//隐私协议
                    context?.let { WebViewActivity.launch(it, "${AppConfig.appLabel}隐私协议", "https://www.jobsite.example/xyzp-agreement.html") }
                }
                binding.llVersion -> {//版本更新
                    // Tapping the version row only calls checkVersion on the view model; any update
                    // dialog comes through the versionUpdate observer above.
                    viewModel.checkVersion()
                }
            }
        }
    }

    /**
     * Refreshes the header every time the fragment resumes, including after returning from
     * LoginActivity or AccountActivity.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo()
    }
}

/*
 * Runs a WeChat authorization login. Tapping the login row checks that the agreement box is
 * ticked, then sends a SendAuth request through the WeChat SDK. When a WxLoginEvent carrying a
 * code arrives over EventBus, a loading dialog is shown and the code is passed to the view model.
 * The loginLiveData observer registered in initView hides the dialog, stores the login result
 * through UserManager and closes the screen.
 */
package com.template.jzzp.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garrolia.yjszp.R
import com.template.jzzp.activity.WebViewActivity
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.entity.WxLoginEvent
import com.template.commonlibrary.manager.UserManager
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.commonlibrary.viewmodel.MineViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.binding.LoginBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 微信登录
 */
class LoginActivity : BaseActivity<LoginBinding>(LoginBinding::inflate) {

    private val viewModel by viewModels<MineViewModel>()

    companion object {
        // Extension on Context, so callers open this screen with context.start().
        fun Context.start() {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * Enabled because onLoginResult subscribes to WxLoginEvent, which is the only way the auth
     * code reaches the view model here.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread because it shows a dialog. That dialog stays up until
     * loginLiveData emits, so the observer must dismiss it on every emission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginResult(event: WxLoginEvent) {
        // 显示加载弹框
        showLoadingDialog()
        // 调用登录接口
        viewModel.getApploginData(event.code)
    }


    /**
     * The observer is registered here, before any login attempt can start, so the result of
     * getApploginData is never missed.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.text = "登录"
        // This label text is also used as the page title when the agreement link is tapped.
        binding.tvUserAgreement.text = "《${AppConfig.appLabel}服务协议》"

        viewModel.loginLiveData.observe(this) { loginEntity ->
            // 关闭加载弹框
            dismissLoadingDialog()
            // The dialog is dismissed before this check, so a null result still clears it; the
            // screen then stays open with nothing saved.
            if (loginEntity == null) return@observe
            // 保存用户信息
            UserManager.saveLoginInfo(loginEntity)
            // Finishes only after saving, so the previous screen resumes with the login info
            // already stored.
            finish()
        }
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        // 设置点击事件
        setDebouncedClickListeners(
            binding.llTitle.ivBack,
            binding.tvUserAgreement,
            binding.tvPrivacyPolicy,
            binding.llLogin
        ) {
            // The clicked view is matched by identity against the bound views; any other view
            // falls through with no action.
            when (it) {
                binding.llTitle.ivBack -> finish()
                // 用户协议
                binding.tvUserAgreement -> WebViewActivity.launch(
                    this,
                    binding.tvUserAgreement.text.toString(),
                    "https://www.app-site.example/xyzp-user.html"
                )
                // 隐私政策
                binding.tvPrivacyPolicy -> WebViewActivity.launch(
                    this,
                    getString(R.string.str_privacy_policy),
                    "https://www.app-site.example/xyzp-agreement.html"
                )
                binding.llLogin -> {
                    // With the box unchecked, the toast is shown and the lambda returns before any
                    // WeChat API object is created.
                    if (!binding.checkAgreement.isChecked) {
                        ToastUtils.showShort("请先勾选阅读协议")
                        return@setDebouncedClickListeners
                    }
                    // 通过WXAPIFactory工厂，获取IWXAPI的实例
                    val wxApi: IWXAPI = WXAPIFactory.createWXAPI(this, AppConfig.wechatAppId, true)
                    // 将应用的appid注册到微信
                    wxApi.registerApp(AppConfig.wechatAppId)
                    // 发送授权登录相关Req
                    val req = SendAuth.Req()
                    // 授权读取用户信息
                    req.scope = "snsapi_userinfo"
                    // 自定义信息
                    req.state = "yjszp"
                    // 调用api接口，发送数据到微信
                    wxApi.sendReq(req)
                }
            }
        }
    }
}

/*
 * Gates app entry behind a consent prompt, then moves on to MainActivity, possibly after a splash
 * ad. initView reads the stored agree_agreement flag: if it is set, loadSplash runs; if not,
 * showPrivacyDialog shows the consent dialog. That dialog's decline button swaps in the stricter
 * text of showAgreement, where declining exits the app. Both agree buttons call acceptAgreement,
 * which hides the dialog, stores the flag, starts analytics and calls loadSplash. Both texts reuse
 * the same dialog views, so each show method rebinds the two buttons' listeners. A skipped ad, an
 * ad close and an ad failure all end in jumpToMain.
 */
package com.template.jzzp.activity

import com.template.jzzp.ad.AdManager
import app.ad.core.AdCallback
import app.ad.core.AdContainer
import app.ad.core.AdLoader
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrolia.yjszp.R
import app.binding.ActivitySplashBinding
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.utils.postDelayedOnLifecycle
import kotlinx.coroutines.launch
import app.storage.KeyValueStore
import app.ad.core.SdkManager
import span.ClickSpan

class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * Created on the first ad load and reused by later calls to loadSplash.
     */
    private var splashAd: AdManager? = null
    /**
     * While this is true, loadSplash goes straight to jumpToMain, and the SDK init and the ad
     * request are never reached.
     */
    private var skipAd = true

    /**
     * Waits 150 ms inside lifecycleScope before requesting the ad, so the request is dropped if
     * the activity is destroyed first. The ad is placed into binding.adContainer under the splash
     * place id.
     */
    private fun loadSplash() {
        if (skipAd) {
            jumpToMain()
            return
        }
        SdkManager.getInstance().init()
        lifecycleScope.launch {
            kotlinx.coroutines.delay(150)
            if (splashAd == null) splashAd = AdLoader()
            val container = AdContainer.Builder()
                .container(binding.adContainer).placeId("splash").build()
            splashAd?.loadAd(this@SplashActivity, container, object : AdCallback {
                // Only onClose and onFail move on. Load, click and show callbacks leave the
                // activity waiting for one of those two.
                override fun onLoaded(view: View) {}
                override fun onClose() { jumpToMain() }
                override fun onFail(source: String) { jumpToMain() }
                override fun onClick(source: String) {}
                override fun onShow(source: String) {}
            })
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the consent dialog is visible. acceptAgreement makes it INVISIBLE,
        // which lets back work again.
        if (binding.dialogPermission.visibility != View.VISIBLE) super.onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Finishes at once when Android delivers this launch by bringing an existing task to the
        // front, so the splash and consent flow do not run again over that task.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        // 检查是否同意用户协议
        val agreed = KeyValueStore.getBoolean("agree_agreement", false)
        if (agreed) {
            loadSplash()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showAgreement() {
        // 应用名长度相对 4 个字符的偏移，用于计算链接区间
        val nameOffset = com.template.commonlibrary.base.AppConfig.appLabel.length - 4
        // 协议提示文案
        val agreementContent = """进入应用前，你需先同意《${com.template.commonlibrary.base.AppConfig.appLabel}用户协议》和《${com.template.commonlibrary.base.AppConfig.appLabel}隐私协议》，否则将退出应用。"""

        binding.tvTitle.text = "温馨提示"
        binding.tvAgree.text = "同意并继续"
        binding.tvCancel.text = "退出应用"

        // 构建 SpannableString
        val spannableString = android.text.SpannableStringBuilder()
        spannableString.append(agreementContent.trimIndent())

        // 设置“用户协议”点击
        val agreementStart1 = 11
        // The offsets assume a 4-character label and shift by nameOffset for each label before or
        // inside a link. With a 4-character label the first link spans 11 until 21 (exclusive),
        // from the opening bracket at 11 to the closing bracket at 20.
        val agreementEnd1 = nameOffset + 21

        spannableString.setSpan(
            object : ClickSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(this@SplashActivity, com.template.commonlibrary.base.AppConfig.appLabel+"用户协议", "https://docs.example/user.html")
                }
            },
            agreementStart1,
            agreementEnd1,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置“用户协议”字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_62BF99)),
            agreementStart1,
            agreementEnd1,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置“隐私协议”点击
        val agreementStart2 = nameOffset + 22
        // The second link starts after the separator character at nameOffset + 21 and also
        // contains the label, so its end shifts by twice nameOffset. A 6-character label gives
        // offset 2, so the first link spans 11 until 23 and the second 24 until 36.
        val agreementEnd2 = nameOffset * 2 + 32

        spannableString.setSpan(
            object : ClickSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(this@SplashActivity, com.template.commonlibrary.base.AppConfig.appLabel+"隐私协议", "https://docs.example/agreement.html")
                }
            },
            agreementStart2,
            agreementEnd2,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置“隐私协议”字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_62BF99)),
            agreementStart2,
            agreementEnd2,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.apply {
            tvAgreementContent.apply {
                text = spannableString
                // LinkMovementMethod is what makes the ClickSpan ranges respond to taps in the
                // TextView.
                movementMethod = LinkMovementMethod.getInstance()
            }
            tvCancel.setOnClickListener {
                // Declining at this second prompt shuts the app down.
                exitApp(it)
            }
            // 同意并继续
            tvAgree.setOnClickListener {
                acceptAgreement()
            }
        }
    }

    private fun showPrivacyDialog() {
        // Making the dialog visible also blocks back through onBackPressed.
        binding.viewAgreementBg.visibility=View.VISIBLE
        binding.dialogPermission.visibility=View.VISIBLE
        // 应用名长度相对 4 个字符的偏移，用于计算链接区间
        val nameOffset = com.template.commonlibrary.base.AppConfig.appLabel.length - 4
        val privacyContent = "尊敬的用户，欢迎使用${com.template.commonlibrary.base.AppConfig.appLabel}，保护您的个人信息对我们来说至关重要，请您仔细阅读《隐私政策》。包括 \n\r我们需要收集哪些信息\n我们如何使用您的个人信息\n我们如何使用Cookie技术\n我们如何共享、转让和公开披露您的个人信息\n我们如何存储和保护您的个人信息您控制个人信息的权利\n\r您可阅读《${com.template.commonlibrary.base.AppConfig.appLabel}用户协议》和《${com.template.commonlibrary.base.AppConfig.appLabel}隐私协议》了解详细信息。如果您同意，请点击同意按钮开始使用我们的服务"

        val spannableString = android.text.SpannableStringBuilder()
        spannableString.append(privacyContent.trimIndent())

        // 设置“用户协议”点击
        val agreementStart1 = nameOffset + 142
        // One label comes before this link in the text and one sits inside it, so the start shifts
        // by nameOffset and the end by twice that. A 4-character label gives 142 until 152.
        val agreementEnd1 = nameOffset * 2 + 152

        spannableString.setSpan(
            object : ClickSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(this@SplashActivity, com.template.commonlibrary.base.AppConfig.appLabel+"用户协议", "https://docs.example/user.html")
                }
            },
            agreementStart1,
            agreementEnd1,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置“用户协议”字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_62BF99)),
            agreementStart1,
            agreementEnd1,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置“隐私协议”点击
        val agreementStart2 = nameOffset * 2 + 153
        // Two labels come before the second link and one is inside it, which gives the
        // coefficients 2 and 3. A 4-character label gives 153 until 163.
        val agreementEnd2 = nameOffset * 3 + 163

        spannableString.setSpan(
            object : ClickSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(this@SplashActivity, com.template.commonlibrary.base.AppConfig.appLabel+"隐私协议", "https://docs.example/agreement.html")
                }
            },
            agreementStart2,
            agreementEnd2,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置“隐私协议”字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_62BF99)),
            agreementStart2,
            agreementEnd2,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.apply {
            tvAgreementContent.apply {
                text = spannableString
                movementMethod = LinkMovementMethod.getInstance()
            }
            tvCancel.setOnClickListener {
                // Declining here does not exit. It replaces the text and both listeners with the
                // stricter prompt from showAgreement.
                showAgreement()
            }
            tvAgree.setOnClickListener {
                acceptAgreement()
            }
        }
    }

    private fun acceptAgreement() {
        // 用户同意，设置标志
        binding.viewAgreementBg.visibility = View.GONE
        // INVISIBLE still passes the != VISIBLE check in onBackPressed, so back works again.
        binding.dialogPermission.visibility = View.INVISIBLE
        KeyValueStore.putBoolean("agree_agreement", true)
        // Analytics is started only at the moment of consent, after the flag is stored.
        com.template.commonlibrary.base.AppInitializer.initAnalytics(com.template.app.MyApplication.instance)
        // 加载开屏广告
        loadSplash()
    }

    private fun jumpToMain() {
        // The move waits one second through postDelayedOnLifecycle. Finishing afterwards removes
        // the splash from the back stack, so back from MainActivity does not return here.
        postDelayedOnLifecycle(1000L) {
            with(MainActivity) { start() }
            finish()
        }
    }

    private fun exitApp(view: View) {
        // Shuts down the whole app through AppUtils instead of only finishing this activity.
        com.blankj.utilcode.util.AppUtils.exitApp()
    }
}

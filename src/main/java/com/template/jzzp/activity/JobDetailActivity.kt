/*
 * Shows one job's details. It reads a job id from the launching intent, asks MineViewModel to
 * fetch that job, and renders the bean that arrives through jobDetailLiveData into the bound
 * views. Rendering stores the bean's url, which the copy dialog needs, so copying does nothing
 * until data has arrived. onLazyClick wires debounced handlers for the back button, the
 * announcement link and the copy-delivery button, and the copy button is only usable when logged
 * in. Missing text fields show a shared placeholder, and that same placeholder decides whether
 * text is parsed as HTML or built into a clickable source line.
 */
package com.template.jzzp.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrolia.yjszp.R
import app.binding.ActivityJobdetailBinding
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.base.BaseDialogFragment
import com.template.commonlibrary.entity.HomeTabPageItemBean
import com.template.commonlibrary.manager.UserManager
import com.template.commonlibrary.utils.ClickFilter
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.commonlibrary.viewmodel.MineViewModel
import com.template.jzzp.activity.mine.FeedbackActivity
import com.template.jzzp.activity.mine.LoginActivity
import com.template.jzzp.dialog.GeneralTipDialog

class JobDetailActivity : BaseActivity<ActivityJobdetailBinding>(ActivityJobdetailBinding::inflate) {

    companion object{
        /**
         * Extension on any Context, so callers write start(jobId); the id travels under the key
         * that initData reads back, so the two strings must stay equal.
         */
        fun Context.start(jobId: String){
            val intent = Intent(this, JobDetailActivity::class.java)
            intent.putExtra("key_job_id", jobId)
            startActivity(intent)
        }
    }

    private val viewModel: MineViewModel by viewModels()
    /**
     * Delivery address taken from the last rendered bean; it stays null until showJobDetail runs,
     * and showCopyDialog returns early while it is null.
     */
    private var url: String ? = null

    override fun initData(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.text = "职位详情"
        val jobId = intent.getStringExtra("key_job_id")
        // Without an id there is nothing to fetch, so the screen closes before any request or
        // observer is set up.
        if (jobId.isNullOrEmpty()){
            finish()
            return
        }
        viewModel.getJobDetail(jobId)

        // A null value counts as a failed fetch, so the user is told and the screen closes instead
        // of showing empty fields.
        viewModel.jobDetailLiveData.observe(this){
            if (it == null){
                ToastUtils.showLong("职位详情获取失败，请稍候重试")
                finish()
                return@observe
            }
            showJobDetail(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showJobDetail(bean: HomeTabPageItemBean){
        binding.tvJobtitle.text = bean.jobTitle
        binding.tvDesc.text = bean.companyType + "  " +bean.jobTag + "  " + bean.industryType
        // Keeps only the text before the first space, e.g. an update time of "A B" shows just "A".
        binding.tvUpdateDate.text = "更新时间：" + bean.updateTime.split(" ")[0]
        binding.tvStart.text = nullToDefault(bean.startDate)
        binding.tvEnd.text = nullToDefault(bean.endDate)
        binding.tvInner.text = nullToDefault(bean.innerGraduateDate)
        binding.tvOutter.text = nullToDefault(bean.outGraduateDate)
        binding.tvPost.text = nullToDefault(bean.jobPost)
        binding.tvArea.text = nullToDefault(bean.city)
        url = bean.url
        //富文本
        val richText = nullToDefault(bean.richText)
        // The placeholder is shown as plain text, while real content is parsed as HTML so its
        // markup is rendered.
        if (richText == "暂无"){
            binding.tvAnnounce.text = richText
        }else{
            binding.tvAnnounce.text = Html.fromHtml(richText)
        }

        //公告原文
        if (bean.announcementUrl.isEmpty()){
            // With no announcement link the button is hidden; a link containing http makes it
            // visible, and tapping it opens that link in WebViewActivity.
            binding.tvAnnounceDetail.visibility = View.GONE
        }else if (bean.announcementUrl.contains("http")){
            binding.tvAnnounceDetail.visibility = View.VISIBLE
        }

        //企业来源
        val releaseSource = nullToDefault(bean.releaseSource)
        if (releaseSource == "暂无"){
            binding.tvSource.text = releaseSource
        }else{
            showReleaseSource(releaseSource)
        }

    }

    //企业发布来源
    private fun showReleaseSource(releaseSource: String) {
        val builder = SpannableStringBuilder()
        // The source name is followed by a fixed sentence. The spans below run from 33 characters
        // past the name to the end, e.g. a name of length 4 gives a range from 37 to
        // source.length.
        val source = "$releaseSource，由人工整理发布，招聘详情细则以企业官网为准，有任何问题建议，欢迎联系我们".trimIndent()
        builder.append(source)
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // ClickFilter drops rapid repeat taps, so one tap opens a single
                    // FeedbackActivity.
                    if (ClickFilter.instance.isFastClick()){
                        return
                    }
                    with(FeedbackActivity) { this@JobDetailActivity.start() }
                }
            },
            releaseSource.length + 33, source.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colors the same range as the clickable span, so the tappable part stands out.
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_62BF99)),
            releaseSource.length + 33, source.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvSource.text = builder
        // A ClickableSpan only receives taps in a TextView when LinkMovementMethod is set.
        binding.tvSource.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun nullToDefault(str: String?): String {
        // Null and empty both map to the placeholder that showJobDetail compares against.
        return if (str.isNullOrEmpty()) {
            "暂无"
        }else{
            str
        }
    }


    override fun onLazyClick() {
        super.onLazyClick()
        setDebouncedClickListeners(
            binding.llTitle.ivBack,
            binding.tvSubmit,
            binding.tvAnnounceDetail
        ) { view: View ->
            when (view) {
                binding.llTitle.ivBack -> { // 返回
                    finish()
                }
                binding.tvAnnounceDetail -> { // 公告原文
                    // The link is read from the LiveData's current value rather than a stored
                    // field, so it is null if no detail has arrived yet.
                    WebViewActivity.launch(this, "公告原文", viewModel.jobDetailLiveData.value?.announcementUrl)
                }
                binding.tvSubmit -> { // 复制投递
                    // Logged-out users are sent to LoginActivity instead of the copy dialog.
                    if (!UserManager.isLoggedIn()){
                        with(LoginActivity) { this@JobDetailActivity.start() }
                        return@setDebouncedClickListeners
                    }

                    showCopyDialog()
                }
            }
        }
    }

    private fun showCopyDialog() {
        val deliveryUrl = url ?: return
        val dialog = GeneralTipDialog()
        dialog.title = "投递地址"
        dialog.content = deliveryUrl
        dialog.cancelText = "取消"
        dialog.agreeText = "复制"
        dialog.setCallback(object : BaseDialogFragment.DialogResultListener { override fun onResult(code: Int, data: String) {
            // Only code 1 copies the address and confirms with a toast; any other result does
            // nothing.
            if (code == 1){
                //复制
                ClipboardUtils.copyText(deliveryUrl)
                ToastUtils.showShort("已复制到粘贴板")
            }
        } })
        dialog.show(supportFragmentManager, "showCopyDialog")
    }
}

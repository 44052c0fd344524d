/*
 * Shows a web page under a title bar, using the title and url extras that launch puts into the
 * Intent. initView closes the screen when the url fails RegexUtils.isURL; otherwise it configures
 * the WebView, installs a client and loads the page. The client cancels loading on any SSL error.
 * It hands links whose scheme does not start with http to openIntentUrl, which starts a matching
 * browsable activity or falls back to openInBrowser. onDestroy clears the WebView's cache, history
 * and form data, then destroys it.
 */
package com.template.jzzp.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.RegexUtils
import app.binding.ActivityWebViewBinding
import com.template.commonlibrary.base.BaseActivity

class WebViewActivity : BaseActivity<ActivityWebViewBinding>(ActivityWebViewBinding::inflate) {
    /**
     * Kept so openInBrowser can reopen the launch page after initView has returned.
     */
    private var url: String? = null
    override fun onDestroy() {
        super.onDestroy()
        // clearCache(true) also deletes the disk cache files. destroy comes last because the
        // WebView must not be used after it.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.destroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        this.url=url
        binding.llTitle.ivBack.setOnClickListener { finish() }
        binding.llTitle.tvTitle.text = title
        // A url that fails the check finishes the activity before any WebView setup or load.
        if (!RegexUtils.isURL(url)) {
            finish()
            return
        }

        binding.webView.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true // 启用JavaScript支持
            setSupportZoom(true) // 启用缩放支持
            builtInZoomControls = true // 启用内置缩放控制
            useWideViewPort = true // 设置WebView的布局行为为宽视图
            loadWithOverviewMode = true // 设置WebView的布局行为为概览模式
            cacheMode = android.webkit.WebSettings.LOAD_DEFAULT // 设置WebView的缓存模式为默认
            domStorageEnabled = true // 启用DOM存储
            loadsImagesAutomatically = true // 加载图片
            // 设置文本缩放比例
            textZoom = 100
        }

        this.binding.webView.webViewClient = WebViewClient()

        // 重写WebViewClient,处理证书错误和跳转
        this.binding.webView.webViewClient = object : WebViewClient() {
            // 处理SSL认证（https）
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // 证书校验失败时取消加载
                handler.cancel()
            }

            // The http prefix covers https too. Any other link, such as tel: or intent:, is sent
            // out as an Intent, and returning true stops the WebView from loading it. super lets
            // the WebView follow web links itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!url.startsWith("http")) {
                    openIntentUrl(url, false)
                    return true // 返回true表示已处理该URL
                }
                // 跳转url，使用当前webview处理跳转
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        //加载网页
        url?.let { binding.webView.loadUrl(it) }
    }


    companion object{
        /**
         * initView reads the extras back under the keys title and url.
         */
        fun launch(context: Context,title:String?,url:String?){
            val intent = Intent(context,WebViewActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }
    /**
     * 打开外部浏览器
     */
    private fun openInBrowser() {
        // Uses the url field from launch, not the link that triggered openIntentUrl, and finishes
        // when that field is null or empty.
        if (url.isNullOrEmpty()){
            finish()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
    }
    /**
     * 打开URL
     *
     * @param url         URL
     * @param hasFallback 启动后是否关闭当前页面
     */
    private fun openIntentUrl(url: String, hasFallback: Boolean) {
        try {
            // With URI_INTENT_SCHEME, intent: URIs are parsed with their extras and package, and
            // any other scheme becomes a plain VIEW intent for that data.
            val intent: Intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and the selector and adding BROWSABLE means the parsed intent
            // can only reach activities whose filters accept browsable links, not a specific class
            // named in the URI.
            intent.component = null
            intent.selector = null
            startActivity(intent)
            // The only caller here passes false, so the page stays open after the external app
            // starts.
            if (hasFallback) {
                finish()
            }
        } catch (e: Exception) {
            // A parse error or a missing matching activity lands here, and the launch page opens
            // in an external browser instead.
            openInBrowser()
        }
    }
}

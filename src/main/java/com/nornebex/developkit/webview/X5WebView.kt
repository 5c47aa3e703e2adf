package com.nornebex.developkit.webview

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * X5 (TBS) WebView for layouts: JavaScript and DOM storage on, pages scaled to the view width,
 * and links opened inside the view.
 */
class X5WebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webViewClient = WebViewClient()
    }
}

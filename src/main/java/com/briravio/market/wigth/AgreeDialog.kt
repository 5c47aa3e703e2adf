/*
 * Shows a modal consent dialog that loads the privacy page into an embedded WebView and lets the
 * user cancel or agree; each choice calls its constructor callback and then dismisses. Agree works
 * only after the checkbox row has been toggled on, and ifSelected tracks that state alongside the
 * row's image. The two text links open the full agreement pages in WebActivity and leave the
 * dialog open underneath.
 */
package com.briravio.market.wigth

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.web.WebActivity

/**
 * Description: 用户协议
 */
class AgreeDialog(context: Context, private val cancel: () -> Unit, private val agreeMethod: () -> Unit) :
    BaseDialog(context) {
    override fun getDialogLayoutRes(): Int {
        return R.layout.dialog_agree
    }

    override fun init() {
        // Back and outside taps cannot close it, so the only exits are the cancel and agree
        // buttons.
        setCancelable(false)
        val mWebView = findViewById<WebView>(R.id.m_web_view)
        mWebView.loadUrl("http://agreement.shop.example/private_fetcher.html")
        setOnClickListen(findViewById<TextView>(R.id.tv_cancel)) {
            cancel()
            dismiss()
        }
        setOnClickListen(findViewById<TextView>(R.id.tv_agree)) {
            // When the box is unchecked, the dialog stays open and a message asks the user to tick
            // the agreement.
            if (ifSelected) {
                agreeMethod()
                dismiss()
            } else {
                showMsg(context, "请勾选并阅读页面协议")
            }
        }
        // Each tap flips the flag and swaps the image together, so they never disagree.
        setOnClickListen(findViewById<RelativeLayout>(R.id.rel_agreement)) {
            if (!ifSelected) {
                findViewById<ImageView>(R.id.iv_selector).setBackgroundResource(R.mipmap.ic_select_lesson)
                ifSelected = true
            } else {
                findViewById<ImageView>(R.id.iv_selector).setBackgroundResource(R.mipmap.ic_select_circle)
                ifSelected = false
            }
        }
        setOnClickListen(findViewById<TextView>(R.id.tv_user_agreement)) {
            val intent = Intent(context, WebActivity::class.java)
                .putExtra("title", "用户协议")
                .putExtra("loadUrl", "http://agreement.shop.example/service.html")
            context.startActivity(intent)
        }
        setOnClickListen(findViewById<TextView>(R.id.tv_privacy_agreement)) {
            val intent = Intent(context, WebActivity::class.java)
                .putExtra("title", "隐私政策")
                .putExtra("loadUrl", "http://agreement.shop.example/private_fetcher.html")
            context.startActivity(intent)
        }
    }

    /**
     * Starts false, so agree is rejected until the row has been tapped once.
     */
    private var ifSelected = false
}

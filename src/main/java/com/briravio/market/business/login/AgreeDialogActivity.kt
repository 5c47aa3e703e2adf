/*
 * Shows an agreement prompt whose window is sized to 60% of the display height and 80% of its
 * width, with the privacy page loaded into an embedded WebView. Tapping the agreement row toggles
 * ifSelected and swaps the checkbox image. Agree closes the screen only once that flag is set, and
 * otherwise shows a reminder toast. Cancel closes it either way. Each of the two agreement links
 * opens WebActivity with a title and page address passed as "title" and "loadUrl" extras.
 */
package com.briravio.market.business.login

import android.content.Intent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.databinding.DialogAgreeBinding
import com.briravio.market.web.WebActivity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.webkit.WebView

class AgreeDialogActivity : BaseBindingActivity<DialogAgreeBinding>() {

    override fun init() {
        mWebView.loadUrl("http://agreement.market-app.example/private_fetcher.html")
        //自定义弹窗大小
        val m = windowManager
        val d = m.defaultDisplay
        val p = window.attributes
        // Fractions of the display size: a 1920×1080 display gives a window 1152 tall and 864
        // wide.
        p.height = (d.height * 0.6).toInt() //可根据需设置弹窗大小
        p.width = (d.width * 0.8).toInt()
        p.alpha = 1.0f
        p.dimAmount = 0.5f
        // The attributes are assigned back to the window so the new size, alpha and dim are
        // applied.
        window.attributes = p
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListen {
            finish()
        }
        binding.tvAgree.setOnClickListen {
            // Agreeing does nothing but close the screen, and only after the row has been ticked.
            if (ifSelected) {
                finish()
            } else {
                showMsg("请勾选并阅读页面协议")
            }
        }
        rel_agreement.setOnClickListen {
            // The flag and the image change together, so the picture always matches ifSelected:
            // false shows the circle, and one tap shows the selected image and sets true.
            ifSelected = if (!ifSelected) {
                iv_selector.setBackgroundResource(R.mipmap.ic_select_lesson)
                true
            } else {
                iv_selector.setBackgroundResource(R.mipmap.ic_select_circle)
                false
            }
        }
        // This link and the privacy one differ only in the title and address they pass to
        // WebActivity.
        tv_user_agreement.setOnClickListen {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "用户协议");
            intent.putExtra("loadUrl", "http://agreement.market-app.example/service.html");

            startActivity(intent)
        }
        tv_privacy_agreement.setOnClickListen {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "隐私政策");
            intent.putExtra("loadUrl", "http://agreement.market-app.example/private_fetcher.html");

            startActivity(intent)
        }
    }

    //页面协议状态
    private var ifSelected: Boolean = false
}

// View lookups by id, in place of the kotlinx.android.synthetic import
private val AgreeDialogActivity.mWebView: WebView get() = findViewById(R.id.m_web_view)
/**
 * Each of these getters calls findViewById on every access, so a view is looked up again each time
 * it is used.
 */
private val AgreeDialogActivity.rel_agreement: RelativeLayout get() = findViewById(R.id.rel_agreement)
private val AgreeDialogActivity.iv_selector: ImageView get() = findViewById(R.id.iv_selector)
private val AgreeDialogActivity.tv_user_agreement: TextView get() = findViewById(R.id.tv_user_agreement)
private val AgreeDialogActivity.tv_privacy_agreement: TextView get() = findViewById(R.id.tv_privacy_agreement)

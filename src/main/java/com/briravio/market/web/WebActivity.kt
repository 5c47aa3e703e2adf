/*
 * Shows a page in the Tencent WebView SDK's WebView, taking the title, the page address or inline
 * HTML, and the share option from intent extras. init sets up the title bar and loads the content.
 * initListener passes load progress from the chrome client to startProgress, which animates the
 * progress bar upward and hides and resets it once it reaches 100.
 */
package com.briravio.market.web

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.nornebex.developkit.setOnClickListen
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.briravio.market.R
import com.briravio.market.configHtml
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.databinding.ActivityWebBinding
import com.briravio.market.util.ShareUtil
import com.briravio.market.wigth.ShareDialog

class WebActivity : BaseBindingActivity<ActivityWebBinding>() {
    override fun init() {
        //初始化设置
        binding.webView.settings.also {
            //文字缩放固定为100%
            it.textZoom = 100
        }
        //右上角功能按钮
        binding.titleBar.also {
            it.ivBack.setOnClickListen { finish() }
            it.tvBarTitle.text = intent.getStringExtra("title")
            // The right icon gets the share image and a click handler only when the isShare extra
            // is true.
            if (intent.getBooleanExtra("isShare", false)) {
                //是否分享
                it.ivRight.setImageResource(R.mipmap.ic_share)
                it.ivRight.setOnClickListen {
                    // The first callback shares the loadUrl page to WeChat friends with a title
                    // and a description. The second shares it to Moments with both texts merged
                    // into the title and an empty description. A missing loadUrl shares an empty
                    // link.
                    ShareDialog({
                        //分享到微信好友
                        ShareUtil.shareWebUrl(
                            this@WebActivity, SHARE_MEDIA.WEIXIN,
                            intent.getStringExtra("loadUrl") ?: "",
                            "双十一•八重好礼送不停！", "",
                            "专业美院老师教你画画只需要一杯奶茶钱！"
                        )
                    }, {
                        //分享朋友圈
                        ShareUtil.shareWebUrl(
                            this@WebActivity, SHARE_MEDIA.WEIXIN_CIRCLE,
                            intent.getStringExtra("loadUrl") ?: "",
                            "双十一•八重好礼送不停！\n专业美院老师教你画画只需要一杯奶茶钱！",
                            "", ""
                        )
                    }).show(supportFragmentManager, "share")
                }
            }
        }

        binding.progress.max = 100
        // With isHtml set, the loadUrl extra holds HTML markup rather than an address, and it goes
        // through configHtml before loadData renders it as UTF-8 text/html.
        if (intent.getBooleanExtra("isHtml", false)) {
            binding.webView.loadData(
                intent.getStringExtra("loadUrl").configHtml(), "text/html", "utf-8"
            )
        } else {
            binding.webView.loadUrl(intent.getStringExtra("loadUrl"))
        }

    }

    override fun initListener() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                this@WebActivity.startProgress(newProgress)
            }
        }
    }


    private fun startProgress(go: Int) {
        // The bar never moves backward: a lower value is ignored, while an equal value still runs
        // an animation with a zero-length step.
        if (go < binding.progress.progress) return

        binding.progress.visibility = View.VISIBLE
        // 动画值是相对起点的累计增量
        val start = binding.progress.progress
        // ofInt with a single value animates from 0 up to the gap, so the bar is set to the
        // captured start plus the animated value. For example, if the bar is at 30 and newProgress
        // is 80, the animator runs from 0 to 50 and the bar goes from 30 to 80 over one second.
        ValueAnimator.ofInt(go - binding.progress.progress).apply {
            //运动时间
            duration = 1000
            //先加速后减速
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                binding.progress.progress = start + (it.animatedValue as Int)
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                //进度满后隐藏并重置
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Only an animation that ends at 100 hides the bar and puts it back to 0, so
                    // the check above lets the next page's progress climb again from the start.
                    if (binding.progress.progress == 100) {
                        binding.progress.visibility = View.GONE
                        binding.progress.progress = 0
                    }
                }
            })
        }.start()
    }
}

/*
 * Shows a page in the X5 WebView, either from the URL in the "loadUrl" extra or, when "isHtml" is
 * set, as inline HTML built from that same extra through configHtml. init sets up the title bar,
 * the optional share button and the first load. initListener installs a chrome client whose
 * progress callbacks feed startProgress, which animates the top bar toward each reported value and
 * hides it at 100.
 */
package com.briravio.market.web

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.nornebex.developkit.setOnClickListen
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.configHtml
import com.briravio.market.databinding.ActivityWebServiceBinding
import com.briravio.market.util.ShareUtil
import com.briravio.market.wigth.ShareDialog

class WebH5Activity : BaseBindingActivity<ActivityWebServiceBinding>() {
    override fun init() {
        //关闭页面
        setOnClickListen(binding.titleBar.ivBack) { finish() }
        binding.titleBar.tvBarTitle.text = "商城"
        if (intent.getBooleanExtra("isShare", false)) {   //是否开启分享功能
            binding.titleBar.ivRight.setImageResource(R.mipmap.ic_share)
            //分享
            setOnClickListen(binding.titleBar.ivRight) {
                // The first action shares the loaded URL to a WeChat chat and the second to WeChat
                // Moments, with the greeting folded into the title; a missing URL becomes an empty
                // string.
                ShareDialog({
                    ShareUtil.shareWebUrl(this, SHARE_MEDIA.WEIXIN, intent.getStringExtra("loadUrl") ?: "", "晨光学院", intent.getStringExtra("picUrl"), "欢迎大家来围观我的课堂报告！")
                }, {
                    ShareUtil.shareWebUrl(this, SHARE_MEDIA.WEIXIN_CIRCLE, intent.getStringExtra("loadUrl") ?: "", "晨光学院！\n欢迎大家来围观我的课堂报告！", intent.getStringExtra("picUrl"), "")
                }).show(supportFragmentManager, "share")
            }
        }

        // Matches the 0–100 range that onProgressChanged reports.
        binding.progress.max = 100
        if (intent.getBooleanExtra("isHtml", false)) {
            binding.webView.loadData(configHtml(intent.getStringExtra("loadUrl")), "text/html", "utf-8")
        } else {
            binding.webView.loadUrl(intent.getStringExtra("loadUrl"))
        }
        Log.e("fgdgdg",intent.getStringExtra("loadUrl"))
    }

    override fun initListener() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                startProgress(newProgress)
            }
        }
    }

    private fun startProgress(value: Int) {
        // Lower values are ignored so the bar never moves backwards; after the reset to 0 on
        // completion, any value passes again.
        if (value < binding.progress.progress) {
            return
        }
        binding.progress.visibility = View.VISIBLE
        // animate from the current progress up to the new value
        val start = binding.progress.progress
        // Only the gap is animated and then added to the start value: at 30 with a new value of
        // 70, the offset runs 0 to 40 and the bar runs 30 to 70 over one second.
        val animator = ValueAnimator.ofInt(value - start)
        animator.run {
            duration = 1000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val int = it.animatedValue as Int
                binding.progress.progress = start + int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Only a finished load hides the bar and zeroes it, so the next page starts
                    // from an empty bar.
                    if (binding.progress.progress == 100) {
                        binding.progress.visibility = View.GONE
                        binding.progress.progress = 0
                    }

                }
            })
            start()
        }
    }
}

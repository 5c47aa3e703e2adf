/*
 * Shows one course's details, fetched by the course id passed in the launching intent, and fades
 * the title bar in as the page scrolls. The bar and its title start fully transparent in init, and
 * the scroll listener raises their alpha in step with scroll distance until the cover image has
 * passed under the bar. When the request succeeds, getCourseInfo fills the cover, title, teacher,
 * price and HTML summary; when it fails, it shows the error message.
 */
package com.briravio.market.business.classify.ui

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.webview.X5WebView
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseActivity
import com.briravio.market.configHtml
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer

class ExperienceCourseDetailActivity : BaseActivity() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_experience_course_detail
    }

    override fun init() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListen { finish() }
        findViewById<TextView>(R.id.tv_bar_title).text = "课程详情"

        // The bar's background starts invisible over the cover; mutate() lets this alpha change
        // apply to this view's drawable alone rather than to drawable state it may share.
        findViewById<LinearLayout>(R.id.titleBar).background.mutate().alpha = 0
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_back2)
        // The title text starts as fully transparent white, matching the bar's alpha of 0.
        findViewById<TextView>(R.id.tv_bar_title).setTextColor(Color.argb(0, 255, 255, 255))

        // A missing extra yields 0, which is still sent as the course id.
        getCourseInfo(intent.getIntExtra("courseId", 0))
    }

    override fun initListener() {
        // Fade the title bar in while scrolling over the cover image
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val height = findViewById<ImageView>(R.id.iv_cover).measuredHeight - findViewById<LinearLayout>(R.id.titleBar).measuredHeight
            // The fade range is the cover height minus the bar height, so the bar is fully opaque
            // once its bottom edge reaches the cover's bottom edge.
            if (scrollY < height) {
                // Maps scroll progress to 0..255; with a 600 px cover and a 150 px bar, the range
                // is 450, so scrollY 225 gives 225/450*255 = 127.5, truncated to 127.
                val alpha = (scrollY * 1f / height * 255).toInt()
                findViewById<LinearLayout>(R.id.titleBar).background.mutate().alpha = alpha
                findViewById<TextView>(R.id.tv_bar_title).setTextColor(Color.argb(alpha, 255, 255, 255))
                // Tag 1 marks the bar as partly faded.
                findViewById<LinearLayout>(R.id.titleBar).tag = 1
            } else if ((findViewById<LinearLayout>(R.id.titleBar).tag as? Int) != 0) {
                // Tag 0 marks the bar as fully opaque, so the guard above skips this reset on
                // later scroll events past the cover; the initial null tag also passes the guard.
                findViewById<LinearLayout>(R.id.titleBar).tag = 0
                findViewById<LinearLayout>(R.id.titleBar).background.mutate().alpha = 255
                findViewById<TextView>(R.id.tv_bar_title).setTextColor(Color.argb(255, 255, 255, 255))
            }
        }
    }

    private fun getCourseInfo(courseId: Int) {
        requestServer(this, { RepositoryManger.service.getPanoCourseInfo(courseId) }, { info ->
            if (info != null) {
                // A null result leaves every view as laid out.
                ImageLoader.with(findViewById<ImageView>(R.id.iv_cover).context).centerCrop().url(addServerHead(info.coverPath)).show(findViewById(R.id.iv_cover))
                findViewById<TextView>(R.id.tv_title).text = info.courseName
                findViewById<TextView>(R.id.tv_teach).text = "主讲老师：${info.teacherName}"
                findViewById<TextView>(R.id.tv_price).text = "¥${info.coursePrice}"
                // The summary HTML is passed through configHtml and loaded as UTF-8 text/html.
                findViewById<X5WebView>(R.id.webView).loadData(configHtml(info.summaryHtml), "text/html", "utf-8")
            }
        }, { msg ->
            showMsg(this, msg)
        })
    }

}

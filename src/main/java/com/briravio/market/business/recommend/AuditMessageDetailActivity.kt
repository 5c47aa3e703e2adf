/*
 * Shows one message in full and may offer one button that jumps to a related screen. init parses
 * the "message" extra from JSON, fills the title bar and body text, then uses the message's
 * template id to choose the button's label, its target activity and the extra key that carries
 * infoId. readNew calls the server's readNews for an id and then, in requestServer's second
 * callback, posts an EventSimple with AppEventCode.NEW_READ to the default EventBus.
 */
package com.briravio.market.business.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.google.gson.Gson
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseActivity
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.ui.CourseOrderDetailsActivity
import com.briravio.market.business.mine.ui.ShopOrderDetailActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CommunityMesgContent
import com.briravio.market.data.net.requestServer
import com.nornebex.developkit.EventSimple
import org.greenrobot.eventbus.EventBus

class AuditMessageDetailActivity : BaseActivity() {
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_my_message_detail
    }

    override fun init() {
        // The back icon closes this screen and returns to whatever launched it.
        findViewById<ImageView>(R.id.iv_back).setOnClickListen { finish() }
        val msg = intent.getStringExtra("message")
        // The launching intent must carry a "message" extra holding CommunityMesgContent JSON:
        // Gson returns null for a null string, and the following property reads would then throw.
        val bean = Gson().fromJson(msg, CommunityMesgContent::class.java)
        findViewById<TextView>(R.id.tv_bar_title).text = bean.title
        findViewById<TextView>(R.id.tv_content).text = bean.message
        bean.infoId
        // Only the listed template ids set up tv_goto. Any other id, for example 4 or 8, adds no
        // label or click handler, and the view keeps the visibility set in the layout.
        when (bean.messageTplId) {
            // Templates 0 and 2 both open CourseDetailActivity with infoId as "courseId" and
            // differ only in the label.
            0 -> {
                findViewById<TextView>(R.id.tv_goto).run {
                    visibility = View.VISIBLE
                    text = "去上课"
                    setOnClickListen {
                        startActivity(
                            newIndexIntent(CourseDetailActivity::class.java)
                                .putExtra("courseId", bean.infoId)
                        )
                    }
                }
            }
            // This branch does not use infoId; it opens MainActivity with "selectIndex" set to 3.
            1 -> {
                findViewById<TextView>(R.id.tv_goto).run {
                    visibility = View.VISIBLE
                    text = "去查看个人中心"
                    setOnClickListen {
                        startActivity(
                            newIndexIntent(MainActivity::class.java)
                                .putExtra("selectIndex", 3)
                        )
                    }
                }
            }
            2 -> {
                findViewById<TextView>(R.id.tv_goto).run {
                    visibility = View.VISIBLE
                    text = "去看看课程"
                    setOnClickListen {
                        startActivity(
                            newIndexIntent(CourseDetailActivity::class.java)
                                .putExtra("courseId", bean.infoId)
                        )
                    }
                }
            }
            // Templates 3 and 7 show the same label but lead to different order screens. Template
            // 3 passes infoId as "orderNo" and template 7 passes it as "orderId", so each target
            // must read its own key.
            3 -> {
                findViewById<TextView>(R.id.tv_goto).run {
                    visibility = View.VISIBLE
                    text = "立即购买"
                    setOnClickListen {
                        startActivity(
                            newIndexIntent(CourseOrderDetailsActivity::class.java)
                                .putExtra("orderNo", bean.infoId)
                        )
                    }
                }


            }
            7 -> {
                findViewById<TextView>(R.id.tv_goto).run {
                    visibility = View.VISIBLE
                    text = "立即购买"
                    setOnClickListen {
                        startActivity(
                            newIndexIntent(ShopOrderDetailActivity::class.java)
                                .putExtra("orderId", bean.infoId)
                        )
                    }
                }
            }
            // Template 23 opens ArtWorksDetailActivity with infoId passed as "workId".
            23 -> {
                findViewById<TextView>(R.id.tv_goto).run {
                    visibility = View.VISIBLE
                    text = "查看作品"
                    setOnClickListen {
                        startActivity(
                            newIndexIntent(ArtWorksDetailActivity::class.java)
                                .putExtra("workId", bean.infoId)
                        )
                    }
                }
            }

        }

    }


    /**
     * Sends the read request for the given id, then posts NEW_READ on the default EventBus from
     * requestServer's second callback.
     */
    private fun readNew(id: Int) {
        requestServer({
            RepositoryManger.service.readNews(id)
        }, {
            EventBus.getDefault().post(
                EventSimple(
                    AppEventCode.NEW_READ
                )
            )
        })
    }

}

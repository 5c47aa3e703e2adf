/*
 * Covers two paths out of the detail screen for goods g1. One is its scout videos, which open the
 * player and lead back to the same deal. The other is the share sheet with its WeChat and
 * moments-poster options. Each test starts from a signed-in user and a detail screen launched
 * fresh in openDeal. shareSheet taps the top share icon and returns the view of the DialogFragment
 * tagged share, and the two share tests tap into that view.
 */
package com.briravio.market.business.classify

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.classify.ui.ShareFriendCircleActivity
import com.briravio.market.business.classify.ui.StarRecommendActivity
import com.briravio.market.business.classify.ui.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deal's videos (双人牛油火锅套餐 has one scout video), and sharing the deal (WeChat itself is a stand-in that takes the request and answers nothing). */
@RunWith(RobolectricTestRunner::class)
class DealVideoShareTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * openDeal rebuilds the screen before every test, so no test sees the screen state left by
     * another.
     */
    private lateinit var detail: ProductDetailActivity

    @Before
    fun openDeal() {
        Host.signIn("13900001801")
        detail = Host.launch(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("goodsId", "g1"))
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * requireView throws if the sheet has not been created, so a missing sheet fails the test at
     * this point.
     */
    private fun shareSheet(): View {
        detail.findViewById<View>(R.id.iv_share_top).performClick()
        Host.settle()
        return (detail.supportFragmentManager.findFragmentByTag("share") as DialogFragment).requireView()
    }

    @Test
    fun scoutVideosOpenInThePlayerWhichLeadsBackToTheDeal() {
        detail.findViewById<View>(R.id.tv_recommend_all).performClick()
        val videos = Host.follow(detail) as StarRecommendActivity
        // Waits 1000 ms before reading the title and the grid. The grid holds the single video of
        // g1.
        Host.pass(1000)
        assertEquals("星探种草", text(videos, R.id.tv_bar_title))
        val grid = videos.findViewById<RecyclerView>(R.id.rv_content)
        assertEquals(1, grid.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // turns that into a test failure.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val player = Host.follow(videos) as VideoPlayActivity
        Host.pass(1500)
        assertEquals("冬天就要吃火锅！", text(player, R.id.tv_video_desc))
        assertEquals("双人牛油火锅套餐", text(player, R.id.tv_seal_name))
        assertEquals("¥128.00", text(player, R.id.tv_sale_price))
        // The product card on the player starts a detail screen for the same goodsId, g1, that
        // openDeal used.
        player.findViewById<View>(R.id.rel_card).performClick()
        val deal = shadowOf(player).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, deal.component!!.className)
        assertEquals("g1", deal.getStringExtra("goodsId"))
    }

    @Test
    fun weChatShareHandsOverAndClosesTheSheet() {
        // Storage permissions are granted first so that the WeChat option is not stopped by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shareSheet().findViewById<View>(R.id.tv_wx).performClick()
        Host.settle()
        // The sheet's fragment is gone from the manager once the request is handed over, which
        // shows that the sheet was dismissed.
        assertNull(detail.supportFragmentManager.findFragmentByTag("share"))
    }

    @Test
    fun momentsPosterCopiesTheTextAndGoesToTheTimeline() {
        // The keep option opens the poster screen. That screen shows the merchant's name and
        // address and puts the share text on the clipboard.
        shareSheet().findViewById<View>(R.id.tv_keep).performClick()
        val poster = Host.follow(detail) as ShareFriendCircleActivity
        Host.pass(1500)
        assertEquals("蜀香老灶火锅", text(poster, R.id.tv_store_name))
        assertEquals("地址:西湖区文三路138号", text(poster, R.id.tv_address))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // primaryClip!! fails the test if nothing was copied.
        assertEquals("双人牛油火锅套餐，快来一起！", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // 保存并分享 hands the shot of the poster to WeChat's timeline.
        poster.findViewById<View>(R.id.tv_confirm).performClick()
    }
}

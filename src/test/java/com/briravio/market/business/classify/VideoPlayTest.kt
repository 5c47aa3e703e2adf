package com.briravio.market.business.classify

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.classify.ui.VideoPlayActivity
import com.briravio.market.data.RepositoryManger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The short-video player pages through the videos it is given; its share and shop buttons reach their handlers. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayTest {
    /** Times each video has been watched, as the stand-in counts them. */
    private fun views() = runBlocking { RepositoryManger.service.getGoodsVideoList("6", 1, "1", "", "") }.data!!.records.associate { it.id to it.browseNumber }

    @Test
    fun pagesThroughTheVideosAndReachesShareAndShop() {
        Host.signIn("13900000001")
        // The list as "我发布的视频" hands it over: the caller's own videos and the tapped index.
        val videos = runBlocking { RepositoryManger.service.getGoodsVideoList("6", 1, "1", "", "") }.data!!.records
        assertEquals(2, videos.size)
        val before = views()
        val player = Host.launch(VideoPlayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity::class.java)
            .putExtra("dataList", ArrayList(videos)).putExtra("position", "1"))
        Host.pass(2000)
        val pages = player.binding.superShortVideoView.getChildAt(0) as RecyclerView
        fun page(i: Int) = pages.findViewHolderForAdapterPosition(i)!!.itemView
        fun playing(i: Int) = page(i).findViewById<View>(R.id.tcv_video_view).keepScreenOn

        assertTrue(playing(1))
        assertEquals(videos[1].descr, page(1).findViewById<TextView>(R.id.tv_video_desc).text.toString())
        assertEquals(videos[1].videoGoodsInfoVO.name, page(1).findViewById<TextView>(R.id.tv_seal_name).text.toString())
        assertEquals(View.GONE, page(1).findViewById<View>(R.id.iv_add_video_btn).visibility)

        // Swiping back to the first video plays it; each video shown counts a view at the stand-in.
        pages.smoothScrollToPosition(0)
        Host.pass(2000)
        assertTrue(playing(0))
        val after = views()
        assertEquals(before[videos[1].id]!!.toInt() + 1, after[videos[1].id]!!.toInt())
        assertTrue(after[videos[0].id]!!.toInt() > before[videos[0].id]!!.toInt())

        page(0).findViewById<View>(R.id.tv_share_btn).performClick()
        assertEquals(0, player.sharePosition)
        page(0).findViewById<View>(R.id.rel_card).performClick()
        val shop = shadowOf(player).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, shop.component!!.className)
        assertEquals(videos[0].goodsId, shop.getStringExtra("goodsId"))
    }
}

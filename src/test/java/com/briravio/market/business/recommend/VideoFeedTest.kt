/*
 * Drives the main screen's video tab under Robolectric. Before each test, a new phone number signs
 * in at a fixed location, the tab is opened and its single RecommendFragment is taken. One test
 * pages through the feed and checks the browse record, the WeChat mini-program share card and the
 * deal page a card opens. The other test picks a gallery video, links a deal found by search,
 * publishes the video and then looks for it in a reopened feed.
 */
package com.briravio.market.business.recommend

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.ShadowWXAPIFactory
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.order.OrderSteps
import com.briravio.market.business.order.OrderSteps.next
import com.briravio.market.business.order.OrderSteps.rows
import com.briravio.market.business.order.OrderSteps.text
import com.briravio.market.business.order.OrderSteps.idle
import com.briravio.market.data.RepositoryManger
import com.nornebex.imagepicker.ui.VideoListActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.liteav.demo.superplayer.shortVideo.SuperShortVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The nearby short-video feed (tab 社区), and publishing a video for a deal from it. */
@RunWith(RobolectricTestRunner::class)
class VideoFeedTest {
    private lateinit var main: MainActivity
    private lateinit var feed: RecommendFragment

    @Before
    fun openFeed() {
        Host.placeAt(30.2741, 120.1551)
        // The counter lives in the companion and goes up once per test, so the first test run
        // signs in 13670010000, the next 13670010001, and no two tests in one run share a user.
        Host.signIn("136700" + (10000 + counter++))
        // Gallery.open empties the gallery and grants storage and camera permissions before the
        // main screen exists, so the video picker reached from this screen already has them.
        Gallery.open()
        main = OrderSteps.open(MainActivity::class.java).get()
        // The star icon switches to the feed tab. The fragment is looked up only after idle(), and
        // single() fails if the tab holds no RecommendFragment or more than one.
        main.findViewById<View>(R.id.iv_star_image).performClick()
        idle()
        feed = main.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
    }

    /**
     * Takes the short-video view's first child as its paging RecyclerView; the cast fails if that
     * child is anything else.
     */
    private fun pages(): RecyclerView =
        (feed.requireView().findViewById<SuperShortVideoView>(R.id.super_short_video_view)).getChildAt(0) as RecyclerView

    @Test
    fun pageThroughTheNearbyVideos() {
        // feed.list holds the loaded videos in page order, so index 0 is the page shown first and
        // index 1 is the page scrolled to below.
        val videos = feed.list
        assertTrue(videos.size >= 2)
        assertTrue(videos.any { it.desc == "冬天就要吃火锅！" && it.sealName == "双人牛油火锅套餐" && it.newPrice == "¥128.00" })
        // Before any scroll exactly one page row is laid out, so single() also checks that only
        // the first video is on screen.
        assertEquals(videos[0].desc, text(rows(pages()).single(), R.id.tv_video_desc))
        // Counts the successful browse-record pushes so far, because scrolling to the second video
        // must add exactly one, for example 1 before and 2 after.
        val seen = Host.backend.log().count { "browse-record/push -> 200" in it }
        pages().smoothScrollToPosition(1)
        idle()
        assertEquals(videos[1].desc, text(rows(pages()).last(), R.id.tv_video_desc))
        assertEquals(videos[1].sealName, text(rows(pages()).last(), R.id.tv_seal_name))
        assertEquals(seen + 1, Host.backend.log().count { "browse-record/push -> 200" in it })

        // Only the growth of ShadowWXAPIFactory.sent is checked, so messages sent earlier in the
        // run do not matter; until() waits for the share to go out.
        val shared = ShadowWXAPIFactory.sent.size
        rows(pages()).last().findViewById<View>(R.id.tv_share_btn).performClick()
        OrderSteps.until { ShadowWXAPIFactory.sent.size > shared }
        val card = (ShadowWXAPIFactory.sent.last() as SendMessageToWX.Req).message
        assertEquals(videos[1].descr, card.title)
        // The mini-program path carries scene=<goodsId>-<sharer's userNumber>, for example
        // scene=g1-1001 for deal g1 shared by user 1001.
        assertEquals("myPackageA/pages/product_detail/product_detail?scene=${videos[1].goodsId}-${RepositoryManger.shareManger.userNumber}",
            (card.mediaObject as WXMiniProgramObject).path)
        rows(pages()).last().findViewById<View>(R.id.rel_card).performClick()
        // started() gives the intent that the card click launched from main, so the deal page is
        // checked by class name and goodsId extra without being created.
        val deal = OrderSteps.started(main)!!
        assertEquals(ProductDetailActivity::class.java.name, deal.component!!.className)
        assertEquals(videos[1].goodsId, deal.getStringExtra("goodsId"))
    }

    @Test
    fun publishAVideoForADeal() {
        // The video is added before the picker opens so that it is in the list; pickVideo then
        // taps the newest video.
        Gallery.add("ktv-night.mp4")
        rows(pages()).single().findViewById<View>(R.id.iv_add_video_btn).performClick()
        Gallery.pickVideo(next(main).get() as VideoListActivity)
        // After the picker confirms, the upload page is taken as main's next started activity, not
        // the picker's.
        val upload = next(main).get() as VideoUploadActivity
        upload.binding.etDesc.setText("周五夜场，包厢超大")
        upload.binding.tvSubmit.performClick()
        // Submitting with a description but no linked deal is refused with this toast.
        assertEquals("请添加关联商品", ShadowToast.getTextOfLatestToast())

        upload.binding.tvAddBtn.performClick()
        val search = next(upload).get() as RelatedSearchActivity
        // Types the words and sends Enter as a down and an up key event, which submits the search
        // field; idle() lets the results arrive before they are read.
        fun find(words: String) {
            search.binding.etSearch.setText(words)
            search.binding.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            search.binding.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            idle()
        }
        // Nothing found, nothing chosen: 确定 keeps the search open.
        find("潜水艇")
        search.binding.tvEnsureBtn.performClick()
        assertFalse(search.isFinishing)
        find("KTV")
        val found = rows(search.binding.rvContent)
        assertTrue(found.isNotEmpty())
        found[0].performClick()
        search.binding.tvEnsureBtn.performClick()
        // Robolectric does not deliver the search page's result by itself, so its result code and
        // intent are handed to the upload page by hand, as onActivityResult would receive them.
        val picked = shadowOf(search)
        shadowOf(upload).receiveResult(search.intent, picked.resultCode, picked.resultIntent)
        assertEquals("星光KTV 3小时欢唱", upload.binding.tvGoodsDesc.text.toString())
        // The second submit, now with a deal linked, publishes the video: the toast confirms it
        // and the page finishes.
        assertEquals("视频上传成功", OrderSteps.toastOf { upload.binding.tvSubmit.performClick() })
        assertTrue(upload.isFinishing)

        // Reopening the main screen and its feed tab loads the list again, and the published video
        // must appear there with deal g4 and a cover URL under the upload host.
        val again = OrderSteps.open(MainActivity::class.java).get()
        again.findViewById<View>(R.id.iv_star_image).performClick()
        idle()
        val mine = again.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        assertTrue(mine.list.any { it.descr == "周五夜场，包厢超大" && it.goodsId == "g4" && it.placeholderImage.startsWith("https://vod.example/ugc/") })
    }

    /**
     * JUnit makes a new instance for each test, so the counter sits in the companion to keep
     * sign-in numbers distinct across this class's tests within one JVM.
     */
    companion object {
        private var counter = 0
    }
}

/*
 * Exercises the home page inside MainActivity: the nearby-deal feed with paging, the scout advert,
 * the location prompt, the city switch and the banner targets. Each test builds MainActivity
 * through an ActivityController, usually after Host.placeAt has set a location. Views are looked
 * up through find, which searches only the home page's subtree. setUp clears the stored account
 * before each test, and tearDown resets the chosen city id after it, so state written through
 * RepositoryManger does not carry over.
 */
package com.briravio.market.business.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.ui.ChangeCityActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.ui.MerchantSettlemenActivity
import com.briravio.market.business.recommend.ApplyStarscoutActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.web.WebH5Activity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home feed of nearby deals, changing city, opening a banner. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /**
     * The controller is kept as a field so tests can drive the lifecycle again with
     * pause().resume() after the first setup.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * This getter reads the controller's activity on each use, so it must not be used before
     * openHome assigns the controller.
     */
    private val main get() = controller.get()

    @Before
    fun setUp() {
        Host.backend
        RepositoryManger.shareManger.cleanData()
    }

    @After
    fun tearDown() {
        RepositoryManger.shareManger.setChangeCityId("")
    }

    private fun openHome() {
        // setup() takes the activity from creation to resumed and visible. Then 1500 ms are passed
        // before any view is read.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Host.pass(1500)
    }

    /** A view of the home page (other pages hold views under the same ids). */
    private fun <T : View> find(id: Int): T = (main.findViewById<View>(R.id.northernScrollView).parent.parent as View).findViewById(id)

    /**
     * Reads only the attached child views, so for a long list it returns the rows on screen rather
     * than every adapter item.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun nearbyDealsListedByDistanceAndPaged() {
        // With a location set, the location prompt stays hidden, and the category tabs and three
        // group deals are shown.
        Host.placeAt(30.2741, 120.1551)
        openHome()
        assertEquals(View.GONE, find<View>(R.id.rel_request_location).visibility)
        assertEquals(listOf("美食", "休闲娱乐", "丽人", "摄影", "酒店"), find<RecyclerView>(R.id.rv_tab).texts(R.id.tv_name))
        assertEquals(3, find<RecyclerView>(R.id.rv_spell).adapter!!.itemCount)
        // the first fix is used from the next load on: pull to refresh
        val refresh = find<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoRefresh()
        Host.pass(1500)
        val feed = find<RecyclerView>(R.id.rv_content)
        // The first page of the feed holds 8 deals, starting at 0.46 km. Loading more adds 2,
        // which gives 10.
        assertEquals(8, feed.adapter!!.itemCount)
        assertEquals("剧本杀组局·6人本", feed.texts(R.id.tv_name).first())
        assertEquals("0.46km | 已售30", feed.texts(R.id.tv_synopsis).first())
        refresh.autoLoadMore()
        Host.pass(1500)
        assertEquals(10, feed.adapter!!.itemCount)
        assertEquals("KTV组局·夜场", feed.texts(R.id.tv_name).last())
    }

    @Test
    fun closedScoutAdvertStaysClosed() {
        Host.placeAt(30.2741, 120.1551)
        openHome()
        assertEquals(View.VISIBLE, find<View>(R.id.fl_advert).visibility)
        find<View>(R.id.iv_delete_btn).performClick()
        // Pausing and resuming runs the resume path again. The advert staying gone shows that the
        // close outlasts that pass.
        controller.pause().resume()
        Host.pass(1000)
        assertEquals(View.GONE, find<View>(R.id.fl_advert).visibility)
    }

    @Test
    fun withoutLocationThePromptShowsInsteadOfTheList() {
        // No placeAt call is made here, so the page has no location and shows the request prompt
        // in place of the feed.
        openHome()
        assertEquals(View.VISIBLE, find<View>(R.id.rel_request_location).visibility)
        assertEquals(View.GONE, find<View>(R.id.rv_content).visibility)
        assertEquals("开启定位后查看附近的优惠", find<TextView>(R.id.tv_open_location).text)
    }

    @Test
    fun chosenCityShowsOnHome() {
        Host.placeAt(30.2741, 120.1551)
        openHome()
        find<View>(R.id.tv_location).performClick()
        val cities = Host.follow(main) as ChangeCityActivity
        val list = cities.findViewById<RecyclerView>(R.id.rv_content)
        assertEquals(listOf("杭州", "宁波"), list.texts(R.id.tv_tag))
        // Row 1 is the second city. Picking it closes the city list, and the home page shows that
        // city after the next resume.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(cities.isFinishing)
        controller.pause().resume()
        assertEquals("宁波", find<TextView>(R.id.tv_location).text)
    }

    @Test
    fun eachBannerStyleOpensItsTarget() {
        Host.placeAt(30.2741, 120.1551)
        openHome()
        val banner = find<Banner<*, *>>(R.id.banner)
        // Stops autoplay so the banner does not move between setting the page and tapping it.
        banner.stop()
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        val targets = (0 until banner.realCount).map {
            // The looping banner shows item it at pager position it + 1, so the first item is at
            // position 1.
            banner.setCurrentItem(it + 1, false)
            Host.pass(100)
            pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
            // One intent per banner item is recorded, or null when that tap started nothing.
            shadowOf(main).nextStartedActivity
        }
        // The five items cover a product, a web page, the scout application, merchant settlement,
        // and one that starts nothing.
        assertEquals(5, targets.size)
        assertEquals(ProductDetailActivity::class.java.name, targets[0]!!.component!!.className)
        assertEquals("g1", targets[0]!!.getStringExtra("goodsId"))
        assertEquals(WebH5Activity::class.java.name, targets[1]!!.component!!.className)
        assertEquals("https://h5.shop.example/#/activity", targets[1]!!.getStringExtra("loadUrl"))
        assertEquals(ApplyStarscoutActivity::class.java.name, targets[2]!!.component!!.className)
        assertEquals(MerchantSettlemenActivity::class.java.name, targets[3]!!.component!!.className)
        assertNull(targets[4])
    }
}

/*
 * Drives the main screen under Robolectric: the launcher entry, its five-tab radio bar and
 * ViewPager, the search-to-product path reached from home, and the 社区 tab before and after
 * sign-in. Every test first runs setUp, which clears the repository's stored data and places the
 * device at fixed coordinates. Screens are reached either by following the activity a tap started
 * with Host.follow or by reading fragments out of the activity's fragment manager. Where a result
 * arrives after the tap, Host.pass or Host.settle runs before the assertions.
 */
package com.briravio.market.business.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.order.OrderSteps
import com.briravio.market.business.recommend.RecommendFragment
import com.briravio.market.data.RepositoryManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Launch and home shell, switching tabs, and a new user's first steps from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Before
    fun setUp() {
        // The bare read evaluates Host.backend before the stored data is cleared; the statement is
        // kept only for that evaluation.
        Host.backend
        RepositoryManger.shareManger.cleanData()
        Host.placeAt(30.2741, 120.1551)
    }

    /**
     * Starts MainActivity the way the home-screen icon does, so the test also fails if the
     * manifest's launcher entry stops pointing at MainActivity.
     */
    private fun launcher(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // The activity is returned only after Host.pass(1500), so anything it posts on start has
        // run before the caller asserts.
        return Host.launch(MainActivity::class.java, launch).also { Host.pass(1500) }
    }

    @Test
    fun launcherOpensTheFiveTabShellOnHome() {
        val main = launcher()
        val tabs = listOf(R.id.tv_home, R.id.tv_course, R.id.tv_community, R.id.tv_market, R.id.tv_mine)
        // The labels are read in bar order, so this also checks the tab order that the page
        // indexes in the next test rely on.
        assertEquals(listOf("首页", "分类", "社区", "订单", "我的"), tabs.map { main.findViewById<RadioButton>(it).text.toString() })
        assertTrue(main.findViewById<RadioButton>(R.id.tv_home).isChecked)
        assertEquals(0, main.findViewById<ViewPager>(R.id.vp_content).currentItem)
        assertEquals("搜索火锅、KTV、剧本杀", main.findViewById<TextView>(R.id.tv_search).text)
        // the stand-in's version (1.0.0) is older than the app's and notifications are on: no prompt
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun tabsAndTheStarAndSelectIndexSwitchPages() {
        // Built with a controller instead of launcher() because the test later delivers a new
        // intent to the same running activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        Host.settle()
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        // Each tab maps to its pager index. The loop ends on home (page 0), so the star's jump to
        // page 2 below is a real change.
        for ((tab, page) in listOf(R.id.tv_course to 1, R.id.tv_market to 3, R.id.tv_mine to 4, R.id.tv_home to 0)) {
            main.findViewById<View>(tab).performClick()
            assertEquals(page, pager.currentItem)
        }
        // The star image is not a radio button, yet it must select page 2 and check the 社区 radio.
        main.findViewById<View>(R.id.iv_star_image).performClick()
        assertEquals(2, pager.currentItem)
        assertTrue(main.findViewById<RadioButton>(R.id.tv_community).isChecked)
        // A selectIndex extra sent to the already running activity must switch both the radio bar
        // and the pager. Index 3 matches the tv_market tab in the loop above.
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("selectIndex", 3))
        assertTrue(main.findViewById<RadioButton>(R.id.tv_market).isChecked)
        assertEquals(3, pager.currentItem)
    }

    /** A new user sees the seeded home feed, searches goods and opens one. */
    @Test
    fun newUserBrowsesSearchesAndOpensAProduct() {
        val main = launcher()
        val feed = main.findViewById<RecyclerView>(R.id.rv_content)
        // The home feed is checked only for a lower bound of 8 rows, not an exact count.
        assertTrue(feed.adapter!!.itemCount >= 8)
        main.findViewById<View>(R.id.tv_search).performClick()
        val search = Host.follow(main)
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("火锅")
        // Only a key-up ENTER event is dispatched, and the search has to start from that alone.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        Host.pass(1500)
        val results = search.findViewById<RecyclerView>(R.id.rv_content)
        // The query "火锅" must give exactly 3 results, and the first one's name must contain the
        // query.
        assertEquals(3, results.adapter!!.itemCount)
        val first = results.findViewHolderForAdapterPosition(0)!!.itemView
        val name = first.findViewById<TextView>(R.id.tv_name).text.toString()
        assertTrue(name.contains("火锅"))
        first.performClick()
        val detail = Host.follow(search)
        // The detail screen's buy price must show the same text as the price in the tapped result
        // row.
        assertEquals(first.findViewById<TextView>(R.id.tv_price).text, detail.findViewById<TextView>(R.id.tv_buy_price).text)
        assertEquals("立即购买", detail.findViewById<TextView>(R.id.tv_buy_now).text)
    }

    /** Logged out, the 社区 tab lays out with no videos; once logged in it shows the nearby ones. */
    @Test
    fun communityTabIsEmptyLoggedOutAndShowsVideosOnceLoggedIn() {
        // OrderSteps.open returns a controller. The same controller is passed to OrderSteps.back
        // after sign-in.
        val controller = OrderSteps.open(MainActivity::class.java)
        val main = controller.get()
        main.findViewById<View>(R.id.tv_community).performClick()
        Host.pass(1500)
        // single() fails if the fragment manager holds no RecommendFragment or more than one.
        val feed = main.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        // The pager list is taken as the first child of super_short_video_view. The cast fails if
        // that child is not a RecyclerView.
        val pages = feed.requireView().findViewById<ViewGroup>(R.id.super_short_video_view).getChildAt(0) as RecyclerView
        assertEquals(View.VISIBLE, feed.requireView().findViewById<View>(R.id.fl_no_data).visibility)
        assertEquals(0, pages.adapter!!.itemCount)
        Host.signIn("13670020001")
        // The feed fragment found before sign-in is asserted on again afterwards, so the test
        // expects that same instance to reload rather than a new one.
        OrderSteps.back(controller)
        Host.pass(1500)
        assertTrue(feed.list.isNotEmpty())
        assertEquals(feed.list.size, pages.adapter!!.itemCount)
    }
}

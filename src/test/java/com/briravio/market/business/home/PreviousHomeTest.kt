/*
 * Drives the older home screens under Robolectric. It shows the home fragment, then launches the
 * news list, the campus list and the teacher ranking in turn. For each it checks the list's
 * rendered texts, then taps the first row and checks that the web screen was started with an
 * inline HTML page. The helpers measure and lay out a RecyclerView by hand so that its rows exist
 * as child views before they are read or clicked.
 */
package com.briravio.market.business.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.home.ui.DynamicListActivity
import com.briravio.market.business.home.ui.HomeFragment
import com.briravio.market.business.home.ui.RepairListActivity
import com.briravio.market.business.home.ui.TeacherListFragment
import com.briravio.market.business.home.ui.TeacherRankActivity
import com.briravio.market.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The previous home page, the news list, the offline campuses and the teachers by subject, each opening its HTML page. */
@RunWith(RobolectricTestRunner::class)
class PreviousHomeTest {
    /**
     * Rows only become children of the RecyclerView after this explicit measure and layout,
     * because no real layout pass runs here. The tall height lets rows further down be bound as
     * well.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 320, 4000) }

    /**
     * Collects the text of every TextView in the subtree, depth first and in child order. Any
     * other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /** Taps the first row of [list] and checks the HTML page it opens. */
    private fun opensPage(from: Activity, list: RecyclerView, title: String, html: String) {
        list.laidOut().getChildAt(0).performClick()
        // The click only records the started intent on the shadow, so the intent is read here
        // instead of a real screen being shown. If no activity was started it is null, and the
        // next line throws.
        val web = shadowOf(from).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(title, web.getStringExtra("title"))
        assertTrue(web.getBooleanExtra("isHtml", false))
        assertEquals(html, web.getStringExtra("loadUrl"))
    }

    @Test
    fun homeNewsCampusesAndTeachers() {
        // Reading Host.backend first makes its getter run before any screen is shown.
        Host.backend
        Host.placeAt(30.2741, 120.1551)
        val home = Host.show(HomeFragment())
        assertEquals("搜索火锅、KTV、剧本杀", home.binding.tvSearch.text.toString())
        assertTrue("the categories and the featured deals", texts(home.binding.rvContent.laidOut()).containsAll(listOf("美食", "火锅组局·6人桌")))

        val news = Host.launch(DynamicListActivity::class.java)
        assertTrue(texts(news.binding.rvContent.laidOut()).contains("春季写生活动报名开始"))
        opensPage(news, news.binding.rvContent, "春季写生活动报名开始", "<p>三月西湖写生，欢迎报名。</p>")

        val campuses = Host.launch(RepairListActivity::class.java)
        assertTrue(texts(campuses.binding.rvContent.laidOut()).contains("西湖校区"))
        opensPage(campuses, campuses.binding.rvContent, "西湖校区", "<p>两间画室，可容纳30人</p>")

        val teachers = Host.launch(TeacherRankActivity::class.java)
        assertEquals(listOf("素描", "水彩"), teachers.titleDataList.map { it.typeName })
        // Moving the pager to its second tab (水彩) and settling lets that tab's fragment resume.
        // The resumed fragment is then picked out, because the pager can keep a neighbouring
        // fragment alive too.
        teachers.binding.vpContent.currentItem = 1; Host.settle()
        val page = teachers.supportFragmentManager.fragments.filterIsInstance<TeacherListFragment>().first { it.isResumed }
        assertEquals(listOf("周老师"), texts(page.binding.rvContent.laidOut()).filter { it.endsWith("老师") })
        // The teacher page opens under the fixed title 名师详情, not the teacher's name.
        opensPage(teachers, page.binding.rvContent, "名师详情", "<p>擅长水彩风景</p>")
    }
}

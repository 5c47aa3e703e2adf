/*
 * Exercises the deal search screen and a category's deal list under Robolectric. Each test types
 * or taps a query or filter, waits with Host.pass, and then reads the result adapter's count and
 * the first row's name. setUp clears the shared repository and sets the location before each test,
 * so every test starts with no search history. Filter popups are read from the latest popup window
 * the application shadow recorded, and rows inside them are tapped through their view holders.
 */
package com.briravio.market.business.home

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.ui.CommoditySearchActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.data.RepositoryManger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Searching deals, a category's deals with filters. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Passed as the hotWordsList extra. The first test expects the hot-word layout to show exactly
     * these words in this order, and it taps index 2 (剧本杀).
     */
    private val hotWords = arrayListOf("火锅", "KTV", "剧本杀", "写真", "甜品", "组局")

    @Before
    fun setUp() {
        Host.backend
        // cleanData wipes the stored state before each test, which is why the history layout
        // starts with no children.
        RepositoryManger.shareManger.cleanData()
        Host.placeAt(30.2741, 120.1551)
    }

    /** The search screen as the home search bar opens it. */
    private fun openSearch(): Activity = Host.launch(CommoditySearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommoditySearchActivity::class.java)
            .putExtra("hotWordsList", hotWords).putExtra("styleId", "-1"))

    private fun Activity.search(words: String) {
        // Called before typing so that the RecyclerView is cached while it is still in the layout.
        list()
        val input = findViewById<EditText>(R.id.et_search)
        input.setText(words)
        // A full ENTER press, down then up, runs the search, and the 1500 ms pass lets the result
        // arrive.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        Host.pass(1500)
    }

    /** The result list (kept: the empty view takes its place in the layout). */
    private val lists = HashMap<Activity, RecyclerView>()
    /**
     * Keyed by activity because one test opens two search screens, and each needs its own list.
     */
    private fun Activity.list() = lists.getOrPut(this) { findViewById(R.id.rv_content) }
    private fun Activity.results() = list().adapter!!.itemCount
    private fun Activity.firstName() = list().getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString()
    /**
     * Every child of the layout is cast to TextView, so any other child type would throw here.
     */
    private fun ViewGroup.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    /** Opens the filter popup of [bar]; the popup's content. */
    private fun Activity.popup(bar: Int): View {
        findViewById<View>(bar).performClick()
        Host.pass(300)
        // Reads the most recent PopupWindow the application saw, so each call must open a fresh
        // popup before its content is used.
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    private fun View.tapRow(list: Int, row: Int) {
        // Needs the row at that adapter position to be bound already. If it is not, the !! throws.
        findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        Host.pass(1500)
    }

    @Test
    fun keywordHotWordAndHistorySearch() {
        val search = openSearch()
        assertEquals(hotWords, search.findViewById<ViewGroup>(R.id.tfl_hot).texts())
        assertEquals(0, search.findViewById<ViewGroup>(R.id.tfl_history).childCount)
        search.search("火锅")
        // Three deals match 火锅.
        assertEquals(3, search.results())
        search.findViewById<ViewGroup>(R.id.tfl_hot).getChildAt(2).performClick()
        Host.pass(1500)
        assertEquals("剧本杀", search.findViewById<EditText>(R.id.et_search).text.toString())
        assertEquals(listOf("剧本杀组局·6人本"), listOf(search.firstName()))
        // A query with no match leaves the adapter empty and shows the empty text 暂无商品～ in place
        // of the list.
        search.search("没有这种东西")
        assertEquals(0, search.results())
        assertEquals("暂无商品～", search.findViewById<TextView>(R.id.tv_statue_content).text)

        val again = openSearch()
        val history = again.findViewById<ViewGroup>(R.id.tfl_history)
        // History is listed newest first, so the three searches above appear in reverse order.
        // Index 2 is therefore 火锅, which again gives 3 results.
        assertEquals(listOf("没有这种东西", "剧本杀", "火锅"), history.texts())
        history.getChildAt(2).performClick()
        Host.pass(1500)
        assertEquals(3, again.results())
        again.list().getChildAt(0).performClick()
        assertEquals(ProductDetailActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

        again.findViewById<EditText>(R.id.et_search).setText("")
        // The delete icon opens a confirm dialog, and its tv_ensure button clears the history;
        // Host.settle lets the layout empty.
        again.findViewById<View>(R.id.iv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ensure).performClick()
        Host.settle()
        assertEquals(0, history.childCount)
    }

    @Test
    fun searchFiltersSortsAndPages() {
        val search = openSearch()
        // An empty query lists all deals one page at a time: 6 on the first page, and one
        // load-more brings the total to 10.
        search.search("")
        assertEquals(6, search.results())
        search.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        Host.pass(1500)
        assertEquals(10, search.results())
        // 美食 › 火锅, then an area, then the sort order
        val classes = search.popup(R.id.tv_all_classify)
        // The left list picks the top category (row 0, 美食) and the right list its sub-category
        // (row 0, 火锅). The bar then reads 火锅 and 3 deals remain.
        classes.tapRow(R.id.rv_left, 0)
        classes.tapRow(R.id.rv_right, 0)
        assertEquals("火锅", search.findViewById<TextView>(R.id.tv_all_classify).text)
        assertEquals(3, search.results())
        // Area row 4 is 滨江区, which holds none of these 3 deals, so the list empties. Picking row 1
        // brings all 3 back.
        search.popup(R.id.tv_city_area).tapRow(R.id.rv_left, 4)
        assertEquals("滨江区", search.findViewById<TextView>(R.id.tv_city_area).text)
        assertEquals(0, search.results())
        search.popup(R.id.tv_city_area).tapRow(R.id.rv_left, 1)
        assertEquals(3, search.results())
        // Sorting by highest price puts 四人欢聚火锅套餐 first.
        search.popup(R.id.tv_sort_type).findViewById<View>(R.id.tv_price_high).performClick()
        Host.pass(1500)
        assertEquals("价格最高", search.findViewById<TextView>(R.id.tv_sort_type).text)
        assertEquals("四人欢聚火锅套餐", search.firstName())
    }

    @Test
    fun categoryDealsWithFilters() {
        val main = Host.launch(MainActivity::class.java)
        Host.pass(1500)
        val home = main.findViewById<View>(R.id.northernScrollView)
        // The category list is opened from the first tab tile on the home page inside
        // MainActivity, and Host.follow then takes the screen that click started.
        home.findViewById<RecyclerView>(R.id.rv_tab).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // list() is called at once so the RecyclerView is cached before any filter can empty it.
        val list = Host.follow(main).also { it.list() }
        Host.pass(1000)
        assertEquals(4, list.results())
        assertEquals("双人牛油火锅套餐", list.firstName())
        // Area row 3 (上城区) narrows the 4 deals to one, 杨枝甘露双人份. Row 0 then lifts the area filter,
        // and the high-price sort shows all 4 again with 四人欢聚火锅套餐 first.
        list.popup(R.id.tv_city_area).tapRow(R.id.rv_left, 3)
        assertEquals("上城区", list.findViewById<TextView>(R.id.tv_city_area).text)
        assertEquals(1, list.results())
        assertEquals("杨枝甘露双人份", list.firstName())
        list.popup(R.id.tv_city_area).tapRow(R.id.rv_left, 0)
        list.popup(R.id.tv_sort_type).findViewById<View>(R.id.tv_price_high).performClick()
        Host.pass(1500)
        assertEquals(4, list.results())
        assertEquals("四人欢聚火锅套餐", list.firstName())
        // 休闲娱乐 › 密室剧本杀
        val classes = list.popup(R.id.tv_all_classify)
        // Left row 1 and right row 1 select 休闲娱乐 › 密室剧本杀, which holds 2 deals. Tapping the first
        // one opens ProductDetailActivity with goodsId g10.
        classes.tapRow(R.id.rv_left, 1)
        classes.tapRow(R.id.rv_right, 1)
        assertEquals(2, list.results())
        list.list().getChildAt(0).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, next.component!!.className)
        assertEquals("g10", next.getStringExtra("goodsId"))
    }
}

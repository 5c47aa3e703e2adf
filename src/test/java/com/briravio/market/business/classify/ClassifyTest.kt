/*
 * Checks the category tab and the deal detail screen against the backend's catalogue. Each test
 * starts signed out with the device placed at a fixed GPS position. On the main screen's category
 * tab, three linked lists show root categories, the chosen root's sub-categories and the chosen
 * sub-category's deals. Tapping a deal or the search box starts screens whose intents are checked.
 * The remaining tests open the detail screen directly by goods id and read its labels, nested
 * lists and buy button.
 */
package com.briravio.market.business.classify

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.framgent.ClassifyFragment
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.ui.CommoditySearchActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.data.RepositoryManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Deals by category tree (tab 分类), a deal's detail. */
@RunWith(RobolectricTestRunner::class)
class ClassifyTest {
    @Before
    fun setUp() {
        // Reading Host.backend starts the backend before any screen sends a request.
        Host.backend
        // Clearing stored data runs each test with no login token.
        RepositoryManger.shareManger.cleanData()
        // The fix is placed before any screen opens, so the merchant's distance label is shown
        // relative to it.
        Host.placeAt(30.2741, 120.1551)
    }

    /** The text [id] of every row, scrolling each into view. */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map {
        // Rows off screen have no view holder, so each row is scrolled to and given 50 ms of
        // looper time to bind before its holder is read; the result has one entry per adapter
        // item, in order.
        scrollToPosition(it)
        Host.pass(50)
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
    }
    private fun RecyclerView.tap(row: Int) {
        // The long pass lets the request started by the tap answer and the dependent lists refill
        // before the next check.
        findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        Host.pass(1500)
    }

    private fun detail(goodsId: String) = Host.launch(ProductDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("goodsId", goodsId))

    /** The 分类 tab of a freshly opened main screen. */
    private fun classifyPage(main: MainActivity): View {
        // The tab's button id does not match the tab's content, so the page is found by fragment
        // type after the tab has loaded.
        main.findViewById<View>(R.id.tv_course).performClick()
        Host.pass(1500)
        return main.supportFragmentManager.fragments.first { it is ClassifyFragment }.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun categoryTreeListsTheDealsOfTheChosenSubCategory() {
        val main = Host.launch(MainActivity::class.java)
        val page = classifyPage(main)
        val roots = page.findViewById<RecyclerView>(R.id.rv_tab)
        val left = page.findViewById<RecyclerView>(R.id.rv_left)
        val right = page.findViewById<RecyclerView>(R.id.rv_right)
        // Before any tap, the right list holds the deals of the first root's first sub-category.
        assertEquals(listOf("美食", "休闲娱乐", "丽人", "摄影", "酒店"), roots.texts(R.id.tv_name))
        assertEquals(listOf("火锅", "烧烤", "甜品饮品"), left.texts(R.id.tv_tag))
        assertEquals(listOf("双人牛油火锅套餐", "四人欢聚火锅套餐", "火锅组局·6人桌"), right.texts(R.id.tv_name))
        // Choosing the third sub-category replaces only the deal list.
        left.tap(2)
        assertEquals(listOf("杨枝甘露双人份"), right.texts(R.id.tv_name))
        // Choosing another root reloads both lists, and the deals follow the new root's first
        // sub-category.
        roots.tap(1)
        assertEquals(listOf("KTV", "密室剧本杀"), left.texts(R.id.tv_tag))
        assertEquals(listOf("星光KTV 3小时欢唱", "KTV组局·夜场"), right.texts(R.id.tv_name))
        right.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Row 1 of the reloaded deal list starts the detail screen with goods id g5.
        assertEquals("g5", shadowOf(main).nextStartedActivity.getStringExtra("goodsId"))
        page.findViewById<View>(R.id.tv_search).performClick()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(CommoditySearchActivity::class.java.name, search.component!!.className)
        // The search screen receives the hot words as a serializable list extra.
        assertEquals(arrayListOf("火锅", "KTV", "剧本杀", "写真", "甜品", "组局"), search.getSerializableExtra("hotWordsList"))
    }

    @Test
    fun commonDealShowsPricesSetMealRulesAndMerchant() {
        val main = Host.launch(MainActivity::class.java)
        // The detail screen is reached by tapping the first deal and following the intent the list
        // built, not by launching it directly.
        classifyPage(main).findViewById<RecyclerView>(R.id.rv_right).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Host.follow(main)
        val page = detail.window.decorView
        assertEquals("128.00", page.text(R.id.tv_price))
        assertEquals("门市价¥198.00", page.text(R.id.tv_old_price))
        // The old price is struck through by a paint flag, so the check reads the paint flags
        // instead of the text.
        assertTrue(page.findViewById<TextView>(R.id.tv_old_price).paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("6.5折", page.text(R.id.tv_discount))
        assertEquals("总销售:36", page.text(R.id.tv_sale_num))
        // The group block stays hidden for a regular deal; groupDealShowsItsGroupBlock checks the
        // opposite case.
        assertEquals(View.GONE, page.findViewById<View>(R.id.top_layout).visibility)
        // Each set-meal entry holds its own nested list, so the items are read from rv_content
        // inside the first child.
        val meal = page.findViewById<RecyclerView>(R.id.rv_setMeal).getChildAt(0).findViewById<RecyclerView>(R.id.rv_content)
        assertEquals(listOf("鲜切牛肉", "毛肚", "蔬菜拼盘", "锅底"), meal.texts(R.id.tv_name))
        assertEquals("2024.12.31-2026.12.31", page.text(R.id.tv_validity_time))
        assertEquals(listOf("随时退", "免预约", "过期可退", "可开票"), listOf(R.id.tv, R.id.tv1, R.id.tv2, R.id.tv3).map { page.text(it) })
        assertEquals("蜀香老灶火锅", page.text(R.id.tv_merchant_name))
        assertEquals("距离我1.53km", page.text(R.id.tv_address_distance))
        assertEquals("2家门店通用", page.text(R.id.tv_more_store))
        assertEquals(listOf("四人欢聚火锅套餐", "火锅组局·6人桌"), page.findViewById<RecyclerView>(R.id.rv_store_recommend).texts(R.id.tv_title))
        // Tapping the first store recommendation starts the detail of g2, the first of the two
        // listed.
        page.findViewById<RecyclerView>(R.id.rv_store_recommend).tap(0)
        assertEquals("g2", shadowOf(detail).nextStartedActivity.getStringExtra("goodsId"))
        // Only the adapter's count is checked here, since rows of this list are not bound or read.
        assertEquals(8, page.findViewById<RecyclerView>(R.id.rv_like).adapter!!.itemCount)
        assertEquals("立即购买", page.text(R.id.tv_buy_now))
    }

    @Test
    fun groupDealShowsItsGroupBlock() {
        // The group deal g3 shows the group block, hides the single price and relabels the buy
        // button.
        val page = detail("g3").window.decorView
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.top_layout).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_price).visibility)
        assertEquals("3-6人拼单", page.text(R.id.tv_num_spell))
        assertEquals("¥588.00", page.text(R.id.tv_market_price))
        assertEquals("¥88.00", page.text(R.id.tv_person_price))
        assertEquals("组个局", page.text(R.id.tv_buy_now))
    }

    @Test
    fun soldOutDealCannotBeBought() {
        // Opening a sold-out deal already shows a toast. The button is relabelled, and tapping it
        // shows a second, different toast.
        val screen = detail("g10")
        assertEquals("商品已售罄", ShadowToast.getTextOfLatestToast())
        val buy = screen.findViewById<TextView>(R.id.tv_buy_now)
        assertEquals("已售罄", buy.text)
        buy.performClick()
        assertEquals("非常抱歉，该商品已售罄！", ShadowToast.getTextOfLatestToast())
    }
}

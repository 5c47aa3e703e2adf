/*
 * Drives the legacy mall screens under Robolectric. Each test opens a screen through Host, taps
 * views, runs the main loop with Host.settle and reads back texts and adapter counts. Tests that
 * need an account start with Legacy.newUser, and the checkout tests also call Legacy.address so
 * the confirm screen has a delivery address. The helpers build on one another. detail opens a
 * product, skuDialog opens its picker, and cartWithOneLine adds product 1, raises the quantity to
 * 2 and ticks the line. The cart and checkout tests then total that as 2 × ¥49.00 = ¥98.00.
 */
package com.briravio.market.business.order

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.Legacy
import com.briravio.market.business.mine.ui.ShopOrderActivity
import com.briravio.market.business.mine.ui.fragment.CollectShopFragment
import com.briravio.market.business.mine.ui.fragment.ShopOrderListFragment
import com.briravio.market.business.order.ui.ConfirmOrderActivity
import com.briravio.market.business.order.ui.MarketFragment
import com.briravio.market.business.order.ui.MarketListFragment
import com.briravio.market.business.order.ui.PayGoodsActivity
import com.briravio.market.business.order.ui.SearchActivity
import com.briravio.market.business.order.ui.SearchResultActivity
import com.briravio.market.business.order.ui.ShopCartActivity
import com.briravio.market.business.order.ui.ShopDetailActivity
import com.briravio.market.data.RepositoryManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The legacy mall: browse, search, product and SKU, favourites, cart, checkout, buy now. */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    /**
     * Reads Host.backend and discards the value, so the read counts only for whatever that access
     * does before any screen starts.
     */
    @Before
    fun start() { Host.backend }

    /**
     * Opens the product screen for the given spuId. Going by the assertions below, 1 is the pencil
     * set at ¥49.00 on its default SKU, and 2 is the product whose SKU is named 24色.
     */
    private fun detail(spuId: Int) = Host.launch(ShopDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity::class.java).putExtra("spuId", spuId))

    /**
     * Tapping the chosen-spec line shows the SKU picker as a DialogFragment tagged selectDialog.
     * The cast fails if no fragment has that tag, and requireView fails if the fragment has no
     * view yet.
     */
    private fun skuDialog(screen: ShopDetailActivity): View {
        screen.binding.tvNumber.performClick()
        return (screen.supportFragmentManager.findFragmentByTag("selectDialog") as DialogFragment).requireView()
    }

    /**
     * Both helpers use !!, so a missing id fails the test at once. click also runs Host.settle so
     * the tap's effects land before the next assertion.
     */
    private fun click(view: View, id: Int) { view.findViewById<View>(id)!!.performClick(); Host.settle() }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun browseByCategory() {
        // Expects exactly three category tabs in this order. Page 0, the 全部 list, holds three
        // products.
        val market = Host.show(MarketFragment())
        assertEquals(listOf("全部", "画具", "画册"), market.titleDataList.map { it.categoryName })
        val pages = market.childFragmentManager.fragments.filterIsInstance<MarketListFragment>()
        assertEquals(3, pages[0].binding.rvContent.adapter!!.itemCount)
        // The page list was captured before this switch, so the type-2 page must already be among
        // those fragments, or first throws. It is matched by its type argument, not by its
        // position in the list.
        market.binding.vpContent.currentItem = 2
        Host.settle()
        val albums = pages.first { it.arguments?.getInt("type") == 2 }.binding.rvContent
        assertEquals(1, albums.adapter!!.itemCount)
        // Tapping the only album opens its product, which shows ¥45.00.
        Host.row(albums, 0).performClick()
        val product = Host.follow(market.requireActivity()) as ShopDetailActivity
        assertEquals("¥45.00", product.binding.tvPrice.text.toString())
    }

    @Test
    fun searchByKeywordKeepsHistory() {
        // Clears saved search tags so the history checked at the end holds only this test's two
        // keywords.
        RepositoryManger.shareManger.cleanSearchTag()
        val market = Host.show(MarketFragment())
        market.binding.tvTitle.performClick()
        val search = Host.follow(market.requireActivity()) as SearchActivity
        search.binding.etSearch.setText("水彩")
        // An Enter key-up on the field runs the search, and 水彩 matches two products.
        search.binding.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val results = Host.follow(search) as SearchResultActivity
        assertEquals(2, results.binding.rvContent.adapter!!.itemCount)
        // A second search is run from the results screen itself. 油画 matches nothing, so the page
        // shows its empty-state text.
        results.binding.etSearch.setText("油画")
        results.binding.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        Host.settle()
        assertEquals("暂无搜索～", text(results.window.decorView, R.id.tv_statue_content))
        // A freshly launched search screen lists the history newest first: 油画, then 水彩.
        val again = Host.launch(SearchActivity::class.java)
        assertEquals(listOf("油画", "水彩"), (0 until again.binding.idFlowlayout.childCount).map {
            text(again.binding.idFlowlayout.getChildAt(it), R.id.tv_tag) })
    }

    @Test
    fun productShowsThePickedSku() {
        val product = detail(1)
        // Product 1 opens on its first SKU, 12支装 at ¥49.00.
        assertEquals("¥49.00", product.binding.tvPrice.text.toString())
        assertEquals("已选    规格:12支装", product.binding.tvNumber.text.toString())
        val dialog = skuDialog(product)
        (dialog.findViewById<View>(R.id.flow_layout) as com.zhy.view.flowlayout.TagFlowLayout).getChildAt(1).performClick()
        // Tapping the tag at index 1 picks 24支装. Its ¥89.00 shows in the dialog and is pushed back
        // to both the product page price and the chosen-spec line.
        assertEquals("¥89.00", text(dialog, R.id.tv_price))
        assertEquals("¥89.00", product.binding.tvPrice.text.toString())
        assertEquals("已选    规格:24支装", product.binding.tvNumber.text.toString())
    }

    @Test
    fun favouriteASku() {
        // A new user starts with no favourites, so the list checked below can hold only this SKU.
        Legacy.newUser()
        val product = detail(2)
        product.binding.tvCollect.performClick()
        Host.settle()
        assertEquals("已收藏", product.binding.tvCollect.text.toString())
        val favourites = Host.show(CollectShopFragment())
        assertEquals("24色", text(Host.row(favourites.binding.rvContent, 0), R.id.tv_name))
        // Reopening the product reads the favourite back as 已收藏. A second tap removes it, leaving
        // the favourites list on its empty text.
        val again = detail(2)
        assertEquals("已收藏", again.binding.tvCollect.text.toString())
        again.binding.tvCollect.performClick()
        Host.settle()
        assertEquals("收藏", again.binding.tvCollect.text.toString())
        assertEquals("暂无收藏～", text(Host.show(CollectShopFragment()).requireView(), R.id.tv_statue_content))
    }

    /** Adds the 12-pencil set to the cart from the SKU dialog, opens the cart, ticks the line. */
    private fun cartWithOneLine(): ShopCartActivity {
        val product = detail(1)
        // Adding without picking a tag uses the default 12支装 at ¥49.00 and shows the success
        // toast.
        click(skuDialog(product), R.id.tv_add)
        assertTrue(ShadowToast.showedToast("加入购物车成功"))
        product.binding.tvCart.performClick()
        val cart = Host.follow(product) as ShopCartActivity
        // The line is looked up again for each tap instead of being held. iv_add raises the
        // quantity from 1 to 2, and iv_select ticks the line.
        click(line(cart), R.id.iv_add)
        click(line(cart), R.id.iv_select)
        return cart
    }

    /**
     * The cart list is nested: its first row holds an inner rv_content, and the line is that inner
     * list's first row.
     */
    private fun line(cart: ShopCartActivity) = Host.row(Host.row(cart.binding.rvContent, 0).findViewById(R.id.rv_content), 0)

    @Test
    fun cartCountsAndDeletes() {
        Legacy.newUser()
        val cart = cartWithOneLine()
        // One SKU at quantity 2, so 已选1款 counts kinds rather than units, and the total is 2 ×
        // 49.00 = 98.00.
        assertEquals("2", text(line(cart), R.id.et_num))
        assertEquals("已选1款", cart.binding.tvSelect.text.toString())
        assertEquals("98.00", cart.binding.tvMoney.text.toString())
        // The title bar's right button is tapped before tvDelete. The ticked line is removed, so a
        // freshly launched cart has no rows.
        cart.binding.titleBar.tvRight.performClick()
        cart.binding.tvDelete.performClick()
        Host.settle()
        assertEquals(0, Host.launch(ShopCartActivity::class.java).binding.rvContent.adapter!!.itemCount)
    }

    @Test
    fun checkOutTheCart() {
        Legacy.newUser()
        Legacy.address()
        val cart = cartWithOneLine()
        cart.binding.tvToPay.performClick()
        Host.settle()
        val confirm = Host.follow(cart) as ConfirmOrderActivity
        assertEquals("浙江省杭州市西湖区文三路100号1幢", confirm.binding.tvAddress.text.toString())
        // The payable total carries over from the cart as ¥98.00.
        assertEquals("实付金额 ¥98.00", confirm.binding.tvPayMoney.text.toString())
        confirm.binding.tvUpload.performClick()
        Host.settle()
        val pay = (confirm.supportFragmentManager.findFragmentByTag("toPay") as DialogFragment).requireView()
        assertEquals("¥98.00", text(pay, R.id.tv_money))
        // Paying ends in a 支付失败 toast here. Closing the sheet afterwards opens the order list,
        // where the new order waits for payment.
        click(pay, R.id.tv_to_pay)
        assertTrue(ShadowToast.showedToast("支付失败"))
        click(pay, R.id.iv_close)
        val orders = Host.follow(confirm) as ShopOrderActivity
        val list = (orders.supportFragmentManager.fragments[0] as ShopOrderListFragment).binding.rvContent
        assertEquals("等待支付", text(Host.row(list, 0), R.id.tv_type))
        // Placing the order empties the cart even though the order is unpaid.
        assertEquals(0, Host.launch(ShopCartActivity::class.java).binding.rvContent.adapter!!.itemCount)
    }

    @Test
    fun buyASkuNow() {
        Legacy.newUser()
        Legacy.address()
        val product = detail(1)
        val dialog = skuDialog(product)
        (dialog.findViewById<View>(R.id.flow_layout) as com.zhy.view.flowlayout.TagFlowLayout).getChildAt(1).performClick()
        // 24支装 is picked and iv_add makes it two, so the total is 2 × ¥89.00 = ¥178.00. tv_pay
        // goes straight to the buy-now screen and skips the cart.
        click(dialog, R.id.iv_add)
        click(dialog, R.id.tv_pay)
        val buy = Host.follow(product) as PayGoodsActivity
        assertEquals("x2", buy.binding.tvNum.text.toString())
        assertEquals("¥58.00", buy.binding.tvExcellence.text.toString())
        assertEquals("实付金额 ¥178.00", buy.binding.tvPayMoney.text.toString())
        buy.binding.tvUpload.performClick()
        Host.settle()
        val pay = (buy.supportFragmentManager.findFragmentByTag("toPay") as DialogFragment).requireView()
        assertEquals("¥178.00", text(pay, R.id.tv_money))
        // Closing the sheet unpaid still leads to the order list, whose first row carries the
        // 178.00 amount.
        click(pay, R.id.iv_close)
        val orders = Host.follow(buy) as ShopOrderActivity
        val row = Host.row((orders.supportFragmentManager.fragments[0] as ShopOrderListFragment).binding.rvContent, 0)
        assertTrue(text(row, R.id.tv_pay_money).contains("178.00"))
    }

    @Test
    fun cartNeedsLogin() {
        // Clearing the stored data leaves no signed-in user, so the cart icon leads to the login
        // screen. The check compares only the class's simple name.
        RepositoryManger.shareManger.cleanData()
        val market = Host.show(MarketFragment())
        market.binding.ivCart.performClick()
        assertEquals("LoginActivity", Host.follow(market.requireActivity()).javaClass.simpleName)
    }
}

/*
 * Tests the mall order list and the order detail screen under Robolectric. buy places two orders
 * straight through the service, and Host.backend then moves one through payment and shipping.
 * ShopOrderActivity is then opened to check its per-status pages, cancel the unpaid order, and
 * track and receive the shipped one.
 */
package com.briravio.market.business.mine

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.Legacy
import com.briravio.market.business.mine.ui.LogisticsDetailsActivity
import com.briravio.market.business.mine.ui.ShopOrderActivity
import com.briravio.market.business.mine.ui.ShopOrderDetailActivity
import com.briravio.market.business.mine.ui.fragment.ShopOrderListFragment
import com.briravio.market.data.RepositoryManger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Mall orders: the list by status, cancel an unpaid order, track a shipped one and confirm receipt. */
@RunWith(RobolectricTestRunner::class)
class MallOrderTest {
    /**
     * Blocks on createGoodsOrder for one unit of the given sku with source 2. It returns the order
     * number, and the !! throws if no data comes back.
     */
    private fun buy(skuId: Int, addressId: String) = runBlocking {
        RepositoryManger.service.createGoodsOrder(hashMapOf("addressId" to addressId, "skuId" to skuId, "source" to 2, "num" to 1)).data!!.orderNo
    }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.settle()
    }

    @Test
    fun cancelTrackAndReceive() {
        Legacy.newUser()
        val address = Legacy.address()
        // The order for sku 21 is left unpaid. Only the sku 31 order is paid and shipped.
        buy(21, address)
        val shipped = buy(31, address)
        Host.backend.payLegacyOrder(shipped)
        Host.backend.shipLegacyOrder(shipped)

        val orders = Host.launch(ShopOrderActivity::class.java)
        val pages = orders.supportFragmentManager.fragments.filterIsInstance<ShopOrderListFragment>()
        // The first page lists both orders.
        assertEquals(2, pages[0].binding.rvContent.adapter!!.itemCount)
        // Switching the pager and settling lets the second page load before its list is read.
        orders.binding.vpContent.currentItem = 1
        Host.settle()
        // The unpaid page is found by its orderStatue argument rather than by its position in the
        // fragment list.
        val unpaid = pages.first { it.arguments?.getInt("orderStatue") == 1 }
        assertEquals(1, unpaid.binding.rvContent.adapter!!.itemCount)

        Host.row(unpaid.binding.rvContent, 0).performClick()
        val open = Host.follow(orders) as ShopOrderDetailActivity
        assertEquals("等待支付", open.binding.titleBar.tvBarTitle.text.toString())
        open.binding.tvCancelOrder.performClick()
        confirmDialog()
        assertTrue(ShadowToast.showedToast("取消成功"))
        assertEquals("订单关闭", open.binding.titleBar.tvBarTitle.text.toString())

        // With the other order cancelled, row 0 of the first page is expected to be the shipped
        // order.
        Host.row(pages[0].binding.rvContent, 0).performClick()
        val sent = Host.follow(orders) as ShopOrderDetailActivity
        assertEquals("待收货", sent.binding.titleBar.tvBarTitle.text.toString())
        assertTrue(sent.binding.tvLogisticsData.text.contains("物流公司：顺丰速运"))
        sent.binding.tvLogistics.performClick()
        val track = Host.follow(sent) as LogisticsDetailsActivity
        assertEquals("顺丰速运", track.binding.tvName.text.toString())
        // The tracking screen's first row must carry the pickup message that the detail screen
        // also shows.
        assertEquals("顺丰速运已揽收", Host.row(track.binding.rvContent, 0).findViewById<TextView>(R.id.tv_msg).text.toString())
        // Receipt is confirmed on the detail screen. The tracking screen opened above is left as
        // it is.
        sent.binding.tvConfirm.performClick()
        confirmDialog()
        assertEquals("交易成功", sent.binding.titleBar.tvBarTitle.text.toString())
        assertEquals("已签收", sent.binding.tvType.text.toString())
    }
}

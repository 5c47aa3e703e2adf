/*
 * Walks the 订单 tab and the order detail screen for a signed-in user whose orders are made fresh in
 * each test. Setup fixes a position and signs in with a new phone number. Tests then create orders
 * through OrderSteps: placeOrder leaves an order unpaid, and paidOrder or Host.backend.paid marks
 * it paid on the server. They open the tab with ordersTab and switch status pages with tab.
 * Assertions read row texts, toasts caught by OrderSteps.toastOf, started intents and the WeChat
 * requests counted in ShadowWXAPIFactory.sent. Deal g1 costs ¥128.00 each, so two come to ¥256.00
 * and three to ¥384.00.
 */
package com.briravio.market.business.order

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.ShadowWXAPIFactory
import com.briravio.market.business.classify.ui.OrderConfirmActivity
import com.briravio.market.business.home.ui.PaySuccessActivity
import com.briravio.market.business.home.ui.SpellOrderCenterActivity
import com.briravio.market.business.mine.ui.ScanDestroyActivity
import com.briravio.market.business.order.OrderSteps.click
import com.briravio.market.business.order.OrderSteps.ordersTab
import com.briravio.market.business.order.OrderSteps.placeOrder
import com.briravio.market.business.order.OrderSteps.rows
import com.briravio.market.business.order.OrderSteps.shows
import com.briravio.market.business.order.OrderSteps.tab
import com.briravio.market.business.order.OrderSteps.text
import com.briravio.market.business.order.OrderSteps.idle
import com.briravio.market.business.order.ui.OrderDetailActivity
import com.briravio.market.business.order.ui.PublishCommentActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.OrderSpellParam
import com.briravio.market.wigth.ToPayDialog
import com.briravio.market.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The 订单 tab and an order's detail, for a user with their own orders. */
// A tall screen, so every row of a list is laid out.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
    /**
     * Set anew in each setup. The group-review test signs in as other users and then returns to
     * this number.
     */
    private var phone = ""

    @Before
    fun signIn() {
        // Sets a fixed device position before sign-in, so the screens that show a distance work
        // from the same point in every test.
        Host.placeAt(30.2741, 120.1551)
        // counter lives in the companion, so each setup in the run takes the next number:
        // 13620010000, then 13620010001, and so on. Each test therefore starts with a user whose
        // only orders are its own.
        phone = "136200" + (10000 + counter++)
        Host.signIn(phone)
    }

    @Test
    fun ordersShowByStatusWithTheirAmounts() {
        // Creates one unpaid order for two of g1 and one paid order for g2. The 全部 page lists the
        // later, paid order first.
        placeOrder("g1", quantity = 2)
        OrderSteps.paidOrder("g2")
        val (_, orders) = ordersTab()
        val all = rows(OrderSteps.page(orders))
        assertEquals(2, all.size)
        assertEquals("待使用", text(all[0], R.id.tv_status))
        assertEquals("四人欢聚火锅套餐", text(all[0], R.id.tv_order_name))
        assertEquals("待付款", text(all[1], R.id.tv_status))
        assertEquals("×2", text(all[1], R.id.tv_sale_num))
        assertEquals("¥256.00", text(all[1], R.id.tv_total_amount))

        // Each status tab filters the same two orders. 待评价 has none and shows its empty text in
        // place of the list, which rows reports as zero rows.
        val unpaid = rows(tab(orders, "待付款"))
        assertEquals(listOf("双人牛油火锅套餐"), unpaid.map { text(it, R.id.tv_order_name) })
        assertEquals(1, rows(tab(orders, "待使用")).size)
        val review = tab(orders, "待评价")
        assertEquals(0, rows(review).size)
        assertTrue(shows(review.requireView(), "哎呀,怎么空荡荡的～"))
    }

    @Test
    fun cancelAnUnpaidOrderThenBuyAgain() {
        placeOrder("g1")
        val (main, orders) = ordersTab()
        val unpaid = tab(orders, "待付款")
        // The cancel comes from the row's own button. After the reload the 待付款 page is empty and
        // the order reappears under 已失效 as 已取消.
        assertEquals("取消订单成功", OrderSteps.toastOf { click(rows(unpaid).single(), "取消订单") })
        idle()
        assertEquals(0, rows(unpaid).size)
        val gone = rows(tab(orders, "已失效")).single()
        assertEquals("已取消", text(gone, R.id.tv_status))
        // 再来一单 starts 订单确认 again for the same goodsId.
        click(gone, "再来一单")
        val again = OrderSteps.started(main)!!
        assertEquals(OrderConfirmActivity::class.java.name, again.component!!.className)
        assertEquals("g1", again.getStringExtra("goodsId"))
    }

    @Test
    fun cancellingAnOrderNoLongerUnpaidShowsWhyNot() {
        val id = placeOrder("g1")
        val (_, orders) = ordersTab()
        // The row is taken while the order still shows as unpaid. Marking it paid on the server
        // afterwards makes the cancel fail with that message, and the refreshed list shows 待使用.
        val row = rows(OrderSteps.page(orders)).single()
        Host.backend.paid(id)
        assertEquals("只能取消待付款的订单", OrderSteps.toastOf { click(row, "取消订单") })
        idle()
        assertEquals("待使用", text(rows(OrderSteps.page(orders)).single(), R.id.tv_status))
    }

    @Test
    fun payAnUnpaidOrderLaterEndsAtTheUnpaidAnswer() {
        placeOrder("g1", quantity = 2)
        val (_, orders) = ordersTab()
        val unpaid = tab(orders, "待付款")
        // 立即付款 opens the pay sheet among the page's child fragments under the tag toPay, for 2 ×
        // ¥128.00 = ¥256.00.
        click(rows(unpaid).single(), "立即付款")
        idle()
        val sheet = unpaid.childFragmentManager.findFragmentByTag("toPay") as ToPayDialog
        assertEquals("¥256.00", sheet.requireView().findViewById<TextView>(R.id.tv_money).text.toString())
        // The pay-apply call answers 200, yet the app shows 支付失败 and the order stays 待付款.
        assertEquals("支付失败", OrderSteps.toastOf { sheet.requireView().findViewById<View>(R.id.tv_to_pay).performClick() })
        assertTrue(Host.backend.log().last().contains("trade/pay/apply -> 200"))
        assertEquals("待付款", text(rows(unpaid).single(), R.id.tv_status))
    }

    /** A payment from 待付款 opens the pay-success screen once, for that order. */
    @Test
    fun payingFromTheUnpaidPageOpensItsPaySuccessOnce() {
        // ordered without the confirm screens, which answer a payment for their own order
        fun order(goodsId: String) = runBlocking { RepositoryManger.service.createOrder(OrderSpellParam().apply { this.goodsId = goodsId; quantity = "1" }) }.data!!
        // The g2 order is paid, so the 待付款 page holds only the g1 order. Its id is the one the
        // pay-success screen must carry.
        Host.backend.paid(order("g2"))
        val id = order("g1")
        val (main, orders) = ordersTab()
        val unpaid = tab(orders, "待付款")
        click(rows(unpaid).single(), "立即付款")
        idle()
        val sheet = unpaid.childFragmentManager.findFragmentByTag("toPay") as ToPayDialog
        // Choosing WeChat first makes the pay tap send a request through the shadowed WeChat API.
        // The count taken before the tap lets until wait for exactly that new request.
        sheet.requireView().findViewById<View>(R.id.rl_wx_pay).performClick()
        val sent = ShadowWXAPIFactory.sent.size
        sheet.requireView().findViewById<View>(R.id.tv_to_pay).performClick()
        OrderSteps.until { ShadowWXAPIFactory.sent.size > sent }
        // WeChat takes the payment, tells the server and answers the app
        Host.backend.paid(id)
        // The response passed to onResp has the type COMMAND_PAY_BY_WX and nothing else.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
            .onResp(object : BaseResp() { override fun getType() = ConstantsAPI.COMMAND_PAY_BY_WX })
        idle()
        // generateSequence drains every activity that main has started until the next one is null.
        // Exactly one of them may be PaySuccessActivity, and it must carry this order's id.
        val results = generateSequence { shadowOf(main).nextStartedActivity }.filter { it.component?.className == PaySuccessActivity::class.java.name }
        assertEquals(listOf(id), results.map { it.getStringExtra("orderId") }.toList())
    }

    @Test
    fun orderDetailShowsTheVerificationQrOnceUsable() {
        // Three paid g1 units give ×3 and 3 × ¥128.00 = ¥384.00. A usable order offers 申请退款 and
        // shows its verification QR.
        val id = OrderSteps.paidOrder("g1", quantity = 3)
        val (main, orders) = ordersTab()
        rows(OrderSteps.page(orders)).single().performClick()
        val detail = Host.follow(main) as OrderDetailActivity
        // Tapping the row passes the order's id in the orderId extra.
        assertEquals(id, detail.intent.getStringExtra("orderId"))
        idle()
        assertEquals("待使用", detail.binding.tvOrderStatus.text.toString())
        assertEquals("×3", detail.binding.tvTotalNum.text.toString())
        assertEquals("¥384.00", detail.binding.tvPayAmountInfo.text.toString())
        assertEquals("申请退款", detail.binding.tvRefundStatus.text.toString())
        assertEquals("2家门店通用", detail.binding.tvMoreStore.text.toString())
        assertEquals(View.VISIBLE, detail.binding.qrCodeLayout.visibility)
        assertNotNull((detail.binding.ivDestroyQrCode as ImageView).drawable)
    }

    @Test
    fun unpaidDetailCancelsAndOffersToBuyAgain() {
        placeOrder("g1")
        val (main, orders) = ordersTab()
        rows(OrderSteps.page(orders)).single().performClick()
        val detail = Host.follow(main) as OrderDetailActivity
        idle()
        assertEquals("待付款", detail.binding.tvOrderStatus.text.toString())
        // An unpaid order shows no QR and no group button, and its left button cancels it.
        assertEquals(View.GONE, detail.binding.qrCodeLayout.visibility)
        assertEquals(View.GONE, detail.binding.tvLeftSpellBtn.visibility)
        assertEquals("取消订单成功", OrderSteps.toastOf { detail.binding.tvLeftBtn.performClick() })
        idle()
        assertEquals("已取消", detail.binding.tvOrderStatus.text.toString())
        // tvMoreOrder starts 订单确认 for g1 again. spellId arrives as the text null, the same value
        // placeOrder sends by default.
        detail.binding.tvMoreOrder.performClick()
        val again = OrderSteps.started(detail)!!
        assertEquals(OrderConfirmActivity::class.java.name, again.component!!.className)
        assertEquals("g1", again.getStringExtra("goodsId"))
        assertEquals("null", again.getStringExtra("spellId"))
    }

    @Test
    fun aPendingGroupOffersInviteAndACancelledOneMoreGroups() {
        // Opens two groups for g3. The first gets a paid order and waits under 待成局. The second
        // gets an unpaid order, which is cancelled and moves to 已失效.
        val group = OrderSteps.openGroup("g3")
        Host.backend.paid(placeOrder("g3", spellId = group))
        placeOrder("g3", spellId = OrderSteps.openGroup("g3"))
        val (main, orders) = ordersTab()
        click(rows(tab(orders, "待付款")).single(), "取消订单")
        idle()
        val waiting = rows(tab(orders, "待成局")).single()
        // openGroup asks for three people by default, hence 3人局. The remark and address it sent
        // come back as the invite description and 二楼包间.
        assertEquals("3人局", text(waiting, R.id.tv_spell_person))
        waiting.performClick()
        val detail = Host.follow(main) as OrderDetailActivity
        idle()
        assertEquals("女生局", detail.binding.tvType.text.toString())
        assertEquals("二楼包间", detail.binding.tvSpellAddress.text.toString())
        assertEquals("1.53km | 西湖区文三路138号", detail.binding.tvAddress.text.toString())
        assertEquals("组局详情", detail.binding.tvLeftBtn.text.toString())
        assertEquals(View.GONE, detail.binding.tvLeftSpellBtn.visibility)
        // The send count is taken before the tap so until waits for this invite. The shared page's
        // orgId is the group's id.
        val before = ShadowWXAPIFactory.sent.size
        click(waiting, "邀请好友")
        OrderSteps.until { ShadowWXAPIFactory.sent.size > before }
        val invite = ShadowWXAPIFactory.sent.last() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, invite.scene)
        assertEquals("https://h5.shop.example/#/?status=3&orgId=$group", (invite.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("${RepositoryManger.shareManger.userName}的组局邀请", invite.message.title)
        assertEquals("一起吃火锅", invite.message.description)
        val cancelled = rows(tab(orders, "已失效")).single()
        assertEquals("已取消", text(cancelled, R.id.tv_status))
        // A cancelled group order offers 更多热门组局, which opens the group centre.
        click(cancelled, "更多热门组局")
        assertEquals(SpellOrderCenterActivity::class.java.name, OrderSteps.started(main)!!.component!!.className)
    }

    @Test
    fun aUsedGroupOrderIsReviewedFromItsDetail() {
        val group = OrderSteps.openGroup("g3")
        val id = placeOrder("g3", spellId = group)
        // Two more users join the organiser's group, filling its three places. Only the
        // organiser's order is then paid and verified.
        for (friend in listOf("13621090001", "13621090002")) {
            Host.signIn(friend)
            placeOrder("g3", spellId = group)
        }
        Host.backend.paid(id)
        // The merchant verifies the organiser's order at the table.
        Host.signIn("13800000001")
        val verify = OrderSteps.open(ScanDestroyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanDestroyActivity::class.java).putExtra("id", id)).get()
        // The verify tap asks for confirmation in an alert, which the test answers with its
        // negative button.
        verify.binding.tvDestroyBtn.performClick()
        OrderSteps.dialogButton(DialogInterface.BUTTON_NEGATIVE)
        // Back as the organiser, the verified order sits under 待评价. Its detail offers 去评价, which
        // starts the review screen.
        Host.signIn(phone)
        val (main, orders) = ordersTab()
        rows(tab(orders, "待评价")).single().performClick()
        val detail = Host.follow(main) as OrderDetailActivity
        idle()
        assertEquals("待评价", detail.binding.tvOrderStatus.text.toString())
        assertEquals("去评价", detail.binding.tvRightBtn.text.toString())
        detail.binding.tvRightBtn.performClick()
        assertEquals(PublishCommentActivity::class.java.name, OrderSteps.started(detail)!!.component!!.className)
    }

    /**
     * Keeps counter outside the test instances, since JUnit builds a new instance for each test.
     */
    companion object {
        private var counter = 0
    }
}

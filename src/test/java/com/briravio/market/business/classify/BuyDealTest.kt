/*
 * Follows a regular deal from its detail screen through order confirmation to the pay sheet. The
 * detail screen's buy button starts the confirmation screen, and its + and − buttons set the
 * quantity and total. Its own buy button opens a dialog fragment tagged "toPay", whose rows pick
 * the pay channel. Each test signs in the same phone first; checks read on-screen totals, the
 * latest toast and the backend's request log.
 */
package com.briravio.market.business.classify

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.OrderConfirmActivity
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.ui.PaySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Buy a regular deal (双人牛油火锅套餐 at 128.00) and try each way to pay; the pay services answer unpaid. */
@RunWith(RobolectricTestRunner::class)
class BuyDealTest {
    /**
     * The application context is used both to build intents and to drain the queue of started
     * activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        Host.signIn("13900002001")
    }

    private fun deal(goodsId: String) =
        Host.launch(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("goodsId", goodsId))

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** 立即购买 on the deal, [more] taps on + ([less] on −), then 立即购买 on the confirmation: the pay sheet. */
    private fun buy(goodsId: String, more: Int, less: Int = 0): Pair<OrderConfirmActivity, View> {
        val detail = deal(goodsId)
        detail.findViewById<View>(R.id.tv_buy_now).performClick()
        val confirm = Host.follow(detail) as OrderConfirmActivity
        // Taps start from the confirmation's initial quantity of one, so more = 2 gives 3.
        repeat(more) { confirm.findViewById<View>(R.id.tv_add_btn).performClick() }
        repeat(less) { confirm.findViewById<View>(R.id.tv_minus_btn).performClick() }
        confirm.findViewById<View>(R.id.tv_buy_now).performClick()
        Host.settle()
        return confirm to (confirm.supportFragmentManager.findFragmentByTag("toPay") as DialogFragment).requireView()
    }

    /**
     * Resetting the toast record first makes getTextOfLatestToast report only this attempt, and
     * null when it raises no toast.
     */
    private fun pay(sheet: View, row: Int) {
        ShadowToast.reset()
        sheet.findViewById<View>(row).performClick()
        sheet.findViewById<View>(R.id.tv_to_pay).performClick()
        Host.settle()
    }

    @Test
    fun threeOfADealAreOrderedForTheirTotal() {
        val (confirm, sheet) = buy("g1", 2)
        assertEquals("3", text(confirm.window.decorView, R.id.tv_show_num))
        // 3 × 128.00 = 384.00, shown without a currency sign on the confirmation and with ¥ on the
        // sheet.
        assertEquals("384.00", text(confirm.window.decorView, R.id.tv_buy_price))
        assertEquals("¥384.00", text(sheet, R.id.tv_money))
        // The stand-in's order, as handed to Alipay, is priced 3 × 128.00.
        pay(sheet, R.id.rl_ali_pay)
        // The last pay-apply line in the backend log must carry both the amount field and 384.00.
        val apply = Host.backend.log().last { it.contains("POST gateway.example/trade/pay/apply") }
        assertTrue(apply, apply.contains("total_amount") && apply.contains("384.00"))
    }

    @Test
    fun minusAtOneStillBuysOne() {
        // One tap on − at quantity one leaves the count at 1 and the sheet at one unit's price.
        val (confirm, sheet) = buy("g1", 0, less = 1)
        assertEquals("1", text(confirm.window.decorView, R.id.tv_show_num))
        assertEquals("¥128.00", text(sheet, R.id.tv_money))
    }

    @Test
    fun everyPayChannelLeavesTheOrderUnpaid() {
        val (confirm, sheet) = buy("g2", 0)
        assertEquals("¥268.00", text(sheet, R.id.tv_money))
        pay(sheet, R.id.rl_ali_pay)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        pay(sheet, R.id.rl_wx_pay)
        // The WeChat channel raises no toast; its request is checked instead through the prepayid
        // in the backend's log.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(Host.backend.log().last { it.contains("trade/pay/apply") }.contains("prepayid"))
        pay(sheet, R.id.rl_union_pay)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // generateSequence drains every started activity not yet read, so the check covers all
        // three pay attempts.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(PaySuccessActivity::class.java.name in started)
        // Closing the sheet leaves the confirmation too.
        sheet.findViewById<View>(R.id.iv_close).performClick()
        Host.settle()
        // Closing the sheet finishes the confirmation screen as well.
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun aSoldOutDealCannotBeBought() {
        val detail = deal("g10")
        val buy = detail.findViewById<TextView>(R.id.tv_buy_now)
        assertEquals("已售罄", buy.text.toString())
        // Clearing the queue first means the final null check sees only what the sold-out tap
        // started.
        shadowOf(app).clearNextStartedActivities()
        buy.performClick()
        assertEquals("非常抱歉，该商品已售罄！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(detail).nextStartedActivity)
    }
}

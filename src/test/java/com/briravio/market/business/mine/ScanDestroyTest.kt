/*
 * Robolectric tests for merchant order verification. A fresh customer pays for an order, and a
 * merchant reaches CaptureActivity from 首页's scan icon. The test then calls onScanQRCodeSuccess
 * with the text a scan would read, and follows whichever activity is started next. Three outcomes
 * are checked: a merchant verifies its own order and the status moves on; another merchant's order
 * is refused and its screen finishes; an ordinary customer is refused before any verify screen
 * starts. The shared counter gives each customer a new phone number.
 */
package com.briravio.market.business.mine

import android.Manifest
import android.content.DialogInterface
import android.util.Base64
import android.view.View
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.home.ui.HomePageFragment
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.ui.CaptureActivity
import com.briravio.market.business.mine.ui.ScanDestroyActivity
import com.briravio.market.business.order.OrderSteps
import com.briravio.market.business.order.OrderSteps.dialogButton
import com.briravio.market.business.order.OrderSteps.next
import com.briravio.market.business.order.OrderSteps.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The merchant scans the QR a customer's order shows and verifies the order. The camera is
 * the device's: the test hands CaptureActivity the text the scan reads, as its ZXing view would.
 */
@RunWith(RobolectricTestRunner::class)
class ScanDestroyTest {
    @Before
    fun place() {
        // The location is fixed and the camera permission granted before every test, ahead of any
        // sign-in.
        Host.placeAt(30.2741, 120.1551)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** A customer's paid order of [goodsId]: its id. */
    private fun customersOrder(goodsId: String): String {
        // The number is built from the counter: 0 gives 13650010000 and the next call 13650010001,
        // so each order belongs to a new customer.
        Host.signIn("136500" + (10000 + counter++))
        return OrderSteps.paidOrder(goodsId)
    }

    /** Signed in as [phone]: the 我的 tab is seen (it keeps the user's type), then 首页's scan icon opens the scanner. */
    private fun scanner(phone: String): CaptureActivity {
        Host.signIn(phone)
        val main = OrderSteps.open(MainActivity::class.java).get()
        // The 我的 tab is opened before 首页, because the merchant or customer type is only kept once
        // that tab has been seen.
        main.findViewById<View>(R.id.tv_mine).performClick()
        idle()
        main.findViewById<View>(R.id.tv_home).performClick()
        // single() requires exactly one HomePageFragment among the attached fragments.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        home.requireView().findViewById<View>(R.id.iv_scan).performClick()
        return next(main).get() as CaptureActivity
    }

    /**
     * The scanned text for an order: for id 42 the string orderId:42 is Base64-encoded, and
     * NO_WRAP keeps line breaks out of the code.
     */
    private fun qrOf(orderId: String) = Base64.encodeToString("orderId:$orderId".toByteArray(), Base64.NO_WRAP)

    @Test
    fun merchantVerifiesAScannedOrder() {
        val id = customersOrder("g1")
        // This phone number is the seed merchant, which owns goods g1 in this flow.
        val capture = scanner("13800000001")
        // A code that is not an order's (a web address, Base64 text without a colon) is refused.
        for (other in listOf("https://shop.example/menu", Base64.encodeToString("menu".toByteArray(), Base64.NO_WRAP))) {
            // Both unrelated codes must get the same 无效的核销码 toast and start no verify screen.
            capture.onScanQRCodeSuccess(other)
            assertEquals("无效的核销码", ShadowToast.getTextOfLatestToast())
        }
        capture.onScanQRCodeSuccess(qrOf(id))
        // A valid code opens ScanDestroyActivity, and its id extra must be the bare order id,
        // without the orderId: prefix.
        val verify = next(capture).get() as ScanDestroyActivity
        assertEquals(id, verify.intent.getStringExtra("id"))
        assertEquals("待使用", verify.binding.tvOrderStatus.text.toString())
        assertEquals("双人牛油火锅套餐", verify.binding.tvFoodsName.text.toString())
        verify.binding.tvDestroyBtn.performClick()
        // Confirmation is the dialog's negative button, which is followed by the 核销成功 toast.
        assertEquals("核销成功", OrderSteps.toastOf { dialogButton(DialogInterface.BUTTON_NEGATIVE) })
        // The status is updated after the verify call, so the test waits until it leaves 待使用
        // before reading it.
        OrderSteps.until { verify.binding.tvOrderStatus.text.toString() != "待使用" }
        assertEquals("待评价", verify.binding.tvOrderStatus.text.toString())
        // A verified order's verify button is hidden.
        assertEquals(View.GONE, verify.binding.tvDestroyBtn.visibility)
    }

    @Test
    fun anotherMerchantsOrderCannotBeOpened() {
        // The order is for g4, which this merchant does not own, so opening the verify screen must
        // be refused.
        val id = customersOrder("g4")
        val capture = scanner("13800000001")
        capture.onScanQRCodeSuccess(qrOf(id))
        val verify = next(capture).get()
        assertEquals("当前用户没有查看订单详情的权限", ShadowToast.getTextOfLatestToast())
        // The verify activity starts, then finishes itself after the permission toast.
        assertTrue(verify.isFinishing)
    }

    @Test
    fun aCustomerCannotVerify() {
        val id = customersOrder("g1")
        // The scanner is signed in as a new customer number, so the counter also advances here.
        val capture = scanner("136500" + (10000 + counter++))
        capture.onScanQRCodeSuccess(qrOf(id))
        assertEquals("您还不是商家，暂无核销权限", ShadowToast.getTextOfLatestToast())
        // Started intents are read until started yields null, and none of them may target
        // ScanDestroyActivity.
        assertTrue(generateSequence { OrderSteps.started(capture) }.none { it.component?.className == ScanDestroyActivity::class.java.name })
    }

    companion object {
        /**
         * A companion field, so the count runs on across every test in the class and no two tests
         * reuse a customer.
         */
        private var counter = 0
    }
}

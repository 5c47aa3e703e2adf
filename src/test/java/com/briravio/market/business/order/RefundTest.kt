/*
 * Drives a paid order's refund through its screens under Robolectric and checks what the order
 * detail shows after each step. Setup signs in a new account, creates a paid order and opens its
 * detail through a controller. Each test then clicks into the screen that the detail starts,
 * reached with next(), and comes back with back(detail), which brings the same detail forward
 * again. The detail's status button has two jobs: it labels the refund state and it opens either
 * the apply screen or the status screen.
 */
package com.briravio.market.business.order

import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.order.OrderSteps.dialogButton
import com.briravio.market.business.order.OrderSteps.next
import com.briravio.market.business.order.OrderSteps.open
import com.briravio.market.business.order.OrderSteps.rows
import com.briravio.market.business.order.OrderSteps.idle
import com.briravio.market.business.order.ui.ApplyRefundActivity
import com.briravio.market.business.order.ui.OrderDetailActivity
import com.briravio.market.business.order.ui.RefundStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A paid order's refund, asked for, tracked and withdrawn from its order detail. */
@RunWith(RobolectricTestRunner::class)
class RefundTest {
    /**
     * The test holds the controller rather than the activity, so back() can resume this same
     * detail; detail.get() is read afresh after each return.
     */
    private lateinit var detail: org.robolectric.android.controller.ActivityController<OrderDetailActivity>

    @Before
    fun paidOrderDetail() {
        Host.placeAt(30.2741, 120.1551)
        // Each setup raises the companion counter, so the first run signs in as "13630010000", the
        // next as "13630010001", and so on while the counter lives.
        Host.signIn("136300" + (10000 + counter++))
        // The id that paidOrder returns is passed as the "orderId" extra, so the detail opens on
        // the order this test just paid for.
        val id = OrderSteps.paidOrder("g1")
        detail = open(OrderDetailActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderId", id))
    }

    @Test
    fun applyForARefundThenWithdrawIt() {
        // With no refund yet, the button reads "申请退款" and opens the apply screen.
        assertEquals("申请退款", detail.get().binding.tvRefundStatus.text.toString())
        detail.get().binding.tvRefundStatus.performClick()
        val apply = next(detail.get()).get() as ApplyRefundActivity
        assertEquals("¥128.00", apply.binding.tvRealPrice.text.toString())
        apply.binding.tvReason.performClick()
        // The reason picker is a dialog, so its list is taken from the latest dialog, and
        // idle(200) lets the rows bind before the list is indexed.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_content)
        idle(200)
        // Row 1 is the second reason, and its text is expected to be copied into tvReason.
        rows(reasons)[1].performClick()
        assertEquals("买多了/买错了", apply.binding.tvReason.text.toString())
        apply.binding.etMark.setText("点错了数量")
        apply.binding.tvSubmit.performClick()
        // Submitting raises a confirm dialog, and the success toast is expected after its negative
        // button, so that button is the one that confirms here.
        assertEquals("退款申请成功！我们会在一个工作日内审核您的退款申请，请耐心等待！",
            OrderSteps.toastOf { dialogButton(DialogInterface.BUTTON_NEGATIVE) })
        assertTrue(apply.isFinishing)

        // On resume the detail reflects the pending refund, which shows it reloads the order
        // rather than keeping the old label.
        OrderSteps.back(detail)
        assertEquals("退款中", detail.get().binding.tvRefundStatus.text.toString())
        detail.get().binding.tvRefundStatus.performClick()
        // While a refund is pending, the same button opens the status screen instead of the apply
        // screen.
        val status = next(detail.get()).get() as RefundStatusActivity
        assertEquals("审核中", status.binding.tvRefundStatus.text.toString())
        assertEquals("¥128.00", status.binding.tvRefundAmount.text.toString())
        assertEquals("买多了/买错了", status.binding.tvRefundReason.text.toString())
        assertEquals("点错了数量", status.binding.tvRefundMark.text.toString())
        // Withdrawing happens on the status screen itself, and its toast is read within the click.
        assertEquals("撤销退款成功！", OrderSteps.toastOf { status.binding.tvCancelApply.performClick() })
        OrderSteps.back(detail)
        // Once the refund is withdrawn, the detail goes back to offering a new refund.
        assertEquals("申请退款", detail.get().binding.tvRefundStatus.text.toString())
    }

    @Test
    fun aRefundNeedsAReason() {
        detail.get().binding.tvRefundStatus.performClick()
        val apply = next(detail.get()).get() as ApplyRefundActivity
        // Without a reason, submit only shows a toast, and the screen stays open.
        apply.binding.tvSubmit.performClick()
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast())
        assertTrue(!apply.isFinishing)
    }

    companion object {
        /**
         * This counter is shared by every test in the class; it makes each run's phone number
         * unique.
         */
        private var counter = 0
    }
}

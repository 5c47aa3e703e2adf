/*
 * Robolectric tests for e-invoicing paid orders. Before each test a new customer has two paid
 * orders and one unpaid order, and the orders tab's apply button opens ApplyInvoicingActivity. The
 * helpers then move through the chain apply list, invoice form, title list and title form, using
 * next to take each activity started from the previous one and back to return. Tests cover invoice
 * titles (add, edit, delete, and keeping the default), exact totals for orders priced in cents,
 * and a full invoice: request, review, resend and leaving the offered orders.
 */
package com.briravio.market.business.order

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.order.OrderSteps.dialogButton
import com.briravio.market.business.order.OrderSteps.next
import com.briravio.market.business.order.OrderSteps.ordersTab
import com.briravio.market.business.order.OrderSteps.rows
import com.briravio.market.business.order.OrderSteps.text
import com.briravio.market.business.order.ui.AddInvoiceTitleActivity
import com.briravio.market.business.order.ui.ApplyInvoicingActivity
import com.briravio.market.business.order.ui.InvoiceDetailActivity
import com.briravio.market.business.order.ui.MakeInvoiceActivity
import com.briravio.market.business.order.ui.MakeInvoiceRecordActivity
import com.briravio.market.business.order.ui.MakeInvoiceSucActivity
import com.briravio.market.business.order.ui.MyInvoiceTitleActivity
import com.briravio.market.data.net.been.InvoiceRecordItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** E-invoices for paid orders, the invoice titles they go to, and the records. */
// A tall screen, so every row of a list is laid out.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    private lateinit var applying: ApplyInvoicingActivity

    /**
     * Runs before each test, so every test invoices a new customer's own orders.
     */
    @Before
    fun paidOrdersToInvoice() {
        Host.placeAt(30.2741, 120.1551)
        // The number comes from the counter: 0 gives 13640010000, the next test 13640010001.
        Host.signIn("136400" + (10000 + counter++))
        OrderSteps.paidOrder("g1", quantity = 2)
        OrderSteps.paidOrder("g4")
        // g2 is ordered but not paid, so the apply list should offer only the two paid orders.
        OrderSteps.placeOrder("g2")
        val (main, orders) = ordersTab()
        // The apply-invoice button sits on the orders tab, and the activity it starts is taken
        // from MainActivity.
        orders.requireView().findViewById<View>(R.id.tv_apply_invoice).performClick()
        applying = next(main).get() as ApplyInvoicingActivity
    }

    /** 申请开票 → 下一步 with the orders chosen → the e-invoice form. */
    private fun invoiceForm(): ActivityController<Activity> {
        // Selects every offered order before 下一步, which is refused with no selection.
        applying.binding.tvAllSelect.performClick()
        applying.binding.tvMakeInvoice.performClick()
        return next(applying)
    }

    /** From the form's title row: the title list, opened for picking. */
    private fun titles(form: Activity): ActivityController<Activity> {
        (form as MakeInvoiceActivity).binding.relDefaultLayout.performClick()
        // Tapping the form's title row opens the title list in picking mode.
        return next(form)
    }

    /** 添加个人/企业抬头 (0/1) from the title list, filled in and saved: the message shown. */
    private fun addTitle(list: ActivityController<Activity>, kind: Int, name: String, taxNo: String = "", asDefault: Boolean = false): String {
        (list.get() as MyInvoiceTitleActivity).binding.tvAddTitle.performClick()
        // The title type is chosen in a dialog picker, 0 for personal and 1 for enterprise, before
        // the form opens.
        pick(kind)
        val add = next(list.get()).get() as AddInvoiceTitleActivity
        add.binding.etInvoiceTitle.setText(name)
        add.binding.etDueNum.setText(taxNo)
        // Tapping the select row marks the new title as default.
        if (asDefault) add.binding.relSelect.performClick()
        // Returns the toast the save button causes, so callers can check the success message.
        val said = OrderSteps.toastOf { add.binding.tvKeepBtn.performClick() }
        // Returns to the title list so the next step sees it reloaded with the new title.
        OrderSteps.back(list)
        return said
    }

    private fun pick(index: Int) {
        // The picker is found by searching the latest dialog's view tree, and the !! fails if the
        // dialog holds no NumberPicker.
        val picker = findPicker(ShadowDialog.getLatestDialog().window!!.decorView)!!
        picker.value = index
        // This dialog confirms with its positive button, unlike the confirm dialogs, which use the
        // negative one.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * Depth-first over the children in order, returning the first NumberPicker found, or null if
     * there is none.
     */
    private fun findPicker(v: View): NumberPicker? = when (v) {
        is NumberPicker -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findPicker(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Title names in the order the rows are shown.
     */
    private fun titleNames(list: ActivityController<Activity>) =
        rows((list.get() as MyInvoiceTitleActivity).binding.rvContent).map { text(it, R.id.tv_title) }

    /** 开票记录 → its one record's detail. */
    private fun recordDetail(): InvoiceDetailActivity {
        val records = OrderSteps.open(MakeInvoiceRecordActivity::class.java).get()
        // single() requires exactly one invoice record, which holds for a new customer after one
        // invoice.
        rows(records.binding.rvContent).single().performClick()
        return next(records).get() as InvoiceDetailActivity
    }

    @Test
    fun addEditAndDeleteInvoiceTitles() {
        // A new customer starts with no titles.
        val list = titles(invoiceForm().get())
        assertEquals(0, titleNames(list).size)
        // An enterprise title is saved with a tax number, and a personal title afterwards without
        // one.
        assertEquals("添加抬头成功", addTitle(list, 1, "杭州星河科技有限公司", "91330100MA2H000000"))
        addTitle(list, 0, "张三")
        // Titles are listed in the order they were added.
        assertEquals(listOf("杭州星河科技有限公司", "张三"), titleNames(list))
        assertEquals("企业抬头", text(rows((list.get() as MyInvoiceTitleActivity).binding.rvContent)[0], R.id.tv_title_type))

        // Row 1 is the personal title, and its 编辑 control opens the form headed 修改个人抬头.
        OrderSteps.click(rows((list.get() as MyInvoiceTitleActivity).binding.rvContent)[1], "编辑")
        val edit = next(list.get()).get() as AddInvoiceTitleActivity
        assertEquals("修改个人抬头", edit.binding.titleBar.tvBarTitle.text.toString())
        assertEquals("张三", edit.binding.etInvoiceTitle.text.toString())
        edit.binding.etInvoiceTitle.setText("张三丰")
        assertEquals("修改抬头成功", OrderSteps.toastOf { edit.binding.tvKeepBtn.performClick() })
        OrderSteps.back(list)
        // The edit replaces the row's name in place, and the order stays the same.
        assertEquals(listOf("杭州星河科技有限公司", "张三丰"), titleNames(list))

        OrderSteps.click(rows((list.get() as MyInvoiceTitleActivity).binding.rvContent)[0], "删除")
        // Deletion is confirmed with the negative button, and only the personal title is left.
        assertEquals("删除成功", OrderSteps.toastOf { dialogButton(DialogInterface.BUTTON_NEGATIVE) })
        assertEquals(listOf("张三丰"), titleNames(list))
    }

    @Test
    fun renamingTheDefaultTitleKeepsItDefault() {
        val list = titles(invoiceForm().get())
        // A default personal title is the only row, so single() finds it after the edit.
        addTitle(list, 0, "张三", asDefault = true)
        OrderSteps.click(rows((list.get() as MyInvoiceTitleActivity).binding.rvContent).single(), "编辑")
        val edit = next(list.get()).get() as AddInvoiceTitleActivity
        edit.binding.etInvoiceTitle.setText("张三丰")
        assertEquals("修改抬头成功", OrderSteps.toastOf { edit.binding.tvKeepBtn.performClick() })
        OrderSteps.back(list)
        val row = rows((list.get() as MyInvoiceTitleActivity).binding.rvContent).single()
        assertEquals("张三丰", text(row, R.id.tv_title))
        // The default marker must still be visible after the title is renamed.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_moren).visibility)
    }

    @Test
    fun ordersPricedInCentsAddUpExactly() {
        // Three extra paid g7 orders are added on top of the orders from the @Before method.
        repeat(3) { OrderSteps.paidOrder("g7") }
        val cents = OrderSteps.open(ApplyInvoicingActivity::class.java).get()
        // The first three rows are tapped one at a time; the asserted total is theirs alone.
        repeat(3) { rows(cents.binding.rvContent)[it].performClick(); OrderSteps.idle(300) }
        // The three g7 orders must total 119.70 exactly on the list.
        assertEquals("¥119.70", cents.binding.tvTotalPrice.text.toString())
        cents.binding.tvMakeInvoice.performClick()
        // The form's description writes the same sum with one decimal, 119.7.
        assertEquals("3个订单,共119.7元", (next(cents).get() as MakeInvoiceActivity).binding.tvInvoiceDesc.text.toString())
    }

    @Test
    fun applyForAnInvoiceAndResendIt() {
        // Two rows: the two paid orders, without the unpaid g2.
        assertEquals(2, rows(applying.binding.rvContent).size)
        applying.binding.tvMakeInvoice.performClick()
        // Invoicing with nothing selected is refused with a toast.
        assertEquals("请选择开票订单！", ShadowToast.getTextOfLatestToast())
        val form = invoiceForm()
        // After select-all the apply list shows both orders, totalling ¥355.00.
        assertEquals("共2个订单", applying.binding.tvTotalOrderCount.text.toString())
        assertEquals("¥355.00", applying.binding.tvTotalPrice.text.toString())
        val make = form.get() as MakeInvoiceActivity
        // The form shows the same total with one decimal: 355.0.
        assertEquals("2个订单,共355.0元", make.binding.tvInvoiceDesc.text.toString())
        make.binding.tvMakeInvoice.performClick()
        // Submitting without a title is refused with a toast.
        assertEquals("请选择发票抬头", ShadowToast.getTextOfLatestToast())

        val list = titles(make)
        addTitle(list, 0, "张三")
        // Tapping a row in picking mode sets the list's result.
        rows((list.get() as MyInvoiceTitleActivity).binding.rvContent)[0].performClick()
        val picked = shadowOf(list.get())
        // The list's result is passed to the form by hand with receiveResult, using the list's own
        // intent as the request.
        shadowOf(make).receiveResult(list.get().intent, picked.resultCode, picked.resultIntent)
        assertEquals("张三", make.binding.tvTitleName.text.toString())
        assertEquals("个人抬头", make.binding.tvTitleType.text.toString())
        make.binding.etEmail.setText("zhangsan@example.com")
        make.binding.tvMakeInvoice.performClick()
        // Submission is confirmed with the dialog's negative button and leads to the success
        // screen.
        assertEquals("开票成功，发票审核中...", OrderSteps.toastOf { dialogButton(DialogInterface.BUTTON_NEGATIVE) })
        val done = next(make).get() as MakeInvoiceSucActivity

        done.binding.ivLookProgress.performClick()
        val records = next(done).get() as MakeInvoiceRecordActivity
        val record = rows(records.binding.rvContent).single()
        // A new record is under review (审核中).
        assertEquals("审核中", text(record, R.id.tv_status))
        record.performClick()
        val invoice = next(records).get() as InvoiceDetailActivity
        assertEquals("355.00", invoice.binding.tvInvoiceMoney.text.toString())
        assertEquals("zhangsan@example.com", invoice.binding.tvEmail.text.toString())
        assertEquals(2, rows(invoice.binding.rvContent).size)
        // While the invoice is under review the resend button stays hidden, and the detail lists
        // both orders.
        assertEquals(View.GONE, invoice.binding.tvGetAgain.visibility)

        // The back office approves it; an approved invoice can be sent again, to another address.
        Host.backend.invoiceApproved((invoice.intent.getSerializableExtra("item") as InvoiceRecordItem).id)
        // The record's detail is opened again so the approved status is reloaded.
        val again = recordDetail()
        assertEquals("审核成功", again.binding.tvInvoiceStatus.text.toString())
        again.binding.tvGetAgain.performClick()
        // The resend dialog takes a new email, and its ensure button submits it.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_email).setText("finance@example.com")
        assertEquals("提交成功！", OrderSteps.toastOf { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ensure_btn).performClick() })
        // A new detail screen shows the new email, so the change was stored.
        assertEquals("finance@example.com", recordDetail().binding.tvEmail.text.toString())

        // Invoiced orders are no longer offered.
        assertEquals(0, rows(OrderSteps.open(ApplyInvoicingActivity::class.java).get().binding.rvContent).size)
    }

    companion object {
        private var counter = 0
    }
}

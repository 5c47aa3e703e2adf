/*
 * Robolectric tests for the wallet screens. They cover the balance and bill list with the seeded
 * merchant's commission, an empty wallet for a new user, adding an Alipay account and withdrawing
 * from the balance, and editing then deleting a withdraw account. Small extension helpers type
 * into, tap and read views by id, and each tap settles the main looper before the next step.
 * Screens are reached either by following the activity a tap starts or by relaunching an activity,
 * which reloads its data.
 */
package com.briravio.market.business.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.mine.ui.AliPayAccountAddActivity
import com.briravio.market.business.mine.ui.BalanceCashActivity
import com.briravio.market.business.mine.ui.BillDetailActivity
import com.briravio.market.business.mine.ui.WalletBalanceActivity
import com.briravio.market.business.mine.ui.WithdrawalAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Wallet balance and bills, withdraw to Alipay and the withdraw accounts: the seed merchant has one commission. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * A getter, so every read returns the latest toast at that moment rather than a value stored
     * once.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Every tap is followed by a settle, so requests and screen starts caused by the click finish
     * before the next assertion.
     */
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); Host.settle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RecyclerView.row(position: Int): View {
        // Under Robolectric the list is not laid out by itself. Measuring it at exactly 1080 px
        // wide and at most 1920 px high, then laying it out, creates the view holders that
        // findViewHolderForAdapterPosition needs; the !! fails for a row outside that height.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Confirms the latest AlertDialog with its negative button, which is the confirming button in
     * these flows, then settles.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.settle()
    }

    @Test
    fun balanceAndBillsWithTheCommissionDetail() {
        Host.signIn("13800000001")
        val wallet = Host.launch(WalletBalanceActivity::class.java)
        // Only the format is checked, two decimals such as 108.80, because the balance changes
        // with other tests.
        assertTrue(wallet.text(R.id.tv_total_balance).matches(Regex("\\d+\\.\\d{2}")))
        val bills = wallet.findViewById<RecyclerView>(R.id.rv_content)
        assertTrue(bills.adapter!!.itemCount >= 1)
        // With n bills the last index is n - 1, and the seeded commission sits there because it is
        // the oldest.
        val last = bills.adapter!!.itemCount - 1 // the seeded commission is the oldest bill
        bills.row(last).performClick()
        val detail = Host.follow(wallet) as BillDetailActivity
        // The bill detail shows the commission as 108.80 with status 已到账.
        assertEquals("108.80", detail.text(R.id.tv_bill_money))
        assertEquals("已到账", detail.text(R.id.tv_bill_status))
    }

    @Test
    fun aNewUserWithoutRolesSeesAnEmptyBillList() {
        Host.signIn("13900004101")
        val wallet = Host.launch(WalletBalanceActivity::class.java)
        // A user without roles shows a 0.00 balance and the empty-list status text instead of
        // bills.
        assertEquals("0.00", wallet.text(R.id.tv_total_balance))
        assertEquals("暂无记录～", wallet.text(R.id.tv_statue_content))
    }

    @Test
    fun addAnAlipayAccountThenWithdrawFromTheBalance() {
        Host.signIn("13800000001")
        val wallet = Host.launch(WalletBalanceActivity::class.java)
        // The withdrawable balance is kept as a Double so the amount after withdrawal can be
        // checked.
        val before = wallet.text(R.id.tv_withdrawal_balance).toDouble()
        wallet.tap(R.id.tv_cash)
        val cash = Host.follow(wallet) as BalanceCashActivity
        // From the withdraw screen, the account row opens the account list, and its add button
        // opens the Alipay form.
        cash.tap(R.id.add_cash_amount)
        val accounts = Host.follow(cash) as WithdrawalAccountActivity
        accounts.tap(R.id.tv_add_account)
        val add = Host.follow(accounts) as AliPayAccountAddActivity
        add.type(R.id.et_ali_pay_account, "shop@example.com")
        add.type(R.id.et_ali_pay_name, "张三")
        add.tap(R.id.tv_keep)
        assertEquals("添加成功", toast)
        // Saving shows 添加成功 and finishes the add screen.
        assertTrue(add.isFinishing)

        // back on the withdraw screen the account is chosen; below 1 yuan is refused
        val again = Host.launch(BalanceCashActivity::class.java, cash.intent)
        // Relaunching the withdraw screen with its original intent shows the new account's name as
        // the chosen account.
        assertEquals("张三", again.text(R.id.tv_name))
        // Formatted to two decimals: a balance of 108.8 reads 当前可提现金额108.80元.
        assertEquals("当前可提现金额%.2f元".format(before), again.text(R.id.tv_total_amount))
        // A lone dot, like 0.5, is refused with the under-1-yuan toast and does not go on to
        // confirmation.
        again.type(R.id.et_amount_money, ".")
        again.tap(R.id.tv_ensure_cash)
        assertEquals("提现金额不低于1元", toast)
        again.type(R.id.et_amount_money, "0.5")
        again.tap(R.id.tv_ensure_cash)
        assertEquals("提现金额不低于1元", toast)
        again.type(R.id.et_amount_money, "10")
        again.tap(R.id.tv_ensure_cash)
        // 10 passes the minimum, so a confirm dialog appears, and confirming finishes the withdraw
        // screen.
        confirm()
        assertTrue(again.isFinishing)
        val after = Host.launch(WalletBalanceActivity::class.java)
        // The new balance is the old one minus 10: 108.80 becomes 98.80.
        assertEquals("%.2f".format(before - 10), after.text(R.id.tv_withdrawal_balance))
    }

    @Test
    fun editAndDeleteAWithdrawAccount() {
        // A different user, so the account list starts empty and holds only the account added
        // here.
        Host.signIn("13900004001")
        val accounts = Host.launch(WithdrawalAccountActivity::class.java)
        accounts.tap(R.id.tv_add_account)
        val add = Host.follow(accounts) as AliPayAccountAddActivity
        add.type(R.id.et_ali_pay_account, "13900004001")
        add.type(R.id.et_ali_pay_name, "李四")
        add.tap(R.id.tv_keep)
        // The list is relaunched so it reloads and includes the saved account.
        val list = Host.launch(WithdrawalAccountActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rv_content)
        assertEquals(1, rows.adapter!!.itemCount)
        // The row's edit button opens the same add form, filled in with the saved name.
        rows.row(0).findViewById<View>(R.id.tv_fix_btn).performClick()
        val edit = Host.follow(list) as AliPayAccountAddActivity
        assertEquals("李四", edit.findViewById<EditText>(R.id.et_ali_pay_name).text.toString())
        edit.type(R.id.et_ali_pay_name, "李小四")
        edit.tap(R.id.tv_keep)
        // Saving an edited account shows 修改成功 rather than 添加成功.
        assertEquals("修改成功", toast)
        val shown = Host.launch(WithdrawalAccountActivity::class.java)
        val shownRows = shown.findViewById<RecyclerView>(R.id.rv_content)
        // Deleting asks for confirmation; after confirm() the same adapter must report no rows
        // without a relaunch.
        shownRows.row(0).findViewById<View>(R.id.tv_delete_btn).performClick()
        confirm()
        assertEquals("删除成功", toast)
        assertEquals(0, shownRows.adapter!!.itemCount)
    }
}

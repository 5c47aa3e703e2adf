/*
 * Covers the shipping-address screens under Robolectric for a user made by Legacy.newUser. The
 * first test takes one address through its whole life: added through the three-level region
 * picker, edited, returned as the result when picked in choose mode, then deleted. The second test
 * starts from an address made by Legacy.address and checks the form's validation messages. Rows
 * are read through Host.row, and Host.settle runs after each save or delete before the toast is
 * checked.
 */
package com.briravio.market.business.mine

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.Legacy
import com.briravio.market.business.mine.ui.AddAddressActivity
import com.briravio.market.business.mine.ui.ProvinceListActivity
import com.briravio.market.business.mine.ui.ReceiptAddressActivity
import com.briravio.market.data.net.been.AddressInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shipping addresses: add with the region picker, edit, pick for a checkout, delete. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * Reads a TextView in the first row only; each test keeps exactly one address in the list.
     */
    private fun text(list: RecyclerView, id: Int) = Host.row(list, 0).findViewById<TextView>(id).text.toString()

    @Test
    fun addEditPickAndDelete() {
        Legacy.newUser()
        // Launched with intentType 1, which makes a tap on a row return the address as the result
        // (checked further down).
        val list = Host.launch(ReceiptAddressActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReceiptAddressActivity::class.java).putExtra("intentType", 1))
        assertEquals("暂无收货地址～", list.findViewById<TextView>(R.id.tv_statue_content).text.toString())
        list.binding.tvAdd.performClick()
        val add = Host.follow(list) as AddAddressActivity
        add.binding.etName.setText("王小明")
        add.binding.etPhone.setText("13911112222")
        add.binding.etAdDetail.setText("文三路100号1幢")
        add.binding.tvAddress.performClick()
        var picker: Activity = add
        // The region picker is three chained screens. Each round follows the activity started by
        // the previous one and taps its first row, and the joined first-row names end up in
        // tvAddress.
        repeat(3) {
            picker = Host.follow(picker)
            Host.row(picker.findViewById(R.id.rv_content), 0).performClick()
            Host.settle()
        }
        assertEquals("浙江省杭州市西湖区", add.binding.tvAddress.text.toString())
        add.binding.tvSave.performClick()
        Host.settle()
        assertTrue(ShadowToast.showedToast("添加成功"))
        // A row shows "name,phone" on one line, then the region followed directly by the detail
        // address.
        assertEquals("王小明,13911112222\n浙江省杭州市西湖区文三路100号1幢", text(list.binding.rvContent, R.id.tv_data))
        // The only address the user has is marked as the default.
        assertEquals("默认", text(list.binding.rvContent, R.id.tv_top_statue))

        Host.row(list.binding.rvContent, 0).findViewById<TextView>(R.id.tv_update).performClick()
        val edit = Host.follow(list) as AddAddressActivity
        assertEquals("修改地址", edit.binding.titleBar.tvBarTitle.text.toString())
        edit.binding.etAdDetail.setText("文二路8号")
        edit.binding.tvSave.performClick()
        Host.settle()
        assertTrue(ShadowToast.showedToast("修改成功"))
        assertEquals("王小明,13911112222\n浙江省杭州市西湖区文二路8号", text(list.binding.rvContent, R.id.tv_data))

        Host.row(list.binding.rvContent, 0).performClick()
        // Tapping the row body sets result code 18 and puts the AddressInfo in the serializable
        // "data" extra.
        assertEquals(18, shadowOf(list).resultCode)
        assertEquals("文二路8号", (shadowOf(list).resultIntent.getSerializableExtra("data") as AddressInfo).detailAddr)

        Host.row(list.binding.rvContent, 0).findViewById<TextView>(R.id.tv_delete).performClick()
        Host.settle()
        assertTrue(ShadowToast.showedToast("删除成功"))
        // A fresh launch without intentType reloads the list, so an empty adapter means the
        // deletion was kept.
        assertEquals(0, Host.launch(ReceiptAddressActivity::class.java).binding.rvContent.adapter!!.itemCount)
    }

    @Test
    fun theServersRefusalIsShown() {
        Legacy.newUser()
        Legacy.address()
        val list = Host.launch(ReceiptAddressActivity::class.java)
        Host.row(list.binding.rvContent, 0).findViewById<TextView>(R.id.tv_update).performClick()
        val edit = Host.follow(list) as AddAddressActivity
        // An 11-character phone ending in "x" must be refused before any save takes effect.
        edit.binding.etPhone.setText("1391111222x")
        edit.binding.tvSave.performClick()
        Host.settle()
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"))
        // "文二路" is 3 characters, under the 5 to 120 range given in the message.
        edit.binding.etAdDetail.setText("文二路")
        edit.binding.tvSave.performClick()
        // No settle before this check, so the length rule must show its toast during the click
        // itself.
        assertTrue(ShadowToast.showedToast("详细地址字数在5-120之间"))
    }
}

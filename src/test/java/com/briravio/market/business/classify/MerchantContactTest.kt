/*
 * Checks how the detail screen for goods g1 hands a phone number or a store location to other
 * apps. Calls are read back as the next started intent. Map choices go through a dialog whose
 * option tapMap taps. A map app counts as present only after install registers its package name
 * with Robolectric's package manager. The chain-store screen, reached from the store count,
 * repeats the call and map steps for a single store row.
 */
package com.briravio.market.business.classify

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.MultiMerchantActivity
import com.briravio.market.business.classify.ui.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** From a deal's detail, call the merchant, navigate there, and see its chain stores (蜀香老灶火锅, two stores). */
@RunWith(RobolectricTestRunner::class)
class MerchantContactTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var detail: ProductDetailActivity

    @Before
    fun openDeal() {
        Host.backend
        detail = Host.launch(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("goodsId", "g1"))
    }

    /**
     * Registers a PackageInfo that carries only the given package name with the shadow package
     * manager.
     */
    private fun install(packageName: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    /**
     * Taps the option with the given id in the most recently shown dialog, which in these tests is
     * the map chooser.
     */
    private fun tapMap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun callDialsTheMerchantsPrivacyNumber() {
        detail.findViewById<View>(R.id.iv_call_phone).performClick()
        Host.settle()
        // ACTION_DIAL opens the dialler with the number filled in, so no CALL_PHONE grant is
        // needed in this test.
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0571-88000001", dial.dataString)
    }

    @Test
    fun navigationHandsTheStoreToTheChosenMapApp() {
        detail.findViewById<View>(R.id.iv_navigation_btn).performClick()
        // Baidu Maps has no package registered yet, so choosing it only shows a not-installed
        // toast.
        tapMap(R.id.tv_baidu_map)
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast())
        // Registering the Amap package lets the second choice go through. The route intent is
        // bound to that package and carries the store's coordinates as dlat 30.2789 and dlon
        // 120.1402.
        install("com.autonavi.minimap")
        detail.findViewById<View>(R.id.iv_navigation_btn).performClick()
        tapMap(R.id.tv_gaode_map)
        val map = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("com.autonavi.minimap", map.`package`)
        assertEquals("amapuri://route/plan/?sourceApplication=com.briravio.market&dlat=30.2789&dlon=120.1402&dev=0&t=0", map.dataString)
    }

    @Test
    fun chainStoresAreListedEachWithItsPhoneAndPlace() {
        // CALL_PHONE is granted and the Tencent Maps package registered up front, so neither the
        // phone button nor the address button of a store row is stopped.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        install("com.tencent.map")
        val more = detail.findViewById<TextView>(R.id.tv_more_store)
        // The store-count label matches the two rows listed on the next screen.
        assertEquals("2家门店通用", more.text.toString())
        more.performClick()
        val stores = Host.follow(detail) as MultiMerchantActivity
        val list = stores.findViewById<RecyclerView>(R.id.rv_content)
        assertEquals(2, list.adapter!!.itemCount)
        // Row 1 is the second store, with a number and coordinates different from those of the
        // deal's main store.
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("蜀香老灶火锅(湖滨店)", second.findViewById<TextView>(R.id.tv_title).text.toString())
        second.findViewById<View>(R.id.iv_phone_btn).performClick()
        Host.settle()
        assertEquals("tel:0571-88000011", shadowOf(stores).nextStartedActivity.dataString)
        second.findViewById<View>(R.id.iv_address_btn).performClick()
        tapMap(R.id.tv_tencent_map)
        val map = shadowOf(stores).nextStartedActivity
        assertEquals("com.tencent.map", map.`package`)
        // The expected address is run through Uri.encode so it matches the intent's data string.
        // tocoord gives latitude first, then longitude.
        assertEquals("qqmap://map/routeplan?type=drive&to=${Uri.encode("上城区平海路20号")}&tocoord=30.259,120.1672&referer=com.briravio.market", map.dataString)
    }
}

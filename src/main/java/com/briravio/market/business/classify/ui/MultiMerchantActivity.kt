/*
 * Shows a merchant's chain stores in a list and lets the user phone a store or open its location
 * in an external map app. init reads the merchantId extra, attaches the adapter and loads stores
 * from the server using the cached coordinates. The response refills dataList, which the adapter
 * was built from, so the row callbacks set up in initListener look up positions in that same list.
 * The address button opens a full-width dialog at the bottom of the screen, built once and then
 * reused.
 */
package com.briravio.market.business.classify.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.adapter.MerchantAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ChainsBean
import com.briravio.market.databinding.ActivityMultiMerchantBinding
import com.briravio.market.util.ThirdPartyMapsGuide

class MultiMerchantActivity : BaseBindingActivity<ActivityMultiMerchantBinding>() {

    val dataList = arrayListOf<ChainsBean>()
    /**
     * Created lazily on first access, which happens in init when it is attached to the
     * RecyclerView.
     */
    private val adapter by lazy { MerchantAdapter(dataList) }
    private var merchantId: String = ""
    private var dialog: Dialog? = null
    override fun init() {
        binding.titleBar.tvBarTitle.text = ""
        binding.titleBar.ivBack.setOnClickListen { finish() }
        // The extra must be present; a missing merchantId throws here because of the non-null
        // assertion.
        merchantId = intent.getStringExtra("merchantId")!!
        binding.rvContent.adapter = adapter
        getMoreMerchant()
    }

    override fun initListener() {
        // Receives the tapped row position, and the phone number is read from dataList before call
        // permission is requested.
        adapter.phoneBtnListener = {
            val phone = dataList[it].phone
            PermissionManger().with(this@MultiMerchantActivity)
                .request(arrayOf(Manifest.permission.CALL_PHONE))
                .callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }

                    override fun fail(permissions: ArrayList<String>) {
                        showMsg(this@MultiMerchantActivity, "缺少必要权限，请前往设置中开启")
                    }
                })
        }
        adapter.adressBtnListener = {
            val data = dataList[it]
            showDialog(
                data.address,
                data.longitude.toDouble(),
                data.latitude.toDouble()
            )
        }
    }

    private fun getMoreMerchant() {
        val lat = RepositoryManger.shareMangerPre.latitude
        val lng = RepositoryManger.shareMangerPre.longitude
        requestServer({
            RepositoryManger.service.getMoreMerchant(merchantId, lat, lng)
        }) {
            dataList.clear()
            // Every store in the response gets the response's single openingHours value copied
            // into its opentime before display.
            it.listChains.forEachIndexed { index, t ->
                t.opentime = it.openingHours
            }
            dataList.addAll(it.listChains)
            // The whole list is replaced, so the full data-set notification is used rather than
            // per-item updates.
            adapter.notifyDataSetChanged()
        }
    }

    private fun showDialog(address: String, lng: Double, lat: Double) {
        // The Dialog object is kept across taps, but its content view is inflated again on each
        // call, so the listeners capture the current address and coordinates.
        if (dialog == null) {
            dialog = Dialog(this, R.style.dialog)
        }
        val inflater1: LayoutInflater = LayoutInflater.from(this)
        val holder: View = inflater1.inflate(R.layout.dialog_intent_thirdmap, null)
        var gaode = holder.findViewById<TextView>(R.id.tv_gaode_map)
        var tencentMap = holder.findViewById<TextView>(R.id.tv_tencent_map)
        var baiduMap = holder.findViewById<TextView>(R.id.tv_baidu_map)
        var cancel = holder.findViewById<TextView>(R.id.tv_cancel)
        dialog!!.setContentView(holder)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)

        gaode.setOnClickListener {
            // 高德地图
            ThirdPartyMapsGuide.goToGaoDeMap(
                this,
                lng, lat
            )
            // Each map choice dismisses the dialog after handing the coordinates to the helper.
            dialog!!.dismiss()
        }
        tencentMap.setOnClickListener {
            // 腾讯地图
            ThirdPartyMapsGuide.goToTencentMap(
                this,
                address, lng, lat
            )
            dialog!!.dismiss()
        }

        baiduMap.setOnClickListener {
            // 百度地图
            ThirdPartyMapsGuide.baiduMap(
                this,
                lng, lat
            )
            dialog!!.dismiss()
        }

        cancel.setOnClickListener {
            dialog!!.dismiss()
        }
        // Anchors the dialog at the bottom and sets its width to the display width so it spans the
        // screen.
        dialog!!.getWindow()?.setGravity(Gravity.BOTTOM)
        val display = windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams? = dialog!!.getWindow()?.getAttributes()
        if (lp != null) {
            lp.width = display.width
        }
        dialog!!.getWindow()?.setAttributes(lp)
        dialog!!.show()
    }

}

/*
 * Shows the cart items chosen for checkout with their totals and a delivery address, then submits
 * an order and opens a payment dialog. init copies ShopCartActivity.selectList and the price
 * extras into the list, then loads the saved addresses and shows the first one. The address picker
 * can replace it when it returns result 18. Submitting needs a non-empty addressId and sends
 * per-store sku id lists plus one joined cart number string. On success it shows ToPayDialog and
 * posts a cart update event, and a later PAY_SUCCESS event closes that dialog.
 */
package com.briravio.market.business.order.ui

import android.content.Intent
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.AppEventCode
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.ui.ReceiptAddressActivity
import com.briravio.market.business.mine.ui.ShopOrderActivity
import com.briravio.market.business.order.adapter.ConfirmOrderAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AddressInfo
import com.briravio.market.data.net.been.ShopCart
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityConfirmOrderBinding
import com.briravio.market.formatTow
import com.briravio.market.wigth.ToPayDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmOrderActivity : BaseBindingActivity<ActivityConfirmOrderBinding>() {
    var toPayDialog: ToPayDialog? = null
    private var addressId = ""
    override fun init() {
        // Registers with EventBus so that onEventCallBack can receive the PAY_SUCCESS event while
        // this screen is alive.
        registerEventBus()
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.titleBar.tvBarTitle.text = "确认订单"
        binding.rvContent.adapter = adapter
        // Both price extras are asserted with !!, so starting this screen without them throws. The
        // selected carts are copied into dataList rather than kept as the same list.
        setOrderInfo(
            ShopCartActivity.selectList,
            intent.getStringExtra("sumprice")!!,
            intent.getStringExtra("sumSalePrice")!!
        )
        getAddressInfo()
    }


    override fun initListener() {
        binding.clAddress.setOnClickListen {
            startActivityForResult(
                newIndexIntent(this, ReceiptAddressActivity::class.java)
                    .putExtra("intentType", 1), 17
            )
        }
        binding.tvUpload.setOnClickListen {
            // addressId stays empty until setAddressInfo runs, either with the first server
            // address or with the one returned by the picker.
            if (addressId.isEmpty()) {
                showMsg(this, "请先添加收货地址")
            } else {
                val params = ArrayList<ShopParam.Params>()
                val sb = StringBuilder()
                // For example, store 5 holding sku 11 (cart A) and sku 12 (cart B) yields
                // Params(5, "11,12"), and its cart numbers are added as "A,B," to the shared
                // builder.
                dataList.forEach{
                    val skuIds = StringBuilder()
                    it.shopCartExtList.forEach{
                        skuIds.append("${it.skuId},")
                        sb.append("${it.shopCartNo},")
                    }
                    // Drops the trailing comma left by the loop.
                    skuIds.delete(skuIds.length-1, skuIds.length)
                    params.add(ShopParam.Params(it.storeId,skuIds.toString()))

                }
                // Trims the final comma from the cart numbers joined across all stores.
                sb.delete(sb.length-1, sb.length)
                val shopCartNo=sb.toString()
                createShopOrder(addressId, shopCartNo, params)
            }
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 17 is the request code used when opening ReceiptAddressActivity, and only result code 18
        // is read as a chosen address carrying a serialized AddressInfo under "data".
        if (requestCode == 17 && resultCode == 18) {
            setAddressInfo(data?.getSerializableExtra("data") as AddressInfo)
        }
    }

    private var dataList = ArrayList<ShopCart>()
    private val adapter by lazy { ConfirmOrderAdapter(dataList) }
    private fun setOrderInfo(
        dataList: ArrayList<ShopCart>,
        sumprice: String,
        sumSalePrice: String
    ) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        adapter.notifyDataSetChanged()
        binding.tvMoney.text = "¥$sumprice"
        binding.tvPayMoney.text = "实付金额 ¥$sumSalePrice"
        // The discount is the original total minus the sale total, so "100.00" and "85.50" show ¥
        // followed by formatTow of 14.5.
        binding.tvExcellence.text = "¥" + formatTow(sumprice.toFloat() - sumSalePrice.toFloat())
    }

    private fun setAddressInfo(addressInfo: AddressInfo) {
        addressId = addressInfo.addressId
        binding.tvAddress.visibility = View.VISIBLE
        binding.tvName.text = "${addressInfo.receiverName}  ${addressInfo.telephone}"
        var address: String
        // Joins the parts with no separators: province, then city and district when present, then
        // the detail address.
        if (addressInfo.cityName.isNullOrEmpty()) {
            address = addressInfo.provinceName
        } else {
            address = addressInfo.provinceName + addressInfo.cityName
        }
        if (!addressInfo.districtName.isNullOrEmpty()) {
            address += addressInfo.districtName
        }
        address += addressInfo.detailAddr
        binding.tvAddress.text = address
    }

    private fun createShopOrder(addressId: String, shopCartNo: String, shopList: ArrayList<ShopParam.Params>) {
        requestServer(this, {
            // The source field is always sent as 2 from this screen.
            RepositoryManger.service.createShopOrder(ShopParam(addressId, shopCartNo, shopList,2))
        }, {
            // The dialog charges the sumSalePrice extra, and its callback opens the order list and
            // closes this screen.
            toPayDialog = ToPayDialog(
                this,
                it.orderNo,
                it.orderId,
                intent.getStringExtra("sumSalePrice")!!,
                "",
                true
            ) {
                startActivity(newIndexIntent(this, ShopOrderActivity::class.java))
                finish()
            }
            toPayDialog?.showNow(supportFragmentManager, "toPay")
            // Tells subscribers to reload the shopping cart after the order is created.
            EventBus.getDefault().post(EventSimple<Any>(AppEventCode.UPDATE_SHOP_CART_LIST))

        }, {
            showMsg(this, it)
        })
    }

    private fun getAddressInfo() {
        requestServer(this, {
            RepositoryManger.service.getAddressList()
        }, {
            // With no saved address, the name line shows a prompt and addressId stays empty, so
            // submitting only shows a message.
            if (it.size <= 0) {
                binding.tvName.text = "请先获取地址"
                binding.tvAddress.visibility = View.GONE
            } else {
                setAddressInfo(it[0])
            }

        }, {
            showMsg(this, it)
        })
    }

    /**
     * Request body for createShopOrder: shopCartNos holds the comma-joined cart numbers of every
     * store, and shopList holds one entry per store.
     */
    data class ShopParam(val addressId: String, val shopCartNos: String, val shopList: ArrayList<Params>, val source:Int) {
        data class Params(val storeId: Int, val skuIds: String)
    }

    /**
     * Runs on the main thread because dismissing the dialog touches the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.PAY_SUCCESS -> {
                toPayDialog?.dismiss()
            }
        }
    }
}

/*
 * Confirms the purchase of one SKU. It reads skuId and quantity from the launching intent, asks
 * the server for an order preview and fills the goods, price and address views. Submitting creates
 * the order and shows a payment dialog. The address comes from the preview response or from
 * ReceiptAddressActivity, returned through onActivityResult. addressId and sumSalePrice are
 * written by those steps and read when the order is created. A PAY_SUCCESS EventBus event
 * dismisses the dialog, whose dismiss handler opens ShopOrderActivity and finishes this screen.
 */
package com.briravio.market.business.order.ui

import android.content.Intent
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.AppEventCode
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.ui.ReceiptAddressActivity
import com.briravio.market.business.mine.ui.ShopOrderActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AddressInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityPayGoodsBinding
import com.briravio.market.formatTow
import com.briravio.market.wigth.ToPayDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayGoodsActivity : BaseBindingActivity<ActivityPayGoodsBinding>() {

    var toPayDialog: ToPayDialog? = null
    /**
     * Stays empty until setAddressInfo runs, and submission is refused while it is empty.
     */
    private var addressId = ""
    /**
     * -1 is kept when the intent carries no skuId, and it is then sent to the server unchanged.
     */
    private var skuId = -1
    /**
     * Payable total copied from the preview response and handed to the payment dialog; it is still
     * empty if the order is created before the preview returns.
     */
    var sumSalePrice = ""
    private var num = 1

    override fun init() {
        registerEventBus()
        binding.titleBar.apply {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "确认订单"
        }
        skuId = intent.getIntExtra("skuId", -1)
        num = intent.getIntExtra("num", 1)
        getShopInfo(skuId, num)
    }

    override fun initListener() {
        binding.clAddress.setOnClickListen {
            // Request code 17 is matched in onActivityResult, together with result code 18.
            startActivityForResult(
                newIndexIntent(this, ReceiptAddressActivity::class.java)
                    .putExtra("intentType", 1), 17
            )
        }

        binding.tvUpload.setOnClickListen {
            if (addressId.isEmpty()) {
                showMsg("请先添加收货地址")
            } else {
                createGoodsOrder(addressId, skuId, num)
            }
        }
    }

    private fun getShopInfo(skuId: Int, num: Int) {
        requestServer(this, { RepositoryManger.service.confirmShopOrder(skuId, num) }, {
            with(it.orderGoods) {
                binding.tvTitle.text = this.storeName
                binding.tvMoney.text = "¥$sumPrice"
                binding.tvPayMoney.text = "实付金额 ¥$sumSalePrice"
                ImageLoader.with(binding.ivCover.context).centerCrop().url(addServerHead(skuImg))
                    .show(binding.ivCover)
                binding.tvShopName.text = skuName
                binding.tvPrice.text = "¥$salePrice"
                binding.tvSynopsis.text = attrValue
                binding.tvNum.text = "x$num"
                // The qualified this is needed because inside with(orderGoods) the bare name
                // resolves to the goods field; this line copies that value into the activity.
                this@PayGoodsActivity.sumSalePrice = this.sumSalePrice
                // Shows the saving as sumPrice minus sumSalePrice, for example "120" and "99.5"
                // give 20.5 before formatTow; both strings must parse as floats.
                binding.tvExcellence.text =
                    "¥${formatTow(sumPrice.toFloat() - this.sumSalePrice.toFloat())}"
            }
            // With no saved address, a prompt replaces the name and the address line is hidden, so
            // addressId stays empty and submission is blocked.
            if (it.tAddress == null) {
                binding.tvName.text = "请先获取地址"
                binding.tvAddress.visibility = View.GONE
            } else {
                setAddressInfo(it.tAddress)
            }
        }, { eMsg ->
            showMsg(eMsg)
        }
        )
    }

    private fun setAddressInfo(addressInfo: AddressInfo) {
        addressId = addressInfo.addressId
        binding.tvName.text = "${addressInfo.receiverName}  ${addressInfo.telephone}"
        // Parts are joined without separators, and city and district are skipped when null or
        // empty; province "A", district "B" and detail "C" give "ABC".
        var address = addressInfo.provinceName
        if (!addressInfo.cityName.isNullOrEmpty()) {
            address += addressInfo.cityName
        }
        if (!addressInfo.districtName.isNullOrEmpty()) {
            address += addressInfo.districtName
        }
        address += addressInfo.detailAddr
        binding.tvAddress.text = address
        binding.tvAddress.visibility = View.VISIBLE
    }

    private fun createGoodsOrder(addressId: String, skuId: Int, num: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["addressId"] = addressId
        hashMap["skuId"] = skuId
        // The source value 2 is always sent with every order.
        hashMap["source"] = 2
        hashMap["num"] = num
        requestServer(this, { RepositoryManger.service.createGoodsOrder(hashMap) }, {
            // Kept in a field so onEventCallBack can dismiss it after payment.
            toPayDialog = ToPayDialog(
                this,
                it.orderNo,
                it.orderId,
                sumSalePrice,
                "",
                onDismissListener = {
                    startActivity(newIndexIntent(this, ShopOrderActivity::class.java))
                    finish()
                })
            toPayDialog?.showNow(this.supportFragmentManager, "toPay")
        }, { eMsg -> showMsg(eMsg) })
    }

    /**
     * Delivered on the main thread, so dismissing the dialog touches the UI safely; it is
     * registered in init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.PAY_SUCCESS -> {
                toPayDialog?.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            17 -> {
                // Result code 18 means an address was picked, and it replaces the one shown,
                // including addressId.
                if (resultCode == 18) {
                    val address = data?.getSerializableExtra("data") as AddressInfo
                    setAddressInfo(address)
                }
            }
        }
    }
}

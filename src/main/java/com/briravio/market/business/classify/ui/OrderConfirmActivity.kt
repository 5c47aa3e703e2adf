/*
 * Shows an order-confirmation screen for one goods item: it loads the item by id, lays the screen
 * out for either an "organize" group item or a "common" item, lets the buyer change the quantity
 * of common items, then creates an order and opens a payment dialog. Control runs from init into
 * getGoodsDetailById and, when a spell id is present, on into getSpellInfo; the buy button runs
 * createProductOrder, then getEnablePayType, then ToPayDialog. The click handlers read stockNum
 * and currentPrice, which only the detail response fills, so buying is refused until that response
 * arrives. A PAY_SUCCESS event from EventBus opens PaySuccessActivity with the merchant
 * coordinates and order id kept from earlier responses.
 */
package com.briravio.market.business.classify.ui

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.AppEventCode
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.ui.PaySuccessActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.OrderSpellParam
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityOrderConfirmBinding
import com.briravio.market.wigth.ToPayDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderConfirmActivity : BaseBindingActivity<ActivityOrderConfirmBinding>() {
    private var goodsId = ""
    /**
     * Read from the intent in init; the literal text "null" is treated the same as having no
     * spell.
     */
    private var spellId = ""

    /**
     * Starts at 1 and is changed only by the plus and minus buttons, whose controls are hidden for
     * organize items.
     */
    private var goodsNum = 1
    /**
     * Stays null until the detail response's promotionPrice is parsed, and is used as the unit
     * price when the quantity changes.
     */
    private var currentPrice: Double? = null
    private var money = ""
    /**
     * Set from the createOrder response and read later when PAY_SUCCESS arrives.
     */
    private var orderId = ""

    /**
     * -1 means the detail has not loaded yet, so the stockNum > 0 check refuses to buy both before
     * loading and when stock is 0.
     */
    private var stockNum = -1
    /**
     * Merchant coordinates from the detail response, passed on to PaySuccessActivity.
     */
    private var lat = ""
    private var lng = ""
    /**
     * Kept in a field so the PAY_SUCCESS handler can dismiss the dialog once payment succeeds.
     */
    var toPayDialog: ToPayDialog? = null
    override fun init() {
        // Registration is needed so that onEventCallBack receives the payment result.
        registerEventBus()
        binding.titleBar.apply {
            tvBarTitle.text = "订单确认"
            ivBack.setOnClickListen {
                finish()
            }
        }

        goodsId = intent.getStringExtra("goodsId")
        spellId = intent.getStringExtra("spellId")

        getGoodsDetailById(goodsId)

    }

    override fun initListener() {
        binding.tvAddBtn.setOnClickListen {
            goodsNum += 1
            binding.tvShowNum.text = "$goodsNum"
            // The total is rebuilt from the unit price and the new count, with 2 passed to
            // SystemUtil.mul.
            binding.tvBuyPrice.text = "${currentPrice?.let { SystemUtil.mul(it, goodsNum, 2) }}"
        }
        binding.tvMinusBtn.setOnClickListen {
            // The count never drops below 1, but the price is recomputed on every tap.
            if (goodsNum > 1) {
                goodsNum -= 1
                binding.tvShowNum.text = "$goodsNum"
            }
            binding.tvBuyPrice.text = "${currentPrice?.let { SystemUtil.mul(it, goodsNum, 2) }}"
        }
        binding.tvBuyNow.setOnClickListen {
            if (stockNum > 0) {
                // With a real spell id the order is tied to that spell; otherwise it is created
                // with an empty bizId.
                if (spellId != "null") {
                    createProductOrder(spellId, goodsId, "$goodsNum")
                } else {
                    createProductOrder("", goodsId, "$goodsNum")
                }
            } else {
                showMsg(this, "该商品暂无库存")
            }
        }
    }


    private fun getGoodsDetailById(goodsId: String) {
        // The user's stored location is sent with the goods id in the detail request.
        val lat = RepositoryManger.shareMangerPre.latitude
        val lon = RepositoryManger.shareMangerPre.longitude
        requestServer({
            RepositoryManger.service.getGoodsDetailById(goodsId, lat, lon)
        }) {
            // Goods types other than "organize" and "common" leave these views unchanged, but the
            // shared fields below are still filled.
            when (it.goodsType) {
                "organize" -> {
                    binding.apply {
                        tvSpellPerson.text = "${it.maxScope}人局"
                        // Indents only the first line of the name by 115 px; the common branch
                        // sets a margin of 0 so the indent is removed again.
                        var mSpan = LeadingMarginSpan.Standard(115, 0)
                        // 构建一个SpannableString对象
                        var string = SpannableString(it.name)
                        string.setSpan(
                            mSpan, 0, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        tvMerchantName.text = string
                        spellInfoLayout.visibility = View.VISIBLE
                        // Group items hide the quantity controls, so goodsNum stays at 1 for them.
                        tvMinusBtn.visibility = View.GONE
                        tvShowNum.visibility = View.GONE
                        tvAddBtn.visibility = View.GONE
                        spellInfoLayout.visibility = View.VISIBLE
                        ruleLayout.visibility = View.VISIBLE
                    }
                }
                "common" -> {
                    binding.apply {
                        tvSpellPerson.text = ""

                        var mSpan = LeadingMarginSpan.Standard(0, 0)
                        // 构建一个SpannableString对象
                        var string = SpannableString(it.name)
                        string.setSpan(
                            mSpan, 0, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        tvMerchantName.text = string
                        tvMinusBtn.visibility = View.VISIBLE
                        tvShowNum.visibility = View.VISIBLE
                        tvAddBtn.visibility = View.VISIBLE
                        spellInfoLayout.visibility = View.GONE
                        ruleLayout.visibility = View.GONE
                        // Only common items show the promotion price here; for organize items
                        // getSpellInfo writes the prices.
                        binding.tvBuyPrice.text = it.promotionPrice
                        binding.tvSalePrice.text = it.promotionPrice
                    }
                }
            }
            money = it.promotionPrice
            binding.tvApplicableMerchant.text = it.merchantsDto.mname
            binding.tvOldPrice.text = "¥" + it.originalPrice
            // This assignment adds strike-through to the existing paint flags.
            binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // Parsed so the plus and minus handlers can multiply it by goodsNum.
            currentPrice = it.promotionPrice.toDouble()
            stockNum = it.totalQuantity.toInt()
            if (it.isAnytimeBack) {
                binding.tv.visibility = View.VISIBLE
                binding.tv.text = "随时退"
            } else {
                binding.tv.visibility = View.GONE
            }
            if (it.isFreeAppointment) {
                binding.tv1.text = "免预约"
                binding.tv1.visibility = View.VISIBLE
            } else {
                binding.tv1.visibility = View.GONE
            }
            if (it.isOverdueBack) {
                binding.tv2.text = "过期可退"
                binding.tv2.visibility = View.VISIBLE
            } else {
                binding.tv2.visibility = View.GONE
            }

            // The invoice tag shows only when isSelfTicket is the string "0".
            if (it.merchantsDto.isSelfTicket == "0") {
                binding.tv3.visibility = View.VISIBLE
                binding.tv3.text = "可开票"
            } else {
                binding.tv3.visibility = View.GONE
            }
            this.lat = it.merchantsDto.latitude
            lng = it.merchantsDto.longitude

            ImageLoader
                .with(binding.ivShopLogo.context)
                .round(ScreenUtil.dip2px(5F))
                .centerCrop()
                .url(it.imgUrl)
                .show(binding.ivShopLogo)
            ImageLoader
                .with(binding.ivStorePic.context)
                .circleCrop()
                .url(it.merchantsDto.portrait)
                .show(binding.ivStorePic)
            // A missing timestamp falls back to 0 ("000".toLong() is 0), so a null begin time is
            // formatted as the epoch date rather than failing.
            val validTimeBegin =
                DateUtil.timeStampToYearMothDay(it.validTimeBegin?.toLong() ?: "000".toLong())
            val validTimeEnd =
                DateUtil.timeStampToYearMothDay(it.validTimeEnd?.toLong() ?: "000".toLong())
            binding.tvDateTime.text = "$validTimeBegin-$validTimeEnd"
            // The spell request starts only after the detail has been applied, so the spell's
            // averagePrice overwrites the promotion price in the price views.
            if (!TextUtils.isEmpty(spellId) && spellId != "null") {
                getSpellInfo(spellId)
            }

            Log.e("发的GV发送对方", it.toString())
        }
    }

    private fun getSpellInfo(id: String) {
        requestServer({
            RepositoryManger.service.getSpellInfo(id)
        }) {
            Log.e("获取组局信息接口", it.toString())
            binding.tvNumPerson.text = it.personNumber
            // Type codes 1, 2 and 3 map to the three group kinds; any other code keeps the
            // previous text.
            when (it.type) {
                "1" -> {
                    binding.tvTypeContent.text = "男生局"

                }
                "2" -> {
                    binding.tvTypeContent.text = "混搭局"
                }
                "3" -> {
                    binding.tvTypeContent.text = "女生局"
                }
            }
            binding.tvTimeContent.text = it.appointTime
            binding.tvAddressContent.text = it.address
            binding.tvRemarkContent.text = it.remark
            // tvSalePrice gets a "¥" prefix, while tvBuyPrice keeps the bare number because
            // getEnablePayType reads it as the amount to pay.
            binding.tvSalePrice.text = "¥" + it.averagePrice
            binding.tvBuyPrice.text = it.averagePrice
        }
    }

    /**
     * The server's response is the new order id as a string, and it is passed straight to the
     * pay-type lookup.
     */
    private fun createProductOrder(bizid: String, goodsId: String, quantity: String) {
        val param = OrderSpellParam()
        param.bizId = bizid
        param.goodsId = goodsId
        param.quantity = quantity
        requestServer({
            RepositoryManger.service.createOrder(param)
        }) {
            this.orderId = it
            getEnablePayType(it)
            Log.e("gfdfhfdh", it)
        }
    }

    private fun getEnablePayType(orderId: String) {
        requestServer({
            RepositoryManger.service.getEnablePayType(orderId)
        }) {
            var typeList = ""
            // Two or more products give "both"; otherwise the first product's code decides, so a
            // list holding only alipay gives "alipay" and an empty list gives "".
            if (it.payProductList.size >= 2) {
                typeList = "both"
            } else {
                typeList = if (it.payProductList.firstOrNull()?.productCode == "wxpay") {
                    "wxpay"
                } else if (it.payProductList.firstOrNull()?.productCode == "alipay") {
                    "alipay"
                } else {
                    ""
                }
            }
            // The amount handed to the dialog is whatever tvBuyPrice shows. Depending on which
            // write came last, that is the promotion price, the bare result of SystemUtil.mul,
            // or the spell's averagePrice.
            val money = binding.tvBuyPrice.text.toString()
            // The dialog's callback closes this screen.
            toPayDialog = ToPayDialog(this, "", orderId, money, typeList) {
                finish()
            }
            // showNow commits the fragment at once instead of scheduling the commit for later.
            toPayDialog?.showNow(supportFragmentManager, "toPay")
            Log.e("gfdfhfdh", it.toString())
        }
    }

    /**
     * MAIN thread mode makes the handler run on the UI thread, which startActivity and dismissing
     * the dialog need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.PAY_SUCCESS -> {

                startActivity(
                    newIndexIntent(this, PaySuccessActivity::class.java)
                        .putExtra("dimension", lat)
                        .putExtra("longitude", lng)
                        .putExtra("orderId", orderId)
                )
                // The dialog is dismissed after PaySuccessActivity has been started, using the
                // orderId and coordinates stored earlier.
                toPayDialog?.dismiss()

            }
        }
    }
}

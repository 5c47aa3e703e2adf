/*
 * Shows one order's package details for the write-off flow and lets the user confirm the
 * write-off, call the store or open a map app for directions. init reads the order id from the
 * intent and calls getOrderDetail, whose success callback fills every view, stores the merchant
 * ids and coordinates in fields, and then calls getMoreMerchant. The click handlers set in
 * initListener read those fields, so until the detail arrives they still hold empty strings. A
 * confirmed write-off goes through destroyOrders, which on success reloads the detail so the
 * labels match the order's new state.
 */
package com.briravio.market.business.mine.ui

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.adapter.SetMealAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.WebClient
import com.briravio.market.data.net.been.ChainsBean
import com.briravio.market.data.net.been.DestroyParam
import com.briravio.market.data.net.been.GoodsInclude
import com.briravio.market.data.net.been.SmsYzmBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityScanDestroyBinding
import com.briravio.market.util.ThirdPartyMapsGuide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScanDestroyActivity : BaseBindingActivity<ActivityScanDestroyBinding>() {
    /**
     * Id of the order shown here, taken from the intent extra and sent with both the detail
     * request and the write-off request.
     */
    var orderId =""

    override fun init() {
        binding.titleBar.tvBarTitle.text="核销套餐"
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        // Precondition: the starting intent must carry an "id" string extra, since the non-null
        // assertion throws a NullPointerException when it is absent.
        orderId = intent.getStringExtra("id")!!
        // Reading adapter here creates the lazy SetMealAdapter over dataList, which getOrderDetail
        // refills later.
        binding.rvContent.adapter = adapter
        getOrderDetail()
    }

    override fun initListener() {
        binding.tvDestroyBtn.setOnClickListen {
            // The write-off runs only from the dialog button wired below; dismissing the dialog
            // any other way sends no request.
            AlertDialog.Builder(this@ScanDestroyActivity)
                .setMessage("确定核销吗？")
                .setNegativeButton("确定",object : DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface?, i: Int) {
                        destroyOrders(orderId)
                    }
                }).show()
        }
        binding.ivCallPhone.setOnClickListen {
            // storeId is filled from the detail response, so a tap before the detail loads passes
            // an empty string.
            getStorePhone(storeId)
        }
        binding.ivNavigationBtn.setOnClickListen {
            // The address text and the two coordinate fields come from the last detail response;
            // showMapDialog takes longitude before latitude.
            showMapDialog(binding.tvAddress.text.toString(),merchantLog,merchantLat)
        }
    }




    /**
     * The button status fields are set only by getOrderDetail's status switch, which writes the
     * values "again", "toComment", "cannotClick", "lookComment", "cancelOrder", "payNow" or "".
     */
    private var leftBtnStatus = ""
    private var rightBtnStatus = ""
    private var backMoneyStatus=""
    private var orderGoodsId = ""
    private var storeId = ""
    private var innerMerchantsId = ""
    /**
     * Latitude and longitude are kept as the raw strings from the response, and showMapDialog
     * parses them before use.
     */
    private var merchantLat = ""
    private var merchantLog = ""

    /**
     * Branch stores for the merchant, replaced whole on each getMoreMerchant reply; only its size
     * is shown.
     */
    private val merchantList = arrayListOf<ChainsBean>()
    private val dataList = arrayListOf<GoodsInclude>()
    private val adapter by lazy {
        SetMealAdapter(this, dataList)
    }
    /**
     * Loads the order with the stored device latitude and longitude, then maps its status string
     * to a label, the visibility of the pay and consume time rows, and the button status fields; a
     * status outside "0" to "6" leaves all of these unchanged.
     */
    private fun getOrderDetail() {
        showLoadingDialog()
        val latitude = RepositoryManger.shareMangerPre.latitude
        val longitude = RepositoryManger.shareMangerPre.longitude
        requestServer(this, {
            RepositoryManger.service.getOrderDetail(latitude, longitude, orderId)
        }, {
            when (it.status) {
                "1" -> {
                    binding.tvOrderStatus.text = "待使用"
                    binding.tvPayTimeContent.visibility = View.VISIBLE
                    binding.tvConsumeTime.visibility = View.GONE
                    rightBtnStatus = ""
                }
                "2" -> {
                    binding.tvOrderStatus.text = "已取消"
                    binding.tvPayTimeContent.visibility = View.GONE
                    binding.tvConsumeTime.visibility = View.GONE
                    rightBtnStatus = "again"
                }
                "3" -> {
                    binding.tvOrderStatus.text = "已失效"
                    binding.tvPayTimeContent.visibility = View.VISIBLE
                    binding.tvConsumeTime.visibility = View.GONE
                    rightBtnStatus = "again"
                }
                "4" -> {
                    binding.tvOrderStatus.text = "待评价"
                    binding.tvPayTimeContent.visibility = View.VISIBLE
                    binding.tvConsumeTime.visibility = View.VISIBLE
                    leftBtnStatus = "again"
                    // For status "4" the right button depends on evaluateStatus: "0" gives
                    // "toComment", "1" gives "cannotClick", and any other value keeps the previous
                    // rightBtnStatus.
                    if (it.evaluateStatus == "0") {
                        rightBtnStatus = "toComment"
                    } else if (it.evaluateStatus == "1") {
                        rightBtnStatus = "cannotClick"
                    }
                }
                "5" -> {
                    binding.tvOrderStatus.text = "已完成"
                    binding.tvPayTimeContent.visibility = View.VISIBLE
                    binding.tvConsumeTime.visibility = View.VISIBLE
                    if (it.evaluateStatus == "2") {
                        leftBtnStatus = "lookComment"
                    }
                }
                "6" -> {
                    binding.tvOrderStatus.text = "已退款"
                    binding.tvPayTimeContent.visibility = View.VISIBLE
                    binding.tvConsumeTime.visibility = View.VISIBLE
                    rightBtnStatus = "again"
                }
                "0" -> {
                    binding.tvOrderStatus.text = "待付款"
                    binding.tvPayTimeContent.visibility = View.GONE
                    binding.tvConsumeTime.visibility = View.GONE
                    leftBtnStatus = "cancelOrder"
                    rightBtnStatus = "payNow"
                }
            }
            backMoneyStatus = it.refundStatus
            // The refund label is set only for status "1" or "3"; refundStatus "1" or any unlisted
            // value leaves the label text as it was.
            if(it.status =="1" || it.status=="3"){
              //退款状态
                when (it.refundStatus) {
                    "0"-> binding.tvRefundStatus.text = "申请退款"
                    "2"->  binding.tvRefundStatus.text = "退款成功"
                    "3"-> binding.tvRefundStatus.text = "退款中"
                    "1"->  {

                    }
                }
            }
            //套餐内容
            ImageLoader.with(binding.ivSealCover.context).errorRes(R.color.bg_gray)
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .url(it.goodsImg ?: "")
                .show(binding.ivSealCover)
            binding.tvFoodsName.text = it.title
            binding.tvPrice.text ="¥"+ it.price
            binding.tvOldPrice.text ="¥"+ it.orgPrice
            // Strike-through is added to the existing paint flags, which are kept.
            binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvTotalNum.text = "×" + it.quantity
            // These ids and coordinates are what the phone and navigation handlers read later; a
            // null chainId is stored as an empty string.
            storeId = it.merchantId
            innerMerchantsId = it.chainId ?: ""
            orderGoodsId = it.goodsId
            merchantLat = it.merchantDimension
            merchantLog = it.merchantLongitude
            binding.tvUserRule.text = it.useRole
            // Each of the four tags is shown with its text only when its flag holds; invoice is a
            // string and counts only when it equals "1".
            if(it.isFreeAppointment){
                binding.tv1.text = "免预约"
                binding.tv1.visibility =View.VISIBLE
            }else{
                binding.tv1.visibility =View.GONE
            }
            if(it.isAnytimeBack){
                binding.tv2.visibility =View.VISIBLE
                binding.tv2.text = "随时退"
            }else{
                binding.tv2.visibility =View.GONE
            }
            if(it.isOverdueBack){
                binding.tv3.visibility =View.VISIBLE
                binding.tv3.text = "过期退"
            }else{
                binding.tv3.visibility =View.GONE
            }
            if(it.invoice =="1"){
                binding.tv4.visibility =View.VISIBLE
                binding.tv4.text = "可开票"
            }else{
                binding.tv4.visibility =View.GONE
            }
            if(it.moreAddress){
                binding.tvMoreStore.visibility = View.VISIBLE
            }else{
                binding.tvMoreStore.visibility = View.GONE
            }
            binding.qrCodeLayout.visibility = View.GONE
            if(it.moreAddress){
                binding.tvMoreStore.visibility = View.VISIBLE
            }else{
                binding.tvMoreStore.visibility = View.GONE
            }
            // The list is cleared before adding so a reload after a write-off replaces the rows
            // instead of appending to them.
            dataList.clear()
            dataList.addAll(it.goodsContentList)
            adapter.notifyDataSetChanged()

            ImageLoader.with(binding.ivBusiness.context).errorRes(R.color.bg_gray)
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .url(it.merchantImg ?: "")
                .show(binding.ivBusiness)
            // Null image URLs are written back on the bean as empty strings after the loaders
            // already used the same fallback.
            it.merchantImg = it.merchantImg?:""
            it.goodsImg = it.goodsImg ?: ""
            binding.tvBusinessName.text =  it.merchantName
            binding.tvOpenTime.text = it.useTime
            binding.tvAddress.text = it.address
            // A missing timestamp falls back to "000" or "0", which toLong turns into 0, so
            // DateUtil receives 0 rather than a null; createTime has no fallback and is parsed as
            // it stands.
            val time1 = DateUtil.timeStampToYearMothDay(
                (it.validTimeBegin ?: "000").toLong()
            )
            val time2 = DateUtil.timeStampToYearMothDay(
                (it.validTimeEnd ?: "000").toLong()
            )
            var time3 = DateUtil.timeStampToYearMothDayTime(
                (it.validTimeEnd ?: "000").toLong()
            )
            binding.tvEndTime.text = "截止日期:$time3"
            binding.tvValidityTime.text = "$time1-$time2"
            binding.tvUseTime.text = "营业中:"+it.useTime
            binding.tvOrderIdContent.text = it.orderNo
            binding.tvConsumeTimeContent.text = DateUtil.timeStampToYearMothDayTime(
                (it.verifyTime ?: "0").toLong()
            )
            binding.tvPayTimeContent.text = DateUtil.timeStampToYearMothDayTime(
                (it.payTime ?: "0").toLong()
            )
            binding.tvCreateTimeContent.text = DateUtil.timeStampToYearMothDayTime(
                (it.createTime).toLong()
            )
            binding.tvNumInfo.text = "×"+it.quantity
            binding.tvTotalPriceInfo.text ="¥"+ it.orderAmount
            binding.tvPayAmountInfo.text ="¥"+ it.actualAmount
            // The branch count is fetched as a second request after the detail has been applied,
            // using the merchant id just read.
            getMoreMerchant(it.merchantId)
           dismissLoadingDialog()
        }, {
            // On a failed detail request the user sees the message and the screen closes, because
            // nothing here can be shown without the order.
            showMsg(this,
                "当前用户没有查看订单详情的权限"
            )
        dismissLoadingDialog()
        finish()
    },{


    })

}


    /**
     * Sends the write-off for one order with the login token, platform, MAC address and app
     * version, and handles the reply in Retrofit callbacks.
     */
    fun destroyOrders(orderId:String) {
        var destroyParam = DestroyParam()
        destroyParam.orderId = orderId
        // This call goes through WebClient rather than requestServer, so it shows no loading
        // dialog, and a transport failure is reported.
        WebClient.getInstance().destroyOrder(RepositoryManger.shareManger.token, "","android", SystemUtil.macAddress, SystemUtil.versionName,destroyParam).enqueue(object :
            Callback<SmsYzmBean> {
            override fun onFailure(call: Call<SmsYzmBean>, t: Throwable) {
                Log.i("onFailure", t.toString())
                showMsg(this@ScanDestroyActivity, "核销失败")
            }

            override fun onResponse(call: Call<SmsYzmBean>, response: Response<SmsYzmBean>) {
                Log.i("response", response.toString())
                // Only an HTTP 200 with a parsed body reaches the code check; any other HTTP code
                // shows the generic failure message.
                if (response.code() == 200 && response.isSuccessful) {
                    val bean = response.body()!!
                    Log.i("WebClient返回数据", response.body().toString())
                    // Code 0 is success: the detail is reloaded so the labels follow the new
                    // status, and the write-off button is hidden. Code 1080812004 shows the
                    // server's message, and any other code shows nothing.
                    if (bean.code == 0) {
                        showMsg(this@ScanDestroyActivity,"核销成功")
                        getOrderDetail()
                        binding.tvDestroyBtn.visibility = View.GONE
                    } else if (bean.code == 1080812004) {
                        showMsg(this@ScanDestroyActivity,  bean.msg!!)
                    }
                } else {
                    showMsg(this@ScanDestroyActivity, "核销失败")
                }
            }

        })
    }

    /**
     * Asks for the merchant's branches near the stored location and writes their count into the
     * label, for example three chains give "3家门店通用".
     */
    private fun getMoreMerchant(merchantId: String) {
        val latitude = RepositoryManger.shareMangerPre.latitude
        val longitude = RepositoryManger.shareMangerPre.longitude
        requestServer(
            this, {
                RepositoryManger.service.getMoreMerchant(merchantId, latitude, longitude)

            }, {
                merchantList.clear()
                merchantList.addAll(it.listChains)
                binding.tvMoreStore.text = merchantList.size.toString() + "家门店通用"
            })
    }


    /**
     * Requests the store's number with the store id and the chain id; an empty chain id is sent as
     * an empty string.
     */
    private fun getStorePhone(storeId: String) {
        var innerMerchantsId2 = ""
        if (!TextUtils.isEmpty(innerMerchantsId)) {
            innerMerchantsId2 = innerMerchantsId
        }
        requestServer(
            this, {
                RepositoryManger.service.getStorePhone(storeId, innerMerchantsId2)
            }, {
                Log.e("gfdfhfdh",it.toString())
                // A reply without a secretNo ends here, so no permission prompt or dialer follows.
                if (it.secretBindDTO.secretNo.isNullOrEmpty()) return@requestServer
                val phone = it.secretBindDTO.secretNo!!
                // The CALL_PHONE permission is asked first; the dial intent is started only in
                // success, and fail only shows a message.
                PermissionManger()
                    .with(this)
                    .request(
                        arrayOf(
                            Manifest.permission.CALL_PHONE
                        )
                    )
                    .callBack(object : PermissionManger.PermissionCallBack {
                        override fun success() {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }

                        override fun fail(permission: ArrayList<String>) {
                            showMsg(
                                this@ScanDestroyActivity,
                                "缺少必要权限，请前往设置中开启"
                            )
                        }
                    })
            })
    }
    /**
     * Created on the first showMapDialog call and reused after that, while its content view is
     * rebuilt on each call.
     */
    private var dialog: Dialog? = null
    private fun showMapDialog(address:String,lng:String,lat:String) {
        // Both coordinates must parse as doubles, or the method returns without showing anything;
        // an empty string, as before the detail loads, fails this check.
        if (lng.toDoubleOrNull() == null || lat.toDoubleOrNull() == null) return
        if (dialog == null) {
            dialog = Dialog(this@ScanDestroyActivity, R.style.dialog)
        }
        val inflater = LayoutInflater.from(this@ScanDestroyActivity)
        val v = inflater.inflate(R.layout.dialog_intent_thirdmap, null)
        val tvGaoDeMap = v.findViewById<TextView>(R.id.tv_gaode_map)
        val tvTencentMap = v.findViewById<TextView>(R.id.tv_tencent_map)
        val tvBaiduMap = v.findViewById<TextView>(R.id.tv_baidu_map)
        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
        // The dialog cannot be closed by touching outside or by the back key, so each option,
        // including cancel, dismisses it itself after its action.
        dialog!!.setContentView(v)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        tvGaoDeMap.setOnClickListener { v ->

            ThirdPartyMapsGuide.goToGaoDeMap(
                this@ScanDestroyActivity, lng.toDouble(),
                lat.toDouble()
            )
            dialog!!.dismiss()
        }
        tvTencentMap.setOnClickListener { v ->

            ThirdPartyMapsGuide.goToTencentMap(
                this@ScanDestroyActivity,address,lng.toDouble(),
                lat.toDouble()
            )
            dialog!!.dismiss()
        }
        tvBaiduMap.setOnClickListener { v ->
            ThirdPartyMapsGuide.baiduMap(
                this@ScanDestroyActivity, lng.toDouble(),
                lat.toDouble()
            )
            dialog!!.dismiss()
        }
        tvCancel.setOnClickListener(View.OnClickListener {
            dialog!!.dismiss()
        })
        val window = dialog!!.window
        // Gravity BOTTOM and a window width equal to the display width make the dialog a
        // full-width panel at the foot of the screen.
        window?.setGravity(Gravity.BOTTOM)
        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val lp = dialog!!.window?.attributes
        lp?.width = display.width
        dialog!!.window?.attributes = lp!!
        dialog!!.show()
    }
}

/*
 * Shows one order's details and turns the server's status strings into actions. init registers for
 * events, attaches the list adapter, reads orderId from the launching intent and loads the detail.
 * onResume loads it again, and so do every cancel attempt and the end of a countdown. The detail
 * response goes to OrderDetailHandler together with this activity, and the click handlers read the
 * status, merchant, goods and spell fields kept here. Paying opens ToPayDialog, and a PAY_SUCCESS
 * event on the main thread opens the success screen and closes that dialog.
 */
package com.briravio.market.business.order.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage.IMediaObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.adapter.SetMealAdapter
import com.briravio.market.business.classify.ui.MultiMerchantActivity
import com.briravio.market.business.classify.ui.OrderConfirmActivity
import com.briravio.market.business.classify.ui.SpellOrderDetailActivity
import com.briravio.market.business.home.ui.PaySuccessActivity
import com.briravio.market.business.home.ui.SpellOrderCenterActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ChainsBean
import com.briravio.market.data.net.been.GoodsInclude
import com.briravio.market.data.net.been.OrderDetail
import com.briravio.market.databinding.ActivityOrderDetailBinding
import com.briravio.market.util.ThirdPartyMapsGuide
import com.briravio.market.wigth.ToPayDialog

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailActivity : BaseBindingActivity<ActivityOrderDetailBinding>() {
    private var toPayDialog: ToPayDialog? = null
    /**
     * Holds the user's latitude from preferences, not a merchant value. It is refreshed on each
     * detail load and forwarded to the refund screens under the key dimension.
     */
    private var dimension = ""
    /**
     * The user's longitude, refreshed together with dimension and sent to the same screens.
     */
    private var longitude = ""
    var orderGoodsId = ""
    private var orderId = ""
    var storeId = ""
    /**
     * The button handlers compare this and rightBtnStatus against fixed literals inside the branch
     * for orderGoodsType. A value that matches no branch, including the empty default, makes the
     * tap do nothing.
     */
    var leftBtnStatus = ""
    var rightBtnStatus = ""
    /**
     * Only "0" and the pair "2"/"3" lead anywhere from the refund label; every other value is
     * ignored.
     */
    var backMoneyStatus = ""
    var merchantPic = ""
    var goodsPic = ""
    var productName = ""
    var productOrgPrice = ""
    var storeName = ""
    var orderGoodsType = ""
    var DetailorderNo = ""
    var innerMerchantsId = ""
    /**
     * The merchant's coordinates as text. showMapDialog does nothing unless both parse as doubles,
     * and the payment-success screen receives them in place of the user's location.
     */
    var merchantLog = ""
    var merchantLat = ""
    var spellId = ""
    var spellType = ""
    var spellMark = ""
    /**
     * Passed unchanged to ToPayDialog as the amount to show.
     */
    var orderAmountStr = ""

    val dataList: ArrayList<GoodsInclude> = ArrayList()
    /**
     * The adapter is built over dataList itself, so the rows it shows are whatever that list holds
     * when it is notified.
     */
    internal val adapter: SetMealAdapter by lazy {
        SetMealAdapter(this, this.dataList)
    }
    /**
     * Created on the first map tap and reused afterwards; only its content view is rebuilt on each
     * call.
     */
    private var dialog: Dialog? = null

    private val merchantList: ArrayList<ChainsBean> = ArrayList()
    override fun init() {
        registerEventBus()
        binding.titleBar.apply {
            tvBarTitle.text = "订单详情"
            ivBack.setOnClickListen {
                finish()
            }
        }
        // Every request in this screen reads orderId, so the launching intent has to carry it.
        orderId = intent.getStringExtra("orderId")
        binding.rvContent.adapter = adapter
        // The detail is requested here and again in onResume.
        getOrderDetail()
    }

    override fun initListener() {
        binding.apply {
            ivCallPhone.setOnClickListen {
                getStorePhone(storeId)
            }
            ivNavigationBtn.setOnClickListen {
                showMapDialog(
                    tvAddress.text.toString(),
                    merchantLog,
                    merchantLat
                )
            }
            tvMoreOrder.setOnClickListen {
                // Re-ordering sends spellId as the literal text "null", the same value the "again"
                // buttons send.
                startActivity(
                    newIndexIntent(
                        this@OrderDetailActivity,
                        OrderConfirmActivity::class.java
                    )
                        .putExtra("goodsId", orderGoodsId)
                        .putExtra("spellId", "null")
                )
            }
            tvLeftBtn.setOnClickListen {
                // The left button's action depends on the order type first and then on
                // leftBtnStatus. "lookComment" and "cannotClick" are matched only so that they do
                // nothing.
                when (orderGoodsType) {
                    "common" -> {
                        when (leftBtnStatus) {
                            "cancelOrder" -> {
                                cancelOrder(orderId)
                            }
                            "again" -> {
                                startActivity(
                                    newIndexIntent(
                                        this@OrderDetailActivity,
                                        OrderConfirmActivity::class.java
                                    )
                                        .putExtra("goodsId", orderGoodsId)
                                        .putExtra("spellId", "null")
                                )
                            }
                            "lookComment" -> {
                            }
                        }
                    }
                    "organize" -> {
                        when (leftBtnStatus) {
                            "cancelOrder" -> {
                                cancelOrder(orderId)
                            }
                            "toComment" -> {
                                toComment()
                            }
                            "spellDetail" -> {
                                startActivity(
                                    newIndexIntent(
                                        this@OrderDetailActivity,
                                        SpellOrderDetailActivity::class.java
                                    )
                                        .putExtra("spellId", spellId)
                                )
                            }
                            "lookComment" -> {
                            }
                            "cannotClick" -> {
                            }
                        }
                    }
                }
            }
            tvRightBtn.setOnClickListen {
                // Payment, comments, re-ordering, the spell center and the WeChat invite are all
                // reached from this one button, chosen by orderGoodsType and then rightBtnStatus.
                when (orderGoodsType) {
                    "common" -> {
                        when (rightBtnStatus) {
                            "payNow" -> {
                                getEnablePayType(orderId)
                            }
                            "toComment" -> {
                                toComment()
                            }
                            "again" -> {
                                startActivity(
                                    newIndexIntent(
                                        this@OrderDetailActivity,
                                        OrderConfirmActivity::class.java
                                    )
                                        .putExtra("goodsId", orderGoodsId)
                                        .putExtra("spellId", "null")
                                )
                            }
                            "cannotClick" -> {
                            }
                        }
                    }
                    "organize" -> {
                        when (rightBtnStatus) {
                            "payNow" -> {
                                getEnablePayType(orderId)
                            }
                            "hot" -> {
                                startActivity(
                                    newIndexIntent(
                                        this@OrderDetailActivity,
                                        SpellOrderCenterActivity::class.java
                                    )
                                )
                            }
                            "invite" -> {
                                shareUrlWechat()
                            }
                            "toComment" -> {
                                toComment()
                            }
                            "" -> {}
                        }
                    }
                }
            }
            tvRefundStatus.setOnClickListen {
                // "0" opens the refund application and "2" or "3" open the refund progress screen.
                // Both receive the user's location and the order id.
                when (backMoneyStatus) {
                    "0" ->
                        startActivity(
                            newIndexIntent(
                                this@OrderDetailActivity,
                                ApplyRefundActivity::class.java
                            )
                                .putExtra("dimension", dimension)
                                .putExtra("longitude", longitude)
                                .putExtra("orderId", orderId)
                        )
                    "2", "3" ->
                        startActivity(
                            newIndexIntent(
                                this@OrderDetailActivity,
                                RefundStatusActivity::class.java
                            )
                                .putExtra("dimension", dimension)
                                .putExtra("longitude", longitude)
                                .putExtra("orderId", orderId)
                        )
                }
            }
            tvLeftSpellBtn.setOnClickListen {
                startActivity(
                    newIndexIntent(
                        this@OrderDetailActivity,
                        SpellOrderDetailActivity::class.java
                    )
                        .putExtra("spellId", spellId)
                )
            }
            tvMoreStore.setOnClickListen {
                startActivity(
                    newIndexIntent(
                        this@OrderDetailActivity,
                        MultiMerchantActivity::class.java
                    )
                        .putExtra("merchantId", storeId)
                )
            }
        }
    }


    /**
     * 查看订单详情
     */
    private fun getOrderDetail() {
        // The loading dialog is dismissed in the success callback and in both failure callbacks,
        // so it cannot stay on screen after any outcome.
        showLoadingDialog()
        // The location is read again on every load, so the refund screens get the newest stored
        // coordinates.
        dimension = RepositoryManger.shareMangerPre.latitude
        longitude = RepositoryManger.shareMangerPre.longitude
        requestServer(
            this,
            { RepositoryManger.service.getOrderDetail(dimension, longitude, orderId) },
            {
                dismissLoadingDialog()
                // The response and this activity are handed to OrderDetailHandler. This class
                // never assigns the status and merchant fields its click handlers depend on.
                OrderDetailHandler(this)(it)
            },
            { dismissLoadingDialog() },
            { dismissLoadingDialog() })

    }

    fun getMoreMerchant(merchantId: String) {
        val latitude = RepositoryManger.shareMangerPre.latitude
        val longitude = RepositoryManger.shareMangerPre.longitude
        requestServer(this, {
            RepositoryManger.service.getMoreMerchant(merchantId, latitude, longitude)
        }) {
            // The list is cleared before filling, so a repeated call replaces the branches instead
            // of appending. For example, three chains show "3家门店通用".
            merchantList.clear()
            merchantList.addAll(it.listChains)
            binding.tvMoreStore.text=merchantList.size.toString() + "家门店通用"
        }
    }


    /**
     * 创建二维码
     */
    suspend fun createQRCoder(content: String, bitmapWidth: Int): Bitmap {
        // Encoding runs on the IO dispatcher, so a caller can suspend on the main thread without
        // blocking it. The bitmap is bitmapWidth square pixels of black modules with the decoded
        // logo.
        return withContext(Dispatchers.IO) {

            val logoBm = BitmapFactory.decodeResource(this@OrderDetailActivity.resources, 0)

            QRCodeEncoder.syncEncodeQRCode(
                content,
                bitmapWidth,
                Color.BLACK, logoBm
            )
        }

    }


    /**
     * 获取门店电话
     */
    private fun getStorePhone(storeId: String) {
        var merchantId = ""
        // A non-empty innerMerchantsId is sent as the merchant id; otherwise the request carries
        // an empty string.
        if (!TextUtils.isEmpty(innerMerchantsId)) {
            merchantId = innerMerchantsId
        }
        requestServer(this, { RepositoryManger.service.getStorePhone(storeId, merchantId) }, {
            // ACTION_DIAL only fills the dialer with the number returned by the server; the user
            // still has to place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.secretBindDTO.secretNo}")))
        })
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderId: String) {
        // Every outcome reloads the detail, so the buttons always refresh after a cancel attempt;
        // a refused cancel shows the server's reason.
        requestServer(this, { cancelOrderRequest(orderId) }, {
            Log.e("取消订单", it.toString())
            showMsg(this@OrderDetailActivity, "取消订单成功")
            getOrderDetail()
        }, {
            showMsg(this@OrderDetailActivity, it)
            getOrderDetail()
        }, {
            getOrderDetail()
        })
    }


    /** Opens the review screen for this order. */
    private fun toComment() {
        // The review screen gets an OrderDetail built from cached fields rather than from a new
        // request. Because putExtra accepts it, OrderDetail must be Serializable or Parcelable.
        val data = OrderDetail()
        data.merchantImg = merchantPic
        data.goodsImg = goodsPic
        data.goodsId = orderGoodsId
        data.orderId = orderId
        data.title = productName
        data.price = productOrgPrice
        data.merchantName = storeName
        startActivity(
            newIndexIntent(
                this@OrderDetailActivity,
                PublishCommentActivity::class.java
            )
                .putExtra("data", data)
                .putExtra("orderNo", DetailorderNo)
        )
    }

    /**
     * 弹出地图选择弹框
     */
    private fun showMapDialog(address: String?, lng: String, lat: String) {
        // Empty or non-numeric coordinates make a tap on the navigation icon do nothing.
        if (lng.toDoubleOrNull() == null || lat.toDoubleOrNull() == null) return

        if (dialog == null) {
            dialog = Dialog(this@OrderDetailActivity, R.style.dialog)

        }


        val inflater = LayoutInflater.from(this@OrderDetailActivity)
        val display: Display

        var layoutParams: WindowManager.LayoutParams? = null
        val contentView = inflater.inflate(R.layout.dialog_intent_thirdmap, null)
        val gaodeMap = contentView.findViewById<TextView>(R.id.tv_gaode_map)
        val tencentMap = contentView.findViewById<TextView>(R.id.tv_tencent_map)
        val baiduMap = contentView.findViewById<TextView>(R.id.tv_baidu_map)
        val close = contentView.findViewById<TextView>(R.id.tv_cancel)
        // The dialog cannot be cancelled by touching outside it or by pressing back, so only the
        // three map entries and the cancel label close it.
        dialog!!.setContentView(contentView)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)

        gaodeMap.setOnClickListener {
            // Every map entry passes longitude first, then latitude.
            ThirdPartyMapsGuide.goToGaoDeMap(this@OrderDetailActivity, lng.toDouble(), lat.toDouble())
            dialog!!.dismiss()
        }
        tencentMap.setOnClickListener {
            ThirdPartyMapsGuide.goToTencentMap(this@OrderDetailActivity, address, lng.toDouble(), lat.toDouble())
            dialog!!.dismiss()
        }
        baiduMap.setOnClickListener {
            ThirdPartyMapsGuide.baiduMap(this@OrderDetailActivity, lng.toDouble(), lat.toDouble())
            dialog!!.dismiss()
        }
        close.setOnClickListener {
            dialog!!.dismiss()

        }
        // The dialog sits at the bottom of the screen, and its width is set to the full width of
        // the default display.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        display = windowManager.defaultDisplay
        layoutParams = dialog!!.window?.attributes
        layoutParams?.width = display.width
        dialog!!.window?.attributes = layoutParams
        dialog!!.show()

    }


    private var countDownTimer: CountDownTimer? = null
    fun startCountDown(seconds: Long) {
        // The timer runs for seconds×1000 ms and ticks each second, but onTick is empty. Only
        // onFinish acts, by reloading the detail, so a 90-second countdown reloads once after 90
        // s.
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                getOrderDetail()
            }
        }
        countDownTimer?.start()
    }

    /**
     * 把毫秒转换成 分:秒 的显示格式，如 05:09
     */
    fun timeParse(duration: Long): String {
        var time = ""
        // Whole minutes come from integer division, and the remaining milliseconds are rounded to
        // seconds. 309500 ms gives 5 and 9500, which rounds to 10, so the result is "05:10". 59700
        // ms rounds to 60 s and carries over to "01:00".
        var minute = duration / 60000
        val seconds = duration % 60000
        var second = Math.round(seconds.toFloat() / 1000).toLong()
        // 四舍五入到 60 秒时进位到分钟
        if (second == 60L) {
            minute++
            second = 0
        }
        // Only values below 10 get a leading zero, so minutes of 100 or more print in full.
        if (minute < 10) {
            time += "0"
        }
        time += "$minute:"
        if (second < 10) {
            time += "0"
        }
        time += second
        return time
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the timer from the latest startCountDown call is held here, and that is the one
        // cancelled.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Returning from payment, refund or comment screens reloads the detail, so the buttons
        // show the current state.
        getOrderDetail()
    }


    /**
     * 获取该订单可用的支付方式 微信/支付宝
     */
    private fun getEnablePayType(orderId: String) {
        requestServer(this, { RepositoryManger.service.getEnablePayType(orderId) }, {
            var payProductList: String
            // With two or more pay products the dialog offers "both". With exactly one, its
            // productCode is passed only if it is "wxpay" or "alipay", otherwise "".
            payProductList = if (it.payProductList.size >= 2) {
                "both"
            } else {
                // firstOrNull keeps an empty list from throwing and falls through to "".
                if (it.payProductList.firstOrNull()?.productCode == "wxpay") {
                    "wxpay"
                } else if (it.payProductList.firstOrNull()?.productCode == "alipay") {
                    "alipay"
                } else {
                    ""
                }
            }
            // A new ToPayDialog replaces the stored one on each tap, and its completion callback
            // is empty. The payment outcome arrives instead as the PAY_SUCCESS event, which
            // dismisses the dialog stored here.
            toPayDialog = ToPayDialog(this@OrderDetailActivity, "", orderId, orderAmountStr, payProductList) {}
            toPayDialog?.showNow(supportFragmentManager, "toPay")
            Log.e("gfdfhfdh", it.toString())
        })
    }


    /**
     * When this is null, the WeChat invite goes out without a thumbnail.
     */
    internal var shareBitmap: Bitmap? = null

    /**
     * 分享网页到微信
     */
    private fun shareUrlWechat() {
        // The H5 base address is chosen by whether the gateway literal contains "dev" or "test";
        // otherwise the production H5 address is used.
        val baseUrl = if ("https://gateway.shop.example".contains("dev")) "https://h5-dev.shop.example/#/"
        else if ("https://gateway.shop.example".contains("test")) "https://h5-test.shop.example/#/"
        else "https://h5.shop.example/#/"


        //第一步：获取微信分享的实例对象
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")

        // 第二步：初始化WXWebpageObject，填写网页的url地址
        val webpage: IMediaObject = WXWebpageObject()
        (webpage as WXWebpageObject).webpageUrl = "$baseUrl?status=$spellType&orgId=$spellId"


        // 第三步：初始化WXMediaMessage
        val msg = WXMediaMessage(webpage)
        // The invite link built just above carries spellType as status and spellId as orgId. The
        // title puts the stored user name before the invite text, and spellMark becomes the
        // description.
        msg.title = (RepositoryManger.shareManger.userName + "的组局邀请")
        msg.description = spellMark


        // 调用此方法压缩bitmap
        shareBitmap?.let { msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(it, 150, 150, true), false) }


        // 第四步：初始化SendMessageToWX.Req
        val req = SendMessageToWX.Req()
        // The transaction is "webpage" followed by the current epoch milliseconds, so repeated
        // shares carry different transaction ids.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // 发布到好友会话WXSceneSession，发布到朋友圈WXSceneTimeline，发布到收藏WXSceneFavorite。
        req.scene = SendMessageToWX.Req.WXSceneSession
        // The scene is a friend chat session, so the link is sent to a contact and not posted to
        // Moments.
        api.sendReq(req)
    }

    private fun buildTransaction(type: String?): String? {
        // With a null type the id is the millisecond timestamp alone; otherwise the type is the
        // prefix.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    /**
     * 压缩bitmap
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // JPEG at quality 100 drops any alpha channel, and the byte count depends only on the
        // bitmap's pixels. The share path keeps it small by first scaling to 150×150.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        // The share path passes false, so the scaled copy is left for the garbage collector.
        if (needRecycle) {
            bmp.recycle()
        }
        // The bytes are copied before close, so the array is returned even if close throws; that
        // exception is only printed.
        val result: ByteArray = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun compressBitmapSize(bitmap: Bitmap): Bitmap {
        // The factor makes the width 80% of the screen width, and both sides are multiplied by it
        // to keep the aspect ratio. A 540-pixel-wide bitmap on a 1080-pixel screen gives 1.6 and
        // becomes 864 pixels wide.
        val scale = ScreenUtil.getScreenWidth() * 0.8f / bitmap.width
        Log.e("fdddgfd鼓捣鼓捣", scale.toString())
        return zoomImg(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt())
    }


    private fun zoomImg(
        bm: Bitmap,
        newWidth: Int,
        newHeight: Int
    ): Bitmap { // 获得图片的宽高
        val width = bm.width
        val height = bm.height // 计算缩放比例
        // Separate x and y factors let a caller stretch to any target size. Passing true to
        // createBitmap filters the pixels while scaling.
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight) // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    /**
     * Events come through EventBus on the main thread because registerEventBus runs in init, so
     * the UI can be touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.PAY_SUCCESS -> {
                // The success screen gets the merchant's coordinates under the same keys that the
                // refund screens use for the user's location.
                startActivity(
                    newIndexIntent(
                        this@OrderDetailActivity,
                        PaySuccessActivity::class.java
                    )
                        .putExtra("dimension", merchantLat)
                        .putExtra("longitude", merchantLog)
                        .putExtra("orderId", orderId)
                )
                toPayDialog?.dismiss()
            }


        }
    }
}

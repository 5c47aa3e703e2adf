/*
 * Shows one paged list of orders, filtered by the status string from the fragment arguments, and
 * sends each row's two buttons to an action chosen first by the order's goods type and then by its
 * status. Pages come from getOrderList. It pre-increments pageNum and then either replaces
 * dataList or appends to it, and dataList is the list the adapter is built over. Pull-to-refresh
 * resets pageNum to 0, load-more keeps it, and every onResume triggers a refresh. Paying,
 * navigating and sharing start network or image calls, and their callbacks continue the flow.
 * payPosition and toPayDialog carry the order from the pay button to the PAY_SUCCESS event.
 * spellMark and shareBitmap carry the share text and image into shareUrlWechat.
 */
package com.briravio.market.business.order.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.classify.ui.OrderConfirmActivity
import com.briravio.market.business.home.ui.PaySuccessActivity
import com.briravio.market.business.home.ui.SpellOrderCenterActivity
import com.briravio.market.business.order.adapter.OrderListAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ChainsBean
import com.briravio.market.data.net.been.DestroyParam
import com.briravio.market.data.net.been.OrderDetail
import com.briravio.market.databinding.FragmentArtListBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.util.ThirdPartyMapsGuide
import com.briravio.market.wigth.LinearItemDecoration
import com.briravio.market.wigth.ToPayDialog
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseBindingFragment<FragmentArtListBinding>() {
    /**
     * Number of the last page asked for. At 0 nothing has been requested yet, so the next
     * getOrderList asks for page 1.
     */
    private var pageNum = 0
    /**
     * Status filter sent with every page request. It is set once in lazyData from the fragment
     * arguments.
     */
    private var status = ""
    internal val dataList = ArrayList<OrderDetail>()
    /**
     * Created on first use over dataList. The notify calls after each change to dataList keep the
     * rows in step with it.
     */
    private val adapter: OrderListAdapter by lazy {
        OrderListAdapter(
            dataList
        )
    }
    /**
     * Holds the store chains from the latest getMoreMerchant response. Only its first entry is
     * used.
     */
    private val merchantList = ArrayList<ChainsBean>()
    /**
     * Index into dataList of the order whose pay button was pressed. getEnablePayType and the
     * PAY_SUCCESS handler both read it, so it must be set before getEnablePayType is called.
     */
    internal var payPosition = 0
    /**
     * Pay dialog built in getEnablePayType. onEventCallBack checks whether it is added to decide
     * whether this page handles a payment result.
     */
    private var toPayDialog: ToPayDialog? = null
    override fun init() {
    }

    override fun lazyData() {
        registerEventBus()
        // A missing argument gives null, and toString turns that into the text "null", which is
        // then sent as the filter.
        status = arguments?.getString("status").toString()
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        // The listener's argument is used directly as an index into dataList, here to open the
        // detail screen by orderId.
        adapter.itemClickListener = {
            startActivity(
                newIndexIntent(this, OrderDetailActivity::class.java)
                    .putExtra("orderId",dataList[it].orderId)
            )
        }
        // Left button. A goodsType other than "organize" or "common" matches neither branch and
        // does nothing.
        adapter.leftBtnListener = {
            if (dataList[it].goodsType == "organize") {
                when (dataList[it].status) {
                    "0" -> {  //取消订单
                        cancelOrder(dataList[it].orderId)
                    }
                    "1" -> {//去导航
                        // An order with one address opens the map chooser directly, with the
                        // merchant coordinates parsed from strings. Otherwise getMoreMerchant
                        // first fetches the stores and opens the chooser from its callback.
                        if (!dataList[it].moreAddress){
                            showDialog(dataList[it].address,dataList[it].merchantLongitude.toDouble(),dataList[it].merchantDimension.toDouble())
                        }
                        else
                            getMoreMerchant(dataList[it].merchantId)
                    }
                    "4" -> { //去评论
                        // Only an evaluateStatus of "0" opens the comment screen. "1" and any
                        // other value do nothing here.
                        if (dataList[it].evaluateStatus == "0"){
                            // A fresh OrderDetail carries just the fields passed to the comment
                            // screen. Null images become empty strings.
                            val detail=OrderDetail()
                            detail.merchantImg=dataList[it].merchantImg?:""
                            detail.goodsImg=dataList[it].goodsImg?:""
                            detail.goodsId=dataList[it].goodsId
                            detail.orderId=dataList[it].orderId
                            detail.title=dataList[it].title
                            detail.price=dataList[it].price
                            detail.merchantName=dataList[it].merchantName
                            startActivity(newIndexIntent(this, PublishCommentActivity::class.java)
                                .putExtra("data",detail)
                                .putExtra("orderNo",dataList[it].orderNo)
                            )
                        }
                        else if (dataList[it].evaluateStatus == "1"){  //查看评论

                        }
                    }
                    "5", "6" -> { //已取消拼团 / 拼团退款
                        startActivity(newIndexIntent(this, SpellOrderCenterActivity::class.java))
                    }
                    "7" -> {
                        // Becomes the share description, so it is set before the image is
                        // requested.
                        spellMark = dataList[it].organizeDto!!.msg
                        // The bitmap arrives asynchronously. The callback stores a resized copy in
                        // shareBitmap, which shareUrlWechat reads, and then shares.
                        ImageLoader.getBitmap(binding.ivShareImage.context, dataList[it].goodsImg?:""){ bmp ->
                            shareBitmap = compressBitmapSize(bmp)
                            shareUrlWechat(
                                dataList[it].bizId,
                                dataList[it].organizeDto!!.type
                            )
                        }
                    }
                    else -> {

                    }
                }
            }
            //个人
            else if (dataList[it].goodsType == "common") {
                when (dataList[it].status) {
                    "0" -> {  //取消订单
                        cancelOrder(dataList[it].orderId)
                    }
                    "1" -> {
                        if (!dataList[it].moreAddress){
                            showDialog(dataList[it].address,dataList[it].merchantLongitude.toDouble(),dataList[it].merchantDimension.toDouble())
                        }
                        else
                            getMoreMerchant(dataList[it].merchantId)
                    }
                    "4" -> {
                        if (dataList[it].evaluateStatus == "0"){
                            val detail=OrderDetail()
                            detail.merchantImg=dataList[it].merchantImg?:""
                            detail.goodsImg=dataList[it].goodsImg?:""
                            detail.goodsId=dataList[it].goodsId
                            detail.orderId=dataList[it].orderId
                            detail.title=dataList[it].title
                            detail.price=dataList[it].price
                            detail.merchantName=dataList[it].merchantName
                            startActivity(newIndexIntent(this, PublishCommentActivity::class.java)
                                .putExtra("data",detail)
                                .putExtra("orderNo",dataList[it].orderNo)
                            )
                        }
                        else if (dataList[it].evaluateStatus == "1"){  //查看评论

                        }
                    }
                    "5", "6" -> {//再买一单
                        // For common goods, statuses "5" and "6" open order confirmation for the
                        // same goods. spellId is the literal text "null", not a null value.
                        startActivity(
                            newIndexIntent(this, OrderConfirmActivity::class.java)
                                .putExtra("goodsId", dataList[it].goodsId)
                                .putExtra("spellId", "null")
                        )
                    }
                    else -> {
                    }
                }
            }
        }
        // Right button. Statuses "0", "1", "4" and "7" get their own action. Any other status
        // falls back to SpellOrderCenterActivity for "organize" goods and to OrderConfirmActivity
        // for "common" goods. For example, an organize order with status "5" opens
        // SpellOrderCenterActivity.
        adapter.rightBtnListener = { position ->
            if (dataList[position].goodsType == "organize") {
                if (dataList[position].status == "0" || dataList[position].status == "1" || dataList[position].status == "4" || dataList[position].status == "7"){
                    when (dataList[position].status) {
                        "0" -> {  //去支付
                            // Stored before the request so that the pay dialog and the later
                            // payment event both find this order.
                            payPosition = position
                            getEnablePayType(dataList[position].orderId)
                        }
                        "1" -> {
                            startActivity(newIndexIntent(this, OrderDetailActivity::class.java)
                                .putExtra("orderId",dataList[position].orderId))
                        }
                        "4" -> { //查看拼团
                            startActivity(newIndexIntent(this, SpellOrderCenterActivity::class.java))

                        }
                        "7" -> {
                            spellMark = dataList[position].organizeDto!!.msg
                            // Same share flow as the left button's status "7" case: load the
                            // image, resize it, then share.
                            ImageLoader.getBitmap(binding.ivShareImage.context, dataList[position].goodsImg?:""){
                                shareBitmap = compressBitmapSize(it)
                                shareUrlWechat(
                                    dataList[position].bizId,
                                    dataList[position].organizeDto!!.type
                                )
                            }
                        }
                    }
                }else{
                    startActivity(newIndexIntent(this, SpellOrderCenterActivity::class.java))
                }
            } else if (dataList[position].goodsType == "common") {
                if (dataList[position].status == "0" || dataList[position].status == "1" || dataList[position].status == "4" || dataList[position].status == "7"){
                    // For common goods, status "7" passes this check but matches no branch below,
                    // so nothing happens.
                    when (dataList[position].status) {
                        "0" -> {  //去支付
                            payPosition = position
                            getEnablePayType(dataList[position].orderId)
                        }
                        "1" -> {
                            startActivity(newIndexIntent(this, OrderDetailActivity::class.java)
                                .putExtra("orderId",dataList[position].orderId))
                        }
                        "4" -> { //再买一单
                            startActivity(newIndexIntent(this, OrderConfirmActivity::class.java)
                                .putExtra("goodsId",dataList[position].goodsId)
                                .putExtra("spellId","null"))
                        }

                        else -> {
                        }
                    }
                }else{
                    startActivity(newIndexIntent(this, OrderConfirmActivity::class.java)
                        .putExtra("goodsId",dataList[position].goodsId)
                        .putExtra("spellId","null"))
                }
            }

        }
        // Refresh starts again from page 1, because getOrderList pre-increments pageNum.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            getOrderList()
        }
        // Load-more keeps pageNum, so the following page is requested and appended.
        binding.refreshLayout.setOnLoadMoreListener {
            getOrderList()
        }
        initViewStatusManage(
            binding.rvContent,
            object : ViewStatusManger.ErrorViewBuilder {
                // Retry continues from the current pageNum, which the error handler has already
                // rolled back.
                override fun errorView(view: View) {
                    view.getErrorBinding().tvRetry.setOnClickListen {
                        getOrderList()
                    }
                }
            },
            object : ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(view: View) {
                    view.getEmptyBinding().apply {
                            ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                            tvStatueContent.text = "哎呀,怎么空荡荡的～"
                    }
                }
            }
        )
        // Posted, so the first load runs from the view's message queue after lazyData returns.
        binding.rvContent.post {
            getOrderList()
        }
    }

    /**
     * 获取多个门店地址
     */
    fun getMoreMerchant(merchantId: String) {
        // The stored user position is sent together with the merchant id.
        val latitude = RepositoryManger.shareMangerPre.latitude
        val longitude = RepositoryManger.shareMangerPre.longitude
        requestServer(this, {
            RepositoryManger.service.getMoreMerchant(
                merchantId, latitude,
                longitude
            )
        }, {
            merchantList.clear()
            merchantList.addAll(it.listChains)
            // The chooser opens for the first returned chain only, with its longitude and latitude
            // strings parsed to Double.
            showDialog(merchantList[0].address,merchantList[0].longitude.toDouble(),merchantList[0].latitude.toDouble())
        })
    }

    /**
     * 获取列表
     */
    fun getOrderList() {
        requestServer(this, {
            // The pre-increment happens inside the request lambda, so pageNum already holds the
            // page being fetched when the success or error handler runs.
            RepositoryManger.service.getOrderModuleList(
                "6",
                ++pageNum,status
            )
        }, { orderListBeam ->
            val start = if (pageNum == 1) 0 else adapter.itemCount
            // start, computed just above, is 0 for page 1 and otherwise the row count before this
            // page is added. It serves as the insert position for notifyItemRangeInserted. A first
            // page replaces dataList instead of appending to it.
            if (pageNum == 1) dataList.clear()
            Log.e("电风扇等方式个", orderListBeam.toString())
            dataList.addAll(orderListBeam.records)
            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            }
            else {
                if (pageNum == 1) adapter.notifyDataSetChanged()
                else adapter.notifyItemRangeInserted(start, orderListBeam.records.size)
                showDefaultView()
            }
            // No-more-data is set once the rows shown before this page reach the server total.
            // Example with total 13: page 3 gives start 12, so load-more stays on; page 4 gives
            // start 13 and turns it off.
            if (start>=orderListBeam.total.toInt()){
                binding.refreshLayout.setNoMoreData(true)
            }else
                binding.refreshLayout.setNoMoreData(false)
        }, {
            // Undoes the pre-increment so that a retry or the next load-more asks for the same
            // page again. A failed refresh goes back to the pages still shown.
            --pageNum
            // When the rollback reaches 0, pageNum is rebuilt from the rows shown, rounding up at
            // 6 rows per page. Example: 13 rows give (13 + 5) / 6 = 3, so the next load-more asks
            // for page 4.
            if (pageNum == 0) pageNum = (dataList.size + 5) / 6
            showMsg(it)
            // The error view only replaces an empty list. When rows are shown, only the message
            // appears.
            if (dataList.size <= 0) showErrorView()
        }, {
            // Runs after both success and failure, so the spinner stops whether a refresh or a
            // load-more started the request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String) {
        // The cancel body is built inside the request lambda and carries only the orderId.
        requestServer(this, {
            val destroyParam = DestroyParam()
            destroyParam.orderId = orderId
            RepositoryManger.service.cancelOrder(destroyParam)
        }, {
            Log.e("取消订单", it.toString())
            showMsg("取消订单成功")
            // Success, failure and the final callback all call autoRefresh, so the list reloads
            // from page 1 after any cancel attempt.
            binding.refreshLayout.autoRefresh()
        }, {
            showMsg(it)
            binding.refreshLayout.autoRefresh()
        }, {
            binding.refreshLayout.autoRefresh()
        })
    }

    /**
     * Created once and reused. Each showDialog call replaces its content view and its listeners
     * with ones bound to the new address and coordinates.
     */
    private var dialog: Dialog? = null
    fun showDialog(
        address: String, longitude: Double, latitude: Double
    ) {
        if (dialog == null) {
            dialog = Dialog(activity!!, R.style.dialog)
        }

        val inflater = LayoutInflater.from(activity!!)
        var params: WindowManager.LayoutParams? = null
        val v = inflater.inflate(R.layout.dialog_intent_thirdmap, null)
        val tv_gaodemap = v.findViewById<TextView>(R.id.tv_gaode_map)
        val tv_tencent_map = v.findViewById<TextView>(R.id.tv_tencent_map)
        val tv_baidu_map = v.findViewById<TextView>(R.id.tv_baidu_map)
        val tv_canle = v.findViewById<TextView>(R.id.tv_cancel)
        dialog!!.setContentView(v)
        // Outside touches and back presses can't close the sheet. Only a map choice or the cancel
        // item closes it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        tv_gaodemap.setOnClickListener(View.OnClickListener {
            ThirdPartyMapsGuide.goToGaoDeMap(activity!!,
                longitude, latitude)
            dialog!!.dismiss()
        })
        tv_tencent_map.setOnClickListener(View.OnClickListener {
            // This map call also gets the address text. The other two get only coordinates.
            ThirdPartyMapsGuide.goToTencentMap(activity!!, address, longitude, latitude)
            dialog!!.dismiss()
        })
        tv_baidu_map.setOnClickListener(View.OnClickListener {
            ThirdPartyMapsGuide.baiduMap(activity!!,
                longitude, latitude)
            dialog!!.dismiss()
        })
        tv_canle.setOnClickListener(View.OnClickListener {
            dialog!!.dismiss()
        })
        // The sheet sits at the bottom of the screen and is stretched to the full display width.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val windowManager = activity!!.windowManager
        val display = windowManager.defaultDisplay
        params = dialog!!.window?.attributes
        params?.width = display.width
        dialog!!.window?.attributes = params
        dialog!!.show()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1 through the refresh listener. With an empty token, the
        // current rows are cleared and the adapter is notified at once.
        binding.refreshLayout.autoRefresh()
        if (TextUtils.isEmpty(RepositoryManger.shareManger.token)) {
            dataList.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 按状态可支付类型
     */
    fun getEnablePayType(orderId: String) {
        requestServer(this, {
            RepositoryManger.service.getEnablePayType(orderId)
        }, {
            // Two or more products give "both". Otherwise the first product's code decides, and an
            // unknown or missing code gives "".
            val payType =
                if (it.payProductList.size >= 2) "both"
                else if (it.payProductList.firstOrNull()?.productCode == "wxpay") "wxpay"
                else if (it.payProductList.firstOrNull()?.productCode == "alipay") "alipay"
                else ""
            // The amount is read from the order at payPosition, which the pay button set before
            // this request.
            toPayDialog = ToPayDialog(activity!!,"", orderId, dataList[payPosition].orderAmount, payType) {

            }
            // showNow adds the fragment synchronously, so isAdded is already true when a payment
            // event can arrive.
            toPayDialog?.showNow(childFragmentManager, "toPay")
            Log.e("gfdfhfdh", it.toString())
        })
    }

    //微信分享
    internal var shareBitmap: Bitmap? = null
    internal var spellMark = ""
    fun shareUrlWechat(
        spellId: String,
        spellType: String
    ){
        val baseUrl : String
        // The host literal contains neither "dev" nor "test", so as written the third base URL is
        // used.
        baseUrl=if ("https://gateway.shop.example".contains("dev")) "https://h5-dev.shop.example/#/"
        else if ("https://gateway.shop.example".contains("test")) "https://h5-test.shop.example/#/"
        else "https://h5.shop.example/#/"
        val appId = "YOUR_WECHAT_APP_ID" // 填应用AppId
        val api = WXAPIFactory.createWXAPI(activity, appId)
        val webPage = WXWebpageObject()
        // The spell type goes in as status and the spell id as orgId. For example, type "1" and id
        // "42" give the suffix ?status=1&orgId=42.
        webPage.webpageUrl = baseUrl+ "?status=$spellType&orgId=$spellId"
        val msg = WXMediaMessage(webPage)
        msg.title = "${RepositoryManger.shareManger.userName}的组局邀请"
        msg.description = spellMark
        // Without a loaded shareBitmap no thumbnail is sent. The thumbnail is always 150×150,
        // whatever the aspect ratio.
        shareBitmap?.let { msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(it, 150, 150, true), false) }
        val req = SendMessageToWX.Req()
        // The transaction tag is "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene =0
        api.sendReq(req)
    }

    /**
     * A null type gives just the millisecond timestamp. Otherwise the type is put in front of it.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory. The source bitmap is recycled only
     * when needRecycle is true, and shareUrlWechat passes false.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        // The bytes are copied out before the stream is closed. A failure while closing is only
        // printed.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
    /**
     * Scales both sides by the same ratio, so the width becomes 80% of the screen width and the
     * aspect ratio is kept. Example: a 1080 px screen and a 540×360 image give ratio 1.6 and an
     * 864×576 result.
     */
    fun compressBitmapSize(bitmap: Bitmap): Bitmap {
        // 缩放到屏幕宽度的80%
        val ratio=ScreenUtil.screenWidth*0.8f/bitmap.width
        Log.e("fdddgfd鼓捣鼓捣",ratio.toString())
        // Both target sizes are truncated to Int before zoomImg works out the actual scale
        // factors.
        return zoomImg(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height*ratio).toInt())!!
    }
    /**
     * Each axis gets its own factor, target size over source size. For example, 540 to 864 gives
     * 1.6. createBitmap applies the matrix to the whole source and returns the scaled copy.
     */
    private fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height

        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height

        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)

        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    /**
     * Registered in lazyData. It runs on the main thread, and every event code other than
     * PAY_SUCCESS is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.PAY_SUCCESS -> {
                // Only the page whose pay dialog is open opens the payment result screen for the
                // order at payPosition with its merchant coordinates, then closes the pay dialog.
                if (toPayDialog?.isAdded != true) return
                // The merchant coordinates are passed as stored strings: merchantDimension under
                // "dimension" and merchantLongitude under "longitude".
                startActivity(newIndexIntent(this, PaySuccessActivity::class.java)
                    .putExtra("dimension",dataList[payPosition].merchantDimension)
                    .putExtra("longitude",dataList[payPosition].merchantLongitude)
                    .putExtra("orderId",dataList[payPosition].orderId))
                toPayDialog?.dismiss()
            }
        }
    }
}

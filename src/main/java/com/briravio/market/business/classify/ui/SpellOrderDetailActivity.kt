/*
 * Shows one group-booking ("spell") detail screen and lets the user join, invite, open a new group
 * or browse others. It gets the group id from an intent extra or a deep-link data string.
 * getSpellInfo fills the static details and sizes dataList, then chains into getJoinSpellUser.
 * getJoinSpellUser restarts a one-second CountDownTimer on every call, which turns it into a
 * polling loop that redraws member slots, the action button and the countdown. The action button
 * can lead to a WeChat share, to order creation followed by a pay-type query and ToPayDialog, or
 * to other activities.
 */
package com.briravio.market.business.classify.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.SpellAdapter
import com.briravio.market.business.home.ui.SpellOrderCenterActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.OrderSpellParam
import com.briravio.market.data.net.been.UserInfoPinDtoList
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivitySpellOrderDetailBinding
import com.briravio.market.wigth.ToPayDialog
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpellOrderDetailActivity : BaseBindingActivity<ActivitySpellOrderDetailBinding>() {

    /**
     * Set from the "spellId" extra in init, then overwritten when the intent carries a data
     * string; later calls unwrap it with !!.
     */
    private var spellId: String? = ""
    var spellGoodsId = ""
    var spellType = ""
    /**
     * Holds one slot per seat in the group: index 0 is the leader and indices from 1 hold joined
     * members in server order, while the rest stay empty placeholders.
     */
    val dataList = ArrayList<UserInfoPinDtoList>()

    val adapter: SpellAdapter by lazy {
        SpellAdapter(dataList)
    }

    /**
     * Holds one of "invite", "at_once", "more" or "start", set by getJoinSpellUser; it stays empty
     * until the first member response arrives.
     */
    private var btnStatus =""
    /**
     * Only ever set to true here, so once the current user appears in any poll it stays true for
     * the activity's lifetime.
     */
    private var ifHaveMySelf = false
    var ifMySelfLeader = false
    /**
     * Holds the goods image after compressBitmapSize, loaded asynchronously; it stays null until
     * that load completes, and then the share has no thumbnail.
     */
    var shareBitmap :Bitmap?=null
    var personPrice = ""
    var spellMark = ""

    override fun init() {
        registerEventBus()

        setOnClickListen(binding.ivBackBtn) { finish() }

        spellId = intent.getStringExtra("spellId")
        Log.e("TAG", "data===========" + intent.getData())
        Log.e("TAG", "DataString===========" + intent.getDataString())

        // A deep-link data string takes precedence over the extra: it is split on "=" and the
        // second piece is cut at "#", so "x?orgId=42#/page" yields "42".
        val dataString = intent.dataString
        if (!TextUtils.isEmpty(dataString)) {
            val split = dataString!!.split("=")

            spellId = split[1].split("#")[0]

        }
        Log.e("组局idfffff==", spellId)

        // Four member avatars per row.
        binding.rvContent.layoutManager = GridLayoutManager(this, 4)
        binding.rvContent.adapter = adapter


        // Starts the load chain, and getJoinSpellUser only runs after this succeeds.
        getSpellInfo(spellId!!)

        // Logs a worked conversion: 56231 seconds is 15 h, 37 min, 11 s, giving "15:37:11".
        Log.e("个梵蒂冈地方官==", timeConversion(56231))
    }

    override fun initListener() {
        setOnClickListen(binding.tvGoodsName) {
            startActivity(
                newIndexIntent(
                    this,
                    ProductDetailActivity::class.java
                ).putExtra("goodsId", spellGoodsId)
            )
        }

        // Dispatches on btnStatus, so the button does nothing useful until the first member poll
        // has set it.
        setOnClickListen(binding.tvSpellBtn) {
            if(TextUtils.isEmpty(btnStatus)){
                showMsg(this,"数据异常")
                return@setOnClickListen
            }
            // invite 邀请好友    more  更多组局   start  我也要开一个   at_once 立即组局
            when(btnStatus){
                "invite" ->{
                    shareUrlWechat()
                }
                "at_once" ->{
                    // Joins the group by ordering one unit of the goods, with the group id as the
                    // business id.
                    createProductOrder(spellId!!,spellGoodsId,"1")
                }
                "more" ->{
                    startActivity(newIndexIntent(
                        this,
                        SpellOrderCenterActivity::class.java
                    ))
                }
                "start" ->{
                    startActivity(
                        newIndexIntent(
                            this,
                            ProductDetailActivity::class.java
                        ).putExtra("goodsId", spellGoodsId)
                    )
                }
            }
        }
        // The adapter passes a position in dataList, and the id found there is used to ask the
        // server for a dialable number.
        adapter.leftCellPhoneListener = {
            getUserPhoneCall(dataList[it].id)
        }
    }

    /**
     * Fills the static group details and builds the member slot list. The chained getJoinSpellUser
     * depends on this ordering: it writes into slots 1 onward and reads ifMySelfLeader.
     */
    private fun getSpellInfo(id:String){
        requestServer({
            RepositoryManger.service.getSpellInfo(id)
        }, {
            Log.e("获取组局信息接口",it.toString())

            // Unknown style codes leave the cover background untouched; pinNameCode and type below
            // behave the same way.
            when(it.styleCode){
                "organize-fooddrink" ->{
                    binding.ivCover.setBackgroundResource(R.mipmap.ic_food_bac)
                }
                "organize-photography" ->{
                    binding.ivCover.setBackgroundResource(R.mipmap.ic_photography_bac)
                }
                "organize-hotel" ->{
                    binding.ivCover.setBackgroundResource(R.mipmap.ic_hotel_bac)
                }
                "organize-beauty" ->{
                    binding.ivCover.setBackgroundResource(R.mipmap.ic_beauty_bac)
                }
                "organize-entertainment" ->{
                    binding.ivCover.setBackgroundResource(R.mipmap.ic_entertainment_bac)
                }
            }

            when(it.pinNameCode){
                "1" ->{
                    binding.ivSpellLevel.setBackgroundResource(R.mipmap.ic_spell_level1)
                }
                "2" ->{
                    binding.ivSpellLevel.setBackgroundResource(R.mipmap.ic_spell_level2)
                }
                "3" ->{
                    binding.ivSpellLevel.setBackgroundResource(R.mipmap.ic_spell_level3)
                }
                "4" ->{
                    binding.ivSpellLevel.setBackgroundResource(R.mipmap.ic_spell_level4)
                }
                "5" ->{
                    binding.ivSpellLevel.setBackgroundResource(R.mipmap.ic_spell_level5)
                }
            }

            // Kept for the goods-detail navigation, the share message and the pay dialog price.
            spellGoodsId = it.goodsId
            personPrice = it.averagePrice
            binding.tvGoodsName.text = it.goodsName
            binding.tvSpellNum.text = it.personNumber + "人局"

            spellType = it.type
            spellMark = it.remark
            when(it.type){
                "1" ->{
                    binding.tvSpellSex.text = "男生局"
                    binding.tvSpellSex.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.mipmap.ic_spell_boys, 0, 0);
                }
                "2" ->{
                    binding.tvSpellSex.text = "混搭局"
                    binding.tvSpellSex.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.mipmap.ic_spell_max, 0, 0);
                }
                "3" ->{
                    binding.tvSpellSex.text = "女生局"
                    binding.tvSpellSex.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.mipmap.ic_spell_girls, 0, 0);
                }
            }

            binding.tvSpellTime.text = it.appointTime
            binding.tvStoreName.text = it.mname
            binding.tvPersonPrice.text = "¥" + it.averagePrice
            binding.tvContent.text =
                "该局长为尊贵的" + it.pinName + ",本剧可享" + it.discount + "折" +
                        ",人均立减"
            binding.tvReductionPrice.text = "¥" + it.soloDiscountPrice
            binding.tvRemark.text = it.remark

            ImageLoader.with(binding.ivHeadImage.context).circleCrop()
                .url(it.linkUserInfoVo.icon ?: "").show(binding.ivHeadImage)

                ImageLoader.getBitmap(binding.ivShareImage.context,it.imgUrl){bitmap->
                    shareBitmap = compressBitmapSize(bitmap)
                }
            binding.tvName.text = it.linkUserInfoVo.name
            //添加需要多少人参加组局
            val personNumber = it.personNumber.toInt()
            // Rebuilds the list with personNumber empty placeholders, for example "4" gives four
            // slots, then marks slot 0 as the leader with no phone button; personNumber must parse
            // as an integer.
            dataList.clear()
            for (i in 0 until personNumber){
                dataList.add(UserInfoPinDtoList())
            }
            //局长头像显示
            dataList[0].icon = it.linkUserInfoVo.icon
            dataList[0].ifLeader = "1"
            dataList[0].ifPhone = "0"
            adapter.notifyDataSetChanged()
            // Compares the leader's id with the stored user id to decide which button options
            // apply later.
            if(it.linkUserInfoVo.id == RepositoryManger.shareManger.userId){
                ifMySelfLeader = true
            }

            getJoinSpellUser(id)
        })
    }

    /**
     * Fetches joined members and status, then redraws buttons, slots and countdown. It is also the
     * timer's onFinish target, so it runs about once per second for as long as the screen lives.
     */
    fun getJoinSpellUser(id:String){

        // Starting the timer before the request means the next poll is scheduled whether this
        // request succeeds or fails.
        countDownTimer.start()
        requestServer({
            RepositoryManger.service.getJoinSpellUser(id)
        }, {
            Log.e("获取进入组局人员接口",it.toString())

            // Sets the self-membership flag when any returned member has the current user's id.
            for(i in 0 until it.userInfoPinDtoList.size){
                if(it.userInfoPinDtoList[i].id == RepositoryManger.shareManger.userId){
                    ifHaveMySelf =true
                }
            }
            // Status "1" shows success, with "start" for outsiders and "more" for members. "2"
            // shows full and "4" shows disbanded, both with "more". "3" means still open: it shows
            // the countdown, with "invite" for the leader or members and "at_once" for others.
            when(it.status){
                "1" ->{
                    binding.relTimeLayout.visibility = View.GONE
                    binding.relSpellStatus.visibility = View.VISIBLE
                    binding.ivSpellStatus.setBackgroundResource(
                        R.mipmap.ic_spell_success)
                    if (!ifMySelfLeader && !ifHaveMySelf){
                        binding.tvSpellBtn.text = "我也要开一个"
                        btnStatus = "start"
                    }else{
                        binding.tvSpellBtn.text = "更多热门组局"
                        btnStatus = "more"
                    }

                    binding.tvNeedPerson.text = "组局结束后关闭关联入口"
                }
                "2" ->{
                    binding.relTimeLayout.visibility = View.GONE
                    binding.relSpellStatus.visibility = View.VISIBLE
                    binding.ivSpellStatus.setBackgroundResource(
                        R.mipmap.ic_spell_full)
                    btnStatus = "more"
                    binding.tvSpellBtn.text = "更多热门组局"
                    binding.tvNeedPerson.text = "组局结束后关闭关联入口"
                }
                "3" ->{
                    binding.ivSpellStatus.setBackgroundResource(
                        R.mipmap.ic_spell_success)
                    binding.relSpellStatus.visibility = View.GONE
                    binding.relTimeLayout.visibility = View.VISIBLE
                    if (ifMySelfLeader ||ifHaveMySelf) {
                        binding.tvSpellBtn.text = "邀请好友"
                        btnStatus = "invite"
                    } else {
                        binding.tvSpellBtn.text = "立即组局"
                        btnStatus = "at_once"
                    }
                    binding.tvNeedPerson.text ="还差"+ it.gapPerson + "人拼成,快去邀请好友吧~"
                }
                "4" ->{
                    binding.ivSpellStatus.setBackgroundResource(
                        R.mipmap.ic_spell_fail)
                    binding.relSpellStatus.visibility = View.VISIBLE
                    binding.relTimeLayout.visibility = View.GONE
                    btnStatus = "more"
                    binding.tvSpellBtn.text = "更多热门组局"
                    binding.tvNeedPerson.text = "局长解散组局"
                }
            }
            //1显示电话号码 0不显示电话号码

            when (it.isShow) {
                "0" -> {
                    // Copies member i into slot i + 1, skipping the leader slot; isShow decides
                    // whether these slots get a phone button ("1") or not ("0").
                    for (j in 1 until dataList.size){  //组局局长以外的人，是否显示电话
                            for (i in 0 until it.userInfoPinDtoList.size) {
                                dataList[i + 1].ifPhone = "0"
                                dataList[i + 1].ifLeader = "0"
                                dataList[i + 1].id = it.userInfoPinDtoList[i].id
                                dataList[i + 1].icon = it.userInfoPinDtoList[i].icon
                                dataList[i + 1].cellphone = it.userInfoPinDtoList[i].cellphone
                            }
                    }
                }
                "1" -> {
                    for (j in 1 until dataList.size){  //组局局长以外的人，是否显示电话
                        for (i in 0 until it.userInfoPinDtoList.size) {
                            dataList[i + 1].ifPhone = "1"
                            dataList[i + 1].ifLeader = "0"
                            dataList[i + 1].id = it.userInfoPinDtoList[i].id
                            dataList[i + 1].icon = it.userInfoPinDtoList[i].icon
                            dataList[i + 1].cellphone = it.userInfoPinDtoList[i].cellphone
                        }
                    }
                }
            }
            //遍历组员信息，如果是自己则不显示电话号码
            for (i in 0 until dataList.size){
               // Applied after the copy so the user's own slot never shows a call button, even
               // when isShow is "1".
               if (dataList[i].id == RepositoryManger.shareManger.userId){
                   dataList[i].ifPhone ="0"
               }
            }
            adapter.notifyDataSetChanged()
            // Splits the remaining seconds into "HH:MM:SS" parts; the guard skips the update if
            // fewer than three parts come back.
            val times: List<String> = timeConversion(it.betweenSecond.toInt()).split(":")
            if(times.size >=3){
                binding.tvHours.text = times[0]
                binding.tvMinute.text = times[1]
                binding.tvSeconds.text = times[2]
            }

        },{
            // On failure, cancelling and calling onFinish directly retries at once instead of
            // waiting a second.
            countDownTimer.cancel()
            countDownTimer.onFinish()
        })
    }

    /**
     * Opens the dialer pre-filled with the server-provided number; ACTION_DIAL lets the user
     * confirm rather than placing the call.
     */
    private fun getUserPhoneCall(userId:String){
        requestServer({
            RepositoryManger.service.getUserPhoneCall(userId)
        }, {
            val intent1 = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" +it.secretBindDTO.secretNo)
            )
            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent1)
        })
    }
    // 每秒重新拉取一次组局人员
    private val countDownTimer : CountDownTimer = object : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        // Each finish calls getJoinSpellUser, which starts the timer again, so the single
        // one-second countdown repeats until onDestroy cancels it.
        override fun onFinish(){
           getJoinSpellUser(spellId!!)

        }
    }
    /**
     * Shares an H5 link to this group as a WeChat webpage message to a chat session.
     */
    private fun shareUrlWechat() {
        // The host literal is checked for "dev" and then "test" to pick a matching H5 base; it
        // contains neither, so the production base is chosen.
        val webUrl =if("https://gateway.market.example".contains("dev")){
            "https://h5-dev.market.example/#/"
        }else if("https://gateway.market.example".contains("test")){
            "https://h5-test.market.example/#/"
        } else{
            "https://h5.market.example/#/"
        }

        //创建用于分享Url的对象
        val iWXAPI: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val webpage = WXWebpageObject()
        // The H5 page receives the group type as status and the group id as orgId.
        webpage.webpageUrl = webUrl+"?status=$spellType" +"&orgId=$spellId"
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = "${RepositoryManger.shareManger.userName}"+"的组局邀请"
        msg.description = "$spellMark"
        //缩略图
        var bmp = shareBitmap
        // The thumbnail is forced to 150×150, which ignores aspect ratio, and then encoded as
        // JPEG.
        if (bmp != null) {
            bmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            msg.thumbData = bmpToByteArray(bmp, false)
        }
        //构造一个req
        val req = SendMessageToWX.Req()
        // Produces "webpage" followed by the current millisecond time, giving each request its own
        // transaction string.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        //发送类型分享到微信好友
        req.scene =SendMessageToWX.Req.WXSceneSession
        //调用api接口发送数据到微信
        iWXAPI.sendReq(req)
    }
    /**
     * A null type yields only the millisecond timestamp.
     */
    private fun buildTransaction(type: String?): String? {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }
    /**
     * Encodes at JPEG quality 100 and optionally recycles the source, so callers passing true must
     * not reuse the bitmap.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
    /**
     * Scales the image so its width becomes 80% of the screen width, keeping aspect ratio: on a
     * 1080 px screen, a 540×300 image gets factor 1.6 and becomes 864×480.
     */
    fun compressBitmapSize(shareBitmap:Bitmap):Bitmap{
        var scaleWidth = 0.0f
        val originalWidth = shareBitmap.width
        val originalHeight = shareBitmap.height
        scaleWidth = 0.8f * ScreenUtil.screenWidth!! / originalWidth
        Log.e("fdddgfd鼓捣鼓捣",scaleWidth.toString())
        return zoomImg(shareBitmap, (originalWidth * scaleWidth).toInt(), (originalHeight * scaleWidth).toInt())!!
    }

    /**
     * Derives separate x and y factors from the integer targets, so rounding in the caller can
     * distort the ratio slightly.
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
     * Creates the order, and on success immediately asks which payment methods that order
     * supports.
     */
    private fun createProductOrder(bizid:String,goodsId:String,quantity:String){
        val param = OrderSpellParam().apply {
            bizId = bizid
            this.goodsId = goodsId
            this.quantity = quantity
        }
        requestServer({
            RepositoryManger.service.createSpellOrder(param)
        }, {
            getEnablePayType(it)
            Log.e("gfdfhfdh",it)
        })
    }
    //判断支持的支付类型
    private fun getEnablePayType(orderId : String) {
        requestServer ({ RepositoryManger.service.getEnablePayType(orderId) },
            {
                // Two or more products mean "both"; otherwise the first product's code picks
                // "wxpay" or "alipay"; an empty list or unknown code passes "".
                val payType : String = when {
                    it.payProductList.size >= 2 -> { "both" }
                    it.payProductList.firstOrNull()?.productCode == "wxpay" -> {"wxpay" }
                    it.payProductList.firstOrNull()?.productCode == "alipay" -> { "alipay" }
                    else -> { "" }
                }
                // The dialog is kept in a field so a PAY_SUCCESS event can dismiss it; the amount
                // shown is the per-person average price.
                toPayDialog = ToPayDialog(this,"",orderId,personPrice,payType){

                }
                toPayDialog ?. showNow(supportFragmentManager,"toPay")
            Log.e("gfdfhfdh",it.toString())
        })
    }

    /**
     * Null until a payment dialog has been shown.
     */
    private var toPayDialog : ToPayDialog? = null
    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling loop; without this the timer would keep re-requesting after the screen
        // closes.
        countDownTimer.cancel()
    }

    /**
     * Formats seconds as "HH:MM:SS". For 3725, hour = 1 and the remainder 125 gives minute 2 and
     * second 5, so "01:02:05". For 7200 the remainder is 0, so "02:00:00". Below 3600 it splits
     * into minutes and seconds, so 59 gives "00:00:59".
     */
    fun timeConversion(time: Int):String {
        var hour = 0
        var minute = 0
        var second = time % 3600
        if (time >= 3600) {
            hour = time / 3600
            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60
                    second %= 60
                    if(second==0){
                        second=0
                    }
                }
            } else {
                second = 0
            }
        } else {
            minute = time / 60
            second = time % 60
            if(second==0){
                second=0
            }
        }
        // Pads only single digits, so hours of 100 or more print three digits.
        val hourStr = if(hour<10)"0$hour" else hour
        val minuteStr = if(minute<10)"0$minute" else minute
        val secondStr = if(second<10)"0$second" else second
        return  "$hourStr:$minuteStr:$secondStr"
    }
    /**
     * Delivered on the main thread, so dismissing the pay dialog here touches UI safely.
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

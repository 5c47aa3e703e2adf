/*
 * Shows a share card for one goods item and sends a snapshot of it to the WeChat timeline as an
 * image. The card holds text, store name, address, use time, a cover image and a QR code image
 * whose URL carries the goods id and the share manager's user number. init reads the intent extras
 * and fills the views. It also copies non-empty text to the clipboard and schedules a snapshot of
 * shotLayout into keepBitmap. shareWeChatCircle reuses that snapshot or takes one itself, then
 * builds the message with a 150 px thumbnail. The cover passes through compressBitmapSize and then
 * zoomImg before display.
 */
package com.briravio.market.business.classify.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.databinding.ActivityShareFriendCircleBinding
import com.briravio.market.util.BitmapUtil
import java.io.ByteArrayOutputStream

class ShareFriendCircleActivity : BaseBindingActivity<ActivityShareFriendCircleBinding>() {

    /**
     * The delayed capture in init assigns this whatever it already holds, so a snapshot taken by
     * an early tap is later replaced.
     */
    private var keepBitmap: Bitmap? = null
    private var goodsId: String = ""
    private var textContent: String = ""
    private var image: String = ""
    private var storeName: String = ""
    private var useTime: String = ""
    private var address: String = ""
    private var imageType: String = ""
    /**
     * Side length in px of the square thumbnail; the snapshot is squeezed to 150x150 whatever its
     * aspect ratio.
     */
    private val THUMB_SIZE = 150

    override fun init() {
        binding.titleBar.tvBarTitle.text = "分享达到朋友圈"
        binding.titleBar.ivBack.setOnClickListen { finish() }

        // These keys must match the extras the launching screen puts on the intent.
        textContent = intent.getStringExtra("content")
        goodsId = intent.getStringExtra("goodsId")
        image = intent.getStringExtra("image")
        storeName = intent.getStringExtra("storeName")
        useTime = intent.getStringExtra("useTime")
        address = intent.getStringExtra("address")
        imageType = intent.getStringExtra("imageType")

        binding.tvContent.text = textContent
        binding.tvContent.maxLines = 3
        binding.tvStoreName.text = storeName
        binding.tvAddress.text = "地址:$address"
        binding.tvUseTime.text = "使用日期:$useTime"

        // The scene parameter joins goods id and user number with a hyphen, e.g. goods 12 and user
        // 7 give scene=12-7.
        val s ="https://gateway-test.example/portal/obs/" +
                "createWxQRCode?page=myPackageA/pages/product_detail/product_detail&scene=${goodsId}-${RepositoryManger.shareManger.userNumber}"

        // The cover is shown at the size compressBitmapSize gives, not at its loaded size.
        ImageLoader.getBitmap(binding.ivCover.context, image) {
            binding.ivCover.setImageBitmap(compressBitmapSize(it))
        }

        // The QR image gets 2 dp rounded corners on all sides and shows the bg_gray color if
        // loading fails.
        ImageLoader.with(binding.ivQrCode.context)
            .round(ScreenUtil.dip2px(2f), ImageCornerType.ALL)
            .errorRes(com.briravio.market.R.color.bg_gray)
            .url(s)
            .show(binding.ivQrCode)

        // TextUtils.isEmpty is true for null as well as empty text, so neither reaches the
        // clipboard.
        if (!TextUtils.isEmpty(textContent)) {
            val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", textContent)
            clipboard.setPrimaryClip(clip)
        }
        // The layout is captured 1500 ms later, so it only includes the cover and QR images if
        // they have loaded by then. keepBitmap stays null until this runs, unless a share tap
        // takes the shot first.
        Handler().postDelayed({
            keepBitmap = BitmapUtil.shotView(binding.shotLayout)
        }, 1500)
    }

    override fun initListener() {
        // Every tap builds and sends a new share request.
        binding.tvConfirm.setOnClickListen {
            shareWeChatCircle()
        }
    }


    /**
     * 分享朋友圈
     */
    private fun shareWeChatCircle() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        //初始化WXImageObject和WXMediaMessage对象
        if (keepBitmap == null) {
            keepBitmap = BitmapUtil.shotView(binding.shotLayout)
        }
        val bitmap = keepBitmap ?: return
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        msg.thumbData = bmpToByteArray(thumbBmp, true)
        msg.description = "描述内容啦啦啦啦啦"
        //构造一个Req
        val req = SendMessageToWX.Req()
        // For example "img" plus a millisecond time of 1234 gives "img1234".
        req.transaction = buildTransaction("img")
        req.message = msg
        // The timeline scene posts to the user's feed rather than to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        //调用api接口，发送数据到微信
        api.sendReq(req)
    }

    /**
     * A null type yields only the millisecond string.
     */
    private fun buildTransaction(type: String?): String? {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 用来将Bitmap转换成需要的byte数组。
     * @param bmp 需要转换的Bitmap。
     * @param needRecycle 在转换完成之后，Bitmap是否需要进行回收，true表示会回收，false表示不回收。
     * @return 转换成功的byte数组。
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Quality 100 keeps the JPEG at full quality. Recycling happens only after compress has
        // written the bytes into the stream.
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

    private fun compressBitmapSize(bitmap: Bitmap): Bitmap {
        // Scales the cover to 80% of screen width. For example, a 1080 px screen and a 600 px
        // image give scale = 864/600 = 1.44, and the height is scaled by the same factor.
        var scale = ScreenUtil.screenWidth * 0.8f / bitmap.width

        Log.e("fdddgfd鼓捣鼓捣", scale.toString())

        // toInt truncates, e.g. a 600x400 image at scale 1.44 becomes 864x576.
        return zoomImg(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt())
    }

    /**
     * Separate x and y factors are derived from the target size, so the aspect ratio holds only as
     * far as the caller's sizes keep it. For example, 600x400 to 864x576 gives 1.44 on both axes.
     * createBitmap with filtering draws the whole source through the matrix.
     */
    private fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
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
}

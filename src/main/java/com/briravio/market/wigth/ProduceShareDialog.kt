/*
 * Shows a bottom-sheet dialog for sharing one goods item, either as a WeChat mini-program card or
 * through a separate friend-circle screen. When the view is built, it fills in the current user's
 * name and avatar and loads the goods cover bitmap. Once that bitmap arrives, it asks for storage
 * permission and, if granted, writes the cover as a JPEG, keeping the result in `file`. The WeChat
 * button compresses that file with Luban and sends its bytes as the card thumbnail, or sends the
 * app logo when no file exists yet. Because `file` is set from an asynchronous callback, tapping
 * share before the save finishes also falls back to the logo.
 */
package com.briravio.market.wigth

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.nornebex.developkit.base.BaseBottomSheetDialog
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.FileUtil
import com.nornebex.developkit.util.ScreenUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import com.briravio.market.R
import com.briravio.market.business.classify.ui.ShareFriendCircleActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.ShopGoodsInfo
import com.briravio.market.util.BitmapUtil
import com.briravio.market.util.PermissionUtil
import com.briravio.market.util.ShareUtil

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * `mContext` is used to create the WeChat API and decode resources, and `dataBean` supplies the
 * ids, texts, images and merchant details that every share path reads.
 */
class ProduceShareDialog(val mContext: Context, val dataBean: ShopGoodsInfo) : BaseBottomSheetDialog() {
    /**
     * Stays null until the permission callback saves the cover; the WeChat click handler picks its
     * thumbnail source by checking this field.
     */
    var file: File? = null
    private var ifKeep = false
    private var shareBitmap: Bitmap? = null
    private val SAVE_REAL_PATH: String
    private val SAVE_PIC_PATH: String
    init {
        // The root is the external storage directory when it is mounted, otherwise a fixed
        // fallback path; `SAVE_REAL_PATH` appends the subfolder that `saveFile` writes into.
        SAVE_PIC_PATH = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            Environment.getExternalStorageDirectory().absolutePath//获取跟目录
        else
            "/mnt/sdcard"
        SAVE_REAL_PATH = SAVE_PIC_PATH + "/briravio/savePic"
    }

    private var byteArray: ByteArray = ByteArray(0)
    override fun getLayoutId(): Int = R.layout.dialog_share_gift

    override fun getWindowWidth(): Int = ScreenUtil.screenWidth

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createView(view: View) {

        val index = Math.random().toInt()

        var nickName = RepositoryManger.shareManger.nickName
        var imageHead = RepositoryManger.shareManger.imageHead


        view.findViewById<TextView>(R.id.tv_name).text = nickName
        ImageLoader.with(view.findViewById<ImageView>(R.id.iv_head).context).centerCrop()
            .url(imageHead).show(view.findViewById<ImageView>(R.id.iv_head))

        // The permission request runs inside the bitmap callback, so a save happens only after
        // both the download and the grant succeed.
        ImageLoader.getBitmap(view.findViewById<RoundAngleImageView>(R.id.iv_cover).context, dataBean.imgUrl) { bitmap ->
            PermissionManger()
                .with(this)
                .request(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        // The file name is the current millisecond timestamp, so a timestamp of
                        // 1234 gives "1234.jpg", and later saves do not overwrite earlier ones.
                        file = saveFile(bitmap, System.currentTimeMillis().toString() + ".jpg")
                    }

                    // On denial the user is sent to the permission settings, and `file` stays
                    // null, so the WeChat share falls back to the app logo.
                    override fun fail(permissions: ArrayList<String>) {
                        PermissionUtil().gotoPermission(activity!!)
                        showMsg("未获取权限，请前往设置开启")
                    }
                })


        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListen { dismiss() }
        view.findViewById<TextView>(R.id.tv_wx).setOnClickListen {

            if (null != file) {

                try {
                    // Compression runs asynchronously and reports its own failures to onError,
                    // which shares with the app logo instead. This catch sees only exceptions
                    // thrown while the request is being set up.
                    lubanCompressImage(file!!.path)
                } catch (e: Exception) {
                    showMsg("图片太大了，换张小的试试吧")
                }
            } else {
                shareWxMiniProgram(getByteArray())
            }

            // The dialog is dismissed right after compression is started, without waiting for
            // `onSuccess` or `onError`.
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_keep).setOnClickListen {

            // Both validity timestamps are formatted as dates and joined with "-" into the
            // `useTime` extra.
            var useTime = DateUtil.timeStampToYearMothDays(dataBean.validTimeBegin.toLong())
            var endTime = DateUtil.timeStampToYearMothDays(dataBean.validTimeEnd.toLong())
            var image = ""
            var type = ""
            // The detail image is preferred and tagged "no"; the main `imgUrl` is tagged "main"
            // only when the detail image is empty.
            if (!TextUtils.isEmpty(dataBean.detailImg)) {
                image = dataBean.detailImg!!
                type = "no"
            } else {
                image = dataBean.imgUrl
                type = "main"
            }

            var content = if (!TextUtils.isEmpty(dataBean.shareText)) dataBean.shareText else dataBean.description
            // `imageType` is put twice, so the intent carries the later value (`type`), not
            // "mainPic".
            startActivity(newIndexIntent(ShareFriendCircleActivity::class.java)
                .putExtra("goodsId", dataBean.id)
                .putExtra("content", content)
                .putExtra("imageType", "mainPic")
                .putExtra("image", image)
                .putExtra("imageType", type)
                .putExtra("storeName", dataBean.merchantsDto.mname)
                .putExtra("useTime", "$useTime-$endTime")
                .putExtra("address", dataBean.merchantsDto.address)
            )
            dismiss()
        }
    }

    /**
     * Decodes the logo and encodes a square QR bitmap of `bitmapWidth` pixels with that logo
     * overlaid, all on the IO dispatcher, so callers must be inside a coroutine.
     */
    suspend fun createQRCoder(content: String, bitmapWidth: Int): Bitmap {
        return withContext(Dispatchers.IO) {
            val mLogo = BitmapFactory.decodeResource(resources, R.mipmap.ic_qr_logo)
            val bitmap = QRCodeEncoder.syncEncodeQRCode(content, bitmapWidth, Color.BLACK, mLogo)
            bitmap
        }
    }

    /**
     * Scales uniformly so the width matches the screen; for example, a 1080 screen and a 540x300
     * bitmap give scale 2 and a result of 1080x600.
     */
    private fun fixBitmapSize(bitmap: Bitmap): Bitmap {
        var width = ScreenUtil.screenWidth * 1.0f //屏幕宽度占比
        val scale = width / bitmap.width //缩放比例

        //缩放图片
        return zoomImg(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt())!!
    }


    /**
     * Same as `fixBitmapSize`, but the target width is 80% of the screen; for example, 1080 gives
     * 864, so a 1080x600 bitmap becomes 864x480.
     */
    private fun compressBitmapSize(bitmap: Bitmap): Bitmap {
        var width = ScreenUtil.screenWidth * 0.8f //屏幕宽度占比
        val scale = width / bitmap.width //缩放比例
        Log.e("fdddgfd鼓捣鼓捣", scale.toString())

        //缩放图片
        return zoomImg(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt())!!
    }

    /**
     * The x and y factors are computed separately, so the aspect ratio can change; for example,
     * 1000x500 to 500x500 uses factors 0.5 and 1.0. Passing `true` enables filtering when scaling.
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
     * 分享
     */
    private fun share(sharePlatform: SHARE_MEDIA, bitmap: Bitmap) {
        // The same bitmap is passed as both the image and its thumbnail, with empty text; this
        // needs the dialog to still be attached to an activity.
        ShareUtil.shareImage(activity!!, sharePlatform, bitmap, "", bitmap)
    }

    /**
     * Builds a mini-program card and sends it to a single WeChat chat (`WXSceneSession`); the
     * thumbnail is either the compressed cover bytes or the logo PNG.
     */
    private fun shareWxMiniProgram(byteArray: ByteArray) {
        val wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID")
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = ("http://www.qq.com")
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = ("YOUR_MINI_PROGRAM_ID")
        // The `scene` query joins the goods id and the current user's number with "-", for example
        // "42-7".
        miniProgramObj.path = "myPackageA/pages/product_detail/product_detail?scene=${dataBean.id}-${RepositoryManger.shareManger.userNumber}"
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = dataBean.name
        msg.description = dataBean.description
        msg.thumbData = byteArray
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxapi.sendReq(req)
    }

    /**
     * Adds a millisecond timestamp to the type, so "miniProgram" at 1234 gives "miniProgram1234";
     * a null type gives the timestamp alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    @SuppressLint("CheckResult")
    private fun lubanCompressImage(imagUrl: String) {
        // Used only for logging the compressed path.
        val listPath = ArrayList<String>()
        // Luban leaves files under 100 KB uncompressed and writes its output to the app cache
        // directory; the callbacks fire after `launch()` returns.
        Luban.with(activity).load(imagUrl).ignoreBy(100).setTargetDir(FileUtil.getCachePath())
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File?) {
                    // Reads the compressed file back into bytes and shares it immediately.
                    listPath.add(file!!.absolutePath)
                    shareWxMiniProgram(BitmapUtil.File2byte(file))
                    Log.e("压缩后的图片路劲", listPath.toString())


                }

                override fun onError(e: Throwable) {
                    Log.i("LubanTAG", "onError: 鲁班压缩出错" + e)
                    // If compression fails, the card is still sent, with the logo as its
                    // thumbnail.
                    shareWxMiniProgram(getByteArray())
                }

                override fun onStart() {
                    Log.i("LubanTAG", "onStart: 鲁班开始压缩")
                }
            }).launch()

    }


    /**
     * Creates the folder and file if they are missing, then writes `bm` as JPEG at quality 100.
     * Any I/O exception is not caught here and reaches the permission callback.
     */
    fun saveFile(bm: Bitmap, fileName: String): File {
        val dirFile = File(SAVE_REAL_PATH)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val myCaptureFile = File(SAVE_REAL_PATH, fileName)
        Log.e("lgq", "图片保持。。。。wwww。。。。" + myCaptureFile)
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile()
        }
        //2.new一个输出流指向我们的文件
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        //3.利用位图的compress方法把图片保存至本地
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        //4.刷新缓冲区，关闭输出流
        bos.flush()
        bos.close()
        return myCaptureFile


    }

    /**
     * Decodes the launcher logo again on each call and encodes it as PNG; the quality value has no
     * effect on PNG, which is lossless.
     */
    private fun getByteArray(): ByteArray {
        val bitmap = BitmapFactory.decodeResource(
            mContext.resources,
            R.mipmap.ic_app_logo
        )
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }
}

/*
 * Plays a swipeable list of short videos passed in by intent, turning each VideoListInfo into a
 * ShortVideoBean for SuperShortVideoView and then jumping to the requested position. Listeners on
 * the view handle its buttons. Upload asks for storage and camera permissions and then opens a
 * video picker. Share loads the cover bitmap, saves it as a JPEG, compresses it with Luban and
 * sends the bytes as the thumbnail of a WeChat mini-program message. Shop opens product details,
 * and scrolling reports a browse to the server. sharePosition is set in onShare and read only
 * after compression succeeds, so the share steps must run in that order.
 */
package com.briravio.market.business.classify.ui

import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.FileUtil
import com.nornebex.imagepicker.ui.VideoListActivity
import com.tencent.liteav.demo.superplayer.shortVideo.ShortVideoBean
import com.tencent.liteav.demo.superplayer.shortVideo.SuperShortVideoView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.recommend.VideoUploadActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.VideoListInfo
import com.briravio.market.databinding.ActivityVideoPlayBinding
import com.briravio.market.util.BitmapUtil
import com.briravio.market.util.PermissionUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class VideoPlayActivity : BaseBindingActivity<ActivityVideoPlayBinding>() {
    private var pageNum = 0
    /**
     * Index into videoList of the item being shared; stays -1 until the first share and is
     * overwritten by each later one.
     */
    var sharePosition = -1
    private var IntentPosition = -1
    private val dataList = arrayListOf<VideoListInfo>()
    val videoList = arrayListOf<ShortVideoBean>()
    var file: File? = null // 分享到微信的图片文件
    /**
     * Computed once when the activity is constructed: the external storage root if it is mounted,
     * otherwise a fixed fallback directory.
     */
    private val SAVE_PIC_PATH: String = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStorageDirectory().absolutePath else "/mnt/sdcard"

    private val SAVE_REAL_PATH: String = "$SAVE_PIC_PATH/briravio/savePic"
    override fun init() {
        dataList.clear()
        // The extra must hold an ArrayList of VideoListInfo; the unchecked cast throws
        // ClassCastException for any other type.
        dataList.addAll(intent.getSerializableExtra("dataList") as ArrayList<VideoListInfo>)


        // Maps items one to one, so an index into videoList matches the same index in dataList;
        // the listeners rely on this when they index videoList by position.
        for (i in 0 until dataList.size) {

            val m = ShortVideoBean(0, "1212", "dfdsf")
            m.placeholderImage =dataList[i].urlCover
            m.videoURL =dataList[i].urlVideo
            m.duration = 20
            m.appid = 0
            m.title = dataList[i].videoUserInfoVO.name
            m.sealName = dataList[i].videoGoodsInfoVO.name
            // Prices are shown as text with a yuan sign, e.g. a promotionPrice of 9.9 becomes
            // "¥9.9".
            m.newPrice = "¥" + dataList[i].videoGoodsInfoVO.promotionPrice
                m.oldPrice = "¥" + dataList[i].videoGoodsInfoVO.originalPrice

            m.desc = dataList[i].descr
            m.userType = ""
            m.discount = dataList[i].videoGoodsInfoVO.discount
            m.browseNumber = dataList[i].browseNumber
            m.videoId = dataList[i].id
            m.videoNode = dataList[i].videoNode
            m.goodsId =dataList[i].goodsId
            m.descr = dataList[i].descr
            videoList.add(m)
        }
        // The position extra arrives as a String; toInt throws NumberFormatException on
        // non-numeric text.
        IntentPosition =intent.getStringExtra("position").toInt()
        binding.superShortVideoView.setDataSource(videoList)
        // The jump to the requested item is posted on this thread's looper 1200 ms after
        // setDataSource, instead of being called directly.
        Handler().postDelayed(Runnable { binding.superShortVideoView.onItemClick(IntentPosition) }, 1200)
    }

    override fun initListener() {
        binding.superShortVideoView.setOnUploadClickListener(object :SuperShortVideoView.OnUploadClickListener{
            override fun onUpload(view: View?, position: Int) {

                // If the permissions are granted, VideoListActivity opens with type "video". If
                // they are refused, the user is sent to the settings screen and a toast is shown.
                PermissionManger().with(this@VideoPlayActivity).request(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA)).callBack(object : PermissionManger.PermissionCallBack{
                    override fun success() {
                        startActivity(newIndexIntent(this@VideoPlayActivity,VideoListActivity::class.java).putExtra("type","video"))
                    }

                    override fun fail(permissions: ArrayList<String>) {
                        PermissionUtil().gotoPermission(this@VideoPlayActivity)
                        showMsg(this@VideoPlayActivity, "未获取权限，请前往设置开启")
                    }

                })
            }

        })
        binding.superShortVideoView.setOnShareClickListener(object : SuperShortVideoView.OnShareClickListener {
            override fun onShare(view: View, position: Int) {
                sharePosition = position
                // The callback receives the cover bitmap. The file name is a millisecond timestamp
                // plus ".jpg", so each share writes a new file.
                ImageLoader.getBitmap(binding.ivLoadImage.context, videoList[position].placeholderImage){
                    file = saveFile(it, "" + System.currentTimeMillis().toString() + ".jpg")
                    if (file != null) {
                        try {
                            // This catch only covers exceptions thrown while starting the
                            // compression; failures during compression go to onError.
                            lubanCompressImage(file!!.path)
                        } catch (e:Exception) {
                            showMsg(this@VideoPlayActivity, "图片太大了，换张小的试试吧")
                        }
                    }
                }

            }

        })


        binding.superShortVideoView.setOnShopClickListener(object : SuperShortVideoView.OnShopClickListener{
            override fun onShop(view: View, position: Int) {
                startActivity(newIndexIntent(this@VideoPlayActivity,ProductDetailActivity::class.java).putExtra("goodsId",videoList[position].goodsId))
            }
        })

        binding.superShortVideoView.setOnVideoViewScrollListener(object : SuperShortVideoView.OnVideoViewScrollListener {
            override fun onScroll(position: Int) {
                Log.e("好的好的发==", "滚动位置：$position")
                // Any position below 1, such as 0 or -1, reports the first video. The report
                // itself runs 300 ms after the scroll.
                if (position >= 1) {
                    Handler().postDelayed(Runnable {
                        reportBrowseVideo(videoList[position].videoId,videoList[position].videoNode)
                    }, 300)

                } else {
                    Handler().postDelayed(Runnable {
                        reportBrowseVideo(videoList[0].videoId,videoList[0].videoNode)
                    }, 300)

                }
            }

        })
    }

    //上报浏览视频
    fun reportBrowseVideo(videoId:String,videoNode:String){
        // The success callback is empty, so the server's reply is ignored.
        requestServer(this,{
            RepositoryManger.service.reportBrowseVideo(videoId,videoNode)
        }){

        }
    }

    override fun onPause() {
        super.onPause()
        // The player is paused in both onPause and onStop and is released only in onDestroy.
        binding.superShortVideoView.pause()
    }

    override fun onStop() {
        super.onStop()
        binding.superShortVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.superShortVideoView.releasePlayer()
    }

    //微信分享
    private fun shareWxMiniProgram(byteArray: ByteArray) {
        // A new API handle is created for each share.
        var iWxApi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        val mMWxMiniProgramObject = WXMiniProgramObject()
        mMWxMiniProgramObject.webpageUrl = "http://www.qq.com"
        mMWxMiniProgramObject.miniprogramType = 0
        mMWxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID"
        // The scene parameter is goodsId, a dash, then the user number, e.g. goodsId 88 and
        // userNumber 1001 give "scene=88-1001".
        mMWxMiniProgramObject.path = "myPackageA/pages/product_detail/product_detail?scene="+videoList[sharePosition].goodsId+"-"+RepositoryManger.getShareManger().userNumber
        val mWxMediaMessage =
            WXMediaMessage(
                mMWxMiniProgramObject
            ) // 目前支持会话
        mWxMediaMessage.title = videoList[sharePosition].descr
        mWxMediaMessage.description = videoList[sharePosition].descr
        // The thumbnail is the cover image after Luban compression, not the original bitmap.
        mWxMediaMessage.thumbData = byteArray

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = mWxMediaMessage
        // WXSceneSession sends the message to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession
        iWxApi.sendReq(req)

    }
    private fun buildTransaction(type: String?): String {
        // A null type yields just the timestamp; "miniProgram" yields "miniProgram" followed by
        // the millisecond timestamp.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    //图片压缩
    fun lubanCompressImage(imagUrl: String) {
        // The output paths are collected only so they can be logged in onSuccess.
        val listPath = ArrayList<String>()
        Luban.with(this)
            .load(imagUrl)// 传入要压缩的图片
            .ignoreBy(100)// 忽略不压缩图片的大小
            .setTargetDir(FileUtil.cachePath)// 设置压缩后文件存储位置
            .setCompressListener(object : OnCompressListener {

                override fun onStart() {
                    Log.i("LubanTAG", "onStart: 鲁班开始压缩")
                }

                override fun onSuccess(file: File?) {
                    // The compressed file's bytes go straight to shareWxMiniProgram, which reads
                    // sharePosition set earlier by onShare.
                    listPath.add(file?.absolutePath!!)
                    shareWxMiniProgram(BitmapUtil.File2byte(file!!))
                    Log.e("压缩后的图片路劲", listPath.toString())

                }

                override fun onError(e: Throwable) {
                    Log.i("LubanTAG", "onError: 鲁班压缩出错" + e)
                    showMsg(this@VideoPlayActivity, "图片太大了，换张小的试试吧")
                }
            }).launch()
    }

    /**
     * Creates the directory if it is missing and writes the bitmap to SAVE_REAL_PATH/fileName,
     * replacing any file with the same name. In the shown code it returns the file or lets an
     * IOException propagate.
     */
    fun saveFile(bm: Bitmap, fileName: String): File? {
        val dirFile = File(SAVE_REAL_PATH)
        if (!dirFile.exists()) { //判断文件夹是否存在，如果不存在就创建，否则不创建
            dirFile.mkdirs() //通过file的mkdirs()方法创建目录中包含却不存在的文件夹
        }
        val myCaptureFile = File(SAVE_REAL_PATH, fileName)
        Log.e("saveImg", "图片保持。。。。wwww。。。。" + myCaptureFile)
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile()
        }
        val bos =
            BufferedOutputStream(FileOutputStream(myCaptureFile))
        // Quality 100 keeps the JPEG at full quality, which leaves the size reduction to Luban.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()
        return myCaptureFile
    }
    /**
     * EventBus delivers this on the main thread. Only code 17 is handled: its data is cast to
     * String, throwing if it is another type, and passed to VideoUploadActivity as "dataStr".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        if (eventSimple.code==17){
            //拿到传递过来的参数，进行处理
            val data = eventSimple.data as String
            startActivity(newIndexIntent(this,VideoUploadActivity::class.java).putExtra("dataStr",data))
            Log.i("dgfgfgf和分割后",data)
        }

    }

}

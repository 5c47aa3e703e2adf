/*
 * Shows the user's share page: a paged list of share records, and a list of highlighted goods
 * fetched for the stored latitude and longitude. Both lists live in ArrayLists that their adapters
 * wrap, and each success callback clears and refills its list in place before notifying the
 * adapter. Tapping a goods item's create action opens ShareFriendCircleActivity with extras built
 * from that item. Tapping its share action stores the position, picks a thumbnail (a
 * Luban-compressed copy of file, or the app logo as PNG) and sends a WeChat mini-program message
 * to a chat session built from pictureList[clickPosition].
 */
package com.briravio.market.business.mine.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.FileUtil
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.ShareFriendCircleActivity
import com.briravio.market.business.mine.adapter.SharePictureAdapter
import com.briravio.market.business.order.adapter.ShareRecordAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.OrderDetail
import com.briravio.market.data.net.been.ShareHighLight
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMyShareBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.util.BitmapUtil
import com.briravio.market.wigth.LinearItemDecoration
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MyShareActivity : BaseBindingActivity<ActivityMyShareBinding>() {
    /**
     * When non-null, sharing compresses this file and uses the result as the thumbnail; when null,
     * the app logo bytes are sent instead.
     */
    private var file: File? = null
    override fun init() {
        binding.titleBar.run {
            tvBarTitle.text = "我的分享"
            ivBack.setOnClickListen { finish() }
        }
        // The adapters are lazy, so this first access creates them around dataList and
        // pictureList, which the request callbacks later refill in place.
        binding.rvRecord.adapter=adapter
        binding.rvRecord.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        binding.rvShare.adapter=pictureAdapter
        binding.rvShare.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        pictureAdapter.itemCreateClickListener = {
            val startTime= DateUtil.timeStampToYearMothDays(pictureList[it].validTimeBegin.toLong())
            val endTime= DateUtil.timeStampToYearMothDays(pictureList[it].validTimeEnd.toLong())
            var img=""
            var type=""
            if (!TextUtils.isEmpty(pictureList[it].detailImg)){
                img=pictureList[it].detailImg
                type="no"
            }else{
                img=pictureList[it].imgUrl
                type="main"
            }
            var title=""
            title= if (!TextUtils.isEmpty(pictureList[it].shareText)){
                 pictureList[it].shareText
            }else{
                pictureList[it].description
            }

            startActivity(
                newIndexIntent(
                    ShareFriendCircleActivity::class.java
                )
                    .putExtra("goodsId",pictureList[it].id).putExtra("content", title).putExtra("imageType","mainPic")
                    .putExtra("image", img).putExtra("imageType",type)
                    .putExtra("storeName",pictureList[it].merchantsDto.mname).putExtra("useTime",startTime + "-"
                    + endTime)
                    .putExtra("address",pictureList[it].merchantsDto.address))
        }
        pictureAdapter.itemShareClickListener = {
            // Must be set before sharing, because shareWxMiniProgram reads
            // pictureList[clickPosition] and the initial -1 is not a valid index.
            clickPosition=it
            file?.let {
                try {
                    // Luban works asynchronously, so the share is sent later from onSuccess; this
                    // catch only sees exceptions thrown while setting up and launching the
                    // compression.
                    lubanCompressImage(file!!.path)
                }catch (e:Exception){
                  showMsg(this@MyShareActivity,"图片太大了，换张小的试试吧")
                }
            }?:let {
                // Runs when file is null: the logo bytes become the thumbnail at once.
                shareWxMiniProgram(getByteArray())
            }

        }
        binding.tvLookAll.setOnClickListen {
            startActivity(
                newIndexIntent(
                    ShareRecordActivity::class.java
                )
            )
        }
        // The empty and error views are attached to rvRecord only; the goods list has no status
        // views.
        initViewStatusManage(binding.rvRecord, emptyViewBuilder = object :
            ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                view.getEmptyBinding().run {
                    ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                    tvStatueContent.text = "暂无记录～"
                }
            }
        }, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().run {
                    // Retrying goes through getShareRecordList, which advances pageNum only when a page loads.
                    tvRetry.setOnClickListen {
                        getShareRecordList()
                    }
                }
            }
        })
        // The two requests are started independently, and neither waits for the other.
        getShareRecordList()
        getShareHighGoods()
    }

    private var pageNum = 0

    /**
     * 获取分享记录
     */
    fun getShareRecordList() {
        // The first request asks for page 1, and pageNum advances only after a page loads. Every
        // later call asks for the next page, and its records replace the list instead of being
        // appended.
        val page = pageNum + 1
        requestServer(function = {
            RepositoryManger.service.getShareRecordList("2", page, "")
        },
            success = {
                Log.e("电风扇等方式gfgfg个", "${it.toString()}")
                pageNum = page
                dataList.clear()
                dataList.addAll(it.records)
                adapter.notifyDataSetChanged()
            }
        )
    }

    private var clickPosition=-1
    private  fun getShareHighGoods(){
        // The stored coordinates are passed as they are, with no check that a location was ever
        // saved.
        val latitude = RepositoryManger.shareMangerPre.latitude
        val longitude = RepositoryManger.shareMangerPre.longitude
        requestServer(function = {
            RepositoryManger.service.getShareHighGoods(latitude,longitude)
        },
            success = {
                pictureList.clear()
                Log.e("电风扇等方式gfgfg个", "${it.toString()}")
                pictureList.addAll(it)
                pictureAdapter.notifyDataSetChanged()
            }
        )
    }

    /**
     * With ignoreBy(100), Luban leaves images under 100 KB uncompressed; output goes to the cache
     * directory.
     */
    private fun lubanCompressImage(imagUrl: String) {
        val listPath = arrayListOf<String>()
        Luban.with(this).load(imagUrl) ////传入原图
            .ignoreBy(100)
            .setTargetDir(FileUtil.getCachePath()) ////缓存压缩图片路径
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.i("LubanTAG", "onStart: 鲁班开始压缩")
                }

                override fun onSuccess(file: File?) {
                    // listPath is only filled for the log line; the share itself uses the
                    // compressed file's bytes.
                    listPath.add(file!!.absolutePath)
                    shareWxMiniProgram(BitmapUtil.File2byte(file))
                    Log.e("压缩后的图片路劲", listPath.toString())
                }

                // On a compression error nothing is shared; the error is only logged.
                override fun onError(e: Throwable?) {
                    Log.i("LubanTAG", "onError: 鲁班压缩出错$e")
                }

            }).launch()
    }

    private val dataList = ArrayList<OrderDetail>()
    private val adapter by lazy { ShareRecordAdapter(dataList) }
    private val pictureList = ArrayList<ShareHighLight>()
    private val pictureAdapter by lazy { SharePictureAdapter(pictureList) }


    //图片存储根路径（sd卡）
    private val SAVE_PIC_PATH = if (Environment.getExternalStorageState()==Environment.MEDIA_MOUNTED)
//获得sd卡路径
        Environment.getExternalStorageDirectory().absolutePath
    else
        "/mnt/sdcard"
    //sd卡路径下的自定义文件夹名称
    private val SAVE_REAL_PATH = SAVE_PIC_PATH + "/briravio/savePic"


    /**
     * 保存bitmap图片到本地
     */
    @Throws(IOException::class)
    private fun saveFile(bm: Bitmap, fileName: String): File {
        // mkdirs creates any missing parent folders too; its result is not checked.
        val dirFile = File(SAVE_REAL_PATH)
        if (!dirFile.exists()) { //判断文件夹是否存在
            dirFile.mkdirs() //新建文件夹
        }
        val newFile= File(SAVE_REAL_PATH, fileName)
        Log.e("imgsave", "图片保持。。。。wwww。。。。"+newFile)
        // A file with the same name is kept and then overwritten, because FileOutputStream
        // truncates it.
        if (!newFile.exists()){     //判断文件是否存在
            newFile.createNewFile()
        }
        val bos = BufferedOutputStream(FileOutputStream(newFile))
        // JPEG at quality 100 keeps as much detail as JPEG allows, but the output is still lossy.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)      //保存到本地为jpg
        bos.flush()
        bos.close()
        return newFile
    }

    /**
     * 使用BitmapFactory将获取的到的drawable转换为bitmap
     */
    private fun getByteArray(): ByteArray {
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_logo)
        val os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        return os.toByteArray()
    }

    /**
     * 分享小程式到朋友
     */
    private fun shareWxMiniProgram(byteArray: ByteArray ) {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID") // 初始化 api
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = "http://www.qq.com" //低版本的网页链接
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版：0，测试版：1，体验版：2
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始ID
        // The scene joins the goods id and the user number with "-", so id 42 and user 1001 give
        // scene=42-1001.
        miniProgram.path ="myPackageA/pages/product_detail/product_detail?scene=${pictureList[clickPosition].id}-${RepositoryManger.shareManger.userNumber}" //小程序页面路径

        val msg = WXMediaMessage(miniProgram) // 初始化 WXMediaMessage 对象
        msg.title = pictureList[clickPosition].name // 小程序的标题
        msg.description = pictureList[clickPosition].description // 小程序的描述
        // thumbData is the cover image shown on the shared card, taken from whichever byte array
        // the caller chose.
        msg.thumbData = byteArray // 小程序的详情页分享时展示的封面图
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        // WXSceneSession sends the card to a single chat rather than to moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession // SendMessageToWX.Req.WXSceneSession是分享到好友会话，SendMessageToWX.Req.WXSceneTimeline是分享到朋友圈，SendMessageToWX.Req.WXSceneFavorite是添加到微信收藏
        api.sendReq(req) // 调用api接口发送数据到微信
    }

    /**
     * 给分享数据组装请求参数
     */

    private fun buildTransaction(type: String?): String? {

        // The type is followed by the current millisecond time, so calls in different milliseconds
        // get different ids; a null type yields the time alone.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()

    }

}

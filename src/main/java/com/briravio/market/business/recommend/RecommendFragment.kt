/*
 * Shows a recommended short-video feed: it fetches pushed videos using the stored latitude and
 * longitude, maps each response item into a ShortVideoBean in list, and hands that list to the
 * short-video view, which plays it. Two flags steer each load. isFirstEnter holds back the first
 * hand-off until onResume has run, and isPlaying decides whether a success replaces list or
 * appends to it, and whether the player receives it again. Refresh, resume and the no-token path
 * reset these flags, and the view's shop and scroll callbacks use their positions as indexes into
 * list. Sharing compresses an image with Luban and sends it as a WeChat mini-program card, and an
 * EventBus event with code 17 opens the upload screen.
 */
package com.briravio.market.business.recommend

import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.FileUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.liteav.demo.superplayer.shortVideo.ShortVideoBean
import com.tencent.liteav.demo.superplayer.shortVideo.SuperShortVideoView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.recommend.adapter.RecommendVideoAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.PushVideoBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentRecommendBinding
import com.briravio.market.util.BitmapUtil

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * description: 推荐页面的短视频展示
 */
class RecommendFragment : BaseBindingFragment<FragmentRecommendBinding>() {

    var file: File? = null
    /**
     * Incremented before each request and reset to 0 on refresh; the request itself sends only
     * latitude and longitude.
     */
    var pageNum = 0 //视频的页码
    /**
     * Set to the size of the latest response after each success, since pageNum is at least 1 by
     * then.
     */
    var pageUp = 0
    private val dataList = ArrayList<PushVideoBean>()   //推荐视频列表
    /**
     * Beans handed to the player; positions passed by the view's shop and scroll callbacks are
     * used as indexes into this list.
     */
    val list = ArrayList<ShortVideoBean>()

    private val adapter: RecommendVideoAdapter by lazy {

        RecommendVideoAdapter(dataList)
    }


    override fun init() {
        // Registering here lets onEvent receive upload events; this load runs alongside the one
        // onResume starts on its first run.
        registerEventBus()
        getPushVideoList()
        binding.superShortVideoView.onItemUploadClick(activity)
        binding.superShortVideoView.onListPageScrolled()
    }

    /**
     * External storage root when it is mounted, otherwise a fixed fallback path; evaluated once
     * when the fragment is created.
     */
    private val SAVE_PIC_PATH =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStorageDirectory().absolutePath else "/mnt/sdcard" //保存到SD卡

    private val SAVE_REAL_PATH = "$SAVE_PIC_PATH/briravio/savePic" //保存的确切位置


    override fun initListener() {

        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Resetting pageNum and isPlaying makes the next success rebuild list from scratch
                // and hand it to the player again.
                pageNum = 0
                isPlaying = false
                getPushVideoList()
                // Closes the refresh indicator after 1500 ms whether or not the request has
                // finished.
                binding.refreshLayout.finishRefresh(1500)
                // The size check sees list as it was before this reload; if it held more than one
                // item, the view is asked after 3 s to act on item 0.
                if (list.size > 1) {
                    Handler().postDelayed(
                        {
                            binding.superShortVideoView.onItemClick(0)
                        }, 3000
                    )
                }
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(RecommendLoadMoreListener(this))

        //点击上传视频
        binding.superShortVideoView.setOnUploadClickListener(RecommendUploadClickListener(this))

        //点击分享
        binding.superShortVideoView.setOnShareClickListener(RecommendShareClickListener(this))

        //点击商品链接
        binding.superShortVideoView.setOnShopClickListener(object :
            SuperShortVideoView.OnShopClickListener {
            override fun onShop(v: View?, position: Int) {
                // The position indexes list, so the view and list must hold the same items in the
                // same order.
                startActivity(
                    newIndexIntent(
                        this@RecommendFragment,
                        ProductDetailActivity::class.java
                    ).putExtra(
                        "goodsId",
                        list[position].goodsId
                    )
                )

            }

        })

        binding.superShortVideoView.setOnVideoViewScrollListener(object :
            SuperShortVideoView.OnVideoViewScrollListener {
            override fun onScroll(position: Int) {
                // Negative positions are skipped; every other position reports a browse for the
                // video at that index.
                if (position >= 0) {
                    reportBrowseVideo(list[position].videoId, list[position].videoNode)
                }
            }
        })
    }

    /**
     * Stays -1 until set; shareWxMiniProgram reads list[sharePosition], so this must hold a valid
     * index before a share is sent.
     */
    var sharePosition = -1//点击分享的position

    /**
     * 获取推荐视频列表
     */
    fun getPushVideoList() {
        showLoadingDialog()
        var latitude = RepositoryManger.shareMangerPre.latitude
        var longitude = RepositoryManger.shareMangerPre.longitude

        ++pageNum

        requestServer({
            RepositoryManger.service.getPushVideoList(
                latitude,longitude
            )
        }, {
            Log.e("轮播图过分过个接口=====", it.toString())
            // dataList holds only the latest response. list is replaced by a success that passes it
            // to the player, and grows with load-more.
            dataList.clear()
            dataList.addAll(it)
            if (pageNum - 1 >= 0) {
                pageUp = dataList.size
            }
            // When isPlaying is true the new batch is appended. For example, 5 items shown plus a
            // 5-item response gives 10 in list, and setDataSource is not called again.
            if (!isPlaying) list.clear()
            for (i in 0 until dataList.size) {
                // Each response item becomes one bean. Duration is fixed at 20, and prices get a ¥
                // prefix, so a promotionPrice of 9.9 shows as ¥9.9.
                val shortVideoBeanOne = ShortVideoBean(1309801174, "1212", "dfdsf")
                shortVideoBeanOne.placeholderImage = dataList[i].urlCover//视频封面URL
                shortVideoBeanOne.videoURL =//视频URL
                    dataList[i].urlVideo
                shortVideoBeanOne.duration = 20 //视频时长
                shortVideoBeanOne.appid = 1309801174
                shortVideoBeanOne.title = dataList[i].videoUserInfoVO.name
                shortVideoBeanOne.sealName = (dataList[i].videoGoodsInfoVO.name)
                shortVideoBeanOne.newPrice =
                    (("¥") + dataList[i].videoGoodsInfoVO.promotionPrice)
                shortVideoBeanOne.oldPrice =
                    (("¥") + dataList[i].videoGoodsInfoVO.originalPrice)
                shortVideoBeanOne.desc = dataList[i].descr
                shortVideoBeanOne.discount = dataList[i].videoGoodsInfoVO.discount//折扣
                shortVideoBeanOne.userType = RepositoryManger.shareManger.userType
                shortVideoBeanOne.videoId = dataList[i].id
                shortVideoBeanOne.videoNode = dataList[i].videoNode
                shortVideoBeanOne.browseNumber = dataList[i].browseNumber
                shortVideoBeanOne.goodsId = dataList[i].goodsId
                shortVideoBeanOne.descr = dataList[i].descr
                list.add(shortVideoBeanOne)
            }
            // The empty-state view follows the size of the latest response, not the size of list.
            if (!(dataList.size > 0)) {
                binding.flNoData.visibility = View.VISIBLE
            } else {
                binding.flNoData.visibility = View.GONE
            }

            if (list.size > 0) {
                // The player receives list on the first success after onResume has cleared
                // isFirstEnter, and again after a refresh or a later resume resets isPlaying;
                // batches appended by load-more are not passed here.
                if (!isFirstEnter && !isPlaying) {
                    binding.superShortVideoView.setDataSource(list)
                    isPlaying = true
                }
            }
            Log.e("dfdgdf积分等了好久gdfgd=====", list.size.toString())
        }, {
            Log.e("dfdgdf积分等了好久gdfgd=====", list.size.toString())
            // list is emptied and the player cleared only when dataList is still empty from
            // earlier; otherwise the current feed stays on screen.
            if (!(dataList.size > 0)) {
                binding.flNoData.visibility = View.VISIBLE
                list.clear()
                binding.superShortVideoView.setDataSource(list)
            }
        }, {
            // Without a token, list is emptied and so is the player's data source, which the next
            // success hands the list again.
            if (TextUtils.isEmpty(RepositoryManger.shareManger.token)) {
                binding.flNoData.visibility = View.VISIBLE
                list.clear()
                binding.superShortVideoView.setDataSource(list)
                isPlaying = false
            } else {
                if (!(dataList.size > 0)) {
                    binding.flNoData.visibility = View.VISIBLE
                    list.clear()
                    binding.superShortVideoView.setDataSource(list)
                } else {
                    binding.flNoData.visibility = View.GONE
                }
            }
        })


    }


    //通知短视频控件其所在的容器正在滚动
    fun onListPageScrolled() {
        binding.superShortVideoView.onListPageScrolled()
    }


    /**
     * 短视频-视频浏览上报
     */
    private fun reportBrowseVideo(videoId: String, videoNode: String) {
        // All three result callbacks are empty, so any outcome of the report is neither shown nor
        // retried.
        requestServer({
            RepositoryManger.service.reportBrowseVideo(videoId, videoNode)
        }, {}, {}, {})
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player together with the view.
        binding.superShortVideoView.releasePlayer()
    }

    /**
     * Cleared by the first onResume; while true, a success fills list but does not hand it to the
     * player.
     */
    private var isFirstEnter = true


    override fun onResume() {
        super.onResume()
        // On the first resume the flag is cleared right after the request starts, before its
        // result arrives.
        if (isFirstEnter) {
            getPushVideoList()
            isFirstEnter = false
        } else if (TextUtils.isEmpty(RepositoryManger.shareManger.token)) {
            // Without a token, list is emptied before reloading.
            list.clear()
            getPushVideoList()
        } else {
            // With a token, the next success replaces list and hands it to the player.
            isPlaying = false
            getPushVideoList()
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the fragment leaves the foreground; onStop pauses again.
        binding.superShortVideoView.pause()
    }

    override fun onStop() {
        super.onStop()
        binding.superShortVideoView.pause()
    }

    /**
     * True once list has been handed to the player; while true, successes append to list instead
     * of replacing it.
     */
    private var isPlaying = false

    /**
     * 分享微信小程序
     */
    private fun shareWxMiniProgram(byteArray: ByteArray) {
        val api = WXAPIFactory.createWXAPI(activity, "wx0000000000000000")
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "gh_000000000000" // 小程序原始 id
        // The scene parameter joins goodsId and the user's number with a dash, so goods 88 and
        // user 1001 give scene=88-1001.
        miniProgramObj.path =
            //小程序页面路径
            "myPackageA/pages/product_detail/product_detail?scene=${list[sharePosition].goodsId}" +
                    "-${RepositoryManger.shareManger.userNumber}"

        val msg = WXMediaMessage(miniProgramObj)

        msg.title = list[sharePosition].descr//小程序消息title
        msg.description = list[sharePosition].descr//小程序消息desc

        msg.thumbData = byteArray // 小程序消息封面图片，小于128k
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram") //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 目前只支持会话
        api.sendReq(req) //请求
    }

    private fun buildTransaction(type: String?): String {
        // Appends the current milliseconds to the type so each request gets a distinct id, such as
        // miniProgram followed by the millisecond count; a null type yields the milliseconds
        // alone.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }


    /**
     * 对图片进行鲁班压缩，压缩后分享到微信小程序
     */
    fun lubanCompressImage(imagUrl: String) {
        val listPath = ArrayList<String>()

        // Files under 100 KB are left uncompressed (Luban's ignoreBy is in KB); output goes to the
        // app cache path, and sharing happens in onSuccess.
        Luban.with(activity)
            .load(imagUrl)
            .ignoreBy(100)
            .setTargetDir(FileUtil.getCachePath()) // 压缩后存储路径
            .setCompressListener(object : OnCompressListener {

                override fun onStart() {
                    Log.i("LubanTAG", "onStart: 鲁班开始压缩")
                }

                override fun onSuccess(file: File?) {
                    file?.let {
                        listPath.add(it.absolutePath)
                    }
                    // The compressed file is read into bytes and sent as the card thumbnail;
                    // listPath only feeds the log below.
                    shareWxMiniProgram(BitmapUtil.File2byte(file!!)) //bitmap生成流
                    Log.e("压缩后的图片路劲", listPath.toString())
                }

                override fun onError(e: Throwable) {
                    Log.i("LubanTAG", "onError: 鲁班压缩出错" + e)
                    // On a compression error nothing is sent, and the user sees a failure message.
                    showMsg("分享失败")
                }
            }).launch() //启动压缩

    }


    //把bitmap图片保存至本地
    fun saveFile(bm: Bitmap, fileName: String): File {
        val dirPath = SAVE_REAL_PATH
        val dirFile = File(dirPath)  //目录转化成文件夹
        // mkdirs also creates any missing parent folders.
        if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
            dirFile.mkdirs()
        }
        val myCaptureFile = File(dirPath, fileName)  //文件夹下面的文件
        Log.e("lgq", "图片保持。。。。wwww。。。。$myCaptureFile")
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile()
        }
        // Writes a JPEG at quality 100, replacing any earlier content under the same file name.
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()
        return myCaptureFile
    }


    override fun lazyData() {
    }


    /**
     * EventBus的回调 点击新建上传时 回调到这里  17号是视频上传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        // Code 17 carries a String payload; the cast throws if data is any other type.
        if (eventSimple.code == 17) {
            val data = eventSimple.data as String
            // Only payloads containing "recommend" open the upload screen, which receives the
            // whole payload as dataStr.
            if (data.contains("recommend")) {
                val videoUploadIntent = newIndexIntent(this, VideoUploadActivity::class.java)
                startActivity(videoUploadIntent.putExtra("dataStr", data))
            }
            Log.i("dgfgfgf和分割后", data)
        }
    }
}

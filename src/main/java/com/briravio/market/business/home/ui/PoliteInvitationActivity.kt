/*
 * Loads a list of images for the id passed in the intent, shows the first one as the page
 * background, and opens a bottom share dialog on demand. Each time the dialog opens, it picks the
 * next entry after the first whose contentType is not 2 as a cover. It draws a QR code for the
 * share URL and fills in the user's nickname, avatar and the words from contentType 2 entries. It
 * then captures that layout as a bitmap scaled to screen width. The shared fields carry that
 * bitmap and the rotation index between dialog openings, and the share and save buttons read the
 * bitmap.
 */
package com.briravio.market.business.home.ui

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.SystemUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.umeng.socialize.bean.SHARE_MEDIA
import com.briravio.market.Constants
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.checkLoginClick
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.VideoDetail
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityPoliteInvitationBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.util.BitmapUtil
import com.briravio.market.util.ShareUtil

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PoliteInvitationActivity : BaseBindingActivity<ActivityPoliteInvitationBinding>() {
    private var dialogGiftShare: Dialog?=null
    private var shareBitmap: Bitmap? = null
    /**
     * Every entry from the last successful request, replaced on each success; index 0 is the
     * background.
     */
    private val dataList = ArrayList<VideoDetail>()
    /**
     * Entries from index 1 onward, appended on each successful request and read when the dialog
     * builds its cover and words.
     */
    private val dataShareList = ArrayList<VideoDetail>()
    /**
     * Rebuilt on every dialog opening from dataShareList without contentType 2 entries; position
     * indexes into it.
     */
    private val dataSharNowordeList = ArrayList<VideoDetail>()
    /**
     * Starts at -1 so the first opening shows index 0; with 3 eligible covers, successive openings
     * show 0, 1, 2, 0.
     */
    private var  position=-1


    /**
     * Takes the title and the list id from the intent; the error view's retry button re-runs the
     * same request with that id.
     */
    override fun init() {
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = intent.getStringExtra("title")
        var adstype = intent.getStringExtra("id")
        Log.e("add个梵蒂冈的",adstype)
        initViewStatusManage(binding.ivContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                getErrorBinding(view).tvRetry.setOnClickListen { getVideoList(adstype) }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                getEmptyBinding(view).apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                    tvStatueContent.text="暂无背景图片～"
                }
            }
        })

        getVideoList(adstype)
    }

    override fun initListener() {
        binding.tvGetNow.setOnClickListen {
            checkLoginClick {
                // The dialog opens 200 ms after the login check lets the click through.
                Handler().postDelayed({
                    showFeedDialog()
                },200)

            }
        }
    }

    /**
     * On success, an empty result shows the empty view. Otherwise entries after index 0 go to
     * dataShareList, for example indices 1 to 3 of a 4-entry result. The first image is loaded as
     * the background.
     */
    private fun getVideoList(adstype: String) {
        requestServer({ RepositoryManger.service.getVideoList(adstype) }, {
            dataList.clear()
            dataList.addAll(it)
            Log.e("dsfsdf发大幅度",dataList.size.toString())
            if (dataList.size<=0){
                showEmptyView()
            }else{
                if (dataList.size>1){
                    for (i in dataList.indices) {
                        if (i > 0) {
                            dataShareList.add(dataList[i])
                        }
                    }
                }

                Log.e("ddsgds第三方",dataShareList.size.toString())

                // The bitmap arrives in a callback, so launch moves the view update into the
                // activity's coroutine scope.
                ImageLoader.getBitmap(this,addServerHead(dataList[0].imgUrl)){bitmap->
                    launch {
                        binding.ivContent.setImageBitmap(bitmap)
                    }
                }

                showDefaultView()

            }

        }, {
            showMsg(it)
            if (dataList.size<=0){
                showErrorView()
            }
        })
    }

    /**
     * The Dialog instance is created once and reused, but a fresh content view with new listeners
     * is inflated on every call.
     */
    private fun showFeedDialog() {
        if(dialogGiftShare==null){
            dialogGiftShare = Dialog(this, R.style.dialog)
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share_gift, null)
        val tvCancel: TextView = contentView.findViewById(R.id.tv_cancel)
        val wechat: TextView = contentView.findViewById(R.id.tv_wx)
        val friend_line: TextView = contentView.findViewById(R.id.tv_moments)
        val save: TextView = contentView.findViewById(R.id.tv_keep)
        val name: TextView = contentView.findViewById(R.id.tv_name)
        val left: TextView = contentView.findViewById(R.id.tv_left)
        val right: TextView = contentView.findViewById(R.id.tv_right)
        val ivCover: ImageView = contentView.findViewById(R.id.iv_cover)
        val iv_qr_code: ImageView = contentView.findViewById(R.id.iv_qr_code)
        val ivHead: ImageView = contentView.findViewById(R.id.iv_head)
        val shotLayout: FrameLayout = contentView.findViewById(R.id.shot_layout)


        //处理轮播数据
        dataSharNowordeList.clear()
        for (i in dataShareList.indices) {
            if (dataShareList[i].contentType!=2){
                dataSharNowordeList.add(dataShareList[i])
            }
        }
        // With no eligible cover, nothing is shown and position is not advanced.
        if (dataSharNowordeList.isEmpty()) return
        position +=1
        if (position>dataSharNowordeList.size-1){
            position=0
        }



        showLoadingDialog()

        // The poster is built asynchronously. Until the capture finishes, shareBitmap still holds
        // the previous poster, or null on the first opening, and the share and save buttons act on
        // that.
        ImageLoader.getBitmap(this,addServerHead(dataSharNowordeList[position].imgUrl)){bitmap->
            launch {
                ivCover.setImageBitmap(compressBitmapSize(bitmap))
                val url = Constants.shareUrl+"&promoteType=0&userId="+RepositoryManger.shareManger.userId

                val qrBitmap =createQRCoder(url, ScreenUtil.dip2px(120f))
                iv_qr_code.setImageBitmap(qrBitmap)

                // The capture runs after the cover and QR code are set, so both appear in the
                // shared image.
                val shareBitmap = BitmapUtil.shotView(shotLayout)
                this@PoliteInvitationActivity.shareBitmap = fixBitmapSize(shareBitmap)



            }
        }

        //选择口令
        for (i in dataShareList.indices) {
            // Words containing a space are split, and the first two pieces go to the left and
            // right labels. For "a b c", left gets "a" and right gets "b". A later contentType 2
            // entry overwrites an earlier one.
            if (dataShareList[i].contentType == 2) {
                val words = dataShareList[i].words
                if (words.contains(" ")) {
                    val wordsSplit = words.split(" ")
                    left.text = wordsSplit[0]
                    right.text = wordsSplit[1]

                }
            }
        }


        //选择用户头像
        val nickName = RepositoryManger.shareManger.nickName
        val headUrl = RepositoryManger.shareManger.imageHead
        name.text = nickName
        ImageLoader.with(ivHead.context)
            .circleCrop()
            .errorRes(R.mipmap.ic_default_head)
            .url(headUrl)
            .show(ivHead)

        // The loading indicator closes after a fixed 300 ms, whether or not the poster capture has
        // finished.
        Handler().postDelayed({
            dismissLoadingDialog()
        },300)


        tvCancel.setOnClickListener {
            dialogGiftShare!!.dismiss()
        }
        // Sharing needs the app to be installed and a captured bitmap; the dialog closes in every
        // case.
        wechat.setOnClickListener {
            if (ShareUtil.isWxAppInstalled(this)) {
                shareBitmap?.let {
                    share(
                        SHARE_MEDIA.WEIXIN, it
                    )
                }
            } else {
                showMsg("您还未安装手机微信，请下载安装后，使用微信分享功能")
            }
            dialogGiftShare!!.dismiss()
        }
        friend_line.setOnClickListener {
            if (ShareUtil.isWxAppInstalled(this)) {
                shareBitmap?.let {
                    share(
                        SHARE_MEDIA.WEIXIN_CIRCLE, it
                    )
                }
            } else {
                showMsg("您还未安装手机微信，请下载安装后，使用微信分享功能")
            }
            dialogGiftShare!!.dismiss()

        }

        // Without write permission, the tap only requests it and saves nothing, so the user has to
        // tap save again after granting. The dialog closes right away while the coroutine keeps
        // running.
        save.setOnClickListener {
            launch {
                var  permission = ContextCompat.checkSelfPermission(this@PoliteInvitationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    //没有写的权限，去申请写的权限，会弹出对话框
                    ActivityCompat.requestPermissions(this@PoliteInvitationActivity, PERMISSIONS, 0)
                }else if (shareBitmap != null){
                    // savePhoto switches to the IO dispatcher itself, so this outer switch only
                    // repeats it.
                    withContext(Dispatchers.IO){
                        savePhoto()
                    }
                    showMsg("保存成功")
                }

            }



            dialogGiftShare!!.dismiss()
        }
        dialogGiftShare!!.setContentView(contentView)

        dialogGiftShare!!.setCanceledOnTouchOutside(true)
        dialogGiftShare!!.setCancelable(true)

        // Bottom gravity plus a width equal to the display width makes the dialog a full-width
        // bottom sheet.
        val dialogWindow = dialogGiftShare!!.window
        dialogWindow?.setGravity(Gravity.BOTTOM) //设置提示框的位置

        //获取屏幕尺寸
        val display = windowManager.defaultDisplay
        val lp = dialogGiftShare!!.window?.attributes
        lp?.width = display.width //设置提示框的宽度为手机屏幕的宽度
        dialogGiftShare!!.window?.attributes = lp

        dialogGiftShare!!.show()
    }

    suspend fun  savePhoto(){
        withContext(Dispatchers.IO){
            BitmapUtil.saveBitmap2file(shareBitmap,this@PoliteInvitationActivity )
        }
    }


    /**
     * Passed to requestPermissions with request code 0.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * Encodes the URL off the main thread into a black QR bitmap bitmapWidth pixels wide, with the
     * app logo drawn in it. The caller passes 120 dp converted to pixels.
     */
    suspend fun createQRCoder(url: String, bitmapWidth: Int): Bitmap {
        return withContext(Dispatchers.IO) {
            val  logo=BitmapFactory.decodeResource(resources,R.mipmap.ic_qr_logo)
            QRCodeEncoder.syncEncodeQRCode(url,bitmapWidth, Color.parseColor("#000000"),logo)
        }

    }

    /**
     * 屏幕适配图片比例
     */
    private fun fixBitmapSize(bitmap: Bitmap):Bitmap {
        //图片适配
        val bitmapRatio = ScreenUtil.screenWidth * 1.0f /bitmap.width
        // The ratio maps the bitmap's width onto the screen width and keeps the aspect ratio. A
        // 540x960 capture on a 1080-pixel screen has a ratio of 2 and becomes 1080x1920.
        var showBitmap = zoomImg(bitmap, (bitmap.width * bitmapRatio).toInt(), (bitmap.height * bitmapRatio).toInt())
       return showBitmap!!
    }



    /**
     * 压缩背景图
     */
    private fun compressBitmapSize(bitmap: Bitmap): Bitmap {
        // Tablets get a cover 60% of the screen width and phones 80%. On a 1080-pixel phone, a
        // 1350-wide image gets 0.64 and becomes 864 wide.
        val percentage=if (SystemUtil.isTablet(this)){
            ScreenUtil.screenWidth * 0.6f / bitmap.width
        }else{
            ScreenUtil.screenWidth * 0.8f / bitmap.width
        }


        Log.e("fdddgfd鼓捣鼓捣",percentage.toString())
        //图片适配
        var showBitmap = zoomImg(bitmap, (bitmap.width * percentage).toInt(), (bitmap.height * percentage).toInt())
        return showBitmap!!
    }

    /**
     * Builds a scale matrix from the separate width and height ratios and creates a filtered copy.
     * Callers pass proportional sizes, so neither axis is distorted.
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
     * The same bitmap is passed both as the image and as its thumbnail, with empty text.
     */
    private fun share(
        sharePlatform: SHARE_MEDIA,
        shareImage: Bitmap
    ) {
        ShareUtil.shareImage(
            this,
            sharePlatform,
            shareImage,
            "",
            shareImage
        )
    }

}

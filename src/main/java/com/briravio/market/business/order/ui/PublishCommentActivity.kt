/*
 * Publishes a video review for one ordered product. init reads the order from the intent, fills
 * the header, creates the upload client and asks the server for an upload signature. The user
 * picks a video after granting storage and camera permissions. The picker answers through an event
 * bus message carrying the cover and video paths. onEvent uploads those files with the signature,
 * and the publish listener keeps the returned video id. Submit needs both the review text and that
 * id before it posts the review together with the order number.
 */
package com.briravio.market.business.order.ui

import android.Manifest
import android.text.TextUtils
import android.util.Log
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.imagepicker.ui.VideoListActivity
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.OrderDetail
import com.briravio.market.data.net.been.VideoWorksDTO
import com.briravio.market.databinding.ActivityPublishCommentBinding
import com.briravio.market.util.PermissionUtil
import com.briravio.market.videoupload.TXUGCPublish
import com.briravio.market.videoupload.TXUGCPublishTypeDef
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发布评价
 */
class PublishCommentActivity : BaseBindingActivity<ActivityPublishCommentBinding>() {
    /**
     * Created in init and used with !! in onEvent, so a picker event must not arrive before init
     * has run.
     */
    private var mVideoPublish: TXUGCPublish? = null

    //签名
    private var signature: String? = null

    //封面路径
    private var coverPath: String? = null

    //分割后视频路径
    private var videoPath: String? = null

    //商品Id
    private var productId = ""

    //订单号
    private var orderNo = ""

    //评论视频描述
    private var videoDesc = ""

    //评论视频id
    private var uploadVideoId = ""

    /**
     * Registers for bus events first, so the picker's result can reach onEvent.
     */
    override fun init() {
        registerEventBus()
        binding.titleBar.tvBarTitle.text = "发布评价"
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        // The cast fails if the "data" extra is absent or is not an OrderDetail.
        val orderDetail = intent.getSerializableExtra("data") as OrderDetail

        binding.tvStoreName.text = orderDetail.merchantName

        binding.tvSealName.text = orderDetail.title
        //￥
        binding.tvSalePrice.text = "¥" + orderDetail.price
        productId = orderDetail.goodsId
        orderNo=intent.getStringExtra("orderNo")
        Log.e("鬼地方个的和",productId)
        ImageLoader.with(binding.ivStoreImage.context)
            .errorRes(R.drawable.shape_default_head_bg)
            .circleCrop()
            .url(orderDetail.merchantImg ?: "")
            .show(binding.ivStoreImage)
        ImageLoader.with(binding.ivCover.context)
            .errorRes(R.drawable.shape_default_head_bg)
            .round(ScreenUtil.dip2px(10f), ImageCornerType.ALL)
            .url(orderDetail.goodsImg ?: "")
            .show(binding.ivCover)

        mVideoPublish = TXUGCPublish(applicationContext, "independence_android")
        // Fetched asynchronously, so a video picked before the signature arrives is shown but not
        // uploaded.
        getUgcUploadSign()
    }

    /**
     * Submit checks the text first and then uploadVideoId, which is set only by a successful
     * upload in onPublishComplete.
     */
    override fun initListener() {
        binding.tvSubmit.setOnClickListen {
            videoDesc = binding.etComment.text.toString()
            if (TextUtils.isEmpty(videoDesc)) {
                showMsg("请输入评价内容")
                return@setOnClickListen
            }
            if (TextUtils.isEmpty(uploadVideoId)) {
                showMsg("请上传评价视频")
                return@setOnClickListen
            }
            // The uploaded video id goes into the videoPath parameter and is sent to the server as
            // urlVideo.
            uploadPushVideo(productId, uploadVideoId, videoDesc, orderNo)
        }
        mVideoPublish?.setListener(object : TXUGCPublishTypeDef.ITXVideoPublishListener {
            override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
                // Logs a whole percentage: for example, 512 of 2048 bytes gives 512*100/2048 = 25.
                Log.i("上传进度的回调", (uploadBytes * 100 / totalBytes).toString())
            }

            override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult) {
                // Closes the loading dialog that onEvent shows just before publishVideo, whether
                // the upload succeeded or failed.
                dismissLoadingDialog()
                Log.i(
                    "上传成功的回调", result.retCode.toString()
                            + " Msg:" + if (result.retCode == 0) result.videoURL else result.descMsg
                )
                // A nonzero retCode is a failure, and uploadVideoId keeps its earlier value, so
                // after a first failure submit is still blocked.
                if (result.retCode != 0) {
                    showMsg("视频上传失败")
                    return
                }
                showMsg("视频上传成功")
                uploadVideoId = result.videoId
            }

        })
        binding.ivAddVideo.setOnClickListen {
            // All three permissions must be granted before VideoListActivity opens with "comment"
            // as both its type and its source.
            PermissionManger().with(this)
                .request(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                )
                .callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        startActivity(
                            newIndexIntent(VideoListActivity::class.java)
                                .putExtra("type", "comment").putExtra("from", "comment")
                        )
                    }

                    override fun fail(permissions: ArrayList<String>) {
                        // On refusal, sends the user to the permission settings and explains why.
                        PermissionUtil().gotoPermission(this@PublishCommentActivity)
                        showMsg("未获取权限，请前往设置开启")
                    }
                })

        }
    }

    /**
     * 获取签名
     */
    private fun getUgcUploadSign() {
        // The first lambda makes the request and the second handles the response, here storing the
        // signature that onEvent needs.
        requestServer({
            RepositoryManger.service.getUgcUploadSign()
        }, {
            signature = it.signature
        })
    }

    /**
     * 发布评论视频
     * @param goodsId 商品id
     * @param videoPath 上传后视频id
     * @param desc 描述
     */
    private fun uploadPushVideo(goodsId: String, videoPath: String, desc: String,orderNo:String) {
        // Builds the review from the goods id, the uploaded video id, the text and the order
        // number, with a fixed videoType of "2".
        requestServer({
            val dto = VideoWorksDTO()
            dto.goodsId = goodsId
            dto.urlVideo = videoPath
            dto.videoType = "2"
            dto.descr = desc
            dto.orderNo = orderNo
            RepositoryManger.service.uploadPushVideo(dto)
        }, {
            showMsg("上传成功")
            // Closes the screen once the server has accepted the review.
            finish()
            Log.e("hjghjghjg", it.toString())
        })
    }

    /**
     * 图片视频回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        //图片视频选择回调
        if (eventSimple.code == 20) {
            // Data is "cover&&video": for example, "a.jpg&&b.mp4" gives coverPath a.jpg and
            // videoPath b.mp4.
            val result = eventSimple.data as String
            val result2 = result.split("&&")
            coverPath = result2[0]
            videoPath = result2[1]
            // Shows the chosen cover in the add button as a preview of the selection.
            ImageLoader.with(binding.ivAddVideo.context)
                .errorRes(R.drawable.shape_default_head_bg)
                .round(ScreenUtil.dip2px(10f), ImageCornerType.ALL)
                .url(coverPath!!)
                .show(binding.ivAddVideo)
            Log.i("dgfgfgf和分割后", result)
            val param = TXUGCPublishTypeDef.TXPublishParam()
            param.signature = signature
            param.videoPath = videoPath
            param.coverPath = coverPath
            // Without a signature, nothing is uploaded and no message is shown, so uploadVideoId
            // stays unchanged.
            if (!TextUtils.isEmpty(signature)) {
                showLoadingDialog()
                mVideoPublish!!.publishVideo(param)
            }
        }

    }
}

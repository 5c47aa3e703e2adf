/*
 * Lets the user publish a video whose local cover and file paths arrive in the "dataStr" extra. On
 * start it shows the cover and asks the server for an upload signature. The user picks a related
 * product through RelatedSearchActivity (request 17, result 18), and can swap the cover through
 * PreviewVideoActivity, whose choice returns as an EventBus event with code 17. Submitting needs a
 * description, a chosen product and a non-empty signature. TXUGCPublish then uploads the files,
 * and on success the returned videoId, goodsId and description go to uploadPushVideo, which closes
 * the screen.
 */
package com.briravio.market.business.recommend

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.imagepicker.ui.PreviewVideoActivity
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.VideoWorksDTO
import com.briravio.market.databinding.ActivityVideoUploadBinding
import com.briravio.market.videoupload.TXUGCPublish
import com.briravio.market.videoupload.TXUGCPublishTypeDef
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoUploadActivity : BaseBindingActivity<ActivityVideoUploadBinding>() {

    /**
     * Local paths from the intent; coverPath is replaced whenever onEvent receives a new cover.
     */
    private var videoPath: String? = null
    private var coverPath: String? = null
    /**
     * Set to true only in onActivityResult, and submit refuses to proceed until then.
     */
    private var ifAddGoods = false
    private var mVideoPublish: TXUGCPublish? = null
    /**
     * Stays null until the getUgcUploadSign response arrives; while it is null or empty, submit
     * does nothing and gives no message.
     */
    private var signature: String? = null
    private var goodsId = ""
    private var uploadCoverPath = ""
    private var uploadVideoPath = ""
    private var videoDesc = ""
    override fun init() {
        // Without this registration onEvent would never receive the new-cover event.
        registerEventBus()
        binding.titleBar.apply {
            ivBack.setOnClickListen {
                finish()
            }
            tvBarTitle.text = "上传视频"
        }

        // Expects "cover&&video" with at least one "&&", e.g. "a.jpg&&b.mp4" gives coverPath
        // "a.jpg" and videoPath "b.mp4".
        intent.getStringExtra("dataStr").split("&&").apply {
            coverPath = get(0)
            videoPath = get(1)

        }

        ImageLoader.with(binding.ivVideoImage.context)
            .errorRes(R.drawable.shape_default_head_bg)
            .round(ScreenUtil.dip2px(10f),ImageCornerType.ALL)
            .url(coverPath!!).show(binding.ivVideoImage)

        // initListener attaches the publish listener with ?., so it only takes effect if the
        // publisher is created here first.
        mVideoPublish = TXUGCPublish(applicationContext, "independence_android")

        // The request is asynchronous, so a quick tap on submit can arrive before signature is
        // set.
        getUgcUploadSign()

    }

    override fun initListener() {

        // The chosen cover does not come back as an activity result; it arrives later through
        // onEvent.
        binding.ivUpdateCover.setOnClickListen {
            startActivity(
                newIndexIntent(
                    this,
                    PreviewVideoActivity::class.java
                ).putExtra("videoPath", videoPath).putExtra("from", "updateCover")
                    .putExtra("type", "noComment")
            )
        }
        binding.tvSubmit.setOnClickListen {
            // Checks run in order (description, then product, then signature), and only the first
            // failure is reported.
            videoDesc = binding.etDesc.text.toString()
            if (TextUtils.isEmpty(videoDesc)) {
                showMsg("请输入文字描述")
                return@setOnClickListen
            }

            if (!ifAddGoods) {
                showMsg("请添加关联商品")
                return@setOnClickListen
            }


            val param = TXUGCPublishTypeDef.TXPublishParam()

            param.signature = signature

            param.videoPath = videoPath
            param.coverPath = coverPath
            if (!TextUtils.isEmpty(signature)) {
                // The loading dialog is closed either in onPublishComplete on failure or after
                // uploadPushVideo's response.
                showLoadingDialog()
                mVideoPublish?.publishVideo(param)
            }


        }

        mVideoPublish?.setListener(object : TXUGCPublishTypeDef.ITXVideoPublishListener {
            override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
                // 上传进度的回调
                Log.i("上传进度的回调", (uploadBytes * 100 / totalBytes).toString())
            }

            override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult) {
                // 上传成功的回调
                Log.i(
                    "上传成功的回调", result.retCode.toString() + " Msg:" +
                            if (result.retCode == 0) result.videoURL else result.descMsg
                )

                // On a non-zero retCode the dialog closes and the user gets no message.
                if (result.retCode != 0) {
                    dismissLoadingDialog()
                    return
                }

                uploadCoverPath = result.coverURL
                uploadVideoPath = result.videoURL

                // The videoId from the upload result is passed in the videoPath position and is
                // stored as urlVideo.
                uploadPushVideo(
                    goodsId,
                    result.videoId,
                    videoDesc
                )
            }
        })

        binding.tvAddBtn.setOnClickListen {
            // Both the add and reselect buttons open the same search with request code 17, which
            // onActivityResult matches.
            startActivityForResult(
                newIndexIntent(
                    this,
                    RelatedSearchActivity::class.java
                ).putExtra("intentData", 1),
                17
            )
        }

        binding.tvReselect.setOnClickListen {
            startActivityForResult(
                newIndexIntent(
                    this,
                    RelatedSearchActivity::class.java
                ).putExtra("intentData", 1),
                17
            )
        }
    }

    private fun getUgcUploadSign() {
        requestServer({ RepositoryManger.service.getUgcUploadSign() }) {
            signature = it.signature
        }
    }

    private fun submitTxVideoId(resPid: String) {
        requestServer({ RepositoryManger.service.submitTxVideoId(resPid) }) {
            Log.e("gfdfhfdh", it.toString())

        }
    }

    /**
     * Builds the record the server stores for the published video, with videoType fixed at "1".
     */
    private fun uploadPushVideo(
        goodsId: String,
        videoPath: String,
        desc: String

    ) {
        requestServer({
            val videoWorksDTO = VideoWorksDTO()
            videoWorksDTO.goodsId = goodsId
            videoWorksDTO.urlVideo = videoPath
            videoWorksDTO.videoType = "1"
            videoWorksDTO.descr = desc
            RepositoryManger.service.uploadPushVideo(videoWorksDTO)
        }) {
            // The screen finishes only after the server accepts the record.
            dismissLoadingDialog()
            showMsg("视频上传成功")
            finish()
            Log.e("hjghjghjg", it.toString())

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a reply to request 17 that carries result code 18 is handled; any other result
        // leaves the product unchanged.
        if (requestCode == 17 && resultCode == 18) {

            // The chosen product is read as a HomeSelectBean stored under "data".
            val bean = data?.getSerializableExtra("data") as HomeSelectBean

            ifAddGoods = true

            // Hides the add button and shows the product card plus a reselect button.
            binding.tvAddBtn.visibility = View.GONE
            binding.goodsLayout.visibility = View.VISIBLE
            binding.tvReselect.visibility = View.VISIBLE
            Log.e("发地方地方==", bean.toString())
            // Kept for the later uploadPushVideo call.
            goodsId = bean.id

            ImageLoader.with(binding.ivHeadPic.context)
                .errorRes(R.color.bg_gray)
                .circleCrop()
                .url(bean.merchantsInfoVo.portrait?:"").show(binding.ivHeadPic)

            ImageLoader.with(binding.ivGoodsPic.context)
                .errorRes(R.color.bg_gray)
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .centerCrop()
                .url(bean.video?.coverUrl?:"").show(binding.ivGoodsPic)

            binding.tvPrice.text = "¥" + bean.promotionPrice
            binding.tvStoreName.text = bean.merchantsInfoVo.mname
            binding.tvGoodsDesc.text = bean.name
        }
    }

    /**
     * Delivered on the main thread, so the image view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        if (eventSimple.code == 17) {
            val payload = eventSimple.data as String

            // For a payload such as "x.jpg&&updateCover", the part before the first "&&" (here
            // "x.jpg") becomes the new coverPath and is shown.
            if (payload.contains("updateCover")) {
                val coverList = payload.split("&&")
                coverPath = coverList.get(0)
                ImageLoader.with(binding.ivVideoImage.context)
                    .errorRes(R.drawable.shape_default_head_bg)
                    .round(ScreenUtil.dip2px(10f),ImageCornerType.ALL)
                    .url(coverList.get(0)).show(binding.ivVideoImage)
            }


            Log.i("dgfgfgf和分割后", payload)

        }
    }

}

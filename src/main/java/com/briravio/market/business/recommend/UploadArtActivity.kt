/*
 * Lets the user publish a work as either a set of images or one video with a cover image, and
 * sends it to the server with the title, description and chosen tag. Images come back from an
 * external picker as an EventBus event with code 18. A video path arrives through a local
 * broadcast, and a frame of that video is saved to disk as the cover. On publish, the form is
 * checked, then lubanCompressImage compresses the images or the single cover. In video mode
 * publishVideo then uploads the video and keeps its link, and uploadWorks watermarks each
 * compressed file and posts one multipart request. workType ("0" image, "1" video) chooses which
 * list is compressed and which checks run; the publish button is disabled when an upload starts
 * and enabled again by the failure paths and by the end of the server request.
 */
package com.briravio.market.business.recommend

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.util.FileUtil
import com.nornebex.imagepicker.been.ImageBeen
import com.nornebex.imagepicker.ui.ImageListActivity
import com.briravio.market.R
import com.briravio.market.app.MyApp
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.PushAddPictureAdapter
import com.briravio.market.business.recommend.adapter.TipsAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.SubjectTag
import com.briravio.market.databinding.ActivityUploadArtBinding
import com.briravio.market.util.PermissionUtil
import com.briravio.market.videoupload.TXUGCPublish
import com.briravio.market.videoupload.TXUGCPublishTypeDef
import com.briravio.market.wigth.PushSuccessDialog

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UploadArtActivity : BaseBindingActivity<ActivityUploadArtBinding>() {

    /**
     * Registered in onCreate and unregistered in onDestroy, so its lifetime matches the
     * activity's.
     */
    private var receiver: MyVideoReceiver? = null

    /**
     * Receives the chosen or recorded video. The "videoPath" extra must be present, because the !!
     * throws without it; the "selectVideo" extra only decides which tab style getVideoStatus
     * shows.
     */
    inner class MyVideoReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            //获取意图对象中附加的数据
            videoPath = intent!!.getStringExtra("videoPath")!!
            val selectVideo = intent.getStringExtra("selectVideo")
            if (videoPath != null) {
                //得到视频封面
                val mmr = MediaMetadataRetriever()
                // Time 1 microsecond with OPTION_CLOSEST_SYNC takes the sync frame nearest the
                // start of the clip; release runs in finally so the retriever is freed even if
                // setDataSource throws.
                val bitmap = try {
                    mmr.setDataSource(videoPath)
                    mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)!!
                } finally {
                    mmr.release()
                }
                binding.ivCover.setImageBitmap(bitmap)

                //转存到内容缓存，供用户修改上传
                videoCacheFileName = System.currentTimeMillis().toString() + ".jpg"
                videoCacheFile = saveFile(bitmap, videoCacheFileName)

                // Shows the cover with its remove and play icons and hides the add and record
                // entries, the reverse of the ivRemove click handler.
                binding.ivRemove.visibility = View.VISIBLE
                binding.ivVideoPlay.visibility = View.VISIBLE
                binding.ivVideoAdd.visibility = View.GONE
                binding.relRecordVideo.visibility = View.GONE
            }

            // getVideoStatus only switches views and tab styles; workType and ifVideo keep their
            // values, so publish still follows the last tab tapped.
            getVideoStatus(selectVideo != null)

            Log.e(
                "收到的广播消息======", videoPath
            )
        }

    }

    private fun getRequiredPermissions(): Array<String> {
        val p: Array<String> = Array(8) { "" }
        p[0] = android.Manifest.permission.READ_EXTERNAL_STORAGE
        p[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE
        p[2] = Manifest.permission.CAMERA
        p[3] = Manifest.permission.RECORD_AUDIO
        p[4] = Manifest.permission.READ_PHONE_STATE
        p[5] = Manifest.permission.ACCESS_FINE_LOCATION
        p[6] = Manifest.permission.ACCESS_COARSE_LOCATION
        p[7] = Manifest.permission.ACCESS_WIFI_STATE
        return p
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在这里注册广播
        receiver = MyVideoReceiver()
        val filter = IntentFilter()
        // The action must stay identical to the one the sender broadcasts; it is a fixed string,
        // not derived from this class's package.
        filter.addAction("com.briravio.market.business.community.UploadArtActivity.MyVideoReceiver")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun init() {
        // Needed before the picker returns, since its result only arrives through onEvent.
        registerEventBus()
        binding.titleBar.apply {
            ivBack.setOnClickListen {
                finish()
            }
            tvBarTitle.text = "发布作品"
            tvRight.text = "发布"
            tvRight.setTextColor(Color.WHITE)
        }

        binding.rvContent.adapter = adapter
        binding.rvTips.adapter = adapterTips
        getSubjectList()

        Log.e(
            "发布作品sfdfsdfsdfs", "${RepositoryManger.getShareManger().realName} ${
                RepositoryManger.getShareManger().userName
            }"
        )


    }

    /**
     * The same list instance is held by PushAddPictureAdapter, so every change made here must be
     * followed by a notify call on adapter.
     */
    var selectList = ArrayList<ImageBeen>()
    private val adapter: PushAddPictureAdapter by lazy { PushAddPictureAdapter(selectList) }
    private var vSelectList = ArrayList<ImageBeen>()    //选择的视频文件

    private val subjectList = arrayListOf<SubjectTag>()
    /**
     * Holds at most one tag id, because a tag click clears it before adding.
     */
    val subjectIds = arrayListOf<String>()
    private var videoPath = ""
    /**
     * Decides which checks publish runs and which list lubanCompressImage reads; changed only by
     * the two tab clicks.
     */
    var workType = "0"    //0,图片，1视频

    /**
     * Filled by publishVideo from the upload result and sent with the work.
     */
    var videoMp4 = ""
    var videoCacheFile: File? = null
    var videoCacheFileName = ""
    /**
     * Rebuilt on each video-mode publish from the saved cover.
     */
    private var videoCompressList = ArrayList<ImageBeen>()
    private val adapterTips: TipsAdapter by lazy { TipsAdapter(subjectList) }

    override fun initListener() {
        // The picker is opened with the current selection and isMany set; its result is not
        // returned here but posted back as an event handled in onEvent.
        adapter.addPictureListener = {
            PermissionManger()
                .with(this)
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
                            newIndexIntent(this@UploadArtActivity, ImageListActivity::class.java)
                                .putExtra("isMany", true)
                                .putExtra("selectList", selectList)
                        )
                    }

                    // On a denied permission the user is sent to the settings page and told why.
                    override fun fail(permissions: ArrayList<String>) {
                        PermissionUtil().gotoPermission(this@UploadArtActivity)
                        showMsg(this@UploadArtActivity, "未获取必要权限，请前往设置打开")
                    }
                })
        }
        // it is the adapter position; the item is removed from the shared list first so the
        // adapter sees the new size when notified.
        adapter.removePictureListener = {
            selectList.removeAt(it)
            adapter.notifyItemRemoved(it)
        }

        binding.titleBar.tvRight.setOnClickListen {
            val title = binding.etTitle.text.toString()
            val content = binding.etContent.text.toString()

            if (workType == "0") {
                if (title.isEmpty()) {
                    showMsg(this, "请输入标题")
                    return@setOnClickListen
                } else if (content.isEmpty()) {
                    showMsg(this, "请输入作品描述")
                    return@setOnClickListen
                } else if (subjectIds.size <= 0) {
                    showMsg(this, "请选择标签")
                    return@setOnClickListen
                } else if (selectList.size <= 0) {
                    showMsg(this, "请选择作品进行上传")
                    return@setOnClickListen
                } else {
                    // Disabled before the async work starts so repeated taps cannot start a second
                    // upload.
                    binding.titleBar.tvRight.isEnabled = false
                    showLoadingDialog()
                    // This catch only covers exceptions thrown while starting compression;
                    // failures reported later by the compress listener are handled in its onError.
                    try {
                        lubanCompressImage {
                            // Tag ids are joined with commas, so a selected list ["12"] is sent as
                            // "12".
                            uploadWorks(it, subjectIds.joinToString(","), workType, content, title, workType)
                        }
                    } catch (e: Exception) {
                        dismissLoadingDialog()
                        binding.titleBar.tvRight.isEnabled = true
                        showMsg(this, "图片太大了，换张小的试试吧")
                    }
                }

            } else {
                val videoSelectList = ArrayList<ImageBeen>()
                videoCacheFile?.let { videoSelectList.add(ImageBeen(it.path, videoCacheFileName, 0)) }
                // This list holds only the saved cover, or nothing if there is none. In video
                // mode lubanCompressImage reads this list instead of selectList.
                videoCompressList = videoSelectList

                if (title.isEmpty()) {
                    showMsg(this, "请输入标题")
                    return@setOnClickListen
                } else if (content.isEmpty()) {
                    showMsg(this, "请输入作品描述")
                    return@setOnClickListen
                } else if (subjectIds.size <= 0) {
                    showMsg(this, "请选择标签")
                    return@setOnClickListen
                }  else if (videoSelectList.size <= 0) {
                    showMsg(this, "请选择作品视频进行上传")
                    return@setOnClickListen
                } else {
                    binding.titleBar.tvRight.isEnabled = false
                    showLoadingDialog()
                    try {
                        // In video mode the order is fixed: the cover is compressed first, then
                        // the video is uploaded, and only then is the work posted with the cover
                        // path and the video link.
                        lubanCompressImage {
                            publishVideo {
                                Log.e("上传服务端的视频连接Path===", videoMp4)
                                // The work is posted only when the upload returned a non-empty
                                // link.
                                if (videoMp4.isNotEmpty())    uploadWorks(it, subjectIds.joinToString(","), workType, content, title, videoMp4)
                            }
                        }
                    } catch (e: Exception) {
                        dismissLoadingDialog()
                        binding.titleBar.tvRight.isEnabled = true
                        showMsg(this, "图片太大了，换张小的试试吧")
                    }
                }

            }

        }
        // Opens the author page with userId -1 and closes this screen.
        pushSuccessDialog.tvGotoListener = {
            pushSuccessDialog.dismiss()
            startActivity(newIndexIntent(this, AuthorInfoActivity::class.java)
                    .putExtra("userId",-1))
            finish()
        }
        pushSuccessDialog.okListener = {
            finish()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Shows remaining characters against 50; with 12 characters typed it reads
                // "38/50".
                binding.tvTextNum.text =  "${50 - binding.etContent.text.length}/50"
            }
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Tags are single-select: the clicked row gets ifSelected 1, every other row 0, and
        // subjectIds is replaced by that row's id.
        adapterTips.setItemClickListener {
            for(i in 0 until subjectList.size){
                if(it == i){
                    subjectList[i].ifSelected = 1
                    subjectIds.clear()
                    subjectIds.add(subjectList[i].communityTagId.toString())
                } else {
                    subjectList[i].ifSelected = 0
                }
            }
            adapterTips.notifyDataSetChanged()
        }

        binding.tvUploadImag.setOnClickListen {
            // Switching tabs does not clear the other mode's selection; selectList and the video
            // cover stay as they were.
            ifVideo = false
            workType = "0"
            getVideoStatus(false)
        }
        binding.tvUploadVideo.setOnClickListen {
            ifVideo = true
            workType = "1"
            getVideoStatus(true)
        }

        // This resets the views and clears the chosen video and its saved cover.
        binding.ivRemove.setOnClickListen {
            binding.ivCover.setImageResource(0)
            // With videoCacheFile null, a video-mode publish stops at the "choose a video" check;
            // the saved cover file stays on disk.
            videoCacheFile = null
            videoPath = ""

            binding.ivVideoPlay.visibility = View.GONE
            binding.ivRemove.visibility = View.GONE
            binding.ivVideoAdd.visibility = View.VISIBLE

            binding.relRecordVideo.visibility = View.VISIBLE
        }
        binding.relRecordVideo.setOnClickListen {
            handleRecordButton()
        }
    }

    private var ifVideo = false
    private var dialog: Dialog? = null
    private val pushSuccessDialog: PushSuccessDialog by lazy { PushSuccessDialog(this) }

    /**
     * Runs on the main thread, so the list and adapter can be changed directly. Code 18 carries
     * the picker's whole selection, which replaces selectList; any other data type fails the cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        if (eventSimple.code == 18) {
            selectList.clear()
            selectList.addAll(eventSimple.data as ArrayList<ImageBeen>)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads the tag list into the list shared with adapterTips; a request error is shown as a
     * toast.
     */
    private fun getSubjectList() = requestServer(this,
        { RepositoryManger.getService().getsubjectTagList() },
        {
            subjectList.clear()
            subjectList.addAll(it)
            adapterTips.notifyDataSetChanged()
        },
        { showMsg(this, it) })

    private var upLoadFiles: Array<String>? = null
    /**
     * Each path is decoded, watermarked, saved again under a timestamp name and added as a "files"
     * part. Part names follow comWorks_<time>_<index>.jpg, where index comes from indexOf, so two
     * equal paths share the first one's index.
     */
    internal fun uploadWorks(
        fileList: Array<String>,
        subjectIds: String,
        workType: String,
        workDesc: String,
        workTitle: String,
        videoMp4:String
    ) {

        val list: ArrayList<MultipartBody.Part> = ArrayList()
        upLoadFiles = fileList
        fileList.forEach {
            val file = File(it)
            val realBitmap: Bitmap =  BitmapFactory.decodeFile(file.toString())
            val waterBitmap = AddWaterMark(realBitmap)
            val savedFile = saveFile(waterBitmap,System.currentTimeMillis().toString())
            val list1 = RequestBody.create(MediaType.parse("image/*"), savedFile)
            list.add(MultipartBody.Part.createFormData("files", "/comWorks_${System.currentTimeMillis()}_${fileList.indexOf(it)}.jpg", list1))
            Log.e("图片数组==", list.toString())
        }


        // Success shows the publish-success dialog, an error shows the failure dialog with the
        // message, and the last block enables publish and closes the loading dialog.
        requestServer(this,
            //************************************   上传作品接口   *****************************************************
            {
                RepositoryManger.getService().communityUploadWorks(
                    list,
                    subjectIds,
                    workType,
                    workDesc,
                    workTitle,
                    "",
                    videoMp4
                )
            },
            {
                pushSuccessDialog.showDialog()
            },
            {
                showDialog(it)
            },
            {
                binding.titleBar.tvRight.isEnabled = true
                dismissLoadingDialog()
            })
    }

    /**
     * Uploads the chosen video with a fresh signature, keeps its link in videoMp4 and then runs
     * [then]. A failure closes the loading dialog and enables publish again.
     */
    private fun publishVideo(then: () -> Unit) {
        // Shared by the signature request's error path and a nonzero upload result, so both leave
        // the screen ready for another try.
        val failed = { msg: String ->
            dismissLoadingDialog()
            binding.titleBar.tvRight.isEnabled = true
            showMsg(this, msg)
        }
        requestServer(this, { RepositoryManger.getService().getUgcUploadSign() }, {
            // A new publisher is made on each call and given the signature just fetched from the
            // server.
            val publish = TXUGCPublish(applicationContext, "independence_android")
            publish.setListener(object : TXUGCPublishTypeDef.ITXVideoPublishListener {
                override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
                }

                override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult) {
                    // A retCode of 0 means success; anything else ends here without running then.
                    if (result.retCode != 0) {
                        failed("视频上传失败")
                        return
                    }
                    videoMp4 = result.videoURL
                    then()
                }
            })
            val param = TXUGCPublishTypeDef.TXPublishParam()
            param.signature = it.signature
            param.videoPath = videoPath
            publish.publishVideo(param)
        }, failed)
    }

    /**
     * All files are compressed at once, and upload runs once there is one result per selected
     * file. The paths are in completion order, not selection order. With an empty source list,
     * upload is never called; the publish checks prevent that case.
     */
    internal fun lubanCompressImage(upload: (listString: Array<String>) -> Unit) {
        // Shared by all compress callbacks; each success adds one path and the check below counts
        // them. With three selected images, the third onSuccess calls upload. An onError adds
        // nothing, so upload never runs after any failure.
        var listPath = arrayListOf<String>()
        val sources = if (workType == "1") videoCompressList else selectList
        for (it in sources) {
            // ignoreBy(100) leaves files at or under Luban's 100 KB threshold uncompressed;
            // results go to the app cache directory.
            Luban.with(MyApp.app.applicationContext)
                .load(it.path)
                .ignoreBy(100)
                .setTargetDir(FileUtil.getCachePath())
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        listPath.add(file!!.absolutePath)
                        if (listPath.size >= sources.size) {
                            upload(listPath.toTypedArray())
                        }
                    }

                    override fun onError(e: Throwable?) {
                        dismissLoadingDialog()
                        binding.titleBar.tvRight.isEnabled = true
                        showMsg(this@UploadArtActivity, "图片太大了，换张小的试试吧")
                    }
                }).launch()
        }

    }

    /**
     * Root of external storage when it is mounted, otherwise a fixed sdcard path; saveFile writes
     * below this under msmx/savePic.
     */
    private val SAVE_PIC_PATH: String = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) //判断是否有SD卡
        Environment.getExternalStorageDirectory().absolutePath //获取SD卡根目录
    else
        "/mnt/sdcard"
    private val SAVE_REAL_PATH = "$SAVE_PIC_PATH/msmx/savePic" //保存的确切位置
    /**
     * Creates the folder and file when missing, then writes the bitmap as JPEG at quality 100; an
     * existing file of the same name is overwritten, since FileOutputStream truncates it. The
     * stream is closed in finally even if compress throws.
     */
    private fun saveFile(bm: Bitmap, fileName: String): File {
        val subForder = File(SAVE_REAL_PATH)
        if (!subForder.exists()) {
            //如果文件夹不存在，则创建新的文件夹
            subForder.mkdirs()
        }
        val file = File(SAVE_REAL_PATH, fileName)
        Log.e("lgq", "图片保持。。。。wwww。。。。" + file)
        if (!file.exists()) {
            file.createNewFile()
        }

        val fos = BufferedOutputStream(FileOutputStream(file))
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        } finally {
            fos.close()
        }
        return file
    }

    /**
     * Copies the image onto a new ARGB_8888 bitmap of the same size and draws two white 26px text
     * lines near the bottom, right-aligned with a 10px margin. For a height of 800 the baselines
     * are at 740 and 780.
     */
    private fun AddWaterMark(mBitmap: Bitmap): Bitmap {
        // 原始位图的宽高
        val w = mBitmap.width
        val h = mBitmap.height
        // 新位图的宽度与原始位图相同
        val newWidth = w
        // 创建一个新的位图
        val newMap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // 创建一个画布
        val canvas = Canvas(newMap)
        canvas.drawBitmap(mBitmap, 0f, 0f, null)


        // 第一行画水印
        val paint2 = Paint()
        paint2.color = Color.WHITE
        paint2.textSize = 26f

        val textUserName = "@示例画廊"
        canvas.drawText(textUserName, newWidth - paint2.measureText(textUserName) - 10f, h*39/40f - 40f, paint2)

        // 第二行画水印
        val paint = Paint()
        val nickNameTxt = RepositoryManger.getShareManger().nickName
        // The second line is "@userName", or "@nickName userName" when a nickname is set.
        var textName = "@${RepositoryManger.getShareManger().userName}"
        if (nickNameTxt.isNotEmpty()) {
            textName = "@${nickNameTxt} ${RepositoryManger.getShareManger().userName}"
        }
        paint.color = Color.WHITE
        paint.textSize = 26f
        canvas.drawText(textName, newWidth - paint.measureText(textName) - 10f, h*39/40f, paint2)

        canvas.save()
        canvas.restore()

        return newMap
    }


    override fun onDestroy() {
        super.onDestroy()

        // Matches the registration in onCreate.
        unregisterReceiver(receiver)
    }

    /**
     * One Dialog instance is reused, but its content is inflated again on each call so the message
     * and button listener are always current.
     */
    private fun showDialog(content: String) {
        if (dialog == null) {
            dialog = Dialog(this, R.style.dialog)
        }
        val inflate =
            LayoutInflater.from(this).inflate(R.layout.dialog_failed_upworks, null)
        val tvTipsShow: TextView = inflate.findViewById(R.id.tv_tips_show)
        val tvEnsureBtn: TextView = inflate.findViewById(R.id.tv_ensure_btn)

        tvTipsShow.text = content
        tvEnsureBtn.setOnClickListener {
            dialog!!.dismiss()
        }

        dialog!!.setContentView(inflate)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)  //弹出位置
        // The dialog width is two thirds of the display width; a 1080px wide screen gives 720px.
        val size = windowManager.defaultDisplay
        window?.attributes?.width =
            (size.width * 2 / 3)  //设宽度

        dialog!!.window?.setAttributes(window?.attributes)
        dialog!!.show()
    }

    /**
     * Switches only the tab styles and which picker area is visible: the image list for images,
     * the video area for video.
     */
    private fun getVideoStatus(ifVideo: Boolean) {
        if (ifVideo) {
            binding.tvUploadVideo.setTextColor(Color.parseColor("#ffffff"))
            binding.tvUploadVideo.setBackgroundResource(R.drawable.shape_btn_bg_15)
            binding.tvUploadImag.setTextColor(Color.parseColor("#979797"))
            binding.tvUploadImag.setBackgroundResource(R.drawable.shape_gry_hole_btn_bg)

            binding.rvContent.visibility = View.GONE
            binding.relVideoSelect.visibility = View.VISIBLE

        } else {
            binding.tvUploadImag.setTextColor(Color.parseColor("#ffffff"))
            binding.tvUploadImag.setBackgroundResource(R.drawable.shape_btn_bg_15)
            binding.tvUploadVideo.setTextColor(Color.parseColor("#979797"))
            binding.tvUploadVideo.setBackgroundResource(R.drawable.shape_gry_hole_btn_bg)

            binding.relVideoSelect.visibility = View.GONE
            binding.rvContent.visibility = View.VISIBLE
        }
    }

    private fun handleRecordButton() {
    }
}

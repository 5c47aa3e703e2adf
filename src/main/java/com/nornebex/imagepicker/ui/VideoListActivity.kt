/*
 * Lets the user pick videos from the device's MediaStore, one at a time or several, or record a
 * new one with the camera app. After storage and camera permissions are granted, getImageList
 * reads mp4 and 3gpp entries on an IO coroutine into a map keyed by parent folder, plus a "全部视频"
 * key holding every video. The main thread then fills the shared static imageBeenList from that
 * key, and the title drop-down, built from the same map, swaps that list to one folder. In
 * multi-select mode the selection lives in the adapter, is replaced by EventBus events with code
 * 19 and is posted back with code 18 on confirm. In single mode a tap opens PreviewVideoActivity
 * and a recording goes to CropActivity.
 */
package com.nornebex.imagepicker.ui

import android.Manifest
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.util.FileUtil
import com.nornebex.developkit.util.SystemUtil
import com.nornebex.imagepicker.R
import com.nornebex.imagepicker.adapter.videoListAdapter
import com.nornebex.imagepicker.been.ImageBeen
import com.nornebex.imagepicker.been.MenuBeen
import com.nornebex.imagepicker.crop.CropActivity
import com.nornebex.imagepicker.wigth.ImageMenuPopWindow
import com.nornebex.imagepicker.wigth.LoadingDialog
import com.nornebex.imagepicker.wigth.SpacesItemDecoration
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoListActivity : AppCompatActivity() {

    companion object {
        /**
         * Static and shared by every instance as the adapter's backing list; onCreate and
         * onDestroy both clear it, so it holds only what the current screen has loaded.
         */
        val imageBeenList = ArrayList<ImageBeen>()
        private const val CAMERA_REQUEST_CODE = 17
        private const val CROP_REQUEST_COED = 18
    }

    private lateinit var adapter: videoListAdapter

    private var isMany = false
    var menuPopWindow: ImageMenuPopWindow? = null

    var allImage: HashMap<String, ArrayList<ImageBeen>>? = null
    val menuBeenList: ArrayList<MenuBeen> = ArrayList()

    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * First read in openCamera or onActivityResult, after initData has set isMany, so multi-select
     * recordings go to a Nornebex folder on external storage and single ones to the cache path.
     * Being lazy, the millisecond name is fixed once, so later recordings in the same activity
     * reuse that file.
     */
    private val cameraFile: File by lazy {
        if (isMany) {
            val tempPath =
                File(FileUtil.createDir(Environment.getExternalStorageDirectory().absolutePath + "/Nornebex/").absolutePath, "${System.currentTimeMillis()}.mp4")
            tempPath
        } else {
            val tempPath = FileUtil.createFile(FileUtil.getCachePath() + "/" + System.currentTimeMillis() + ".mp4")
            tempPath
        }
    }

    private var intentType = ""
    private var intentFrom = ""
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_list)
        imageBeenList.clear()
        initListener()
        initData()

        // Read after initData has already started loading; these values are only used when an item
        // is tapped.
        intentType = intent.getStringExtra("type")
        intentFrom = intent.getStringExtra("from") ?: ""

        EventBus.getDefault().register(this)
    }

    private fun initListener() {
        iv_back.setOnClickListener { finish() }
        tv_title.setOnClickListener {
            // The popup and its menu list are built once, on the first title tap, from whatever
            // allImage holds at that moment.
            if (menuPopWindow == null) {
                menuPopWindow = ImageMenuPopWindow(this, conversionSelectList())
                menuPopWindow?.setOnDismissListener {
                    changeTitleShowType(false)
                    vbg.visibility = View.GONE
                }
                // The tag is the allImage map key, so the list shows either one folder or every
                // video.
                menuPopWindow?.itemClickListener = {
                    imageBeenList.clear()
                    val tag = menuBeenList[it].tag
                    imageBeenList.addAll(allImage!!.get(tag)!!)
                    adapter.notifyDataSetChanged()
                    menuPopWindow?.dismiss()
                    tv_title.text = menuBeenList[it].title
                }
            }
            // The same title tap opens or closes the popup; vbg is hidden again in the dismiss
            // listener.
            if (!menuPopWindow!!.isShowing) {
                vbg.visibility = View.VISIBLE
                menuPopWindow?.showAsDropDown(tv_title)
                changeTitleShowType(true)
            } else {
                menuPopWindow?.dismiss()
            }
        }
        tvConfirm.setOnClickListener {
            // Hands the adapter's selection to whoever listens for code 18, then closes the
            // picker.
            EventBus.getDefault().post(EventSimple(18, adapter.selectList))
            finish()
        }
    }

    internal fun changeTitleShowType(isShow: Boolean) {
        tv_title.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (isShow) R.mipmap.ic_up else R.mipmap.ic_down,
            0
        )
    }

    /**
     * For each map key the title is the text after the last slash, e.g. "/sdcard/DCIM/Camera"
     * gives "Camera", while "全部视频" has no slash (lastIndexOf gives -1, start 0) and keeps its
     * whole text. Each call appends to menuBeenList rather than rebuilding it.
     */
    internal fun conversionSelectList(): ArrayList<MenuBeen> {
        allImage?.forEach {
            val key = it.key.lastIndexOf("/")
            var start: Int
            if (key == -1) {
                start = 0
            } else {
                start = key + 1
            }
            val title = it.key.substring(start, it.key.length)
            if (title == "全部视频") {
                // Inserted at index 0 so the all-videos entry heads the menu whatever order the
                // HashMap yields; its list may be empty, hence firstOrNull.
                menuBeenList.add(0, MenuBeen(it.value.firstOrNull()?.path ?: "", title, "${it.value.size}", it.key))
            } else {
                // Folder lists are only created with one entry already in them, so index 0 exists.
                menuBeenList.add(MenuBeen(it.value[0].path, title, "${it.value.size}", it.key))
            }
        }
        return menuBeenList
    }

    private fun initData() {
        val intent = intent
        isMany = intent.getBooleanExtra("isMany", false)
        rv_content.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        rv_content.addItemDecoration(SpacesItemDecoration())
        adapter = videoListAdapter(imageBeenList, isMany)
        rv_content.adapter = adapter

        // The incoming selection must be set before getImageList runs, since it looks up positions
        // there.
        if (isMany) {
            adapter.setSelectList(intent.getSerializableExtra("selectList") as ArrayList<ImageBeen>)
        }

        adapter.setItemClickListener(object : videoListAdapter.ItemClickListener {
            override fun onHeadClick() {
                openCamera()
            }

            // Multi mode previews the current selection starting at pos; single mode previews the
            // tapped video and closes this screen.
            override fun onItemClick(pos: Int, imagePath: String) {
                if (isMany) {
                    startActivity(
                        this@VideoListActivity.newIndexIntent(
                            PreviewImageActivity::class.java
                        ).putExtra("selectList", adapter.selectList)
                            .putExtra("currentIndex", pos)
                    )
                } else {
                    startActivity(
                        this@VideoListActivity.newIndexIntent(
                            PreviewVideoActivity::class.java
                        ).putExtra("videoPath", imagePath)
                            .putExtra("type", intentType)
                            .putExtra("from", intentFrom)
                    )
                    finish()
                }
            }

            override fun onSelectClick(selectCount: Int) {
                tvConfirm.text = "完成(${selectCount})"
            }
        })

        // The confirm button exists only in multi mode; a preset selection shows its count at
        // once.
        tvConfirm.visibility = if (isMany) View.VISIBLE else View.GONE
        if (isMany && adapter.selectList.size > 0) {
            tvConfirm.text = "完成(${adapter.selectList.size})"
        }

        getData()
    }

    /**
     * Returns with CROP_REQUEST_COED, on which onActivityResult closes this screen.
     */
    fun intentCropActivity(imagePath: String, isCamera: Boolean = false) {
        startActivityForResult(
            newIndexIntent(CropActivity::class.java)
                .putExtra("imagePath", imagePath)
                .putExtra("isCamera", isCamera),
            CROP_REQUEST_COED
        )
    }

    /**
     * The video list is only loaded once all three permissions are granted; a refusal shows a
     * message and leaves the list empty.
     */
    private fun getData() {
        PermissionManger().with(this)
            .request(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
            .callBack(object : PermissionManger.PermissionCallBack {
                override fun success() {
                    loadingDialog.show()
                    // Queried off the main thread; the job is kept so onDestroy can cancel it.
                    loadJob = GlobalScope.launch(Dispatchers.IO) {
                        allImage = getImageList()
                        launch(Dispatchers.Main) {
                            // Only the all-videos entry is shown at first; folder entries are
                            // reached through the title menu.
                            allImage?.forEach {
                                if (it.key == "全部视频") {
                                    imageBeenList.addAll(it.value)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                            loadingDialog.dismiss()
                        }
                    }
                }

                override fun fail(permissions: ArrayList<String>) {
                    showMsg("未获取权限，无法读取图片，请前往设置打开")
                }

            })
    }

    /**
     * Rows come sorted newest first by modification time, so every list in the map keeps that
     * order. Each video appears twice: in fullVideo and in the list of its parent directory.
     */
    internal fun getImageList(): HashMap<String, ArrayList<ImageBeen>> {
        val projImage = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_MODIFIED
        )
        val mCursor = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projImage,
            "${MediaStore.Video.Media.MIME_TYPE}=? or ${MediaStore.Video.Media.MIME_TYPE}=?",
            arrayOf("video/mp4", "video/3gpp"),
            "${MediaStore.Video.Media.DATE_MODIFIED} desc"
        )
        val fullVideo = ArrayList<ImageBeen>()
        val map = HashMap<String, ArrayList<ImageBeen>>()
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                // 获取视频的路径
                val path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DATA))

                // Skips rows whose file no longer exists on disk.
                if (!File(path).exists()) continue

                val name = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                    ?: System.currentTimeMillis().toString()
                // Reuses the position of a video already in the selection, matched by path, so it
                // shows as selected; otherwise 0.
                val pos = if (isMany) {
                    //俩个集合比对，查看是否已存在选中视频，是则将角标加入进来
                    adapter.selectList.firstOrNull { it.path == path }?.position ?: 0
                } else {
                    0
                }
                val imageBeen = ImageBeen(path, name, pos)
                fullVideo.add(imageBeen)

                // Keys are absolute directory paths, e.g. "/sdcard/DCIM/Camera", which
                // conversionSelectList trims to titles.
                val parentFile = File(path).parentFile
                val parent = parentFile.absolutePath
                //利用一个HashMap按所在目录保存视频
                if (map.containsKey(parent)) {
                    map[parent]?.add(imageBeen)
                } else {
                    val list = ArrayList<ImageBeen>()
                    list.add(imageBeen)
                    map.put(parent, list)
                }
            }
            // 关闭游标
            mCursor.close()
        }
        // Added last under its fixed key, even when no rows were read.
        map["全部视频"] = fullVideo
        return map
    }

    /**
     * From Android N on, the output file is shared through the app's FileProvider with read
     * permission granted; older versions pass a plain file Uri.
     */
    private fun openCamera() {
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    this,
                    SystemUtil.getPackName() + ".fileprovider", cameraFile
                )
            } else {
                Uri.fromFile(cameraFile)
            }//兼容android7.0 使用共享文件的形式

        val captureIntent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        captureIntent.action = MediaStore.ACTION_VIDEO_CAPTURE
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

        startActivityForResult(captureIntent, CAMERA_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the screen as it is.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST_CODE -> {    //调用系统相机返回
                    if (isMany) {
                        // The new capture joins the selection at position 0. The file is then
                        // scanned so the video appears in the gallery, and the click posts the
                        // selection and closes the picker.
                        adapter.selectList.add(ImageBeen(cameraFile.absolutePath, cameraFile.name, 0))
                        //激活系统图库
                        MediaScannerConnection.scanFile(application, arrayOf(cameraFile.absolutePath), null, null)
                        // Goes through the confirm listener, which posts code 18 with the
                        // selection and finishes.
                        findViewById<TextView>(R.id.tvConfirm).performClick()
                    } else {
                        val imagePath = cameraFile.absolutePath!!
                        intentCropActivity(imagePath, true)  //跳转裁减
                    }
                }

                // A finished crop closes the picker as well.
                CROP_REQUEST_COED -> {    //裁剪页面返回
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Cancelling the load keeps the coroutine from touching this activity after it is gone;
        // the static list is cleared for the next instance.
        loadJob?.cancel()
        imageBeenList.clear()
        super.onDestroy()
    }

    /**
     * Code 19 replaces the whole selection, then refreshes the grid and the confirm count; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<Any>) {
        when (eventSimple.code) {
            19 -> {
                adapter.setSelectList(eventSimple.data!! as ArrayList<ImageBeen>)
                adapter.notifyDataSetChanged()
                tvConfirm.text = "完成(${adapter.selectList.size})"
            }
        }
    }

}

// The views of activity_image_list that this file uses by id.
private val VideoListActivity.iv_back: View get() = findViewById(R.id.iv_back)
/**
 * Each read calls findViewById again; nothing is cached.
 */
private val VideoListActivity.tv_title: TextView get() = findViewById(R.id.tv_title)
private val VideoListActivity.tvConfirm: TextView get() = findViewById(R.id.tvConfirm)
private val VideoListActivity.rv_content: RecyclerView get() = findViewById(R.id.rv_content)
private val VideoListActivity.vbg: View get() = findViewById(R.id.vbg)

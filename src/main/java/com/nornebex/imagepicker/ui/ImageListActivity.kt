/*
 * Loads every MediaStore image on an IO coroutine once permissions are granted. It groups the
 * images by parent folder and also under the ALL_IMAGE key, and fills the grid with the ALL_IMAGE
 * list. The grid's adapter and PreviewImageActivity both read the shared imageBeenList, which the
 * title menu refills in place for another folder. A tap crops the image in single choice or opens
 * the preview in multiple choice, and the camera cell captures into cameraFile. The selection
 * leaves through an EventBus event with code 18, and edits come back with code 19. initData must
 * set isMany and create the adapter before cameraFile or getImageList are used.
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

/**
 * Picks images from the device, newest first, grouped by folder in the title menu.
 * Single choice (no "isMany") crops the tapped image, and CropActivity posts its path with code 17.
 * Multiple choice ("isMany", with the current "selectList") posts the selection with code 18;
 * PreviewImageActivity sends an edited selection back with code 19.
 */
class ImageListActivity : AppCompatActivity() {

    companion object {
        /**
         * The album on show, which PreviewImageActivity pages through. Cleared in onCreate and
         * onDestroy so one picker session never shows another's images.
         */
        val imageBeenList = ArrayList<ImageBeen>()
        /**
         * The request codes only tell startActivityForResult results apart, apart from the
         * EventBus codes.
         */
        private const val CAMERA_REQUEST_CODE = 17
        private const val CROP_REQUEST_CODE = 18
        /**
         * This is both the first menu title and the map key of the full list. It has no "/", so
         * conversionSelectList keeps it whole as a title.
         */
        private const val ALL_IMAGE = "全部图片"
    }

    private val ivBack by lazy { findViewById<View>(R.id.iv_back) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tvConfirm) }
    private val rvContent by lazy { findViewById<RecyclerView>(R.id.rv_content) }
    private val vbg by lazy { findViewById<View>(R.id.vbg) }

    /**
     * This is created in initData. getImageList reads its selectList on the IO thread to carry
     * over selection numbers.
     */
    private lateinit var adapter: videoListAdapter
    private var isMany = false
    private var menuPopWindow: ImageMenuPopWindow? = null
    /**
     * This stays null until getImageList returns, and folder paths are its keys.
     */
    private var allImage: HashMap<String, ArrayList<ImageBeen>>? = null
    /**
     * conversionSelectList fills this once, when the popup is first built, and menu taps index
     * into it.
     */
    private val menuBeenList = ArrayList<MenuBeen>()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * onDestroy cancels this, because the GlobalScope job is not tied to the activity.
     */
    private var loadJob: Job? = null

    /**
     * Evaluated on first use, after initData has set isMany. A photo taken for multiple choice
     * goes to a public folder so it stays in the gallery; one taken for single choice is only
     * kept until it is cropped.
     */
    private val cameraFile: File by lazy {
        if (isMany) {
            File(FileUtil.createDir(Environment.getExternalStorageDirectory().absolutePath + "/Nornebex/").absolutePath, "${System.currentTimeMillis()}.jpg")
        } else {
            FileUtil.createFile(FileUtil.getCachePath() + "/" + System.currentTimeMillis() + ".jpg")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_list)
        // The companion list outlives the activity, so it is emptied before the adapter is bound
        // to it.
        imageBeenList.clear()
        tvTitle.text = ALL_IMAGE
        initListener()
        initData()
        // Registration comes last and is undone first in onDestroy.
        EventBus.getDefault().register(this)
    }

    private fun initListener() {
        ivBack.setOnClickListener { finish() }
        tvTitle.setOnClickListener {
            // The popup is built once, from allImage as it stands at the first tap. Later taps
            // reuse it.
            if (menuPopWindow == null) {
                menuPopWindow = ImageMenuPopWindow(this, conversionSelectList())
                menuPopWindow?.setOnDismissListener {
                    changeTitleShowType(false)
                    vbg.visibility = View.GONE
                }
                // The shared list is refilled in place, because the adapter and the preview hold
                // that same list object. A plain notifyDataSetChanged is therefore enough.
                menuPopWindow?.itemClickListener = {
                    imageBeenList.clear()
                    imageBeenList.addAll(allImage!![menuBeenList[it].tag]!!)
                    adapter.notifyDataSetChanged()
                    menuPopWindow?.dismiss()
                    tvTitle.text = menuBeenList[it].title
                }
            }
            // The same title tap opens or closes the popup. The dismiss listener hides vbg and
            // turns the arrow back down.
            if (!menuPopWindow!!.isShowing) {
                vbg.visibility = View.VISIBLE
                menuPopWindow?.showAsDropDown(tvTitle)
                changeTitleShowType(true)
            } else {
                menuPopWindow?.dismiss()
            }
        }
        tvConfirm.setOnClickListener {
            // This posts the adapter's own list, not a copy.
            EventBus.getDefault().post(EventSimple(18, adapter.selectList))
            finish()
        }
    }

    private fun changeTitleShowType(isShow: Boolean) {
        // The arrow sits at the end of the title. It points up while the menu is open.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isShow) R.mipmap.ic_up else R.mipmap.ic_down, 0)
    }

    /**
     * One menu entry per folder, titled by the folder's name, with "全部图片" first.
     */
    private fun conversionSelectList(): ArrayList<MenuBeen> {
        // HashMap order is unspecified, so only ALL_IMAGE is placed first. Folders come in any
        // order, and folders with no images get no entry.
        allImage?.forEach {
            if (it.value.isEmpty()) return@forEach
            // For example, "/storage/emulated/0/DCIM/Camera" gives "Camera". For ALL_IMAGE,
            // lastIndexOf returns -1, so the whole key is kept.
            val title = it.key.substring(it.key.lastIndexOf("/") + 1)
            // The lists are sorted newest first, so value[0] is the folder's newest image.
            val menuBeen = MenuBeen(it.value[0].path, title, "${it.value.size}", it.key)
            if (it.key == ALL_IMAGE) menuBeenList.add(0, menuBeen) else menuBeenList.add(menuBeen)
        }
        // This appends without clearing, so it relies on running only once per activity.
        return menuBeenList
    }

    private fun initData() {
        // isMany must be set here before cameraFile is first read, since that lazy value picks its
        // folder from it.
        isMany = intent.getBooleanExtra("isMany", false)
        rvContent.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        rvContent.addItemDecoration(SpacesItemDecoration())
        // The adapter gets the shared list object, so the later addAll in getData shows after a
        // notify.
        adapter = videoListAdapter(imageBeenList, isMany)
        rvContent.adapter = adapter

        if (isMany) {
            @Suppress("UNCHECKED_CAST")
            adapter.setSelectList(intent.getSerializableExtra("selectList") as ArrayList<ImageBeen>)
        }

        adapter.setItemClickListener(object : videoListAdapter.ItemClickListener {
            override fun onHeadClick() {
                openCamera()
            }

            // pos already excludes the camera cell, so it indexes imageBeenList directly, as the
            // preview's currentIndex does.
            override fun onItemClick(pos: Int, imagePath: String) {
                if (isMany) {
                    startActivity(
                        newIndexIntent(PreviewImageActivity::class.java)
                            .putExtra("selectList", adapter.selectList)
                            .putExtra("currentIndex", pos)
                    )
                } else {
                    intentCropActivity(imagePath)
                }
            }

            override fun onSelectClick(selectCount: Int) {
                tvConfirm.text = "完成(${selectCount})"
            }
        })

        tvConfirm.visibility = if (isMany) View.VISIBLE else View.GONE
        // With no preselection, the button keeps its layout text until the first select.
        if (isMany && adapter.selectList.size > 0) {
            tvConfirm.text = "完成(${adapter.selectList.size})"
        }

        getData()
    }

    private fun intentCropActivity(imagePath: String, isCamera: Boolean = false) {
        startActivityForResult(
            newIndexIntent(CropActivity::class.java)
                .putExtra("imagePath", imagePath)
                .putExtra("isCamera", isCamera),
            CROP_REQUEST_CODE
        )
    }

    private fun getData() {
        // Both storage permissions and the camera permission are asked for together, so the camera
        // cell needs no separate request.
        PermissionManger().with(this)
            .request(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
            .callBack(object : PermissionManger.PermissionCallBack {
                override fun success() {
                    loadingDialog.show()
                    loadJob = GlobalScope.launch(Dispatchers.IO) {
                        // allImage is written on the IO thread and read afterwards on the main
                        // thread.
                        allImage = getImageList()
                        launch(Dispatchers.Main) {
                            // getImageList always puts ALL_IMAGE in the map, even when it is
                            // empty, so this key is present.
                            imageBeenList.addAll(allImage!![ALL_IMAGE]!!)
                            adapter.notifyDataSetChanged()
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
     * Every image in MediaStore whose file still exists, newest first: all of them under
     * "全部图片" and each under its folder's path.
     */
    private fun getImageList(): HashMap<String, ArrayList<ImageBeen>> {
        // The query sorts by DATE_MODIFIED descending, which makes every list newest first. A null
        // cursor leaves only an empty ALL_IMAGE list.
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME),
            null,
            null,
            "${MediaStore.Images.Media.DATE_MODIFIED} desc"
        )
        val fullImage = ArrayList<ImageBeen>()
        val map = HashMap<String, ArrayList<ImageBeen>>()
        cursor?.use {
            while (it.moveToNext()) {
                val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                val file = File(path)
                // MediaStore rows whose file has gone are skipped.
                if (!file.exists()) continue
                // A missing DISPLAY_NAME falls back to the file's own name.
                val name = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)) ?: file.name
                // A selected image keeps its number in the selection.
                val pos = adapter.selectList.firstOrNull { selected -> selected.path == path }?.position ?: 0
                val imageBeen = ImageBeen(path, name, pos)
                fullImage.add(imageBeen)
                // The same ImageBeen object goes into both the full list and its folder list, so a
                // position change shows in both.
                map.getOrPut(file.parentFile!!.absolutePath) { ArrayList() }.add(imageBeen)
            }
        }
        map[ALL_IMAGE] = fullImage
        return map
    }

    private fun openCamera() {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, SystemUtil.getPackName() + ".fileprovider", cameraFile)
        } else {
            Uri.fromFile(cameraFile)
        }
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This flag lets the camera app use the content URI.
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(captureIntent, CAMERA_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and the picker stays open.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                if (isMany) {
                    // The photo joins the selection, is made known to the gallery, and the
                    // selection goes out at once.
                    adapter.selectList.add(ImageBeen(cameraFile.absolutePath, cameraFile.name, adapter.selectList.size + 1))
                    // The scan adds the new photo to MediaStore, and with it to the gallery.
                    MediaScannerConnection.scanFile(application, arrayOf(cameraFile.absolutePath), null, null)
                    // This reuses the confirm path, which posts code 18 and closes the picker.
                    tvConfirm.performClick()
                } else {
                    // The camera file goes to cropping with isCamera set to true.
                    intentCropActivity(cameraFile.absolutePath, true)
                }
            }
            // The crop screen has posted the path; the picker is done.
            CROP_REQUEST_CODE -> finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Cancelling stops the load before it writes into a list that is about to be cleared.
        loadJob?.cancel()
        imageBeenList.clear()
        super.onDestroy()
    }

    /**
     * Preview events touch views, so they are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<Any>) {
        if (eventSimple.code == 19) {
            @Suppress("UNCHECKED_CAST")
            adapter.setSelectList(eventSimple.data as ArrayList<ImageBeen>)
            adapter.notifyDataSetChanged()
            tvConfirm.text = "完成(${adapter.selectList.size})"
        }
    }
}

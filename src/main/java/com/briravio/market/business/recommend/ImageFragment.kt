/*
 * Shows one image full-screen and lets the user close it with a tap or save it with a long press.
 * The image path and user name come from the fragment arguments in lazyData. A long press opens a
 * full-width dialog anchored to the bottom of the screen. Its download action runs in a coroutine
 * on the view's lifecycle scope: it checks the storage write permission, then either requests both
 * storage permissions or writes the displayed drawable to a file on the IO dispatcher. Two helpers
 * are also defined: one draws a two-line white text watermark, and one writes a bitmap as a JPEG
 * under DCIM and adds it to the media store.
 */
package com.briravio.market.business.recommend

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.databinding.FregmentImagBinding
import com.briravio.market.util.BitmapUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageFragment : BaseBindingFragment<FregmentImagBinding>() {

    /**
     * Set in lazyData; calling toString on a missing argument gives the text "null", not an empty
     * string.
     */
    private var imagpath = ""
    private var userName = ""
    /**
     * Created on the first long press and reused afterwards; its content view is inflated again
     * each time it is shown.
     */
    var downLoadDialog: Dialog? = null

    /**
     * Passed to requestPermissions with request code 0 when the write-permission check fails.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun init() {

    }
    override fun lazyData() {
        imagpath = arguments?.getString("imagpath").toString()
        userName = arguments?.getString("userName").toString()
        // If the prefixed URL fails to load, the default head image is shown instead.
        ImageLoader.with(binding.photoView.context)
            .errorRes(R.mipmap.ic_default_head)
            .url(imagpath.addServerHead())
            .show(binding.photoView)
    }

    override fun initListener() {
        binding.photoView.setOnClickListen() {
            // A single tap finishes the hosting activity, so the fragment closes with it.
            activity!!.finish()
        }
        binding.photoView.setOnLongClickListener(object :View.OnLongClickListener{
            override fun onLongClick(p0: View?): Boolean {
                showDownLoadDialog()
                // Returning true consumes the long press, so releasing the finger does not also
                // trigger the tap handler that finishes the activity.
                return true
            }
        })
    }

    private suspend fun savePhoto() {

        withContext(Dispatchers.IO){
            // Converts whatever the view currently holds, so the saved file matches the screen,
            // including the fallback image after a load error.
            BitmapUtil.saveBitmap2file(binding.photoView.drawable.toBitmap(), activity)
        }

    }

    // 将当前照片展示下载弹框
    private fun showDownLoadDialog() {
        if (null == downLoadDialog) {
            downLoadDialog = Dialog(activity!!, R.style.dialog)
        }
        val inflater = LayoutInflater.from(activity)
        val v = inflater.inflate(R.layout.dialog_download, null)
        val downlaod = v.findViewById(R.id.tv_downlaod) as TextView
        val cancel = v.findViewById(R.id.tv_cancel) as TextView

        downlaod.setOnClickListener {
            // The coroutine is bound to the view lifecycle and is cancelled if the view is
            // destroyed during the save.
            viewLifecycleOwner.lifecycleScope.launch {
                val permission = ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // On this branch nothing is saved; only the permission request is made.
                    ActivityCompat.requestPermissions(activity!!, PERMISSIONS, 0)
                } else {
                    savePhoto()
                    // Runs after savePhoto resumes on the main thread, once the IO work has
                    // finished.
                    showMsg("保存成功")
                }
            }
            downLoadDialog!!.dismiss()

        }
        cancel.setOnClickListener { downLoadDialog!!.dismiss() }
        downLoadDialog!!.setContentView(v)
        downLoadDialog!!.setCanceledOnTouchOutside(true)
        downLoadDialog!!.setCancelable(true)

        val dialogWindow = downLoadDialog!!.window
        dialogWindow?.setGravity(Gravity.BOTTOM)

        //获得窗体的宽高
        val windowManager = activity!!.windowManager
        val display = windowManager.defaultDisplay
        val lp = downLoadDialog!!.window?.attributes
        // Stretches the dialog to the full display width in pixels; the Gravity.BOTTOM setting
        // above keeps it pinned to the bottom edge.
        lp?.width = display.width
        dialogWindow?.attributes = lp

        downLoadDialog!!.show()
    }


    // 添加品牌和用户名水印
    private fun AddTimeWatermark(mBitmap: Bitmap): Bitmap {
        val w = mBitmap.width
        val h = mBitmap.height
        // Drawing onto a same-size copy leaves the source bitmap untouched.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)//创建一个新的和SRC长度宽度一样的位图  
        val cv = Canvas(bitmap)
        cv!!.drawBitmap(mBitmap, 0f, 0f, null)//在 0，0坐标开始画入
        var paint = Paint()
        paint!!.color = Color.WHITE
        paint!!.textSize = 25f
        // Right-aligned with a 10px margin, 30px above the user-name line; for example, with h=800
        // the baselines are 750 and 780, and with w=1080 a 100px-wide text starts at x=970.
        cv!!.drawText("@示例品牌", w - paint!!.measureText("@示例品牌") - 10, (h * 39).toFloat() / 40 - 30, paint!!)


        var paint2: Paint = Paint()
        var watermarkStr = "@$userName"
        paint2.color = Color.WHITE
        paint2!!.textSize = 25f
        // Draws with paint while positioning with paint2's measurement; both paints have the same
        // colour and size, so the result is identical.
        cv!!.drawText(
            watermarkStr, w - paint2!!.measureText(watermarkStr) - 10, (h * 39).toFloat() / 40, paint
        )

        // A save followed directly by a restore leaves the canvas state unchanged.
        cv!!.save()// 保存
        cv!!.restore()// 存储  
        return bitmap

    }

    // 将bitmap对象 保存为文件，并插入相册
    private fun saveBitmap(bitmap: Bitmap, bitName: String) {
        val fileName: String
        // The folder depends on Build.BRAND: one brand value writes into DCIM/Camera, and every
        // other brand writes directly into DCIM.
        fileName = if (Build.BRAND == "Xiaomi") { // 小米手机
            (Environment.getExternalStorageDirectory().path.toString() + "/DCIM/Camera/"
            + bitName)
        } else { // Meizu 、Oneplus or other
            (Environment.getExternalStorageDirectory()
                .toString() + "/DCIM/" + bitName)
        }
        val file = File(fileName)
        // Deleting an existing file with the same name lets the new JPEG replace it.
        if (file.exists()) {
            file.delete()
        }
        try {
            val fos = FileOutputStream(file)
            // 按照指定的格式将当前位图信息写入到指定的文件输出流中
            if (bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    fos
                )
            ) { // 刷新当前文件输出流对象
                fos.flush() // 关闭当前文件输出流
                fos.close() // 将保存的的图片添加到媒体库中
                MediaStore.Images.Media.insertImage(
                    context!!.contentResolver,
                    file.absolutePath,
                    bitName,
                    null
                )
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Runs after the try block whatever its outcome, asking the media scanner to index the
        // file URI.
        context!!.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$fileName")
            )
        )

        showMsg("图片保存成功！")
    }


}

/*
 * Shows a locally stored image for cropping and hands the cropped result's path to the rest of the
 * app through EventBus. The source path and an isCamera flag arrive as intent extras. The bitmap
 * loads asynchronously into the frame layout, and a PickerImageView is created only when loading
 * succeeds. Confirm reads the rectangle from the CropFrameView overlay, crops the image with it,
 * posts the path, returns RESULT_OK and finishes. A camera-sourced file is removed when the
 * activity is truly destroyed.
 */
package com.nornebex.imagepicker.crop

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.FileUtil
import com.nornebex.imagepicker.R
import com.nornebex.imagepicker.wigth.LoadingDialog

import org.greenrobot.eventbus.EventBus

class CropActivity:AppCompatActivity() {
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Stays null until the bitmap loads, so confirm taps before then do nothing.
     */
    private var image: PickerImageView?=null
    private lateinit var imagePath:String
    private var isCamera = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Callers must supply "imagePath"; the non-null assertion throws if the extra is absent.
        imagePath = intent.getStringExtra("imagePath")!!
        isCamera = intent.getBooleanExtra("isCamera",false)

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (image!=null){
                val path = image!!.corpImage(findViewById<CropFrameView>(R.id.cropView).getFrameRectF())
                EventBus.getDefault().post(EventSimple(17,path))
                // No data intent is attached; the cropped path reaches listeners only through the
                // posted event.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Dismissed in both the success and failure callbacks, so the dialog never outlives the
        // load.
        loadingDialog.show()
        ImageLoader.loadBitmap(findViewById<FrameLayout>(R.id.fl_image),this,imagePath,{bitmap ->
            image = PickerImageView(this).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams. MATCH_PARENT)
            }
            findViewById<FrameLayout>(R.id.fl_image).addView(image)
            image?.setImageResource(bitmap,imagePath)
            loadingDialog.dismiss()
        },{
            loadingDialog.dismiss()
            showMsg(this,"图片加载错误，换张图片试试吧")
        })
    }
    override fun onDestroy() {
        // Skipped during configuration changes, because the recreated activity still needs the
        // file at imagePath.
        if (isCamera && !isChangingConfigurations){
            //是通过相机拍摄的图片，裁切完成后删除
            FileUtil.deleteFile(imagePath)
        }
        super.onDestroy()
    }
}

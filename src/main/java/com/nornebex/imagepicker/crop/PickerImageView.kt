package com.nornebex.imagepicker.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import com.nornebex.developkit.util.FileUtil
import java.io.File
import java.io.FileOutputStream

/**
 * Shows the picked bitmap, whole and centred at first. One finger moves it and two fingers scale
 * it under the crop frame; corpImage cuts out what lies inside the frame.
 */
class PickerImageView(context: Context) : AppCompatImageView(context) {

    private var bitmap: Bitmap? = null
    private var path = ""
    private val drawMatrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            drawMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = drawMatrix
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * path is the picked file; a PNG is saved as PNG when cropped, anything else as JPEG.
     */
    fun setImageResource(bitmap: Bitmap, path: String) {
        this.bitmap = bitmap
        this.path = path
        setImageBitmap(bitmap)
        fitCenter()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitCenter()
    }

    private fun fitCenter() {
        val bm = bitmap ?: return
        drawMatrix.setRectToRect(
            RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        imageMatrix = drawMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                    drawMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    imageMatrix = drawMatrix
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays down moves the image from here on.
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
                return true
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    /**
     * Cuts the part of the bitmap under rect (in this view's coordinates) and saves it in the
     * cache folder. Returns the file's path, or null when rect holds none of the image.
     */
    fun corpImage(rect: RectF): String? {
        val bm = bitmap ?: return null
        val inverse = Matrix()
        drawMatrix.invert(inverse)
        val src = RectF(rect)
        inverse.mapRect(src)
        if (!src.intersect(0f, 0f, bm.width.toFloat(), bm.height.toFloat())) return null
        val cropped = Bitmap.createBitmap(bm, src.left.toInt(), src.top.toInt(), src.width().toInt(), src.height().toInt())
        val isPng = path.endsWith(".png", true)
        val file = File(FileUtil.getCachePath(), "crop_${System.currentTimeMillis()}" + if (isPng) ".png" else ".jpg")
        FileOutputStream(file).use {
            cropped.compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, it)
        }
        return file.absolutePath
    }
}

/*
 * Renders a view into a bitmap and saves bitmaps as JPEG images in the shared Pictures folder. On
 * Android 10 and later the image goes through a MediaStore entry. On earlier versions the file is
 * written directly and the media scanner is told about it.
 */
package com.briravio.market.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    /**
     * 截取view的内容。The view must already be laid out, or its size is 0 and creating the bitmap
     * throws.
     */
    fun shotView(view: View): Bitmap {
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 view needs 1080 × 1920 × 4 =
        // 8,294,400 bytes, about 8.3 MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 保存图片到相册 (Pictures). Nothing is saved without a bitmap or a context.
     */
    fun saveBitmap2file(bmp: Bitmap?, context: Context?) {
        if (bmp == null || context == null) return
        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH places the entry in Pictures without a storage path; this column
                // exists only from Android 10, hence the version check.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // If insert returns no uri, the save ends silently.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return
            // use closes the stream even if compress throws; quality 100 gives the largest JPEG.
            context.contentResolver.openOutputStream(uri)?.use {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // The result of mkdirs is not checked; when the folder already exists it simply
            // returns false.
            dir.mkdirs()
            val file = File(dir, fileName)
            FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // 通知相册刷新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        }
    }

    /**
     * 文件转字节数组
     */
    fun File2byte(file: File): ByteArray = file.readBytes()
}

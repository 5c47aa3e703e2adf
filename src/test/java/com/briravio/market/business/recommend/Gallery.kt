package com.briravio.market.business.recommend

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.business.order.OrderSteps
import com.nornebex.imagepicker.R
import com.nornebex.imagepicker.ui.PreviewVideoActivity
import com.nornebex.imagepicker.ui.VideoListActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * The device's gallery for the pickers: the media store lists the files a test puts there, newest
 * first; a video has a 20 s duration and a frame every 2 s.
 */
object Gallery {
    private val files = ArrayList<File>()

    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val video = uri.toString().contains("video")
            val cursor = MatrixCursor(projection)
            files.filter { it.name.endsWith(".mp4") == video }.reversed().forEach { f ->
                cursor.addRow(projection!!.map { if (it == MediaStore.MediaColumns.DISPLAY_NAME) f.name else f.path })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** An empty gallery, storage mounted and the picker's permissions granted. */
    fun open() {
        files.clear()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /** Puts a file in the gallery: a picture (.jpg) or a video (.mp4, with its frames). */
    fun add(name: String, bytes: ByteArray = ByteArray(96 * 1024) { it.toByte() }): File {
        val f = File(RuntimeEnvironment.getApplication().externalCacheDir, name).apply { writeBytes(bytes) }
        if (name.endsWith(".mp4")) for (s in 0..20 step 2) {
            ShadowMediaMetadataRetriever.addFrame(f.path, s * 1_000_000L, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888))
        }
        files.add(f)
        return f
    }

    /** In the video picker: taps the newest video, picks the first frame as its cover and confirms. */
    fun pickVideo(picker: VideoListActivity) {
        OrderSteps.idle()
        picker.findViewById<RecyclerView>(R.id.rv_content).getChildAt(1).performClick()
        val preview = OrderSteps.next(picker).get() as PreviewVideoActivity
        val player = preview.findViewById<VideoView>(R.id.vv_player)
        shadowOf(player).setDuration(20_000)
        shadowOf(player).onPreparedListener.onPrepared(null)
        OrderSteps.idle(300)
        preview.findViewById<RecyclerView>(R.id.rvContent).getChildAt(0).performClick()
        preview.findViewById<View>(R.id.tvConfirm_video).performClick()
        OrderSteps.idle()
    }
}

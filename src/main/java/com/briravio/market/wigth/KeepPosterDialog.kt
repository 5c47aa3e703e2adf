/*
 * A bottom sheet, as wide as the screen, that saves the given bitmap when the keep text is tapped.
 * If WRITE_EXTERNAL_STORAGE is not granted, that tap only requests the write and read storage
 * permissions and saves nothing, so the user has to tap again after granting. Otherwise saving
 * runs on the IO dispatcher and a message follows.
 */
package com.briravio.market.wigth

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.nornebex.developkit.base.BaseBottomSheetDialog
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.util.BitmapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KeepPosterDialog(val keepBitmap: Bitmap) : BaseBottomSheetDialog() {

    /**
     * Passed together to a single requestPermissions call with request code 0. This class does not
     * handle the result.
     */
    private var PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun getWindowWidth(): Int = ScreenUtil.getScreenWidth()

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutId(): Int = R.layout.dialog_keep_poster

    override fun createView(view: View) {
        view.findViewById<TextView>(R.id.tv_keep).setOnClickListen {
            // The coroutine belongs to the view's lifecycle, so it is cancelled when the sheet's
            // view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val checkPermission = ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // Only the write permission is checked, but both permissions are requested.
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity!!, PERMISSIONS, 0)
                } else {
                    // The message is shown only after savePhoto returns without throwing.
                    withContext(Dispatchers.IO) {
                        savePhoto()
                        showMsg("保存成功")
                    }
                }
            }
        }
    }

    /**
     * It switches to Dispatchers.IO itself, so callers on any dispatcher can call it. It passes
     * the current activity, which is null once the sheet is detached.
     */
    suspend fun savePhoto() {
        withContext(Dispatchers.IO) {
            BitmapUtil.saveBitmap2file(keepBitmap, activity)
        }
    }

}

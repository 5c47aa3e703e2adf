/*
 * Bottom sheet that reuses the share layout and adds a visible save button for a supplied bitmap.
 * The two share buttons behave as in the plain share sheet: they run a callback only when the Wx
 * app is installed, then dismiss. Saving launches a coroutine in the view lifecycle scope and
 * checks storage write permission. It then writes the bitmap on the IO dispatcher and reports
 * success or failure back on the main thread.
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
import com.briravio.market.util.ShareUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkShareDialog(val wxShare: () -> Unit, val momentShare: () -> Unit, val keepBitmap: Bitmap) :
    BaseBottomSheetDialog() {


    override fun createView(view: View) {


        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListen {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_wx).setOnClickListen {
            context?.let {
                if (ShareUtil.isWxAppInstalled(it))
                    wxShare()
                else
                    showMsg("您还未安装手机微信，请下载安装后，使用微信分享功能")
            }
            dismiss()
        }


        view.findViewById<TextView>(R.id.tv_moments).setOnClickListen {
            context?.let {
                if (ShareUtil.isWxAppInstalled(it))
                    momentShare()
                else
                    showMsg("您还未安装手机微信，请下载安装后，使用微信分享功能")
            }
            dismiss()
        }

        // 保存
        view.findViewById<TextView>(R.id.tv_keep).apply {
            // Made visible explicitly, since this sheet is the one that offers saving.
            visibility = View.VISIBLE
        }.setOnClickListen {

            // Tied to the view lifecycle, so the coroutine is cancelled when the sheet's view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {


                if (ContextCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // Only asks for permission; nothing is saved on this tap, so the user must tap
                    // save again once access is granted.
                    ActivityCompat.requestPermissions(activity!!, PERMISSIONS, 0)
                } else {
                    try {
                        withContext(Dispatchers.IO) {
                            BitmapUtil.saveBitmap2file(keepBitmap, activity)
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so that cancellation from a destroyed view is not reported to
                        // the user as a failed save.
                        throw e
                    } catch (e: Exception) {
                        showMsg("保存失败")
                        // On failure the sheet stays open so the user can retry.
                        return@launch
                    }
                    showMsg("保存成功")
                    dismiss()
                }

            }

        }

    }


    /**
     * Both storage permissions, requested together with request code 0 when write access is
     * missing.
     */
    private var PERMISSIONS = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )
    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }


    override fun getWindowWidth(): Int {
        return ScreenUtil.getScreenWidth()
    }


    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

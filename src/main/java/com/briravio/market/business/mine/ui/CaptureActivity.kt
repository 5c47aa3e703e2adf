/*
 * Scans QR codes with the camera and, for the two merchant roles, turns a scanned code into an id
 * that opens ScanDestroyActivity. The camera runs between onStart and onStop. ZXingView sends
 * results and camera errors back through the QRCodeView.Delegate callbacks below.
 */
package com.briravio.market.business.mine.ui

import android.os.Bundle
import android.util.Base64
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.data.RepositoryManger

class CaptureActivity : AppCompatActivity(), QRCodeView.Delegate {

    private lateinit var zxingView: ZXingView
    private lateinit var tvBack: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture)
        zxingView = findViewById(R.id.zxing_view)
        tvBack = findViewById(R.id.tv_back)

        // Registers this activity as the delegate, so scan results and camera failures arrive in
        // the overridden callbacks.
        zxingView.setDelegate(this)

        tvBack.setOnClickListener { finish() }

    }

    override fun onStart() {
        super.onStart()
        zxingView.startCamera()
        // Camera and recognition restart on every onStart, so scanning resumes after returning
        // from another screen; onStop releases the camera again.
        zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        zxingView.stopCamera()
        super.onStop()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // Recognition restarts first, so a refused code or a user without the role leaves the
        // scanner running; only the accepted path finishes the activity.
        zxingView.startSpot()
        // Any other role value, including null, falls to the else branch.
        val userType = RepositoryManger.shareManger.userType
        if (userType == "merchant_admin" || userType == "merchant_user") {
            // The code content is Base64 text of the form "...:id"; any other code is refused and
            // scanning goes on.
            val list: List<String> = try {
                String(Base64.decode(result!!.toByteArray(), Base64.DEFAULT)).split(":")
            } catch (e: IllegalArgumentException) {
                emptyList()
            }
            // Decoded text with no colon splits into one element, and a decode failure gives an
            // empty list; both cases end here.
            if (list.size < 2) {
                showMsg("无效的核销码")
                return
            }
            // Uses the segment after the first colon. A null result throws at the !!.
            this.startActivity(
                this.newIndexIntent(ScanDestroyActivity::class.java)
                    .putExtra("id", list[1])
            )
            // Finishing drops the scanner, so going back from the next screen does not reopen it.
            finish()
        } else {
            showMsg("您还不是商家，暂无核销权限")
        }
    }

    /**
     * Brightness changes are ignored.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {

        Toast.makeText(this, "相机打开失败", Toast.LENGTH_LONG).show()
    }

}

/*
 * Displays an update prompt built from a Version object. showDialog shows the dialog first, then
 * fills in the version and scrollable notes and wires the ignore and update buttons. When isupdate
 * is 1, the close icon and ignore button are hidden and cancelling is off, leaving the update
 * button, which does not dismiss.
 */
package com.briravio.market.wigth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.Version

/**
 *    Description : 版本更新
 */
class VersionUpdateDialog(context: Context) : BaseDialog(context) {


    override fun init() {

        findViewById<ImageView>(R.id.iv_close).setOnClickListen {
            dismiss()
        }

    }


    override fun getDialogLayoutRes(): Int {
        return R.layout.dialog_version_update
    }


    fun showDialog(versionName: Version) {
        show()
        // Example: isupdate 1 gives forceUpdate true, so close and ignore become GONE and
        // setCancelable(false) applies; any other value keeps both visible and the dialog
        // cancelable.
        val forceUpdate = versionName.isupdate == 1

        findViewById<ImageView>(R.id.iv_close).visibility = if (forceUpdate) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_ignore).visibility = if (forceUpdate) View.GONE else View.VISIBLE
        setCancelable(!forceUpdate)

        findViewById<TextView>(R.id.tv_version).text = versionName.versionCode

        findViewById<TextView>(R.id.tv_detail).text = versionName.remark

        // Lets long notes scroll inside the TextView instead of being cut off.
        findViewById<TextView>(R.id.tv_detail).movementMethod = ScrollingMovementMethod.getInstance()

        findViewById<TextView>(R.id.tv_ignore).setOnClickListen {
            // Records the skipped version through the repository's share manager before closing.
            RepositoryManger.getShareManger().ignoreVersion = versionName.version
            dismiss()
        }


        findViewById<TextView>(R.id.tv_update).setOnClickListen {

            val uri =
                Uri.parse("https://downloads.example/spell_app-release.apk")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)

        }

    }

}

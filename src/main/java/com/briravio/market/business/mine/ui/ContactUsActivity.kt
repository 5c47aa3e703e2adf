/*
 * Shows the contact screen: a round app logo, the version label and a phone entry. Tapping the
 * phone entry asks for the CALL_PHONE permission. If it is granted, the dialer opens with a fixed
 * number; if it is denied, a message is shown.
 */
package com.briravio.market.business.mine.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.R
import com.briravio.market.base.BaseActivity

class ContactUsActivity : BaseActivity() {
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_contact_us
    }

    override fun init() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListen { finish() }
        findViewById<TextView>(R.id.tv_bar_title).text = "联系我们"
        // The logo comes from a local mipmap resource passed through url and is cropped to a
        // circle.
        ImageLoader.with(findViewById<ImageView>(R.id.iv_logo).context)
            .circleCrop()
            .url(R.mipmap.ic_app_logo)
            .show(findViewById(R.id.iv_logo))
        // The version name is read at runtime, so the label follows the installed build.
        findViewById<TextView>(R.id.tv_version).text = "美上美学 版本 v${SystemUtil.getVersionName()}"

        findViewById<TextView>(R.id.tv_phone).setOnClickListen {
            // Permission is requested again on each tap, and the callback reports either success
            // or the denied permissions.
            PermissionManger().with(this)
                .request(Manifest.permission.CALL_PHONE)
                .callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        // ACTION_DIAL only fills the number into the dialer; the user still places
                        // the call.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }

                    override fun fail(permissions: ArrayList<String>) {
                        // The denied permissions are not listed; only a general message pointing
                        // to settings is shown.
                        this@ContactUsActivity.showMsg("缺少必要权限，请前往设置中开启")
                    }
                })
        }
    }
}

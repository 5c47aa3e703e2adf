/*
 * A permission callback for calling a store: on success it opens the dialer with the phone number,
 * and on failure it tells the user to enable the permission in settings.
 */
package com.briravio.market.business.order.ui

import android.content.Intent
import android.net.Uri

import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.showMsg

class StorePhoneCallPermission internal constructor(private val outer: StorePhoneHandler, private val phone: String) :
    PermissionManger.PermissionCallBack {

    override fun success() {
        // The tel: URI with ACTION_DIAL fills in the number without placing the call.
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            outer.activity.startActivity(this)
        }
    }

    override fun fail(permissions: ArrayList<String>) {
        showMsg(outer.activity, "缺少必要权限，请前往设置中开启")
    }
}

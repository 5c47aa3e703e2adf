/*
 * Opens the system settings page for this app, where a user can grant permissions refused earlier;
 * FLAG_ACTIVITY_NEW_TASK lets any Context, not only an Activity, start it.
 */
package com.briravio.market.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class PermissionUtil {
    /**
     * 跳转到本应用的权限设置页面
     */
    fun gotoPermission(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

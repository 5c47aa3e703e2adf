/*
 * Reads the UMENG_CHANNEL meta-data value from the app's manifest and returns it as the channel
 * name, falling back to a fixed default name.
 */
package com.briravio.market.util

import android.content.pm.PackageManager
import android.text.TextUtils
import com.briravio.market.app.MyApp

object ChannelUtil {
    /**
     * 获取到渠道名称
     */
    fun getChannelName(): String {
        var channelName = "美上私服"
        var channelNumber: String?
        //fixme 记得更改AndroidManifest.xml中UMENG_CHANNEL的value
        try {
            val info =
                MyApp.app.getPackageManager().getApplicationInfo(
                    MyApp.app.getPackageName(),
                    PackageManager.GET_META_DATA
                )
            if (info.metaData != null) {
                // A missing UMENG_CHANNEL key gives null, which becomes an empty name;
                // the check below handles that.
                channelNumber = info.metaData.get("UMENG_CHANNEL")?.toString()
                channelName = channelNumber ?: ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // The default is returned when the lookup fails, when the key is missing, or when the
        // value is empty or the literal text "null".
        if (TextUtils.isEmpty(channelName) || channelName == "null") {
            return "美上私服"
        }
        return channelName
    }
}

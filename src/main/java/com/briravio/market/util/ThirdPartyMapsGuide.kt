/*
 * Starts driving directions in an installed map app. It builds that app's URI scheme string and
 * fires an ACTION_VIEW intent pinned to the app's package. Each public method only assembles its
 * URI. openMap first checks through the package manager that the app is installed, and shows a
 * message instead if it is not.
 */
package com.briravio.market.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.nornebex.developkit.showMsg

/**
 * 调起第三方地图导航到给定坐标。An app that is not installed only gets a toast.
 */
object ThirdPartyMapsGuide {
    private const val GAODE_PACKAGE = "com.autonavi.minimap"
    private const val TENCENT_PACKAGE = "com.tencent.map"
    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"

    fun goToGaoDeMap(context: Context, lng: Double, lat: Double) {
        // The URI lists the latitude before the longitude, although the parameters take lng first.
        openMap(
            context, GAODE_PACKAGE, "高德地图",
            "amapuri://route/plan/?sourceApplication=${context.packageName}&dlat=$lat&dlon=$lng&dev=0&t=0"
        )
    }

    fun goToTencentMap(context: Context, address: String?, lng: Double, lat: Double) {
        // The address is URI-encoded, so spaces and non-ASCII text survive; a null address sends
        // an empty destination name.
        openMap(
            context, TENCENT_PACKAGE, "腾讯地图",
            "qqmap://map/routeplan?type=drive&to=${Uri.encode(address ?: "")}&tocoord=$lat,$lng&referer=${context.packageName}"
        )
    }

    fun baiduMap(context: Context, lng: Double, lat: Double) {
        // The coordinates are declared as gcj02, and the pipe separates the position from the
        // display name.
        openMap(
            context, BAIDU_PACKAGE, "百度地图",
            "baidumap://map/direction?destination=latlng:$lat,$lng|name:目的地&coord_type=gcj02&mode=driving"
        )
    }

    private fun openMap(context: Context, packageName: String, appName: String, uri: String) {
        if (!isInstalled(context, packageName)) {
            showMsg("您尚未安装$appName")
            return
        }
        // setPackage keeps the intent from reaching another app that handles the same scheme;
        // NEW_TASK is needed when the context is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            .setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * getPackageInfo throws NameNotFoundException for an app that is not installed, and that is
     * turned into false.
     */
    private fun isInstalled(context: Context, packageName: String) = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

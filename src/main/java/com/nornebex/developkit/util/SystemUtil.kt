package com.nornebex.developkit.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.nornebex.developkit.BaseApp
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.NetworkInterface

object SystemUtil {
    private const val FAST_CLICK_INTERVAL = 1000L
    private var lastClickTime = 0L

    /** versionName of the installed app, "" when it has none. */
    val versionName: String
        get() = BaseApp.app.packageManager.getPackageInfo(BaseApp.app.packageName, 0).versionName ?: ""

    /**
     * The Wi-Fi hardware address, used as the device id. Android hides it from apps, which then get
     * the fixed "02:00:00:00:00:00".
     */
    val macAddress: String
        get() = NetworkInterface.getNetworkInterfaces()?.toList()
            ?.firstOrNull { it.name.equals("wlan0", true) }
            ?.hardwareAddress?.takeIf { it.isNotEmpty() }
            ?.joinToString(":") { "%02X".format(it) }
            ?: "02:00:00:00:00:00"

    @JvmName("versionNameOf")
    fun getVersionName(): String = versionName

    @JvmName("macAddressOf")
    fun getMacAddress(): String = macAddress

    fun getDeviceBrand(): String = Build.BRAND

    fun getSystemModel(): String = Build.MODEL

    fun getSystemVersionName(): String = Build.VERSION.RELEASE

    fun getPackName(): String = BaseApp.app.packageName

    /**
     * Name of the process this code runs in. When the system tells nothing, it is taken to be the
     * app's default process (its applicationInfo.processName).
     */
    fun getCurrentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
            ?: context.applicationInfo.processName
    }

    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE

    fun hideSoftKeyboard(context: Context, view: View) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** True when the last accepted click was at least a second ago, i.e. this click may go on. */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return false
        }
        lastClickTime = now
        return true
    }

    /** a / b rounded half-up to [scale] decimals. */
    fun div(a: Int, b: Int, scale: Int): Double =
        BigDecimal(a).divide(BigDecimal(b), scale, RoundingMode.HALF_UP).toDouble()

    /** a × b rounded half-up to [scale] decimals, as text (e.g. "25.00") for showing a price. */
    fun mul(a: Double, b: Int, scale: Int): String =
        BigDecimal(a.toString()).multiply(BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}

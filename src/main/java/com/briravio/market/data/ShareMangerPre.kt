/*
 * Stores the pre-online switch and the last known latitude, longitude and city code as strings in
 * their own preferences file, opened lazily. Getters return "" when unset. RepositoryManger reads
 * the switch once, when its `service` is first built. So a later change only takes effect when
 * that lazy value is created again in a new process.
 */
package com.briravio.market.data

import android.content.Context
import com.briravio.market.app.MyApp

/**
 * desc:预发布相关
 */
class ShareMangerPre {
    //缓存各种信息

    private val spf by lazy { MyApp.app.getSharedPreferences("AESTHETICS_PREONLINE_DATA", Context.MODE_PRIVATE) }


    /**
     * 当前是否需要预发布
     */
    fun setPreOnLineStatus(status: String?) {
        // Only the exact value "1" selects the pre-online address. A null removes the key, after
        // which the getter yields "".
        spf.edit().putString("preOnLineStatus", status).apply()
    }

    fun getPreOnLineStatus() = spf.getString("preOnLineStatus", "")!!


    fun setLatitude(latitude: String?) {
        spf.edit().putString("latitude", latitude).apply()
    }

    fun getLatitude() = spf.getString("latitude", "")!!

    fun setLongitude(longitude: String?) {
        spf.edit().putString("longitude", longitude).apply()
    }

    fun getLongitude() = spf.getString("longitude", "")!!

    fun setCityCode(cityCode: String?) {
        spf.edit().putString("cityCode", cityCode).apply()
    }

    fun getCityCode() = spf.getString("cityCode", "")!!

    // Property forms for Kotlin callers; Java keeps getX()/setX().
    var latitude @JvmName("latitude") get() = getLatitude() @JvmName("latitude") set(value) = setLatitude(value)
    var longitude @JvmName("longitude") get() = getLongitude() @JvmName("longitude") set(value) = setLongitude(value)
    var cityCode @JvmName("cityCode") get() = getCityCode() @JvmName("cityCode") set(value) = setCityCode(value)
}

/*
 * Keeps two string settings, the feedback list and the login selected status, in one private
 * preferences file that is opened on first use rather than when the object loads.
 */
package com.briravio.market.util

import android.content.Context

import com.briravio.market.app.MyApp

object SpUtils {
    private val spf by lazy {
        MyApp.app.getSharedPreferences(
            "AESTHETICS_GET_DATA", Context.MODE_PRIVATE
        )
    }

    fun getFeedBackList(): String {
        // A key that was never set, or was set to null (which removes it), reads back as an empty
        // string.
        return spf.getString("feedBackList", "")!!
    }

    fun setFeedBackList(feedBackList: String?) {
        spf.edit().putString("feedBackList", feedBackList).apply()
    }

    /**
     * 登录选中的类型
     */
    fun setSelectedStatus(selectedStatus: String?) {
        spf.edit().putString("loginSelectedStatus", selectedStatus).apply()
    }

    fun getSelectedStatus(): String {
        return spf.getString("loginSelectedStatus", "")!!
    }
}

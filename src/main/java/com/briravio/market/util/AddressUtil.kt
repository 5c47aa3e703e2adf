/*
 * Holds the province, city and district the user picked as shared global state, alongside a set of
 * activities that removeAllActivity finishes together.
 */
package com.briravio.market.util

import android.app.Activity

object AddressUtil {
    //所有能finish的activity
    private val hasSet = HashSet<Activity>() //用Set不用List, 防止重复

    var index=0;

    //选中的省份的信息
    var provinceName: String =""
    var provinceCode: Int = 0

    //选中的市的信息
     var cityName: String =""
    var cityCode: Int = 0


    //选中的区的信息
    var districtName: String =""
    var districtCode: Int = 0


    fun addActivity(activity: Activity) {
        hasSet.add(activity)
    }

    fun removeActivity(activity: Activity) {
        hasSet.remove(activity)
    }

    fun removeAllActivity() {
        //加同步安全
        synchronized(hasSet) {
            for (activity in hasSet) {
                activity.finish()
            }
        }
    }

    /**
     * Resets every selection to an empty name and code 0; the activity set and index are left
     * unchanged.
     */
    fun cleanData(){
        provinceName=""
        provinceCode=0;
        cityName=""
        cityCode=0
        districtName=""
        districtCode=0
    }

}

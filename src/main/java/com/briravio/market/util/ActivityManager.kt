/*
 * Keeps a process-wide set of activities so they can all be finished at once; finishing them does
 * not empty the set, and entries leave only through removeActivity.
 */
package com.briravio.market.util

import android.app.Activity

object ActivityManager {

    //所有能finish的activity
    private val hasSet = HashSet<Activity>() //用Set不用List, 防止重复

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
}

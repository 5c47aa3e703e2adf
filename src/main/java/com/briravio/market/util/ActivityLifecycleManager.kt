/*
 * Tracks foreground periods from activity callbacks: starts and stops keep a count of visible
 * activities, and when that count drops to zero the elapsed time and the number of activities
 * created since the last report go to AppEventManager.periodOfTime. Each created activity also has
 * its configuration's font scale set to 1.
 */
package com.briravio.market.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *  Describe: Activity的生命周期管理
 */
class ActivityLifecycleManager  : Application.ActivityLifecycleCallbacks {

    private  var  pageCount=0//页面开启的个数

    private var startPageCount = 0// 记录当前时间段下有多少个page页面的变化

    private  var  startTime: Long = System.currentTimeMillis()//记录当前时间段的开始时间

    override fun onActivityStarted(activity: Activity) {
        pageCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Example: A and B are started and then both stopped, so the count reaches 0 and one
        // period is reported.
        pageCount--
        if (pageCount == 0) {
            // 统计本次时间段内的时间和页面切换情况
            AppEventManager.periodOfTime(System.currentTimeMillis() - startTime, startPageCount)
            startTime = System.currentTimeMillis()
            // The count restarts at 1 rather than 0, so the next report counts one more activity
            // than were created in that period.
            startPageCount = 1
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        startPageCount++

        // 解决app因为系统设置的字体大小不同而展示异常
        val resources = activity.resources
        val config = resources.configuration
        // 固定字体缩放比例, 系统设置中“字体大小”的变更不会导致app展示的问题
        config.fontScale = 1f
        resources.updateConfiguration(null, null)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}

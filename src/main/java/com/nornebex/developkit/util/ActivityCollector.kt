package com.nornebex.developkit.util

import android.app.Activity

/**
 * The activities that are alive, in the order they were created. BaseLibActivity adds itself on
 * create and removes itself on destroy.
 */
object ActivityCollector {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every tracked activity except those whose simple class name is in [filterNames].
     */
    fun removeFilterActivity(vararg filterNames: String) {
        activities.filter { it.javaClass.simpleName !in filterNames && !it.isFinishing }
            .forEach { it.finish() }
    }
}

/*
 * Nests a list of days, each with its date, weekday number, label and list of lesson time slots.
 */
package com.briravio.market.data.net.been

data class CourseBuyWeek(
        val buyCourseWeekList: ArrayList<BuyWeek>
) {
    data class BuyWeek(
            val dayOfWeek: Int,
            val currentDate: String,
            val dayOfWeekMean: String,
            val timeList: ArrayList<Time>

    ) {
        /**
         * courseBuy and beyondDate are separate Booleans, so a slot can have both set.
         */
        data class Time(

                val courseLessonId: Int,
                val courseTimes: String,
                val timeQuantumId: Int,
                val courseBuy: Boolean,
                val beyondDate: Boolean


        )
    }
}

package com.nornebex.developkit.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Timestamps (milliseconds) to text in the default time zone, and back.
 */
object DateUtil {
    const val YYYYMMDDHHMMSS_FORMAT = "yyyy-MM-dd HH:mm:ss"

    fun timeStampToDateTime(timeStamp: Long, format: String): String? =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(timeStamp))

    /** Time of day only, "HH:mm:ss". */
    fun timeStampToDateTime(timeStamp: Long): String? = timeStampToDateTime(timeStamp, "HH:mm:ss")

    /** "yyyy-MM-dd HH:mm:ss" to a timestamp in seconds; 0 when the text is not such a date. */
    fun dateTimeToTimeStamp(dateTime: String): Long = try {
        (SimpleDateFormat(YYYYMMDDHHMMSS_FORMAT, Locale.getDefault()).parse(dateTime)?.time ?: 0L) / 1000
    } catch (e: ParseException) {
        0L
    }

    /** "yyyy-MM-dd" */
    fun timeStampToYearMothDay(timeStamp: Long): String = timeStampToDateTime(timeStamp, "yyyy-MM-dd")!!

    /** "yyyy.MM.dd", for ranges written as "start-end". */
    fun timeStampToYearMothDays(timeStamp: Long): String = timeStampToDateTime(timeStamp, "yyyy.MM.dd")!!

    /** "yyyy-MM-dd HH:mm:ss" */
    fun timeStampToYearMothDayTime(timeStamp: Long): String =
        timeStampToDateTime(timeStamp, YYYYMMDDHHMMSS_FORMAT)!!

    /** "yyyy-MM-dd HH:mm" */
    fun timeStampToYearMothDayTimeMin(timeStamp: Long): String =
        timeStampToDateTime(timeStamp, "yyyy-MM-dd HH:mm")!!
}

/*
 * Holds three strings and a mutable list of nested Data entries.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class LogisticsMsg(
    val nu: String,
    val state: String,
    val com: String,
    val data: ArrayList<Data>
) {
    /**
     * Each entry pairs two time strings with context text.
     */
    data class Data(
        val time: String,
        val ftime: String,
        val context: String
    )
}

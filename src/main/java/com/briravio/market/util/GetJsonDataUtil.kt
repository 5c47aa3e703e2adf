/*
 * Reads a whole asset file as UTF-8 text and closes the stream; a missing asset throws
 * IOException.
 */
package com.briravio.market.util

import android.content.Context

class GetJsonDataUtil {
    /**
     * 读取assets下的json文件
     */
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
}

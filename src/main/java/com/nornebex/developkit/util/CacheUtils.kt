/*
 * Both cache dirs are handled alike: their sizes are summed recursively, and their contents are
 * deleted.
 */
package com.nornebex.developkit.util

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache: the internal cache dir plus the external one.
 */
object CacheUtils {

    /** Total size, formatted: "0.0B" when empty, then KB/MB/GB/TB with two decimals. */
    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { folderSize(it) }
        return formatSize(size.toDouble())
    }

    fun clearAllCache(context: Context) {
        // Deletes what is inside each dir but keeps the dirs themselves.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * A directory whose listing fails counts as 0 bytes.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    private fun formatSize(size: Double): String {
        val kiloByte = size / 1024
        // 500 bytes gives "500.0B". 1536 bytes gives 1.5 KB, which formats as "1.50KB".
        if (kiloByte < 1) {
            return "${size}B"
        }
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = kiloByte
        var unit = 0
        // Stops at TB, so larger sizes are shown as more than 1024TB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}

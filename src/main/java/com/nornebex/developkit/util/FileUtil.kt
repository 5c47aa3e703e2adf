package com.nornebex.developkit.util

import com.nornebex.developkit.BaseApp
import java.io.File

object FileUtil {

    /** The app's external cache dir, or the internal one when there is no external storage. */
    val cachePath: String
        get() = (BaseApp.app.externalCacheDir ?: BaseApp.app.cacheDir).absolutePath

    @JvmName("cachePathOf")
    fun getCachePath(): String = cachePath

    /** The directory at [path], made with its parents when missing. */
    fun createDir(path: String): File = File(path).apply {
        if (!exists()) mkdirs()
    }

    /** The file at [path], created empty (with its parent dirs) when missing. */
    fun createFile(path: String): File = File(path).apply {
        parentFile?.mkdirs()
        if (!exists()) createNewFile()
    }

    fun deleteFile(path: String) {
        File(path).deleteRecursively()
    }
}

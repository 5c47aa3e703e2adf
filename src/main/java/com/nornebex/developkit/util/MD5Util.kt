package com.nornebex.developkit.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {

    /** Lower-case hex MD5 of the UTF-8 bytes, or null when the platform has no MD5. */
    fun encryptMD5(content: String): String? = try {
        MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}

/*
 * Decrypts Base64 text with AES in CBC mode, using a fixed key and IV held by one lazily created
 * shared instance.
 */
package com.briravio.market.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding 解密服务端下发的加密串（Base64）。
 */
class AESOperator private constructor() {
    private val key = "M4r8K2p6Q1w5E9t3".toByteArray(Charsets.UTF_8)
    private val iv = "A1b2C3d4E5f6G7h8".toByteArray(Charsets.UTF_8)

    fun decrypt(base64: String): String {
        // A new Cipher on each call means callers on different threads share no cipher state.
        // Invalid Base64 makes decode throw, and a bad padding makes doFinal throw.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)), Charsets.UTF_8)
    }

    companion object {
        /**
         * by lazy is synchronized by default, so the instance is created once, on the first
         * getInstance.
         */
        private val operator by lazy { AESOperator() }

        @JvmStatic
        fun getInstance() = operator
    }
}

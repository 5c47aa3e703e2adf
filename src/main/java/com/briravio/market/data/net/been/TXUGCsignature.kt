/*
 * Wraps a single non-null signature string in a one-field data class.
 */
package com.briravio.market.data.net.been

data class TXUGCsignature(
        val signature: String
)

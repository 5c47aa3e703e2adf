/*
 * Wraps the single string tn; data class equality compares tn alone.
 */
package com.briravio.market.data.net.been

data class UnionPay(
    val tn:String
)

/*
 * Immutable record pairing a user ID with discount and price figures, all held as non-null
 * Strings.
 */
package com.briravio.market.data.net.been

data class SpellClass(
        val userId:String,
        val pinName:String,
        val discount:String,
        val gapNumber:String,
        val gapNumberRate:String,
        val averagePrice:String,
        val discountPrice:String
)

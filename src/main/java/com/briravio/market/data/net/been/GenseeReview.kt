/*
 * Wraps exactly one GenseeBackPlay value, adding one level of nesting around it.
 */
package com.briravio.market.data.net.been

data class GenseeReview(val genseeBackPlay:GenseeBackPlay)

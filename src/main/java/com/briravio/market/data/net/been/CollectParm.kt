/*
 * Mutable holder whose two fields both default to empty strings when omitted.
 */
package com.briravio.market.data.net.been

data class CollectParm(var goodsId: String = "", var state: String = "")

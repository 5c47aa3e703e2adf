/*
 * Holds the three strings subsId, secretNo and extension, none of which may be null.
 */
package com.briravio.market.data.net.been

data class StorePhoneData(val subsId:String,val secretNo:String,val extension:String)

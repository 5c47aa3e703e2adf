/*
 * Bundles two mutable ArrayLists of strings, a HuaweiParam and an accesskeyid string.
 */
package com.briravio.market.data.net.been

data class UploadParam(
    val evidence:ArrayList<String>,
    val upUrls:ArrayList<String>,
    val params: HuaweiParam,
    val accesskeyid:String
)

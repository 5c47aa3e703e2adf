/*
 * Holds a list of entries, each an Int type and a path, plus one shareUrl.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

//首页封面
data class CoverImage(
    val list: ArrayList<DataList>,
    val shareUrl: String
){
    data class DataList(
        val type: Int,
        val path: String
    )
}

/*
 * Holds a category node: name, image, parent id and a children list.
 */
package com.briravio.market.data.net.been

data class ClassLeftInfo(
    val id: String,
    val detailName: String,
    val imgUrl: String,
    val parentId: String,
    val children: ArrayList<LeftChildren>
)

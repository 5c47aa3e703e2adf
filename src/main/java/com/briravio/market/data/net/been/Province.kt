/*
 * Holds one area record with an integer id, level, name and parentId.
 */
package com.briravio.market.data.net.been

/**
 * Nothing here checks that arealevel stays within the levels 1 to 3 listed in its note.
 */
data class Province(
    val arealevel: Int,// 1省、直辖市；2地级市；3市、县级以下区县
    val id: Int,
    val name: String,
    val parentId: Int,
)

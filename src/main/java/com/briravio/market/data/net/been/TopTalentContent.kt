/*
 * User entry with a like count; only likeStatus can be reassigned.
 */
package com.briravio.market.data.net.been

data class TopTalentContent(
    val headImg:String,
    val likeCount:Int,
    var likeStatus:Int,
    val userName:String,
    val userId:Int
)

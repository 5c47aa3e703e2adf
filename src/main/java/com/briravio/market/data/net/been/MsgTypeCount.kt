package com.briravio.market.data.net.been

/**
 * 消息分类的总数结构体
 */
data class MsgTypeCount(
    val contentNum:Int,
    val fanNum:Int,//粉丝消息
    val likeNum:Int,
    val allNum:Int
)

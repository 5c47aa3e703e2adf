package com.briravio.market.data.net.been

/**
 * 聊天消息内容
 */
data class ChatContent(
    var type: Int = -1,//消息类型
    var key : String = "",
    var content : MsgContent = MsgContent(),
){

}

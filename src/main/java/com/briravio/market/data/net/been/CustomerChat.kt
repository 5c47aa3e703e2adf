package com.briravio.market.data.net.been

import java.util.ArrayList

//发送消息后返回的  自己编定的客服BEAN
data class CustomerChat(
    var isRight: Boolean = false,
    var type: String ,
    var tagProbName: String,//报错回话，显示问题
    var customerTag: ArrayList<CustomerTag>,
    val robotQuestion: String ,
    val answerText: String
)

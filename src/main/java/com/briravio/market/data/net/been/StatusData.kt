package com.briravio.market.data.net.been

//用来处理 msg 和code
data class StatusData(val msg:String,val code:String)

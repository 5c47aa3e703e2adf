package com.briravio.market.data.net.been

//发送验证码所需参数
data class SendSmsParam(
        var channel: String="",
        var sendType: String=""

)

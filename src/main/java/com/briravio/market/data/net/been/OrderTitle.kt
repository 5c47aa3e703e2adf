package com.briravio.market.data.net.been

/**
 *订单页面的标题封装对象
 */
data class OrderTitle(
    /**
     * 后台状态参数
     */
    var status:String = "",
    /**
     * 0:未选中,1:已选中
     */
    var ifSelected:Int = 0,
    /**
     * 显示标题
     */
    var title:String = ""
)

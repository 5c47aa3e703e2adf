package com.briravio.market.data.net.been

/**
 * 订单排序对象
 */
data class OrdersData(
    /**
     * 是否是升序
     */
    val asc:Boolean = false,
    /**
     * 排序的字段
     */
    val column:String = ""
)

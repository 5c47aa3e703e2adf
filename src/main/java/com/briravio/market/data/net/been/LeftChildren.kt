package com.briravio.market.data.net.been

import java.util.ArrayList

/**
id	主键id	string
detailName	明细名称	string
parentId	上级Id	string
listGoodsInfoVo	商品信息数组	ArrayList<HomeSelectBean>
 */
data class LeftChildren(
    val id: String,
    val detailName: String,
    val parentId: String,
    var ifSelected: Int = 0,//是否选中
    val listGoodsInfoVo: ArrayList<HomeSelectBean>?
)

package com.briravio.market.data.net.been

import java.util.ArrayList

/**
 * 二级分类
 */
data class ChildData(
    val id: String,
    val detailName: String,
    val parentId: String,
    var ifSelected : Int = 0,
    val listGoodsInfoVo : ArrayList<GoodsInfo>
)

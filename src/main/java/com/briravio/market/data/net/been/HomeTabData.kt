package com.briravio.market.data.net.been

import java.util.ArrayList

//首页导航
data class HomeTabData(
    //分类id /返回上级标识id
    val id: String,
    //返回上级标题
    val detailName: String,
    //返回上级图片
    val imgUrl: String,
    //得到子级标识id
    val parentId: String,
    //是否选中状态（有返回上级的时候，选中上级商品分类否则，选中子级分类1-选中，0-未选中
    var ifSelected: Int = 0,
    //标识码
    val styleCode: String? = null,
    val children: ArrayList<ChildData>
)

package com.briravio.market.data.net.been

/**
 *前端控制展示

 * */
data class BannerTable(
    val homeModuleName: String,
    val displayType: Int,
    val homeModuleItems:ArrayList<BannerInformation>?
)

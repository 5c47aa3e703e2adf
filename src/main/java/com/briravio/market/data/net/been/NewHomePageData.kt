/*
 * Groups home page data: two banner tables, a module list and news.
 */
package com.briravio.market.data.net.been

data class NewHomePageData(
    val slidesShow: BannerTable,
    val jumpAction: BannerTable,
    val modules: ArrayList<ModuleBean>,
    val news: ArrayList<NewTrends>
)

/*
 * Pairs one root category with a list of goods entries.
 */
package com.briravio.market.data.net.been

data class ClassifyBean(
    val rootVo: ClassLeftInfo,
    val lisGoodsVo:ArrayList<HomeSelectBean>
)

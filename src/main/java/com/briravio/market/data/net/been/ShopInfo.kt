/*
 * Holds one product's shared data in spuinfo and its variants in skuinfo, where each variant has
 * its own image, price, sale price, HTML detail and attribute values.
 */
package com.briravio.market.data.net.been

data class ShopInfo(
    val spuinfo: SpuInfo,
    val skuinfo: ArrayList<SkuInfo>
) {
    data class SpuInfo(
        val spuId: Int,
        val spuImg: String,
        val spuName: String,
        val price: String,
        val spuIntroduction: String,
        val spuDetailHtml: String
    )

    /**
     * Attribute values reuse the AttrValue type nested in CollectShop.
     */
    data class SkuInfo(
        val skuId: Int,
        val skuCode: String,
        val skuImg: String,
        val skuName: String,
        val price: String,
        val skuDetail: String,
        val attrValueList: ArrayList<CollectShop.AttrValue>,
        val salePrice: String,
        val skuDetailHtml: String
    )

}

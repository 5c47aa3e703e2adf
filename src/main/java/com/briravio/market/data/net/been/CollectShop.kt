/*
 * Item record whose attrValuelist may be null; each nested AttrValue pairs an attribute with its
 * value.
 */
package com.briravio.market.data.net.been

data class CollectShop(
    val skuName: String,
    val skuImg: String,
    val price: String,
    val spuId: Int,
    val attrValuelist: ArrayList<AttrValue>?
) {
    data class AttrValue(
        val attr: String,
        val attr_value: String
    )
}

/*
 * Groups shopping-cart entries under the store they belong to; each entry's isSelect flag is
 * mutable while its other fields are fixed, and both classes are Java-serializable.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class ShopCart(val shopCartExtList: ArrayList<Cart>, val storeName: String, val storeId: Int) :
    Serializable {
    data class Cart(
        val shopCartId: Int,
        var isSelect: Boolean = false,
        val attrValue: String,
        val num: String,
        val price: String,
        val storeName: String,
        val skuImg: String,
        val spuName: String,
        val sumPrice: String,
        val sumcount: String,
        val skuId: Int,
        val salePrice: String,
        val sumSalePrice: String,
        val skuName: String,
        val spuId: Int,
        val shopCartNo: String
    ) : Serializable {
        /**
         * Adds the two ids, so skuId 5 with shopCartId 3 hashes to 8; toggling isSelect leaves the
         * hash unchanged, though the generated equals still compares it.
         */
        override fun hashCode(): Int {
            return skuId + shopCartId
        }

    }
}

/*
 * Holds a list of PayProduct entries; the reference is fixed, but the ArrayList itself can still
 * be changed after construction.
 */
package com.briravio.market.data.net.been

data class PayTypeData(
    val payProductList: ArrayList<PayProduct>
)

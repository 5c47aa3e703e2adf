/*
 * Carries one slider entry as non-null Strings: image path, linked goods and merchant ids, and
 * background color.
 */
package com.briravio.market.data.net.been

data class SliderData(
    val id: String,
    val goodsUrl: String,
    val cityCode: String,
    val imgPath: String,
    val extensions: String,
    val active: String,
    val style: String,
    val goodsId: String,
    val merchantsId: String,
    val backColor: String
)

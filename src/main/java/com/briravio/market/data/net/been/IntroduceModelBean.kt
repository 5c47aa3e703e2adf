/*
 * Holds a theme and image path; only isSelected is mutable, starting false.
 */
package com.briravio.market.data.net.been

data class IntroduceModelBean(
    val theme: String,
    var isSelected: Boolean = false,
    val imgPath: String
)

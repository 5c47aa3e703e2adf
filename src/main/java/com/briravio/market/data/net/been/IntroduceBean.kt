/*
 * Pairs a theme string with a mutable list of TemplateImgData entries.
 */
package com.briravio.market.data.net.been

data class IntroduceBean(
    val theme: String,
    val templateImg: ArrayList<TemplateImgData>
)

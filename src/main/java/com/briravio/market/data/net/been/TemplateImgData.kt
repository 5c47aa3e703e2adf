/*
 * Template image strings plus isSelected, the only field reassignable after construction.
 */
package com.briravio.market.data.net.been

data class TemplateImgData(val imgPath:String, val borderImgPath:String, var isSelected:Boolean, val logoImgPath:String)

/*
 * Height and width held as strings, Serializable for Java object serialization.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class TencentVideoParam(val height:String, val width:String): Serializable

/*
 * Holds a url and an Int course type, and is Serializable for Java object streams.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class ContentBean(

        val url: String,
        val courseType: Int
) : Serializable

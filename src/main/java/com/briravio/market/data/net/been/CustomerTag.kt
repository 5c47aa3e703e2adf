/*
 * Entry type for CustomerChat.customerTag lists; only tagName may be null.
 */
package com.briravio.market.data.net.been

data class CustomerTag(
    val tagId: Int,
    val tagName: String?
)

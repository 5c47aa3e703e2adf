/*
 * Carries one message record and implements Serializable, so ContentBean must be Serializable too.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class SystemMessage(
        val createTime: String,
        val message: String,
        val messageTplId: Int,
        val title: String,
        var isread: Int,
        var infoId: String?,
        val userMessageId: Int,
        val content: ContentBean,
        val messageTplNo: Int
) : Serializable

/*
 * Holds an answer's type and content, each field allowed to be null.
 */
package com.briravio.market.data.net.been

data class AnswerBean(
    val answerType: String?,
    val answerContent: String?,
    val answerContentText: String?,
    val answerContentHtml: String?
)

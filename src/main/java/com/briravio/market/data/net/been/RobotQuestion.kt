/*
 * Question with an integer id and content that may be null.
 */
package com.briravio.market.data.net.been

data class RobotQuestion(val id: Int, val questionContent: String?)

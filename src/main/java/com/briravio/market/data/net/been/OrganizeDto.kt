package com.briravio.market.data.net.been

import java.io.Serializable

/**
 *编排
 */
data class OrganizeDto(
    val personNum: String,
    val type: String,
    val date: String,
    val address: String,
    val msg: String,
    val styleCode: String,
    val leaderId: String,
    val userIsLeader: Boolean,
) : Serializable

/*
 * Holds one user's profile in non-null fields, with dates, sex and codes kept as plain strings.
 */
package com.briravio.market.data.net.been

/**
 * Being a data class, equality and copy cover every field, including the contents of the roles
 * list.
 */
data class MyUserInfo(
    val id: String,
    val userNumber: String,
    val username: String,
    val realName: String,
    val name: String,
    val email: String,
    val cellphone: String,
    val sex: String,
    val icon: String,
    val birthday: String,
    val hobby: String,
    val invitedCode: String,
    val birthdayStr: String,
    val cityCode: String,
    val relativeId: String,
    val roles: ArrayList<String>,
    val createdTime: String
)

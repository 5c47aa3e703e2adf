/*
 * Serializable withdrawal account record whose string fields default to empty; only realName can
 * be reassigned.
 */
package com.briravio.market.data.net.been

import java.io.Serializable

data class WithdrawAccountBean(
    val id:String="",
    var realName:String="",
    val accountNumber:String="",//账号
    val defaultShow:String="",
    val accountType:String="",
    val remark:String=""
) :Serializable
{

}

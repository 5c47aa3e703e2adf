/*
 * One withdrawal as string fields plus a list of process steps, which has no default and must be
 * passed.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class WithDrawDetail (
    val amount:String = "",	//提现金额
    val statusStr:String = "",	//状态文本
    val status:String = "",	//提现状态
    val withdrawAccount:String = "",	//提现账号
    val withdrawNo:String = "",	//提现单号
    val createTime:String = "",  //提现时间
    val processList : ArrayList<WithDrawProcess>
)

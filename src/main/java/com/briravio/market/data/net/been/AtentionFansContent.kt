/*
 * User summary whose relationShip code, unlike the other read-only fields, is a var.
 */
package com.briravio.market.data.net.been

data class AtentionFansContent(val headImg:String,val userName:String,val userId:Int,var relationShip:Int)

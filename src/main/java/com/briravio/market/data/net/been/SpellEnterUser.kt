/*
 * Carries a group order's countdown, remaining headcount, display flag, status and member list as
 * one value.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

/**
 * Counts and seconds are typed as String, so any arithmetic on them needs parsing first.
 */
data class SpellEnterUser(

    val betweenSecond:String, //拼单倒计时距离单位（秒）
    val gapPerson: String,       //剩余拼单人数
    val isShow: String,      //盲拼是否展示
    val status:String,         //拼单状态
    val stopTime:String,       //倒计时绝对值（秒）
    val stopTimeStr:String,    //倒计时文字
    val userInfoPinDtoList:ArrayList<UserInfoPinDtoList> //拼单成员list

)

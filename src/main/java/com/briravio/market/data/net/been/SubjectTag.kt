package com.briravio.market.data.net.been

/*    "communityTagId": 1,
    "tagName": "v6v"*/
data class SubjectTag(var communityTagId:Int,var ifSelected:Int =0,var tagName:String)

package com.briravio.market.data.net.been

/*    "categoryId": 1,
    "categoryName": "二维码"
   */
data class SubjectType(val categoryId:Int,val categoryName:String)

/*
 * Holds one function entry: an Int imge, a title, and a type.
 */
package com.briravio.market.data.net.been

/**
 * Only type is read-only after construction; imge and title can be reassigned.
 */
data class MyFunction(
    var imge:Int,
    var title:String,
    val type:String
)

/*
 * Mutable message record; every field defaults to an empty string, so it can be built without
 * arguments.
 */
package com.briravio.market.data.net.been

data class MsgContent(
    var content: String = "",
    var userId: String = "",
    var userName:String="",
    var time:String="",
    var role:String="",
    var adminUserId:String="",
    var sendStu:String="",
    var state:String="",
) {


}

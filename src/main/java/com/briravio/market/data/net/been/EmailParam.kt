/*
 * Holds two mutable strings, id and invMail, both empty by default and meant to be set after
 * construction.
 */
package com.briravio.market.data.net.been

data class EmailParam(
    var id:String="",
    var invMail:String=""
)

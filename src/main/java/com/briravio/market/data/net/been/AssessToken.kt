/*
 * Single-field value holder for an access token string.
 */
package com.briravio.market.data.net.been

data class AssessToken(val access_token:String)

/*
 * Groups a playback video URL with student token and review id strings.
 */
package com.briravio.market.data.net.been

data class GenseeBackPlay(val videoUrl:String,val studentToken:String,val reviewId:String)

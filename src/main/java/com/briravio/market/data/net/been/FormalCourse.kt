/*
 * Immutable value for one course; its price and sale are held as text.
 */
package com.briravio.market.data.net.been

data class FormalCourse(val courseId:Int,val courseName:String,val coverPath:String,val courseIntroduction:String,val price:String,val sale:String)

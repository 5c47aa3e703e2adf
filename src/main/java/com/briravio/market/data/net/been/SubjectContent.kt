/*
 * Pairs a subject id and name with a mutable ifSelected flag defaulting to 0.
 */
package com.briravio.market.data.net.been

data class SubjectContent(val subjectId:Int,var ifSelected:Int = 0,val subjectName:String)

/*
 * Read-only record of one teacher style: an Int id and six strings.
 */
package com.briravio.market.data.net.been

data class TeacherStyle(
	val teacherStyleId: Int,
	val teacherImg: String,
	val teacherName: String,
	val introduce: String,
	val teacherRotationImg: String,
	val detailIntroductionHtml: String,
	val detailIntroduction: String
)

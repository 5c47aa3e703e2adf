/*
 * Read-only pairing of a type name with its Int id.
 */
package com.briravio.market.data.net.been

data class TeacherType(
	val typeName: String,
	val typeId: Int
)

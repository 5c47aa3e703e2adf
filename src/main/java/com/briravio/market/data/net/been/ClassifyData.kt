/*
 * Category entry whose ifSelected Int defaults to 0 and, unlike the other fields, is mutable.
 */
package com.briravio.market.data.net.been

data class ClassifyData(val id: String,
                        val detailName: String,
                        val imgUrl: String,
                        val parentId: String,
                        var ifSelected: Int = 0,
                        val children: ArrayList<SecondClass>)

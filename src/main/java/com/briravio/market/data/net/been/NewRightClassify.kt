/*
 * Pairs a changeable class name with a list, both empty by default.
 */
package com.briravio.market.data.net.been

data class NewRightClassify(
    var className: String = "",
    val innerList: ArrayList<HomeSelectBean> = ArrayList()
)

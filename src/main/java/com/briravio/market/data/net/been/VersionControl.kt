/*
 * Version settings holder; the defaults let it be built with no arguments.
 */
package com.briravio.market.data.net.been

data class VersionControl(
    //android版本号
    val androidVersion: String = "",

    //是否强制升级
    val isForceUpdate: Boolean = false
)

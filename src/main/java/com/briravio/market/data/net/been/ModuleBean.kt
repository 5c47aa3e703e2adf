/*
 * Groups a named home module's items with its Int displayType.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class ModuleBean(
    val homeModuleName: String,
    val displayType:Int,
    val homeModuleItems: ArrayList<ModuleItemBean>
)

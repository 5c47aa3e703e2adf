/*
 * Pairs a name with a mutable java.util.ArrayList of SubList entries.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class GoodsInclude(val name:String,val subList:ArrayList<SubList>)

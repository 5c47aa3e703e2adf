/*
 * Holds the list of selectable refund reasons and a rule tip, which defaults to empty.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class RefundInfo(var reasonList: ArrayList<String>, var ruleTips: String = "") {
}

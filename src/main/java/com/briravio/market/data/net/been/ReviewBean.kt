/*
 * Wraps a list of review entries under a single field.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class ReviewBean(
    val channelReviewList: ArrayList<ReviewData>
)

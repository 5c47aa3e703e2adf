/*
 * Groups a title with a mutable ArrayList of FormalCourse entries.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class Experience(
    val title: String,
    val list: ArrayList<FormalCourse>
)

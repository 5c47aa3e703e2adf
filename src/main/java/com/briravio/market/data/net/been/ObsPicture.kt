/*
 * Holds a list of image URL strings in a mutable ArrayList.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class ObsPicture(
    val img_url: ArrayList<String>,
)

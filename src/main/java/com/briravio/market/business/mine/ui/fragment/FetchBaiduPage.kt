package com.briravio.market.business.mine.ui.fragment

import kotlinx.coroutines.delay
import java.net.URL

// Loads the page, then waits three seconds before returning its text
internal suspend fun fetchBaiduPage(): String {
    val url = URL("https://www.baidu.com")
    // readText blocks the calling thread; only the delay below suspends.
    val baiduText = url.readText()
    delay(3000)
    return baiduText
}

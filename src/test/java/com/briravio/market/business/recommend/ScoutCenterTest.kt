/*
 * Shows the scout centre fragment for a freshly created user and checks that all three summary
 * figures start at zero, with money written as a yuan sign, a space and two decimals.
 */
package com.briravio.market.business.recommend

import com.briravio.market.Host
import com.briravio.market.business.Legacy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scout centre summary: wallet balance, then today's share earnings and order count. */
@RunWith(RobolectricTestRunner::class)
class ScoutCenterTest {
    @Test
    fun summaryOfANewScout() {
        Legacy.newUser()
        val centre = Host.show(ScoutCenterFragment())
        assertEquals("¥ 0.00", centre.binding.tvWalletBalance.text.toString())
        assertEquals("¥ 0.00", centre.binding.tvTodayAmount.text.toString())
        assertEquals("0", centre.binding.tvOrderCount.text.toString())
    }
}

/*
 * Checks under Robolectric that signing in through Host with a phone number leaves that number in
 * RepositoryManger.shareManger and makes "登录成功" the latest toast.
 */
package com.briravio.market.business.login

import com.briravio.market.Host
import com.briravio.market.data.RepositoryManger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhoneSmsLoginTest {
    @Test
    fun smsCodeFromTheLogLogsIn() {
        Host.signIn("13900000001")
        assertEquals("13900000001", RepositoryManger.shareManger.getPhoneNum())
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }
}

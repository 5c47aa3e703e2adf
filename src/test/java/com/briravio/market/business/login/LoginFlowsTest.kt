/*
 * Drives the login entry and the account screens around it under Robolectric, with stored login
 * data cleared before every test. Each test fills fields with type and presses with tap, which
 * settles pending work after each click. It reads the latest toast for the app's messages and
 * checks the phone number and token stored in RepositoryManger.shareManger. codeFor asks for an
 * SMS code and types back the code Host.smsCode gives for that number.
 */
package com.briravio.market.business.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.main.MainActivity
import com.briravio.market.data.RepositoryManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login entry and the account screens around it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowsTest {
    /**
     * These are getters, so each use reads the shared manager and the latest toast at that moment,
     * not a value captured when the test was built.
     */
    private val share get() = RepositoryManger.shareManger
    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Before
    fun loggedOut() {
        Host.backend
        share.cleanData()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Settling after each click lets posted work finish before the next step or assertion.
     */
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); Host.settle() }

    /** Asks for a code on screen [a] and types the code the stand-in sent. */
    private fun Activity.codeFor(phone: String) {
        type(R.id.et_phone, phone)
        tap(R.id.tv_code)
        type(R.id.et_code, Host.smsCode(phone))
    }

    @Test
    fun otherPhoneLoginNeedsTheAgreementThenLogsInAndClosesTheEntry() {
        val entry = Host.launch(KeyLoginActivity::class.java)
        entry.tap(R.id.tv_phone_login_btn)
        val login = Host.follow(entry) as LoginActivity
        // The agreement is not yet ticked, so the first login tap only toasts the agreement
        // message. The second tap logs in and also closes the entry screen underneath.
        login.codeFor("13900001001")
        login.tap(R.id.tv_login)
        assertEquals("请勾选同意用户协议和隐私协议", toast)
        login.tap(R.id.rel_agree_yinsi)
        login.tap(R.id.tv_login)
        assertEquals("13900001001", share.getPhoneNum())
        assertTrue(share.getToken().isNotEmpty())
        assertTrue(login.isFinishing && entry.isFinishing)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val login = Host.launch(LoginActivity::class.java)
        login.codeFor("13900001002")
        // Overwrites the sent code with a wrong one. The app toasts the server's message 验证码错误 and
        // stores no token.
        login.type(R.id.et_code, "000000x")
        login.tap(R.id.rel_agree_yinsi)
        login.tap(R.id.tv_login)
        assertEquals("验证码错误", toast)
        assertEquals("", share.getToken())
    }

    @Test
    fun oneKeyLoginVerifiesTheNumberBySmsAndClosesTheEntry() {
        // Built with a controller, so the test can stop this screen while the SMS screen is in
        // front and restart it afterwards.
        val screen = Robolectric.buildActivity(KeyLoginActivity::class.java).setup()
        val entry = screen.get()
        entry.tap(R.id.tv_login_btn)
        assertEquals("请勾选同意用户协议和隐私协议", toast)
        entry.tap(R.id.rel_agree_yinsi)
        entry.tap(R.id.tv_login_btn)
        screen.pause().stop()
        val sms = Host.follow(entry) as PhoneSmsLoginActivity
        sms.codeFor("13800000001")
        sms.tap(R.id.tv_login)
        assertTrue(sms.isFinishing)
        // Restarting the stopped entry after the SMS login lets it see the login and finish.
        screen.restart()
        assertTrue(entry.isFinishing)
        val again = Host.launch(KeyLoginActivity::class.java)
        // The next entry shows the verified number masked, keeping the first three and the last
        // four digits: 138****0001.
        assertEquals("138****0001", again.findViewById<TextView>(R.id.tv_login_phone).text.toString())
    }

    @Test
    fun weChatLoginEndsAtTheCancelledSignIn() {
        val login = Host.launch(LoginActivity::class.java)
        // Here the WeChat tap ends in a cancelled sign-in: 取消登录 is toasted and no token is stored.
        login.tap(R.id.tv_wx_login)
        assertEquals("取消登录", toast)
        assertEquals("", share.getToken())
    }

    @Test
    fun registerThenTheNumberIsTaken() {
        // Registration is reached from the login screen's register link. Registering the same
        // number a second time is refused with 该手机号已注册.
        val register = Host.launch(LoginActivity::class.java).let {
            it.tap(R.id.tv_register)
            Host.follow(it)
        }
        register.codeFor("13900001003")
        register.tap(R.id.tv_register)
        assertEquals("注册成功", toast)
        assertTrue(register.isFinishing)
        val again = Host.launch(RegisterActivity::class.java)
        again.codeFor("13900001003")
        again.tap(R.id.tv_register)
        assertEquals("该手机号已注册", toast)
    }

    @Test
    fun forgottenPasswordIsResetFromThePasswordLoginWhichThenLogsIn() {
        // Signing in and then clearing the stored data leaves the number with an account while the
        // app is signed out.
        Host.signIn("13900001004")
        share.cleanData()
        val login = Host.launch(LoginActivity::class.java)
        login.tap(R.id.tv_pw_login)
        val pw = Host.follow(login) as PwLoginActivity
        pw.tap(R.id.tv_forget_pw)
        val forget = Host.follow(pw) as ForgetPwActivity
        forget.codeFor("13900001004")
        forget.type(R.id.et_pw, "abc123")
        forget.type(R.id.et_pw2, "abc124")
        // The two passwords differ, so the submit is refused with a toast. Once they match, the
        // reset goes through and the screen closes.
        forget.tap(R.id.tv_submit)
        assertEquals("请确保两次密码输入一致", toast)
        forget.type(R.id.et_pw2, "abc123")
        forget.tap(R.id.tv_submit)
        assertEquals("已重置密码", toast)
        assertTrue(forget.isFinishing)
        pw.type(R.id.et_phone, "13900001004")
        // abc124 was only the mismatched entry, so it is rejected. The reset password abc123 logs
        // in and closes both the password screen and the login screen.
        pw.type(R.id.et_pw, "abc124")
        pw.tap(R.id.rel_agree_yinsi)
        pw.tap(R.id.tv_login)
        assertEquals("手机号或密码错误", toast)
        pw.type(R.id.et_pw, "abc123")
        pw.tap(R.id.tv_login)
        assertEquals("13900001004", share.getPhoneNum())
        assertTrue(share.getToken().isNotEmpty())
        assertTrue(pw.isFinishing && login.isFinishing)
    }

    @Test
    fun firstLoginAsksSexAndInterestsOnce() {
        val sms = Host.launch(PhoneSmsLoginActivity::class.java)
        sms.codeFor("13900001005")
        sms.tap(R.id.tv_login)
        // The first login of a new number goes on to MyPreferActivity instead of closing.
        val prefer = Host.follow(sms) as MyPreferActivity
        prefer.tap(R.id.iv_girl_select)
        val cloud = prefer.findViewById<ViewGroup>(R.id.mTagCloudView)
        assertTrue(cloud.childCount > 0)
        cloud.getChildAt(0).performClick()
        prefer.tap(R.id.tv_enter_first_page)
        assertEquals("设置偏好成功！", toast)
        assertEquals(MainActivity::class.java.name, shadowOf(prefer).nextStartedActivity.component!!.className)
        // the stand-in keeps the profile: the next login of this number goes straight in
        share.cleanData()
        val next = Host.launch(PhoneSmsLoginActivity::class.java)
        next.codeFor("13900001005")
        next.tap(R.id.tv_login)
        assertTrue(next.isFinishing)
        // No further screen is started: neither the preference screen nor the main screen.
        assertEquals(null, shadowOf(next).nextStartedActivity)
    }
}

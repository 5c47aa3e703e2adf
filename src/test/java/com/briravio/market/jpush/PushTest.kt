/*
 * Sends JPush-style broadcasts to the app's own package with a JSON extras string and checks what
 * follows. A received notification posts a sticky EventBus event, and an opened notification
 * starts an activity chosen by pushType, sign-in and content. Each push waits on Host.settle
 * before the next started activity is read.
 */
package com.briravio.market.jpush

import android.content.Intent
import android.widget.TextView
import com.briravio.market.AppEventCode
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.home.ui.ClassPrepareActivity
import com.briravio.market.business.login.AgreeDialogActivity
import com.briravio.market.business.main.MainActivity
import com.nornebex.developkit.EventSimple
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opening a push notification, delivered as the JPush stand-in broadcasts it. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The broadcast is limited to the app's package and carries that package as its category; the
     * extras go under cn.jpush.android.EXTRA, which JPushMessageReceiver passes on as
     * notificationExtras.
     */
    private fun push(action: String, extras: String): Intent? {
        app.sendBroadcast(Intent(action).setPackage(app.packageName).addCategory(app.packageName)
            .putExtra("cn.jpush.android.EXTRA", extras))
        Host.settle(200)
        // Gives null when no activity was started, so the callers that unwrap with !! fail at that
        // point.
        return shadowOf(app).nextStartedActivity
    }

    private fun opened(extras: String) = push("cn.jpush.android.intent.NOTIFICATION_OPENED", extras)!!.component!!.className

    @After
    fun tearDown() {
        // Sticky events stay on the default EventBus from one test to the next, so they are
        // cleared after each test.
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun arrivalPostsTheStickyMessageEvent() {
        EventBus.getDefault().removeAllStickyEvents()
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", """{"pushType":3}""")
        assertEquals(AppEventCode.NOTIFY_MESSAGE, EventBus.getDefault().getStickyEvent(EventSimple::class.java).code)
    }

    @Test
    fun classPushOpensThePreparationPageAndMarksItRead() {
        Host.signIn("13900000031")
        // Once signed in, a class push (type 21) opens the preparation page with the url from its
        // nested content JSON; the page is then launched with that same intent to check its title
        // and the read-news call.
        val start = push("cn.jpush.android.intent.NOTIFICATION_OPENED",
            """{"pushType":21,"content":"{\"url\":\"https://h5.shop.example/#/prepare\",\"courseType\":0}"}""")!!
        assertEquals(ClassPrepareActivity::class.java.name, start.component!!.className)
        assertEquals("https://h5.shop.example/#/prepare", start.getStringExtra("url"))
        val page = Host.launch(ClassPrepareActivity::class.java, start)
        assertEquals("课前准备", page.findViewById<TextView>(R.id.tv_bar_title).text)
        assertTrue(Host.backend.log().any { it.contains("auth/news/readNews") && it.contains("-> 200") })
    }

    @Test
    fun otherPushesOpenTheAgreementOrTheMainScreen() {
        // No one signs in during this test: type 21 with empty content opens the agreement, while
        // type 5 and an empty extras string both open the main screen.
        assertEquals(AgreeDialogActivity::class.java.name, opened("""{"pushType":21,"content":"{}"}"""))
        assertEquals(MainActivity::class.java.name, opened("""{"pushType":5,"content":"{}"}"""))
        assertEquals(MainActivity::class.java.name, opened(""))
    }
}

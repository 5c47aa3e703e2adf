/*
 * Drives the shared request handling through real screens against the test backend. The tests
 * cover a rejected session token, the status views of the search screen's result slot, a server
 * error shown as a toast, and a screen destroyed before its answer arrives. Two tests take the
 * backend's store lock with synchronized, which keeps requests unanswered while the screen is
 * inspected or torn down. A Host.settle after the block then delivers the queued answer.
 */
package com.briravio.market.base

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.ui.CommoditySearchActivity
import com.briravio.market.business.login.KeyLoginActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.data.RepositoryManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The request rules the screens rest on (BaseActivity, developkit's launchService and status views,
 * NetControl): an expired session ends on the login screen, the status views over a list, the
 * server's error message, and leaving a screen mid-request.
 */
@RunWith(RobolectricTestRunner::class)
class RequestRulesTest {
    /** The stand-in answers calls one at a time under this lock: while a test holds it, no answer comes. */
    private val backendLock: Any get() = Backend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(Host.backend)

    /**
     * Reading Host.backend starts the lazily created backend before any screen is built; the
     * expression is kept for that side effect alone.
     */
    @Before
    fun setUp() {
        Host.backend
    }

    /**
     * The detail screen takes its goods id from the "goodsId" extra, and an id the backend does
     * not know yields an error answer.
     */
    private fun detailOf(goodsId: String) =
        Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("goodsId", goodsId)

    @Test
    fun expiredSessionEndsOnTheLoginScreen() {
        Host.signIn("13900000051")
        val main = Host.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.tv_mine).performClick()
        // Passing time lets the tab load, so row 0 of rv_function exists when it is tapped.
        Host.pass(500)
        // The token is replaced only after the tab has loaded, so the first request sent with it
        // is the one from the collection screen.
        RepositoryManger.shareManger.token = "expired-session"
        main.findViewById<RecyclerView>(R.id.rv_function).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // On the rejected session the collection screen shows the toast, clears the stored token
        // and phone number, finishes itself and starts the login screen, while the main screen
        // stays open.
        val collect = Host.follow(main)
        assertEquals("我的收藏", collect.findViewById<TextView>(R.id.tv_bar_title).text)
        assertEquals("身份失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals("", RepositoryManger.shareManger.getToken())
        assertEquals("", RepositoryManger.shareManger.getPhoneNum())
        assertTrue(collect.isFinishing)
        assertFalse(main.isFinishing)
        // Following the finishing collection screen works because that screen, and not the main
        // screen, started the login screen.
        val login = Host.follow(collect)
        assertTrue(login is KeyLoginActivity)
        assertEquals("登录", login.findViewById<TextView>(R.id.tv_bar_title).text)
    }

    @Test
    fun statusViewsShowLoadingEmptyAndBackToTheList() {
        val search = Host.launch(CommoditySearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommoditySearchActivity::class.java)
                .putExtra("hotWordsList", arrayListOf("火锅")).putExtra("styleId", "-1"))
        val slot = search.findViewById<ViewGroup>(R.id.rl_result)
        val list = search.findViewById<View>(R.id.refresh_layout)
        val input = search.findViewById<EditText>(R.id.et_search)
        fun find(words: String) {
            input.setText(words)
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            Host.pass(1000)
        }
        // While the lock is held the search request cannot be answered, so after find's pass the
        // slot shows the loading view (avi) and the list is detached from it.
        synchronized(backendLock) {
            find("火锅")
            assertNotNull(slot.findViewById<View>(R.id.avi))
            assertNull(list.parent)
        }
        // Once the lock is released, settling delivers the held answer and the list is put back
        // into the slot.
        Host.settle()
        assertSame(slot, list.parent)
        // A term with no matches swaps the list for the empty view and its text.
        find("没有这种东西")
        assertNull(list.parent)
        assertEquals("暂无商品～", slot.findViewById<TextView>(R.id.tv_statue_content).text)
        // A matching term restores the list, which this backend fills with two results.
        find("KTV")
        assertSame(slot, list.parent)
        assertEquals(2, search.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
    }

    @Test
    fun errorAnswerShowsTheServersMessage() {
        Host.launch(ProductDetailActivity::class.java, detailOf("no-such-goods"))
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingMidRequestReportsNoError() {
        // The whole lifecycle runs inside the lock, so the screen is destroyed before its failing
        // answer arrives. The settle then delivers that answer, and no toast may appear, unlike
        // errorAnswerShowsTheServersMessage.
        synchronized(backendLock) {
            Robolectric.buildActivity(ProductDetailActivity::class.java, detailOf("no-such-goods")).setup().pause().stop().destroy()
        }
        Host.settle()
        assertEquals(0, ShadowToast.shownToastCount())
    }
}

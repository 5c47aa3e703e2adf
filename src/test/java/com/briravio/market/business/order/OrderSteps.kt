package com.briravio.market.business.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.OrderConfirmActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.order.ui.OrderFragment
import com.briravio.market.business.order.ui.OrderListFragment
import com.briravio.market.data.RepositoryManger
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** Steps the order tests share: buying a deal, the 订单 tab, and reading what a list shows. */
object OrderSteps {
    /** Like Host.settle, and the clock moves on too, so refresh animations and posted delays run. */
    fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Buys [quantity] of a deal through 订单确认 (立即购买); the order stays unpaid. Returns its id. */
    fun placeOrder(goodsId: String = "g1", quantity: Int = 1, spellId: String = "null"): String {
        val app = RuntimeEnvironment.getApplication()
        val confirm = Host.launch(OrderConfirmActivity::class.java,
            Intent(app, OrderConfirmActivity::class.java).putExtra("goodsId", goodsId).putExtra("spellId", spellId))
        repeat(quantity - 1) { confirm.findViewById<View>(R.id.tv_add_btn).performClick() }
        confirm.findViewById<View>(R.id.tv_buy_now).performClick()
        Host.settle()
        return Host.backend.log().last { "trade/order/create -> 200" in it }.substringAfter("\"data\":\"").substringBefore("\"")
    }

    /** A paid order, as the payment service would report it (the app's pay stand-ins answer unpaid). */
    fun paidOrder(goodsId: String = "g1", quantity: Int = 1): String = placeOrder(goodsId, quantity).also { Host.backend.paid(it) }

    /**
     * Opens a group (组局) for an organize deal as the signed-in user, by the request the group
     * screen sends (that screen is walked by its own test). Returns the group's id.
     */
    fun openGroup(goodsId: String, people: Int = 3): String {
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(System.currentTimeMillis() + 3 * 3600_000L))
        val body = """{"goodsId":"$goodsId","personNumber":"$people","type":"3","remark":"一起吃火锅","address":"二楼包间","appointTimeStr":"$at"}"""
        val request = Request.Builder().url("https://gateway.example/marketing/pin/word-stack/create")
            .header("Token", RepositoryManger.shareManger.token)
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        return OkHttpClient().newCall(request).execute().body()!!.string().substringAfter("\"id\":\"").substringBefore("\"")
    }

    /** Main → the 订单 tab. */
    fun ordersTab(): Pair<MainActivity, OrderFragment> {
        val main = Host.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.tv_market).performClick()
        idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
    }

    /** Taps a status tab in the indicator and returns its list page once it has loaded. */
    fun tab(orders: OrderFragment, title: String): OrderListFragment {
        click(orders.requireView().findViewById(R.id.magicIndicator), title)
        idle()
        return page(orders)
    }

    /** The list page on screen. */
    fun page(orders: OrderFragment): OrderListFragment {
        val pager = orders.requireView().findViewById<ViewPager>(R.id.vpContent)
        return orders.childFragmentManager.fragments.filterIsInstance<OrderListFragment>()
            .single { it.tag == "android:switcher:${pager.id}:${pager.currentItem}" }
    }

    /** Starts a screen and keeps its controller, for screens the test comes back to. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { idle() }

    /** Opens the screen [from] has just started, keeping its controller. */
    fun next(from: Activity): ActivityController<Activity> {
        val intent = started(from) ?: error("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The next screen started, passing over the system's permission prompts (answered on the next main-loop turn). */
    fun started(from: Activity): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val intent = shadowOf(from).nextStartedActivity ?: return null
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") return intent
        }
    }

    /** The user comes back to this screen from the one above it. */
    fun back(to: ActivityController<*>) {
        to.pause().stop().restart().start().resume()
        idle()
    }

    /** Runs the looper (and the clock) until [done] holds, for at most [millis]. */
    fun until(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) idle(50)
    }

    /** Does [action] and returns the text of the toast it leads to (within 10 s). */
    fun toastOf(action: () -> Unit): String {
        val before = ShadowToast.shownToastCount()
        action()
        until { ShadowToast.shownToastCount() > before }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /** Taps a button of the dialog on screen (once it is shown, with its listeners set). */
    fun dialogButton(which: Int) {
        idle(100)
        when (val d = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> d.getButton(which)
            is androidx.appcompat.app.AlertDialog -> d.getButton(which)
            else -> error("no alert dialog shown")
        }.performClick()
        idle()
    }

    /** The rows a list shows. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The rows of an order list page; none while its empty or error view stands in for the list. */
    fun rows(page: OrderListFragment): List<View> = page.binding.rvContent.let { if (it.isShown) rows(it) else emptyList() }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    /** Clicks the shown view under [root] whose text is [text]. */
    fun click(root: View, text: String) {
        (find(root, text) ?: error("no \"$text\" shown")).performClick()
    }

    fun find(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** True when [root] shows [text] somewhere. */
    fun shows(root: View, text: String) = find(root, text) != null
}

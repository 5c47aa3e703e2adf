/*
 * Walks the group-outing flow for one deal under Robolectric. organize opens the deal's detail
 * screen and taps its organise button. startGroup then fills in the info screen (store, size,
 * type, note and time) and returns the confirmation screen, and paySheet reads the payment dialog
 * that buying opens. The tests cover four cases: a signed-out organiser sent through login first,
 * a group reaching payment, a second user joining the same group by its spellId, and the group
 * centre with its level rules. Each next screen is taken with Host.follow on the screen that
 * started it.
 */
package com.briravio.market.business.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.OrderConfirmActivity
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.classify.ui.SpellOrderDetailActivity
import com.briravio.market.business.home.ui.HomePageFragment
import com.briravio.market.business.home.ui.SpellOrderInfoActivity
import com.briravio.market.business.home.ui.SpellRuleActivity
import com.briravio.market.business.login.KeyLoginActivity
import com.briravio.market.business.login.PhoneSmsLoginActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.data.RepositoryManger
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Group outings (组局) for 火锅组局·6人桌 (3–6 people, 88.00 each at the first organiser level). */
@RunWith(RobolectricTestRunner::class)
class SpellOrderTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun tapRow(screen: Activity, list: Int, position: Int) =
        screen.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun organize(): ProductDetailActivity {
        // For deal g3 the button reads 组个局. Tapping it starts either the info screen or, when
        // signed out, the login entry, and callers read whichever was started.
        val detail = Host.launch(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("goodsId", "g3"))
        assertEquals("组个局", text(detail, R.id.tv_buy_now))
        detail.findViewById<View>(R.id.tv_buy_now).performClick()
        return detail
    }

    /** Opens the time picker and confirms it, [years] years after now. */
    private fun pickTime(info: Activity, years: Int) {
        // The picker is an AlertDialog holding NumberPickers. They are gathered depth first from
        // its decor view, and the first one found is taken as the year wheel.
        info.findViewById<View>(R.id.rel_time_select).performClick()
        Host.settle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val wheels = ArrayList<NumberPicker>()
        fun collect(v: View) { if (v is NumberPicker) wheels.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(picker.window!!.decorView)
        val year = wheels[0]
        // Calls the wheel's change listener directly with a value moved on by years, instead of
        // scrolling the wheel.
        shadowOf(year).onValueChangeListener.onValueChange(year, year.value, year.value + years)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** As the signed-in user: a 4-person mixed group at 湖滨店; returns the confirmation screen. */
    private fun startGroup(): OrderConfirmActivity {
        val detail = organize()
        val info = Host.follow(detail) as SpellOrderInfoActivity
        // A 3–6 person deal gives four size choices, one each for 3, 4, 5 and 6.
        assertEquals(4, info.findViewById<RecyclerView>(R.id.rv_num).adapter!!.itemCount)
        info.findViewById<View>(R.id.rel_address_select).performClick()
        // The store picker is started for a result. The request is only peeked, so Host.follow can
        // still take the intent, and the picker's result is then handed back to info by hand with
        // that request code.
        val request = shadowOf(info).peekNextStartedActivityForResult()
        val stores = Host.follow(info)
        // Store row 1 is 湖滨店, whose address 上城区平海路20号 appears on the confirmation screen.
        tapRow(stores, R.id.rv_content, 1)
        shadowOf(info).callOnActivityResult(request.requestCode, shadowOf(stores).resultCode, shadowOf(stores).resultIntent)
        // Size row 1 is 4 people and type row 0 is 混搭局, matching what the confirmation screen
        // shows.
        tapRow(info, R.id.rv_num, 1)
        tapRow(info, R.id.rv_type, 0)
        info.findViewById<EditText>(R.id.et_leave_msg).setText("周五晚上一起吃火锅")
        // Now is less than two hours ahead: the stand-in refuses it and the app says so.
        pickTime(info, 0)
        // With the current time the app refuses and toasts that the time must be at least two
        // hours ahead. Moving a year on is accepted.
        info.findViewById<View>(R.id.tv_next_step).performClick()
        Host.settle()
        assertEquals("请选择现在起两小时之后的时间！", ShadowToast.getTextOfLatestToast())
        pickTime(info, 1)
        info.findViewById<View>(R.id.tv_next_step).performClick()
        Host.settle()
        return Host.follow(info) as OrderConfirmActivity
    }

    /**
     * The payment sheet is the DialogFragment tagged toPay. The cast fails if no such fragment
     * exists, and requireView throws if it has no view yet, so callers settle first.
     */
    private fun paySheet(screen: FragmentActivity): View =
        (screen.supportFragmentManager.findFragmentByTag("toPay") as DialogFragment).requireView()

    private fun group(spellId: String) = Host.launch(SpellOrderDetailActivity::class.java,
        Intent(app, SpellOrderDetailActivity::class.java).putExtra("spellId", spellId))

    @Test
    fun loggedOutOrganiserLogsInFirst() {
        // With stored data cleared the user is signed out, so the organise button leads to
        // KeyLoginActivity instead of the info screen.
        RepositoryManger.shareManger.cleanData()
        val detail = organize()
        // Built with a controller rather than Host.launch, so the test can pause, stop and restart
        // this screen around the SMS login.
        val keyLogin = Robolectric.buildActivity(KeyLoginActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        keyLogin.get().findViewById<View>(R.id.tv_login_btn).performClick()
        assertEquals("请勾选同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast())
        keyLogin.get().findViewById<View>(R.id.rel_agree_yinsi).performClick()
        keyLogin.get().findViewById<View>(R.id.tv_login_btn).performClick()
        // The entry is stopped while the SMS screen is in front and restarted after the login,
        // which lets it see the new login and finish itself.
        keyLogin.pause().stop()
        val sms = Host.follow(keyLogin.get()) as PhoneSmsLoginActivity
        sms.findViewById<EditText>(R.id.et_phone).setText("13900000002")
        sms.findViewById<View>(R.id.tv_code).performClick()
        Host.settle()
        sms.findViewById<EditText>(R.id.et_code).setText(Host.smsCode("13900000002"))
        sms.findViewById<View>(R.id.tv_login).performClick()
        Host.settle()
        assertTrue(sms.isFinishing)
        keyLogin.restart().start().resume()
        assertTrue(keyLogin.get().isFinishing)
        detail.findViewById<View>(R.id.tv_buy_now).performClick()
        val info = shadowOf(detail).nextStartedActivity
        assertEquals(SpellOrderInfoActivity::class.java.name, info.component!!.className)
        // The info intent carries the deal's limits and per-person price as strings: 3, 6 and
        // 88.00.
        assertEquals("3", info.getStringExtra("min"))
        assertEquals("6", info.getStringExtra("max"))
        assertEquals("88.00", info.getStringExtra("averagePrice"))
    }

    @Test
    fun aStartedGroupIsConfirmedAndItsOrderAwaitsPayment() {
        Host.signIn("13900002201")
        val confirm = startGroup()
        assertEquals("4", text(confirm, R.id.tv_num_person))
        assertEquals("混搭局", text(confirm, R.id.tv_type_content))
        assertEquals("上城区平海路20号", text(confirm, R.id.tv_address_content))
        assertEquals("周五晚上一起吃火锅", text(confirm, R.id.tv_remark_content))
        confirm.findViewById<View>(R.id.tv_buy_now).performClick()
        Host.settle()
        // The organiser is charged one person's share, 88.00, not the whole group's price.
        assertEquals("¥88.00", paySheet(confirm).findViewById<TextView>(R.id.tv_money).text.toString())
    }

    @Test
    fun friendsJoinAGroupAndMembersInviteMore() {
        Host.signIn("13900002301")
        val confirm = startGroup()
        confirm.findViewById<View>(R.id.tv_buy_now).performClick()
        Host.settle()
        // The confirmation intent holds the spellId of the group just created, and the second user
        // opens that same group with it.
        val spellId = confirm.intent.getStringExtra("spellId")!!
        val leader = group(spellId)
        assertEquals("4人局", text(leader, R.id.tv_spell_num))
        // A 4-person group holding only its organiser is 3 short. After the second user's 立即组局
        // tap, the same group reports 2 short.
        assertEquals("还差3人拼成,快去邀请好友吧~", text(leader, R.id.tv_need_person))
        assertEquals("邀请好友", text(leader, R.id.tv_spell_btn))
        // The invitation goes to WeChat with the deal's picture as its thumbnail, once that has loaded.
        repeat(10) { if (leader.shareBitmap == null) Host.settle(300) }
        leader.findViewById<View>(R.id.tv_spell_btn).performClick()

        Host.signIn("13900002302")
        val friend = group(spellId)
        // Under another number the same group offers 立即组局 instead of 邀请好友.
        assertEquals("立即组局", text(friend, R.id.tv_spell_btn))
        friend.findViewById<View>(R.id.tv_spell_btn).performClick()
        Host.settle()
        assertEquals("¥88.00", paySheet(friend).findViewById<TextView>(R.id.tv_money).text.toString())
        val joined = group(spellId)
        assertEquals("还差2人拼成,快去邀请好友吧~", text(joined, R.id.tv_need_person))
        assertEquals("邀请好友", text(joined, R.id.tv_spell_btn))
    }

    @Test
    fun groupCentreShowsMyOrganiserLevelAndItsRules() {
        Host.signIn("13900002401")
        // placeAt gives the home page a location before MainActivity starts.
        Host.placeAt(30.2741, 120.1551)
        val main = Host.launch(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.first { it is HomePageFragment }
        home.requireView().findViewById<View>(R.id.tv_spell_center).performClick()
        val centre = Host.follow(main)
        Host.pass(500)
        // A newly signed-in user is at the first level, 新手局长, three orders short of the next one.
        assertEquals("新手局长", text(centre, R.id.tv_level))
        assertEquals("还剩3单升级", text(centre, R.id.tv_need_rise))
        // The centre shows a single banner page and three listed entries.
        assertEquals(1, centre.findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertEquals(3, centre.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
        // The next level, 青铜局长 (0.98 of the price), is shown in 折.
        assertEquals("9.8折", Host.row(centre.findViewById(R.id.rv_progress), 1).findViewById<TextView>(R.id.tv_level_name).text.toString())
        centre.findViewById<View>(R.id.iv_spell_attention).performClick()
        val rules = Host.follow(centre) as SpellRuleActivity
        assertEquals("组局规则", text(rules, R.id.tv_bar_title))
        // There are six rule rows. Row 4 nests its own list, whose first three cells read the
        // level code, the level name and the discount.
        assertEquals(6, rules.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
        val gold = Host.row(rules.findViewById(R.id.rv_content), 4).findViewById<RecyclerView>(R.id.rv_content)
        // 黄金局长 pays 0.92 of the price.
        assertEquals(listOf("V4", "黄金局长", "9.2折"),
            (0 until 3).map { gold.getChildAt(it).findViewById<TextView>(R.id.tv_text).text.toString() })
    }
}

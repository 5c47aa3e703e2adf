/*
 * Creates a group-buy through the app's service, then opens it in the two ways a share reaches the
 * app. One is a WeChat show-message intent into WXEntryActivity, and the other is a browsable
 * spell deep link resolved through the package manager. Both must land on the group detail page,
 * showing the same deal, size, mix and remark.
 */
package com.briravio.market.wxapi

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.SpellOrderDetailActivity
import com.briravio.market.business.home.ui.SpellOrderCenterActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.PinWordStackDto
import com.tencent.mm.opensdk.constants.ConstantsAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

/** A group-buy shared from WeChat: the message opened in the app, and the deep link. */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A group someone started: 3 people, mixed, for deal g3. */
    private fun group(): String {
        Host.signIn("13900000041")
        // The appointment is five hours ahead (5 × 3 600 000 ms): created at 14:20 it reads 19:20,
        // and created at 20:10 it reads 01:10 on the next day.
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(System.currentTimeMillis() + 5 * 3600_000L))
        return runBlocking {
            // personNumber 3 and type 2 are what the page shows below as 3人局 and 混搭局, and deal g3
            // supplies the name 火锅组局·6人桌; data being null fails the test here.
            RepositoryManger.service.createSpellInfo(PinWordStackDto(goodsId = "g3", personNumber = "3", type = "2", remark = "周五火锅局", appointTimeStr = at))
        }.data!!.id
    }

    /**
     * Builds the intent WeChat delivers: the command type marks a show-message request and the
     * message ext names the target. setup() takes the entry activity through create and resume.
     */
    private fun fromWeChat(ext: String) = Robolectric.buildActivity(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java)
        .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX).putExtra("_wxobject_message_ext", ext)).setup().get()

    private fun assertShowsTheGroup(page: SpellOrderDetailActivity) {
        Host.pass(500)
        assertEquals("火锅组局·6人桌", page.findViewById<TextView>(R.id.tv_goods_name).text)
        assertEquals("3人局", page.findViewById<TextView>(R.id.tv_spell_num).text)
        assertEquals("混搭局", page.findViewById<TextView>(R.id.tv_spell_sex).text)
        assertEquals("周五火锅局", page.findViewById<TextView>(R.id.tv_remark).text)
    }

    @Test
    fun weChatMessageOpensTheGroupOrTheGroupCentre() {
        val id = group()
        val entry = fromWeChat("spellId=$id")
        // The entry page only routes: it finishes at once, and follow() gives the activity it
        // started.
        assertTrue(entry.isFinishing)
        assertShowsTheGroup(Host.follow(entry) as SpellOrderDetailActivity)
        // Without a spellId, the spellOrderCenter ext routes to the group centre, and only the
        // intent it starts is checked.
        val centre = fromWeChat("spellOrderCenter")
        assertEquals(SpellOrderCenterActivity::class.java.name, org.robolectric.Shadows.shadowOf(centre).nextStartedActivity.component!!.className)
    }

    @Test
    fun deepLinkOpensTheGroup() {
        val id = group()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("briravio://spell?orgId=$id")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks that the manifest's intent filter accepts
        // this scheme and host, not just that the activity exists.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(SpellOrderDetailActivity::class.java.name, target.name)
        // The link is aimed at the resolved class by name, and the page still reads orgId from the
        // same data URI.
        assertShowsTheGroup(Host.launch(SpellOrderDetailActivity::class.java, link.setClassName(app, target.name)))
    }
}

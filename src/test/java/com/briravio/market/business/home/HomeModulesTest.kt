/*
 * Checks the four home content modules by building their list outside the home page. modules puts
 * a HomeContentOutAdapter into a bare AppCompatActivity with one module of four items. open taps
 * one item and follows the screen it starts. The type number before the star picks the screen, so
 * items 0 to 3 lead to the course introduction, the light class, the studio videos and the gift
 * poster. Playback runs on Robolectric's ShadowMediaPlayer, which is given each video's duration
 * in advance so the players can prepare.
 */
package com.briravio.market.business.home

import android.Manifest
import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.home.adapter.HomeContentOutAdapter
import com.briravio.market.business.home.ui.CourseIntroduceActivity
import com.briravio.market.business.home.ui.HomeVideoPicDetailActivity
import com.briravio.market.business.home.ui.HomeVideoPlayActivity
import com.briravio.market.business.home.ui.LightClassBuyActivity
import com.briravio.market.business.home.ui.LightCourseOrder
import com.briravio.market.business.home.ui.PoliteInvitationActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.ModuleBean
import com.briravio.market.data.net.been.ModuleItemBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The home content modules — course introduction (lead form), videos, light classes with their buy path, and the gift poster. */
@RunWith(RobolectricTestRunner::class)
class HomeModulesTest {
    /** The module rows as the home page shows them, each item named "<type>*<title>" with its content id. */
    private fun modules(): Pair<Activity, RecyclerView> {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only the id and the type-and-title name change between items, and the image path is
        // built from the id.
        fun item(id: Int, name: String) = ModuleItemBean(id, name, "/img/module-$id.jpg", "", null, null, false, 1, false)
        val list = RecyclerView(page).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(page)
            adapter = HomeContentOutAdapter(page, arrayListOf(ModuleBean("精选", 0, arrayListOf(
                item(1, "5*课程介绍"), item(2, "4*素描轻课"), item(3, "0*画室探访"), item(4, "1*好礼相送")))))
        }
        page.setContentView(list)
        // Measuring and laying out gives the RecyclerView a size so it creates its rows; without
        // this step getChildAt would return null.
        list.measure(0, 0); list.layout(0, 0, 320, 470)
        return page to list
    }

    /** Taps item [i] of the module and opens the screen it starts. */
    private fun open(i: Int): Activity {
        val (page, list) = modules()
        // The module row holds its items in an inner rv_content. It is laid out at 4000 by 4000 so
        // that all four items exist before one is tapped by index.
        val items = list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_content).apply { measure(0, 0); layout(0, 0, 4000, 4000) }
        items.getChildAt(i).performClick()
        // 500 ms are passed after the new screen is reached and before it is returned.
        return Host.follow(page).also { Host.pass(500) }
    }

    @Test
    fun courseIntroductionTakesALead() {
        Host.backend
        // The user is logged out, so submitting the lead form signs the student in by phone, and
        // the backend log records that call.
        RepositoryManger.shareManger.cleanData()
        val intro = open(0) as CourseIntroduceActivity
        assertEquals("课程介绍", intro.binding.titleBar.tvBarTitle.text.toString())
        intro.binding.tvGetNow.performClick()
        val form = ShadowDialog.getLatestDialog()
        // Seven digits fail the phone check. The eleven-digit number, given with a name, then
        // submits.
        form.findViewById<EditText>(R.id.et_phone_number).setText("1390000")
        form.findViewById<View>(R.id.tv_submmit).performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.et_phone_number).setText("13900000891")
        form.findViewById<EditText>(R.id.et_name_user).setText("林同学")
        form.findViewById<View>(R.id.tv_submmit).performClick(); Host.settle()
        // The success dialog is recognised by its back-to-home button.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_back_first_page) != null)
        assertTrue(Host.backend.log().any { it.contains("student/loginByTelNew -> 200") })
    }

    @Test
    fun lightClassLessonsTrialAndBuying() {
        Host.signIn("13900000892")
        val light = open(1) as LightClassBuyActivity
        assertEquals("the teacher's QR code is not a lesson", 3, light.binding.rvContent.adapter!!.itemCount)
        // Laying the list out at 4000 tall creates all three lesson rows before one is tapped by
        // index.
        light.binding.rvContent.apply { measure(0, 0); layout(0, 0, 320, 4000) }
        assertEquals(View.VISIBLE, light.binding.tvAdvice.visibility)
        assertEquals("购买价格：¥9.9", light.binding.tvBuyNow.text.toString())

        // A lesson to buy first asks for it; a trial lesson plays until its limit, then asks the same.
        light.binding.rvContent.getChildAt(2).performClick()
        assertEquals("亲，该视频需购买后，才能观看哦～", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_tips).text.toString())
        // The MediaInfo gives a 60000 ms duration and no preparation delay, so the shadow player
        // prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://vod.example/light/lesson-2.mp4"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        light.binding.rvContent.getChildAt(1).performClick()
        val player = Host.follow(light) as HomeVideoPlayActivity
        assertEquals("https://vod.example/light/lesson-2.mp4", player.binding.jzVideo.jzDataSource.currentUrl.toString())
        // The device's renderer hands the player its surface; the media then prepares and plays.
        player.binding.jzVideo.mediaInterface.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(false), 320, 180)
        Host.pass(1000)
        val seek = player.binding.jzVideo.findViewById<SeekBar>(R.id.bottom_seek_progress)
        // Setting the progress to 5 and then to 50 moves the playhead forward past the trial
        // limit, which brings up the buy prompt.
        seek.progress = 5; seek.progress = 50
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("立即购买", prompt.findViewById<TextView>(R.id.tv_tips).text.toString())
        // Confirming opens the order screen, which refuses to go on without a delivery address.
        prompt.findViewById<View>(R.id.tv_ensure).performClick()
        val order = Host.follow(player) as LightCourseOrder
        assertEquals("素描入门体验课", order.binding.tvProjectName.text.toString())
        order.binding.tvConfirm.performClick()
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast())

        // A default address is added directly through the service, so the next order screen can
        // reach payment.
        runBlocking {
            RepositoryManger.service.addAddress(hashMapOf("provinceId" to "330000", "cityId" to "330100", "districtId" to "330106",
                "detailAddr" to "文三路200号", "receiverName" to "林同学", "telephone" to "13900000892", "isdefault" to "1"))
        }
        // The order is started again from the light-class screen's buy row, not from the player.
        light.binding.relBuy.performClick()
        val again = Host.follow(light) as LightCourseOrder
        assertEquals("实付金额：¥9.9", again.binding.tvPayMoney.text.toString())
        again.binding.tvConfirm.performClick(); Host.settle()
        // toPayDialog is set by the confirm tap, and the !! fails the test if it was not.
        val pay = again.toPayDialog!!
        assertTrue(pay.isVisible)
        assertTrue(pay.view!!.findViewById<TextView>(R.id.tv_money).text.toString().endsWith("9.9"))
        // Paying hands over to Alipay, which answers "not paid" here.
        pay.view!!.findViewById<View>(R.id.tv_to_pay).performClick(); Host.settle()
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun videosAndTheGiftPoster() {
        Host.signIn("13900000893")
        val videos = open(2) as HomeVideoPicDetailActivity
        assertEquals("画室探访", videos.binding.titleBar.tvBarTitle.text.toString())
        // Two videos are listed. The first one's URL is given a 30000 ms duration so that its
        // players can prepare.
        assertEquals(2, videos.binding.rvContent.adapter!!.itemCount)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://vod.example/home/studio.mp4"), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        // Records every player created from this point on, so players.first() is the first one
        // opened by the tap.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        videos.binding.rvContent.apply { measure(0, 0); layout(0, 0, 320, 4000) }.getChildAt(0).performClick()
        val play = Host.follow(videos) as HomeVideoPlayActivity
        assertEquals("播放视频", play.binding.titleBar.tvBarTitle.text.toString())
        // The player that only reads the video's duration lets go of it.
        Host.pass(100)
        // END is the state a ShadowMediaPlayer reaches after release.
        assertEquals(ShadowMediaPlayer.State.END, players.first().state)

        val gift = open(3) as PoliteInvitationActivity
        // Passes 1000 ms after the tap before the poster's QR code and cover images are checked.
        gift.binding.tvGetNow.performClick(); Host.pass(1000)
        val poster = ShadowDialog.getLatestDialog()
        assertEquals(listOf("扫码领取", "免费体验课"), listOf(R.id.tv_left, R.id.tv_right).map { poster.findViewById<TextView>(it).text.toString() })
        assertTrue(poster.findViewById<android.widget.ImageView>(R.id.iv_qr_code).drawable != null)
        assertTrue(poster.findViewById<android.widget.ImageView>(R.id.iv_cover).drawable != null)
        // Storage permission is granted before the poster is saved, so the save reaches its
        // success toast.
        shadowOf(gift.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        poster.findViewById<View>(R.id.tv_keep).performClick(); Host.settle()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }
}

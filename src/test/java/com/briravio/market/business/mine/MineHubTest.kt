/*
 * Exercises the mine tab of MainActivity and the screens it opens, under Robolectric. openMine
 * launches MainActivity, taps the mine radio button and returns the single MinesFragment, which
 * most tests start from. tapItem lays a RecyclerView out at phone width before clicking a row,
 * since rows that were never laid out have no view holders. Data is set up first through service
 * calls under runBlocking or through screens, and some tests switch users with Host.signIn in
 * between, so one account's action shows up for another. Results are read from the latest toast,
 * the next started Intent, dialog contents, the content resolver's inserts or the service's data.
 */
package com.briravio.market.business.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.AppEventCode
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.ui.CustomerServerActivity
import com.briravio.market.business.login.KeyLoginActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.ui.AboutUsActivity
import com.briravio.market.business.mine.ui.BusinessOrderActivity
import com.briravio.market.business.mine.ui.ContactUsActivity
import com.briravio.market.business.mine.ui.InviteStarRecordActivity
import com.briravio.market.business.mine.ui.MessageCenterActivity
import com.briravio.market.business.mine.ui.MyPublishVideoActivity
import com.briravio.market.business.mine.ui.MyShareActivity
import com.briravio.market.business.mine.ui.SettingActivity
import com.briravio.market.business.mine.ui.fragment.MinesFragment
import com.briravio.market.business.order.OrderSteps
import com.briravio.market.business.recommend.Gallery
import com.briravio.market.business.recommend.VideoUploadActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.OrderSpellParam
import com.briravio.market.data.net.been.StarParam
import com.briravio.market.data.net.been.VideoWorksDTO
import com.nornebex.imagepicker.ui.VideoListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mine tab, and the screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class MineHubTest {
    private val toast get() = ShadowToast.getTextOfLatestToast()

    /**
     * single() fails unless exactly one MinesFragment is attached after the tab is tapped and
     * settled.
     */
    private fun openMine(): Pair<MainActivity, MinesFragment> {
        val main = Host.launch(MainActivity::class.java)
        main.binding.tvMine.performClick()
        Host.settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<MinesFragment>().single()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); Host.settle() }

    /** Taps the row at [position] of a list, laid out as on a phone screen. */
    private fun RecyclerView.tapItem(position: Int) {
        // Width exactly 1080, height at most 4000. The list is then laid out at its own measured
        // height, so every row that fits gets a view holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.settle()
    }

    /**
     * Returns the adapter's item count, not the list itself. The !! throws if the list has no
     * adapter yet.
     */
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id).adapter!!.itemCount

    private fun confirmAlert() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.settle()
    }

    @Test
    fun loggedOutTheHeaderInvitesToLoginAndOpensTheLoginEntry() {
        // Host.backend is read before clearing, as in MainShellTest's setUp.
        Host.backend
        RepositoryManger.shareManger.cleanData()
        val (main, mine) = openMine()
        assertEquals("登录/注册", mine.requireView().text(R.id.tv_user_name))
        // Logged out, the balance block is gone while the function grid still shows.
        assertEquals(View.GONE, mine.requireView().findViewById<View>(R.id.balance_layout).visibility)
        assertTrue(mine.requireView().findViewById<View>(R.id.rv_function).isShown)
        mine.requireView().findViewById<View>(R.id.rel_user_info).performClick()
        assertEquals(KeyLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun merchantSeesRoleBalanceAndItsShopOrders() {
        Host.signIn("13900002001")
        // A buyer orders goods g1, then the merchant signs in, so the shop order list has at least
        // that one order.
        runBlocking { RepositoryManger.service.createOrder(OrderSpellParam().apply { goodsId = "g1"; quantity = "1" }) }
        Host.signIn("13800000001")
        val (main, mine) = openMine()
        val view = mine.requireView()
        assertEquals("蜀香老灶店长", view.text(R.id.tv_user_name))
        assertEquals("商家", view.text(R.id.tv_user_type_center))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.business_layout).visibility)
        // The balance must have exactly two decimals, for example "12.50".
        assertTrue(view.text(R.id.tv_balance_num).matches(Regex("\\d+\\.\\d{2}")))
        view.findViewById<View>(R.id.business_order_layout).performClick()
        val orders = Host.follow(main) as BusinessOrderActivity
        val all = orders.supportFragmentManager.fragments.first().requireView()
        assertTrue(all.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount >= 1)
    }

    @Test
    fun functionGridLeadsToSettingsAboutMessagesAndTheRobot() {
        Host.signIn("13900002002")
        val (main, mine) = openMine()
        val grid = mine.requireView().findViewById<RecyclerView>(R.id.rv_function)
        // a new user has no footprints; the grid shows all the same
        assertEquals(View.GONE, mine.requireView().findViewById<View>(R.id.rv_browser).visibility)
        assertTrue(grid.isShown)
        // Collects every grid title by laying the grid out again before each read. It then taps
        // the row whose title matches. An unknown title gives -1 from indexOf, and tapItem's !!
        // then throws.
        fun open(title: String): Activity {
            val titles = (0 until grid.adapter!!.itemCount).map {
                // measure(0, 0) passes an UNSPECIFIED spec for both sides, and the layout then
                // fixes the grid at 1080×2000.
                grid.measure(0, 0); grid.layout(0, 0, 1080, 2000)
                grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
            }
            grid.tapItem(titles.indexOf(title))
            return Host.follow(main)
        }
        // platform notices
        val messages = open("消息中心") as MessageCenterActivity
        assertEquals(2, messages.list(R.id.rv_content))
        // robot: a tag lists its questions, a question gets its answer
        val robot = open("在线客服") as CustomerServerActivity
        assertEquals(1, robot.list(R.id.rv_content))
        // The chat is driven by EventBus: a tag event and then a question event. Together they
        // must grow the list from 1 row to 5.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.nornebex.developkit.EventSimple(AppEventCode.CUSTOMER_CHAT_TAG, "订单问题,1"))
        Host.settle()
        org.greenrobot.eventbus.EventBus.getDefault().post(com.nornebex.developkit.EventSimple(AppEventCode.CUSTOMER_CHAT_QUEST, "如何使用购买的套餐？,1"))
        Host.settle()
        assertEquals(5, robot.list(R.id.rv_content))
        // about us and contact us
        val about = open("关于我们") as AboutUsActivity
        about.tap(R.id.tv_privacy_agreement)
        assertEquals("隐私政策", shadowOf(about).nextStartedActivity.getStringExtra("title"))
        val contact = open("联系我们") as ContactUsActivity
        // CALL_PHONE is granted before the tap, so the phone number must start a dial Intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        contact.tap(R.id.tv_phone)
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.dataString)
        // settings
        val setting = open("设置") as SettingActivity
        // The settings screen shows a version label that begins with "v".
        assertTrue(setting.findViewById<TextView>(R.id.tv_version).text.startsWith("v"))
        assertEquals(View.VISIBLE, setting.findViewById<View>(R.id.tv_fix_binding_phone).visibility)
    }

    @Test
    fun viewedGoodsShowUnderFootprintsAndAServicePhoneIsDialled() {
        Host.signIn("13900002008")
        // Opening the detail of goods g1 as this user must leave a footprint on the mine tab.
        Host.launch(ProductDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("goodsId", "g1"))
        val (main, mine) = openMine()
        val view = mine.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_foot_step).visibility)
        val history = view.findViewById<RecyclerView>(R.id.rv_browser)
        assertEquals(1, history.adapter!!.itemCount)
        history.tapItem(0)
        // The footprint row opens the product again with goodsId g1.
        assertEquals("g1", shadowOf(main).nextStartedActivity.getStringExtra("goodsId"))
        val grid = view.findViewById<RecyclerView>(R.id.rv_function)
        grid.tapItem(4) // 客服电话
        val phones = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_content)
        // The service-phone dialog lists two numbers, and the second one is dialled.
        assertEquals(2, phones.adapter!!.itemCount)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        phones.tapItem(1)
        assertEquals("tel:020-88886666", shadowOf(main).nextStartedActivity.dataString)
    }

    /** 客服微信's 保存图片 puts the QR code into the MediaStore's pictures. */
    @Test
    fun customerServiceWechatCodeIsSaved() {
        Host.signIn("13900002010")
        // Storage permission is granted first, so saving goes straight to the MediaStore.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (_, mine) = openMine()
        mine.requireView().findViewById<RecyclerView>(R.id.rv_function).tapItem(5) // 客服微信
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_keep_pic).performClick()
        Host.settle()
        assertEquals("保存成功！", toast)
        // single() asserts that exactly one row was inserted, into external images, as JPEG.
        val saved = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.single()
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun logOutClearsTheSessionAndTheServerDropsTheToken() {
        Host.signIn("13900002003")
        val setting = Host.launch(SettingActivity::class.java)
        setting.tap(R.id.tv_login_out)
        // Confirms the logout dialog. The token must then be empty and MainActivity started.
        confirmAlert()
        assertEquals("退出登录成功！", toast)
        assertEquals("", RepositoryManger.shareManger.getToken())
        assertEquals(MainActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        // The reopened tab shows the logged-out header.
        val (_, mine) = openMine()
        assertEquals("登录/注册", mine.requireView().text(R.id.tv_user_name))
    }

    @Test
    fun invitedScoutsAreListed() {
        Host.signIn("13900002004")
        // The inviter's user number is what the second account uses as its invite code.
        val inviteCode = RepositoryManger.shareManger.getUserNumber()
        val empty = Host.launch(InviteStarRecordActivity::class.java)
        assertEquals("暂无记录～", empty.findViewById<TextView>(R.id.tv_statue_content).text.toString())
        Host.signIn("13900002005")
        // The second account applies with that invite code, and the inviter then sees one record
        // in "审核中".
        runBlocking { RepositoryManger.service.applyStar(StarParam().apply { name = "小王"; phone = "13900002005"; this.inviteCode = inviteCode }) }
        Host.signIn("13900002004")
        val records = Host.launch(InviteStarRecordActivity::class.java)
        assertEquals(1, records.list(R.id.rv_record))
        assertEquals("审核中", Host.row(records.findViewById(R.id.rv_record), 0).findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun myPublishedVideoIsListedAndDeleted() {
        Host.signIn("13900002006")
        runBlocking {
            // A video is uploaded through the service for goods g1, so the list has one entry
            // before the screen opens.
            RepositoryManger.service.uploadPushVideo(VideoWorksDTO().apply {
                goodsId = "g1"; urlVideo = "https://vod.example/ugc/t4/a.mp4"; urlCover = "https://vod.example/ugc/t4/a.jpg"; videoType = "1"; descr = "我的视频"
            })
        }
        val videos = Host.launch(MyPublishVideoActivity::class.java)
        // Host.pass runs before counting, so the list has loaded.
        Host.pass(1000)
        assertEquals(1, videos.list(R.id.rv_content))
        val rv = videos.findViewById<RecyclerView>(R.id.rv_content)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000)
        // iv_more opens a confirm dialog, and its negative button deletes the video.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_more).performClick()
        confirmAlert()
        assertEquals("视频删除成功！", toast)
        val reopened = Host.launch(MyPublishVideoActivity::class.java)
        Host.pass(1000)
        // Relaunching after the delete shows the empty-state text.
        assertEquals("暂无视频～", reopened.findViewById<TextView>(R.id.tv_statue_content).text.toString())
    }

    @Test
    fun publishVideoPicksAVideoAndOpensTheUploadScreen() {
        Host.signIn("13900002009")
        Gallery.open()
        Gallery.add("mine-tab.mp4")
        val (main, mine) = openMine()
        mine.requireView().findViewById<View>(R.id.tv_publish_video).performClick()
        // The video picker started from the tab selects the gallery's video, and the activity
        // started next must be the upload screen.
        Gallery.pickVideo(OrderSteps.next(main).get() as VideoListActivity)
        val upload = OrderSteps.next(main).get() as VideoUploadActivity
        // The chosen file's name has to reach the upload screen inside its dataStr extra.
        assertTrue(upload.intent.getStringExtra("dataStr")!!.contains("mine-tab.mp4"))
    }

    @Test
    fun myShareShowsShareableGoods() {
        // The location is set before sign-in, and the share list must then hold at least one item.
        Host.placeAt(30.2741, 120.1551)
        Host.signIn("13900002007")
        val share = Host.launch(MyShareActivity::class.java)
        assertTrue(share.list(R.id.rv_share) > 0)
    }
}

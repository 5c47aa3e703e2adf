/*
 * Covers author pages under Robolectric: following another author, listing their fans, editing
 * one's own profile with an avatar picked and cropped, publishing image and video works, and
 * deleting a work. The gallery is filled by galleryImages or Gallery.add before the picker opens,
 * so the picker's grid has known contents. Each click that starts a screen is followed by
 * Host.follow, which returns that screen for the next steps. Layout is forced on lists before
 * their children are read. Backend effects are checked by opening pages again or by reading the
 * backend log.
 */
package com.briravio.market.business.recommend

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.nornebex.imagepicker.ui.ImageListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast

/**
 * An author's page, their followers and editing one's own profile (avatar through the image
 * picker, single choice and crop); publishing a work (images through the picker, multiple
 * choice) and deleting it from one's page.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorPageTest {
    /**
     * The application is read on each use, so it always matches the current test's environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Logs in; a new account's first-login screen is left aside. */
    private fun signIn(phone: String) {
        Host.signIn(phone)
        // Signing in can queue a first-login screen for a new account. Clearing the queue means
        // the next Host.follow returns the screen the test itself started.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * A userId of -1 opens one's own page, which offers "编辑" in place of follow.
     */
    private fun author(userId: Int) =
        Host.launch(AuthorInfoActivity::class.java, Intent(app, AuthorInfoActivity::class.java).putExtra("userId", userId))

    /** The rows of the page's first tab (the works), laid out. */
    private fun AuthorInfoActivity.works(): RecyclerView =
        binding.vpContent.getChildAt(0).findViewById<RecyclerView>(R.id.rv_content).apply { measure(0, 0); layout(0, 0, 320, 4000) }

    /**
     * This reads the text of view id from each laid-out row, in on-screen order.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun othersPageFollowAndTheirFans() {
        signIn("13900000941")
        val page = author(1)
        val b = page.binding
        assertEquals("画画的阿晴的艺术之家", b.titleBar.tvBarTitle.text.toString())
        assertEquals("画画的阿晴", b.tvName.text.toString())
        // The width check guards the name's layout beside the avatar, not only its text.
        assertTrue("the name has room beside the head", b.tvName.width > 100)
        assertTrue(page.works().texts(R.id.tv_detail).containsAll(listOf("静物·苹果", "地铁速写")))
        assertNull("approved works carry no audit badge", page.works().getChildAt(0).findViewById<View>(R.id.iv_auditing).background)
        // The fans label holds a title and a number on separate lines, so "Ta的粉丝\n12" yields 12.
        val fans = b.tvFansNum.text.toString().substringAfter("\n").toInt()

        b.tvUpdateInfo.performClick(); Host.settle()
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        assertEquals("已关注", b.tvUpdateInfo.text.toString())

        b.tvFansNum.performClick()
        val list = Host.follow(page) as AttentionFansListActivity
        assertEquals("Ta的粉丝", list.binding.titleBar.tvBarTitle.text.toString())
        assertTrue((0 until list.dataList.size).any { list.dataList[it].userName == "用户0941" })
        // The author page is opened again to show that the fan count was stored, not only updated
        // on screen.
        assertEquals("Ta的粉丝\n${fans + 1}", author(1).binding.tvFansNum.text.toString())

        b.tvUpdateInfo.performClick(); Host.settle()
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast())
        assertEquals("+  关注", b.tvUpdateInfo.text.toString())
    }

    @Test
    fun ownProfileWithAPickedAvatar() {
        signIn("13900000942")
        galleryImages(2)
        // The test opens its own page, edits the profile and opens the picker from the avatar row.
        val mine = author(-1)
        assertEquals("编辑", mine.binding.tvUpdateInfo.text.toString())
        mine.binding.tvUpdateInfo.performClick()
        val edit = Host.follow(mine) as CommunityEditUserInfoActivity

        // Single choice: tapping an image opens the crop screen, whose confirm hands the cropped file back.
        edit.binding.rlHead.performClick(); Host.settle()
        val picker = Host.follow(edit) as ImageListActivity
        val grid = picker.findViewById<RecyclerView>(R.id.rv_content)
        // Three items means the camera cell plus the two gallery images.
        assertEquals(3, grid.adapter!!.itemCount)
        // In single choice, the tick badge is hidden and tapping the image itself goes on to the
        // crop screen.
        assertEquals(View.GONE, grid.getChildAt(1).findViewById<View>(R.id.tv_select).visibility)
        grid.getChildAt(1).performClick()
        val crop = Host.follow(picker)
        Host.settle()
        crop.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming the crop finishes the crop screen and hands the file back to the edit screen.
        assertTrue(crop.isFinishing)

        edit.binding.etNickName.setText("小晴")
        // The longer settle gives the avatar upload and the profile save time to finish before the
        // toast is read.
        edit.binding.tvConfirm.performClick(); Host.settle(3000)
        assertEquals("信息修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing)
        val after = author(-1)
        assertEquals("小晴", after.binding.tvName.text.toString())
        // The URL is passed as the assertion message, so a failure shows the actual address.
        assertTrue(after.headPicUrl, after.headPicUrl.contains("/obs/community/head-"))

        // The edit screen's views are still usable after it finishes, which lets the
        // empty-nickname check run on it.
        edit.binding.etNickName.setText("")
        edit.binding.tvConfirm.performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyGalleryStillOpensTheFolderMenu() {
        signIn("13900000943")
        galleryImages(0)
        val mine = author(-1)
        mine.binding.tvUpdateInfo.performClick()
        val edit = Host.follow(mine) as CommunityEditUserInfoActivity
        edit.binding.rlHead.performClick(); Host.settle()
        val picker = Host.follow(edit) as ImageListActivity
        assertEquals(1, picker.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount) // the camera cell alone
        // Tapping the title opens the folder menu, whose backdrop vbg becomes visible, even with
        // no images.
        picker.findViewById<View>(R.id.tv_title).performClick()
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.vbg).visibility)
    }

    @Test
    fun publishPickedImagesThenDeleteTheWork() {
        signIn("13900000951")
        galleryImages(3)
        val upload = Host.launch(UploadArtActivity::class.java)
        val b = upload.binding
        // Publishing with no title stops at the first check.
        b.titleBar.tvRight.performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())

        // Multiple choice: numbers follow the order of choosing; 完成 hands the choice back.
        b.rvContent.getChildAt(0).performClick(); Host.settle()
        val picker = Host.follow(upload) as ImageListActivity
        val grid = picker.findViewById<RecyclerView>(R.id.rv_content)
        // Each tap re-lays out the grid so the rebound badges show the new numbers.
        fun select(i: Int) = grid.getChildAt(i).findViewById<TextView>(R.id.tv_select).performClick().also { grid.measure(0, 0); grid.layout(0, 0, 320, 470) }
        // The badges are traced for children 1..3: picking 3 gives it "1", picking 1 gives "2",
        // picking 2 gives "3", and tapping 3 again unpicks it, so 1 and 2 renumber to "1" and "2"
        // and 3 shows "".
        select(3); select(1); select(2); select(3)
        assertEquals(listOf("1", "2", ""), (1..3).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_select).text.toString() })
        val confirm = picker.findViewById<TextView>(R.id.tvConfirm)
        assertEquals("完成(2)", confirm.text.toString())
        confirm.performClick()
        // The two chosen images plus the add cell make three items.
        assertEquals(3, b.rvContent.adapter!!.itemCount)

        b.etTitle.setText("雷峰夕照")
        b.etContent.setText("傍晚写生")
        b.titleBar.tvRight.performClick()
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast())
        // Child 1 of the tag list is tapped to choose a tag, after which publishing goes on.
        b.rvTips.getChildAt(1).performClick()
        // The settle of 4000 lets the image uploads and the publish call finish before the success
        // dialog is read.
        b.titleBar.tvRight.performClick(); Host.settle(4000)
        val done = ShadowDialog.getLatestDialog()
        assertTrue(done.isShowing)
        assertEquals("作品上传成功", done.findViewById<TextView>(R.id.tv_01).text.toString())

        done.findViewById<View>(R.id.tv_goto).performClick()
        val mine = Host.follow(upload) as AuthorInfoActivity
        val works = mine.works()
        assertEquals(listOf("雷峰夕照"), works.texts(R.id.tv_detail))
        // tv_num shows how many images the work holds, which is the two that were picked.
        assertEquals("2", works.getChildAt(0).findViewById<TextView>(R.id.tv_num).text.toString())
        // A new work carries the review badge, unlike the approved work checked in the first test.
        assertNotNull("a new work is 审核中", works.getChildAt(0).findViewById<View>(R.id.iv_auditing).background)

        works.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        // Deleting asks for confirmation first, and only the ensure button removes the work from
        // the list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ensure_btn).performClick(); Host.settle()
        assertEquals(0, works.adapter!!.itemCount)
    }

    @Test
    fun publishAVideoWork() {
        signIn("13900000952")
        Gallery.open()
        val video = Gallery.add("west-lake.mp4")
        // The screen takes its cover at 1 µs.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, android.graphics.Bitmap.createBitmap(72, 128, android.graphics.Bitmap.Config.ARGB_8888))
        val upload = Host.launch(UploadArtActivity::class.java)
        val b = upload.binding
        b.tvUploadVideo.performClick()
        // What the recorder sends once a video is chosen.
        app.sendBroadcast(Intent("com.briravio.market.business.community.UploadArtActivity.MyVideoReceiver")
            .setPackage(app.packageName).putExtra("videoPath", video.path).putExtra("selectVideo", "1"))
        Host.settle()
        b.etTitle.setText("西湖晨雾")
        b.etContent.setText("一段速写视频")
        b.rvTips.getChildAt(1).performClick()
        b.titleBar.tvRight.performClick(); Host.settle(4000)
        // The log line must name the uploaded video and its exact size on disk.
        assertTrue(Host.backend.log().any { it.startsWith("video ") && it.endsWith("uploaded (${video.length()} bytes)") })
        val done = ShadowDialog.getLatestDialog()
        assertTrue(done.isShowing)
        assertEquals("作品上传成功", done.findViewById<TextView>(R.id.tv_01)?.text.toString())
    }
}

/** Puts [count] JPEG photos (400×300, one colour each) into the device's gallery. */
private fun galleryImages(count: Int) {
    // The gallery is opened even when count is 0, which leaves it empty for the picker.
    Gallery.open()
    // Each image gets hue i × 60°, so IMG_1 is 60° and IMG_2 is 120°, and the files differ in
    // content as well as name.
    for (i in 1..count) Gallery.add("IMG_$i.jpg", java.io.ByteArrayOutputStream().also {
        android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
            .apply { eraseColor(android.graphics.Color.HSVToColor(floatArrayOf(i * 60f, 1f, 1f))) }
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray())
}

/*
 * Exercises account editing under Robolectric: changing the password, editing the nickname and
 * head image, saving the profile opened from the mine tab, and moving the bound phone to a new
 * number. Before each test the gallery is opened and given one small PNG, which pickHead later
 * selects through the image picker and crop screens. Each test signs in with its own phone number,
 * drives screens with the type and tap helpers, and follows each started activity with
 * Host.follow. The checks cover both the latest toast and the service's view of the user, which
 * me() reads synchronously through runBlocking.
 */
package com.briravio.market.business.mine

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.business.recommend.Gallery
import com.briravio.market.R
import com.briravio.market.business.login.LoginActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.order.OrderSteps
import com.briravio.market.business.mine.ui.BindPhoneActivity
import com.briravio.market.business.mine.ui.MyInformationActivity
import com.briravio.market.business.mine.ui.SettingActivity
import com.briravio.market.business.mine.ui.UpdatePwActivity
import com.briravio.market.business.mine.ui.UpdateUserInfoActivity
import com.briravio.market.business.mine.ui.VerifyOldPhoneActivity
import com.briravio.market.business.mine.ui.fragment.MinesFragment
import com.briravio.market.data.RepositoryManger
import com.nornebex.imagepicker.crop.CropActivity
import com.nornebex.imagepicker.ui.ImageListActivity
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Change password, nickname and head, my profile, the bound phone: from the settings and the mine tab. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A getter, so every read returns the latest toast at that moment rather than the one current
     * when the test began.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()

    /** The device's gallery holds one photo. */
    @Before
    fun gallery() {
        Gallery.open()
        Gallery.add("head.png", java.io.ByteArrayOutputStream().also {
            // The image is encoded in memory with ImageIO as a 200×200 RGB PNG with one pixel set,
            // and handed to Gallery as bytes.
            ImageIO.write(BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).apply { setRGB(10, 10, 0xFF0000) }, "png", it)
        }.toByteArray())
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Settles after every click so work queued by the tap has finished before the next step or
     * assertion.
     */
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); Host.settle() }

    /** From [screen], taps [id], picks the gallery's photo and crops it; the path comes back to [screen]. */
    private fun pickHead(screen: Activity, id: Int) {
        screen.tap(id)
        val picker = Host.follow(screen) as ImageListActivity
        val grid = picker.findViewById<RecyclerView>(R.id.rv_content)
        assertEquals(2, grid.adapter!!.itemCount) // the camera cell and the photo
        // RecyclerView creates view holders only after measure and layout. Without this,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        // Position 1 is the photo, because position 0 is the camera cell.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val crop = Host.follow(picker) as CropActivity
        crop.tap(R.id.tv_confirm)
        // Confirming must finish the crop screen; the cropped path returns to screen only through
        // that.
        assertTrue(crop.isFinishing)
    }

    /**
     * Blocks until getMyUserInfo returns. The !! throws if the response carries no data.
     */
    private fun me() = runBlocking { RepositoryManger.service.getMyUserInfo() }.data!!

    @Test
    fun changePasswordChecksTheOldOneAndLogsOut() {
        Host.signIn("13900003001")
        val setting = Host.launch(SettingActivity::class.java)
        setting.tap(R.id.tv_update_pw)
        val update = Host.follow(setting) as UpdatePwActivity
        update.type(R.id.et_old_pw, "old111")
        update.type(R.id.et_new_pw, "new222a")
        // The two new-password fields differ on purpose, so the first submit must be refused with
        // the mismatch toast.
        update.type(R.id.et_new_pw2, "new222b")
        update.tap(R.id.tv_update)
        assertEquals("请确保两次密码输入一致", toast)
        update.type(R.id.et_new_pw2, "new222a")
        update.tap(R.id.tv_update)
        assertEquals("密码修改成功", toast)
        // After a successful change the stored token is emptied, and settings, not the update
        // screen, is expected to start LoginActivity.
        assertEquals("", RepositoryManger.shareManger.getToken())
        assertEquals(LoginActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        // the stand-in now holds the new password: the old one is refused
        Host.signIn("13900003001")
        // Opened directly after signing in again, with the old password typed, to check that the
        // server now rejects it.
        val again = Host.launch(UpdatePwActivity::class.java)
        again.type(R.id.et_old_pw, "old111")
        again.type(R.id.et_new_pw, "new333a")
        again.type(R.id.et_new_pw2, "new333a")
        again.tap(R.id.tv_update)
        assertEquals("原密码错误", toast)
    }

    @Test
    fun nicknameAndPickedHeadAreSaved() {
        Host.signIn("13900003002")
        val setting = Host.launch(SettingActivity::class.java)
        setting.tap(R.id.tv_update_data)
        val edit = Host.follow(setting) as UpdateUserInfoActivity
        // A nickname of two spaces must count as empty, so the check has to ignore surrounding
        // whitespace.
        edit.type(R.id.et_nick_name, "  ")
        edit.tap(R.id.tv_confirm)
        assertEquals("昵称不能为空", toast)
        // The head is picked after the rejected submit, on the same edit screen that stayed open.
        pickHead(edit, R.id.rl_head)
        edit.type(R.id.et_nick_name, "小红")
        edit.tap(R.id.tv_confirm)
        // A second settle after tap's own, so the save that follows the picked head finishes
        // before the toast is read.
        Host.settle()
        assertEquals("信息修改成功", toast)
        assertTrue(edit.isFinishing)
        assertEquals("小红", RepositoryManger.shareManger.getNickName())
        assertEquals("小红", me().name)
        // The saved icon is a server path that starts with "/obs/", not the local path of the
        // picked photo.
        assertTrue(me().icon.startsWith("/obs/"))
    }

    @Test
    fun profileFromTheMineHeaderSavesHeadSexAndHobbies() {
        Host.signIn("13900003003")
        val main = Host.launch(MainActivity::class.java)
        main.binding.tvMine.performClick()
        Host.settle()
        // The fragment is looked up only after tapping the mine tab and settling. single() fails
        // if the tab's fragment is missing or doubled.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MinesFragment>().single()
        mine.requireView().findViewById<View>(R.id.rel_user_info).performClick()
        val info = Host.follow(main) as MyInformationActivity
        pickHead(info, R.id.iv_head_cover)
        info.type(R.id.et_nike_name, "阿青")
        info.tap(R.id.iv_girl_select)
        val hobbies = info.findViewById<RecyclerView>(R.id.rv_content)
        assertTrue(hobbies.adapter!!.itemCount > 0)
        // Width exact and height AT_MOST, so the list measures to its content. It is then laid out
        // at that measured height, giving the first hobby a view holder.
        hobbies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        hobbies.layout(0, 0, 1080, hobbies.measuredHeight)
        hobbies.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        info.tap(R.id.tv_birth)
        // Accepts the birthday picker's preset value with its positive button, so a non-empty
        // birthday is saved.
        OrderSteps.dialogButton(DialogInterface.BUTTON_POSITIVE)
        info.tap(R.id.tv_commit)
        Host.settle()
        assertEquals("信息修改成功", toast)
        val saved = me()
        assertEquals("阿青", saved.name)
        // Tapping iv_girl_select must store sex as the string "0".
        assertEquals("0", saved.sex)
        assertTrue(saved.hobby.isNotEmpty())
        assertTrue(saved.birthday.isNotEmpty())
        // A stricter prefix than in the nickname test: a head chosen from this profile screen goes
        // under the portrait folder.
        assertTrue(saved.icon.startsWith("/obs/user-prod/user-portrait"))
        // a second save, without picking the nickname, birthday or interests again, keeps them
        mine.requireView().findViewById<View>(R.id.rel_user_info).performClick()
        val again = Host.follow(main) as MyInformationActivity
        again.tap(R.id.tv_commit)
        assertTrue(again.isFinishing)
        // The second save is compared with the values read after the first, so any field the
        // screen resets on reopening fails here.
        assertEquals(saved.birthday, me().birthday)
        assertEquals(saved.hobby, me().hobby)
        assertEquals("阿青", me().name)
    }

    @Test
    fun boundPhoneIsVerifiedOldThenNewAndTheNewNumberLogsIn() {
        Host.signIn("13900003004")
        // The user id is kept so the final sign-in can show that the same account, not a new one,
        // now owns the new number.
        val id = RepositoryManger.shareManger.getUserId()
        val setting = Host.launch(SettingActivity::class.java)
        setting.tap(R.id.tv_fix_binding_phone)
        val old = Host.follow(setting) as VerifyOldPhoneActivity
        old.type(R.id.et_phone, "13900003004")
        old.tap(R.id.tv_code)
        // The code is read only after tv_code was tapped for that same number, so the code request
        // has to come first.
        old.type(R.id.et_code, Host.smsCode("13900003004"))
        old.tap(R.id.tv_login)
        assertEquals("验证成功!", toast)
        val bind = Host.follow(old) as BindPhoneActivity
        bind.type(R.id.et_phone, "13900003005")
        bind.tap(R.id.tv_code)
        bind.type(R.id.et_code, Host.smsCode("13900003005"))
        bind.tap(R.id.tv_login)
        assertEquals("验证成功!", toast)
        assertEquals("13900003005", RepositoryManger.shareManger.getPhoneNum())
        // Both phone screens close when binding succeeds, and control returns to settings, which
        // stays open.
        assertTrue(bind.isFinishing && old.isFinishing && !setting.isFinishing)
        Host.signIn("13900003005")
        // Signing in with the new number must land on the id recorded before the change.
        assertEquals(id, RepositoryManger.shareManger.getUserId())
    }
}

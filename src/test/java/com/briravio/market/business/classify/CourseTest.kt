/*
 * Drives the course screens end to end under Robolectric. Each test builds a screen through Host,
 * taps views through their bindings or ids, and follows the started activity or the shown dialog
 * to the next screen. Three helpers keep the lookups short: course opens a detail screen for a
 * course id, lesson reaches a syllabus row through the first CourseSyllabusFragment, and text
 * reads a TextView by id. Account state is set first, either by clearing the repository or through
 * Legacy. The same screens show different buttons and rows for a logged-out user, a new user and a
 * user who has paid for course 102.
 */
package com.briravio.market.business.classify

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.Legacy
import com.briravio.market.business.classify.framgent.CourseFragment
import com.briravio.market.business.classify.framgent.CourseSyllabusFragment
import com.briravio.market.business.classify.ui.ConfirmCourseOrder
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.business.classify.ui.ExperienceCourseListActivity
import com.briravio.market.business.classify.ui.FormalCourseActivity
import com.briravio.market.business.classify.ui.FormalCourseFragment
import com.briravio.market.business.home.ui.AttendClassActivity
import com.briravio.market.business.mine.ui.CourseOrderActivity
import com.briravio.market.business.mine.ui.fragment.CourseOrderListFragment
import com.briravio.market.data.RepositoryManger
import com.briravio.market.wigth.ChangeNameDialog
import com.briravio.market.wigth.CourseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The course module: course home, course lists, a course, booking, enquiry, replay, homework. */
@RunWith(RobolectricTestRunner::class)
class CourseTest {
    /**
     * Runs before every test and only reads Host.backend, discarding the value, so the read
     * happens before any screen is built.
     */
    @Before
    fun start() { Host.backend }

    /**
     * Opens the detail screen for a course, passed as the Int extra courseId. Below, 101 is the
     * experience course and 102 the watercolour system course.
     */
    private fun course(id: Int) = Host.launch(CourseDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java).putExtra("courseId", id)) as CourseDetailActivity

    /**
     * Returns the syllabus row at position from the first CourseSyllabusFragment on the detail
     * screen. For course 102 the rows 0 to 2 hold three lessons, and row 2 is the live lesson.
     */
    private fun lesson(screen: CourseDetailActivity, position: Int) = Host.row(screen.supportFragmentManager.fragments
        .filterIsInstance<CourseSyllabusFragment>().first().binding.rvContent, position)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun courseHomeAsksToLogInOrOffersTheFreeCourse() {
        // Clearing the stored account first makes the course home render in its logged-out form,
        // with the login row shown.
        RepositoryManger.shareManger.cleanData()
        val home = Host.show(CourseFragment())
        assertEquals(View.VISIBLE, home.binding.relGoLogin.visibility)
        home.binding.tvGoLogin.performClick()
        // LoginActivity is compared by its simple name, so the test needs no reference to its
        // class.
        assertEquals("LoginActivity", Host.follow(home.requireActivity()).javaClass.simpleName)

        // A new user hides the login row, and the list shows its empty text because that user owns
        // no course.
        Legacy.newUser()
        val mine = Host.show(CourseFragment())
        assertEquals(View.GONE, mine.binding.relGoLogin.visibility)
        assertEquals("暂无课程～", text(mine.requireView(), R.id.tv_statue_content))
        // The free-course dialog comes up after a delay, so the main looper's clock is moved on
        // 300 ms before the latest dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(ShadowDialog.getLatestDialog() is CourseDialog)
    }

    @Test
    fun browseExperienceCourses() {
        // No account setup is done here, so the experience list and its course detail open without
        // a login.
        val home = Host.show(CourseFragment())
        home.binding.ivLeft.performClick()
        val list = Host.follow(home.requireActivity()) as ExperienceCourseListActivity
        // Each row of the experience list is a subject group that holds its own inner rv_content
        // list of courses.
        val group = Host.row(list.binding.rvContent, 0)
        assertEquals("素描", text(group, R.id.tv_title))
        Host.row(group.findViewById(R.id.rv_content), 0).performClick()
        val detail = Host.follow(list) as CourseDetailActivity
        assertEquals("素描入门体验课", detail.binding.tvTitle.text.toString())
        // The experience course offers buying on its detail screen. Course 102 in viewACourse
        // offers attending instead.
        assertEquals("我要购买", detail.binding.tvAttendClass.text.toString())
    }

    @Test
    fun browseFormalCoursesBySubject() {
        val home = Host.show(CourseFragment())
        home.binding.ivRight.performClick()
        val formal = Host.follow(home.requireActivity()) as FormalCourseActivity
        // The subject tabs start with an all-subjects tab, which makes index 2 the watercolour
        // tab.
        assertEquals(listOf("全部", "素描", "水彩"), formal.titleDataList.map { it.subjectName })
        val pages = formal.supportFragmentManager.fragments.filterIsInstance<FormalCourseFragment>()
        // The first page, for all subjects, holds two courses.
        assertEquals(2, pages[0].binding.rvContent.adapter!!.itemCount)
        // The pager is switched to index 2 and settled, so the watercolour page is built before
        // its list is read.
        formal.binding.vpContent.currentItem = 2
        Host.settle()
        // The page is picked by its type argument of 2 rather than by its place in the fragment
        // list.
        val watercolour = pages.first { it.arguments?.getInt("type") == 2 }.binding.rvContent
        assertEquals("水彩风景系统课", text(Host.row(watercolour, 0), R.id.tv_name))
    }

    @Test
    fun viewACourse() {
        val detail = course(102)
        assertEquals("水彩风景系统课", detail.binding.tvTitle.text.toString())
        assertEquals("主讲老师：周老师", detail.binding.tvTeach.text.toString())
        // The detail pager has three pages, and one of them is the syllabus read below.
        assertEquals(3, detail.binding.vpContent.adapter!!.count)
        val syllabus = detail.supportFragmentManager.fragments.filterIsInstance<CourseSyllabusFragment>().first()
        // The counts in the two tab labels add up to the three syllabus rows: one live lesson and
        // two recorded ones.
        assertEquals("直播(1)", syllabus.binding.tvLive.text.toString())
        assertEquals("录播(2)", syllabus.binding.tvRecording.text.toString())
        assertEquals("湿画法直播课", text(lesson(detail, 2), R.id.tv_title_child))
        assertEquals("我要上课", detail.binding.tvAttendClass.text.toString())
    }

    @Test
    fun bookAndBuyAnExperienceCourse() {
        // The new user has an address on file, so the order screen can fill in the name and phone
        // line.
        Legacy.newUser()
        Legacy.address()
        val detail = course(101)
        detail.binding.tvAttendClass.performClick()
        Host.settle()
        // The time-slot sheet is the DialogFragment tagged selectExperience. Its first time tag is
        // checked before confirming.
        val slots = (detail.supportFragmentManager.findFragmentByTag("selectExperience") as DialogFragment).requireView()
        assertEquals("10:00-11:00", text(slots.findViewById(R.id.flow_time), R.id.tv_tag))
        slots.findViewById<View>(R.id.tv_confirm).performClick()
        val confirm = Host.follow(detail) as ConfirmCourseOrder
        assertEquals("王小明  13911112222", confirm.binding.tvName.text.toString())
        // Experience course 101 costs ¥9.90. The same amount appears on the order screen and on
        // the payment sheet.
        assertEquals("实付金额：¥9.90", confirm.binding.tvPayMoney.text.toString())
        confirm.binding.tvConfirm.performClick()
        Host.settle()
        val pay = (confirm.supportFragmentManager.findFragmentByTag("toPay") as DialogFragment).requireView()
        assertEquals("¥9.90", text(pay, R.id.tv_money))
        // Payment does not go through in this setup, so a failure toast is expected. Closing the
        // sheet then leads to the course order list.
        pay.findViewById<View>(R.id.tv_to_pay).performClick()
        Host.settle()
        assertTrue(ShadowToast.showedToast("支付失败"))
        pay.findViewById<View>(R.id.iv_close).performClick()
        val orders = Host.follow(confirm) as CourseOrderActivity
        val list = (orders.supportFragmentManager.fragments[0] as CourseOrderListFragment).binding.rvContent
        // The failed payment leaves the new order at the top of the list, marked as awaiting
        // payment.
        assertEquals("待支付", text(Host.row(list, 0), R.id.tv_type))

        // A second booking of the same course is refused with a toast while that unpaid order
        // exists.
        course(101).binding.tvAttendClass.performClick()
        Host.settle()
        assertTrue(ShadowToast.showedToast("当前课程已有未支付订单"))
    }

    @Test
    fun leaveAnEnquiry() {
        // No login is set up, and the attend button of course 102 leads to the enquiry form rather
        // than to a purchase.
        val detail = course(102)
        detail.binding.tvAttendClass.performClick()
        val form = Host.follow(detail) as AttendClassActivity
        form.binding.etName.setText("李雷")
        // Ten digits are rejected with a format toast. The eleven-digit number below is accepted,
        // and the form closes after it is submitted.
        form.binding.etPhone.setText("1391234567")
        form.binding.tvConfirm.performClick()
        assertTrue(ShadowToast.showedToast("手机号码格式不正确"))
        form.binding.etPhone.setText("13912345678")
        form.binding.tvConfirm.performClick()
        Host.settle()
        assertTrue(ShadowToast.showedToast("已提交成功，24小时内会有客服联系您"))
        assertTrue(form.isFinishing)
    }

    /** The live-class SDK is gone: tapping a replay (after naming oneself) asks the server for it and opens nothing. */
    @Test
    fun askForAReplay() {
        // Paying for course 102 turns the live lesson's label into replay. The storage, audio and
        // camera permissions are granted up front so that tapping the lesson is not held up by a
        // permission request.
        Legacy.newUser()
        Legacy.paidCourse(102)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val detail = course(102)
        assertEquals("回看", text(lesson(detail, 2), R.id.tv_live))
        // nextStartedActivity removes each intent it returns, so this loop empties the queue. The
        // later assertNull then sees only what the replay tap started.
        while (shadowOf(detail).nextStartedActivity != null) Unit
        lesson(detail, 2).performClick()
        Host.settle()
        // Before the replay request the app asks for a display name. Confirming it stores the name
        // as the repository's nickName.
        val rename = ShadowDialog.getLatestDialog()
        assertTrue(rename is ChangeNameDialog)
        rename.findViewById<android.widget.EditText>(R.id.et_name).setText("小林")
        rename.findViewById<View>(R.id.tv_confirm).performClick()
        Host.settle()
        assertEquals("小林", RepositoryManger.shareManger.nickName)
        // The last logged request that mentions panoCourseCommand must be the replay-list call,
        // answered with 200.
        assertTrue(Host.backend.log().last { it.contains("panoCourseCommand") }.contains("listLessonReview -> 200"))
        assertNull(shadowOf(detail).nextStartedActivity)
        // Lesson 0 has no play address, so tapping it only shows a toast.
        lesson(detail, 0).performClick()
        assertTrue(ShadowToast.showedToast("播放地址为空"))
    }

    @Test
    fun submitHomeworkForALesson() {
        // This is the same paid-up user as in askForAReplay. The push button opens a lesson list
        // with one row for each of the three syllabus lessons.
        Legacy.newUser()
        Legacy.paidCourse(102)
        val detail = course(102)
        detail.binding.tvPush.performClick()
        val lessons = Host.follow(detail)
        assertEquals(3, lessons.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content).adapter!!.itemCount)
        // The right-hand action in the title bar closes the lesson list.
        lessons.findViewById<View>(R.id.tv_right).performClick()
        assertTrue(lessons.isFinishing)
    }
}

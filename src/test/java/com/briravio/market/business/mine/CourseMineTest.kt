/*
 * Checks the learner's course screens under Robolectric. Legacy helpers create the user, paid
 * courses and course orders before each screen is launched. Where a screen has an empty state it
 * is checked first, and goesToCourses verifies that the empty page's button starts MainActivity
 * with selectIndex 1. Lists are read through Host.row and their rows are tapped. Screens the test
 * enters are followed with Host.follow; the rest are read as the next started Intent. Several
 * checks rely on seeded data such as course 102 and lesson 1011, or on lines in Host.backend's
 * log.
 */
package com.briravio.market.business.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.Legacy
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.business.login.AgreeDialogActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.ui.CourseOrderActivity
import com.briravio.market.business.mine.ui.CourseOrderDetailsActivity
import com.briravio.market.business.mine.ui.MyContractActivity
import com.briravio.market.business.mine.ui.MyContractDetailActivity
import com.briravio.market.business.mine.ui.MyCourseActivity
import com.briravio.market.business.mine.ui.MyCourseReportActivity
import com.briravio.market.business.mine.ui.ReselectPosterActivity
import com.briravio.market.business.mine.ui.fragment.CollectCourseFragment
import com.briravio.market.business.mine.ui.fragment.CourseOrderListFragment
import com.briravio.market.data.RepositoryManger
import com.briravio.market.web.WebH5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The student's side of the course module: my courses, course orders, contracts, reports, poster, favourites. */
@RunWith(RobolectricTestRunner::class)
class CourseMineTest {
    /**
     * Every screen here keeps its main list under the shared id rv_content.
     */
    private fun list(screen: Activity) = screen.findViewById<RecyclerView>(R.id.rv_content)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The empty page's button sends the user to the main screen's course tab. */
    private fun goesToCourses(from: Activity, empty: View) {
        // Reads the Intent that from started, so the empty page's button is checked without
        // entering MainActivity.
        empty.findViewById<View>(R.id.tv_btn).performClick()
        val next = shadowOf(from).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // -1 is only the fallback, so a missing extra fails the check instead of passing as 0.
        assertEquals(1, next.getIntExtra("selectIndex", -1))
    }

    @Test
    fun myCourses() {
        Legacy.newUser()
        val none = Host.launch(MyCourseActivity::class.java)
        // The course list's empty state is read from the window's decor view, where the status
        // page sits outside the list.
        assertEquals("暂无课程～", text(none.window.decorView, R.id.tv_statue_content))
        goesToCourses(none, none.window.decorView)
        // Paying for course 102 must make it appear in a relaunched list with its 12-day study
        // period.
        Legacy.paidCourse(102)
        val mine = Host.launch(MyCourseActivity::class.java)
        Host.row(list(mine), 0).let {
            assertEquals("水彩风景系统课", text(it, R.id.tv_name))
            assertEquals("学习周期：12天", text(it, R.id.tv_date_end))
            it.performClick()
        }
        // Tapping the row must open a screen whose intent carries courseId 102.
        assertEquals(102, Host.follow(mine).intent.getIntExtra("courseId", 0))
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.settle()
    }

    @Test
    fun courseOrders() {
        Legacy.newUser()
        Legacy.courseOrder(103)
        // paidCourse returns the order number, which is then shipped. Together with
        // courseOrder(103) this gives one unpaid order and one shipped order.
        Host.backend.shipLegacyOrder(Legacy.paidCourse(102))
        val orders = Host.launch(CourseOrderActivity::class.java)
        val all = (orders.supportFragmentManager.fragments[0] as CourseOrderListFragment).binding.rvContent
        assertEquals(2, all.adapter!!.itemCount)

        // The list is expected to put the shipped order at row 0 and the unpaid one at row 1.
        Host.row(all, 1).performClick()
        val open = Host.follow(orders) as CourseOrderDetailsActivity
        assertEquals("等待支付", open.binding.titleBar.tvBarTitle.text.toString())
        // The countdown block must be visible while the order waits for payment.
        assertEquals(View.VISIBLE, open.binding.clDownTime.visibility)
        open.binding.tvCancelOrder.performClick()
        confirm()
        assertTrue(ShadowToast.showedToast("取消成功"))
        // After cancelling, the same detail screen is expected to refresh its title to "订单关闭".
        assertEquals("订单关闭", open.binding.titleBar.tvBarTitle.text.toString())

        Host.row(all, 0).performClick()
        val sent = Host.follow(orders) as CourseOrderDetailsActivity
        assertEquals("待收货", sent.binding.titleBar.tvBarTitle.text.toString())
        // tvStatue shows the newest logistics entry of the shipped order.
        assertEquals("顺丰速运已揽收", sent.binding.tvStatue.text.toString())
        sent.binding.tvConfirm.performClick()
        confirm()
        assertEquals("交易成功", sent.binding.titleBar.tvBarTitle.text.toString())
        assertEquals("已签收", sent.binding.tvType.text.toString())
    }

    @Test
    fun myContracts() {
        Legacy.newUser()
        // The order number from the purchase is kept to match the contract row's "订单编号" text.
        val orderNo = Legacy.paidCourse(102)
        val contracts = Host.launch(MyContractActivity::class.java)
        Host.row(list(contracts), 0).let {
            assertEquals("水彩风景系统课", text(it, R.id.tv_title))
            assertEquals("订单编号：$orderNo", text(it, R.id.tv_number))
            it.performClick()
        }
        val detail = Host.follow(contracts) as MyContractDetailActivity
        assertEquals("协议详情", detail.binding.titleBar.tvBarTitle.text.toString())
        // The contract detail must have requested userContractOrderById and got status 200,
        // according to the backend's log.
        assertTrue(Host.backend.log().any { it.contains("userContractOrderById -> 200") })
    }

    @Test
    fun classReports() {
        Legacy.newUser()
        val none = Host.launch(MyCourseReportActivity::class.java)
        assertEquals("报告还没有生成哟～", text(none.window.decorView, R.id.tv_statue_content))
        Legacy.paidCourse(102)
        val reports = Host.launch(MyCourseReportActivity::class.java)
        // Course 102 must produce three report rows, and "认识水彩" must come first.
        assertEquals(3, list(reports).adapter!!.itemCount)
        assertEquals("认识水彩", text(Host.row(list(reports), 0), R.id.tv_name))
        Host.row(list(reports), 0).performClick()
        val next = shadowOf(reports).nextStartedActivity
        assertEquals(WebH5Activity::class.java.name, next.component!!.className)
        // The report row opens WebH5Activity with a loadUrl that carries the lesson id and a
        // userId parameter.
        assertTrue(next.getStringExtra("loadUrl")!!.contains("courseLessonId=1021&userId="))
    }

    @Test
    fun posterFromMyHomework() {
        Host.signIn("13900000001")
        // The lesson id is stored before launch, so the poster screen must read it from the shared
        // manager when it starts.
        RepositoryManger.shareManger.setSelectCourseLessonId("1011")
        val works = Host.launch(ReselectPosterActivity::class.java)
        val work = Host.row(list(works), 0)
        assertEquals("第一课：线条与排线", text(work, R.id.tv_lessons))
        works.binding.tvNextBtn.performClick()
        // Going on without a chosen image is refused with a toast.
        assertTrue(ShadowToast.showedToast("请选择作品图片"))
        // Picks the second image (position 1) in the row's nested list. The next assertion ties it
        // to the URL suffix "-2".
        Host.row(work.findViewById(R.id.rv_content), 1).findViewById<View>(R.id.iv_select_in).performClick()
        works.binding.tvNextBtn.performClick()
        val next = shadowOf(works).nextStartedActivity
        assertEquals(AgreeDialogActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("imageUrl")!!.endsWith("/img/work-1011-2.jpg"))
    }

    @Test
    fun favouriteACourseFromItsPageThenRemoveIt() {
        Legacy.newUser()
        // The favourites fragment is shown on its own through Host.show, without any activity from
        // the app.
        val favourites = Host.show(CollectCourseFragment())
        assertEquals("暂无收藏～", text(favourites.requireView(), R.id.tv_statue_content))
        // The fragment's empty page uses the same button rule, checked from its host activity.
        goesToCourses(favourites.requireActivity(), favourites.requireView())
        val course = Host.launch(CourseDetailActivity::class.java,
            Intent(favourites.requireContext(), CourseDetailActivity::class.java).putExtra("courseId", 102))
        course.binding.tvCollect.performClick()
        Host.settle()
        // A new fragment instance is shown so the list is loaded again instead of reusing the
        // empty one.
        val listed = Host.show(CollectCourseFragment())
        Host.row(listed.binding.rvContent, 0).let {
            assertEquals("水彩风景系统课", text(it, R.id.tv_name))
            it.performClick()
        }
        val again = Host.follow(listed.requireActivity()) as CourseDetailActivity
        // The course page opened from favourites must already show its collected state.
        assertEquals("已收藏", again.binding.tvCollect.text.toString())
        again.binding.tvCollect.performClick()
        Host.settle()
        // A third new fragment confirms that the removal was kept.
        assertEquals("暂无收藏～", text(Host.show(CollectCourseFragment()).requireView(), R.id.tv_statue_content))
    }
}

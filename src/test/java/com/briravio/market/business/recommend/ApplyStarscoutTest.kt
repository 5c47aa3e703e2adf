/*
 * Checks the scout application form under Robolectric. Setup signs in a new number, opens the
 * gallery and opens the form. One test picks proof images through the image picker and submits.
 * The other test submits bad input and reads the toast. The phone field is expected to be
 * prefilled with the signed-in number, which the validation test puts back so it can get past the
 * phone check.
 */
package com.briravio.market.business.recommend

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.order.OrderSteps
import com.briravio.market.business.order.OrderSteps.next
import com.briravio.market.business.order.OrderSteps.idle
import com.nornebex.imagepicker.ui.ImageListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Applying to become a scout (星探) with proof screenshots picked from the gallery. */
@RunWith(RobolectricTestRunner::class)
class ApplyStarscoutTest {
    /**
     * The number is kept so tests can compare it with the prefilled field and restore a valid
     * value.
     */
    private var phone = ""
    private lateinit var apply: ApplyStarscoutActivity

    @Before
    fun openForm() {
        // With the counter at 0, the number is "13680010000", and each later setup adds one.
        phone = "136800" + (10000 + counter++)
        Host.signIn(phone)
        Gallery.open()
        apply = OrderSteps.open(ApplyStarscoutActivity::class.java).get()
    }

    /** The form's add cell → the image picker: ticks the newest [count] images and confirms (event 18). */
    private fun pickImages(count: Int) {
        // The add cell sits at the end of the list, so before any picks it is the only child.
        apply.binding.rvContent.getChildAt(apply.binding.rvContent.childCount - 1).performClick()
        val picker = next(apply).get() as ImageListActivity
        idle()
        val grid = picker.findViewById<RecyclerView>(R.id.rv_content)
        // Grid position 0 holds the camera cell, so images are ticked from child 1 through child
        // count.
        for (i in 1..count) grid.getChildAt(i).findViewById<View>(R.id.tv_select).performClick()
        picker.findViewById<View>(R.id.tvConfirm).performClick()
        idle()
    }

    @Test
    fun applyWithTwoScreenshots() {
        Gallery.add("fans.jpg")
        Gallery.add("works.jpg")
        assertEquals(phone, apply.binding.etPhoneNumber.text.toString())
        pickImages(2)
        // Three children means the two picked screenshots plus the add cell.
        assertEquals(3, apply.binding.rvContent.childCount)
        apply.binding.etName.setText("林小探")
        // The log size is taken before submitting, so drop(logged) counts only entries written by
        // this submit.
        val logged = Host.backend.log().size
        assertEquals("申请成功", OrderSteps.toastOf { apply.binding.tvSubmit.performClick() })
        // Each screenshot is kept as its own file.
        assertEquals(2, Host.backend.log().drop(logged).filter { "stored obs/intelligent-prod/intelligent-portrait" in it }
            .map { it.substringBefore(" (") }.distinct().size)
        idle()
        // After a successful submit, the form hides and the pending status shows in its place.
        assertEquals(View.VISIBLE, apply.binding.tvLoadingStatus.visibility)
        assertEquals(View.GONE, apply.binding.submitLayout.visibility)
        // Seen again later, the application is pending.
        assertEquals(View.VISIBLE, OrderSteps.open(ApplyStarscoutActivity::class.java).get().binding.tvLoadingStatus.visibility)
    }

    @Test
    fun theFormChecksPhoneAndProof() {
        apply.binding.etName.setText("林小探")
        // This number has eleven digits but is expected to fail the format check, which runs
        // before the proof check.
        apply.binding.etPhoneNumber.setText("12345678901")
        apply.binding.tvSubmit.performClick()
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        apply.binding.etPhoneNumber.setText(phone)
        apply.binding.tvSubmit.performClick()
        // Once the phone is valid, the next thing missing is the proof screenshot.
        assertEquals("请上传证明文件截图", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        private var counter = 0
    }
}

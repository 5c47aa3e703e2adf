/*
 * Reviews a used order with a video. Setup makes a paid order, has the merchant verify it and
 * signs back in as the customer. It then puts hotpot.mp4 in Gallery and opens the review screen
 * from the 评价 button on the 待评价 row. One test submits a full review and checks that the order now
 * reads 评价审核中. The other shows that the text is checked before the video.
 */
package com.briravio.market.business.order

import android.content.DialogInterface
import android.content.Intent
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.mine.ui.ScanDestroyActivity
import com.briravio.market.business.order.OrderSteps.click
import com.briravio.market.business.order.OrderSteps.next
import com.briravio.market.business.order.OrderSteps.ordersTab
import com.briravio.market.business.order.OrderSteps.rows
import com.briravio.market.business.order.OrderSteps.tab
import com.briravio.market.business.order.OrderSteps.text
import com.briravio.market.business.order.ui.PublishCommentActivity
import com.briravio.market.business.recommend.Gallery
import com.nornebex.imagepicker.ui.VideoListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** A used order (paid, then verified by the merchant) is reviewed with a video. */
@RunWith(RobolectricTestRunner::class)
class PublishCommentTest {
    /**
     * Opened afresh by each setup.
     */
    private lateinit var comment: PublishCommentActivity

    @Before
    fun usedOrder() {
        Host.placeAt(30.2741, 120.1551)
        // Each setup takes a new number, 13660010000 first, so the 待评价 list holds only this test's
        // order.
        val customer = "136600" + (10000 + counter++)
        Host.signIn(customer)
        val id = OrderSteps.paidOrder("g1")
        Host.signIn("13800000001")
        val verify = OrderSteps.open(ScanDestroyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanDestroyActivity::class.java).putExtra("id", id)).get()
        verify.binding.tvDestroyBtn.performClick()
        // Answers the verify alert with its negative button, after which the order appears under
        // 待评价.
        OrderSteps.dialogButton(DialogInterface.BUTTON_NEGATIVE)
        Host.signIn(customer)
        // The gallery is filled before the review screen opens, so the video picker has a file to
        // offer.
        Gallery.open()
        Gallery.add("hotpot.mp4")
        val (main, orders) = ordersTab()
        click(rows(tab(orders, "待评价")).single(), "评价")
        comment = next(main).get() as PublishCommentActivity
    }

    @Test
    fun reviewWithAVideo() {
        assertEquals("双人牛油火锅套餐", comment.binding.tvSealName.text.toString())
        comment.binding.ivAddVideo.performClick()
        // ivAddVideo starts the picker. Picking the file there uploads it, which the 视频上传成功 toast
        // confirms.
        assertEquals("视频上传成功", OrderSteps.toastOf { Gallery.pickVideo(next(comment).get() as VideoListActivity) })
        comment.binding.etComment.setText("锅底很香，毛肚新鲜")
        assertEquals("上传成功", OrderSteps.toastOf { comment.binding.tvSubmit.performClick() })
        // A successful submit closes the screen, and the order's left button then reads 评价审核中.
        assertTrue(comment.isFinishing)
        val (_, orders) = ordersTab()
        assertEquals("评价审核中", text(rows(tab(orders, "待评价")).single(), R.id.tv_left_btn))
    }

    @Test
    fun aReviewNeedsTextAndAVideo() {
        // An empty submit asks for text first. With text but no video, it asks for the video.
        comment.binding.tvSubmit.performClick()
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast())
        comment.binding.etComment.setText("很好")
        comment.binding.tvSubmit.performClick()
        assertEquals("请上传评价视频", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        private var counter = 0
    }
}

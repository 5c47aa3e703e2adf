/*
 * Exercises a work's detail page under Robolectric: likes, the comment dialog, replies, the
 * long-press menu, the clipboard, following, sharing, and a missing work. Tests open the page with
 * a workId extra and read comment rows only after forcing a layout pass. They settle after each
 * click that goes to the backend. The first test writes state and then opens the same work again
 * to check that everything was stored. Other tests swap accounts to look at the owner's view, or
 * clear the stored login to check the logged-out path.
 */
package com.briravio.market.business.recommend

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.login.LoginActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.data.RepositoryManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A work's page — like, comment, reply, like a comment, copy, delete, share, follow the author. */
@RunWith(RobolectricTestRunner::class)
class ArtWorkDetailTest {
    /**
     * The application is read on each use, so it matches whichever Robolectric environment the
     * current test runs in.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Host.launch returns the started activity, and tests use it as the page.
     */
    private fun open(workId: Int) =
        Host.launch(ArtWorksDetailActivity::class.java, Intent(app, ArtWorksDetailActivity::class.java).putExtra("workId", workId))

    /** The comment rows as laid out on screen. */
    private fun ArtWorksDetailActivity.rows(): List<View> {
        // The list is measured and laid out at 320 by 2000 px so its child views match the
        // adapter's current data, and only rows that fit in that height are returned.
        binding.rvComment.measure(0, 0)
        binding.rvComment.layout(0, 0, 320, 2000)
        return (0 until binding.rvComment.childCount).map { binding.rvComment.getChildAt(it) }
    }

    private fun send(text: String) {
        // The comment box is the latest dialog. Settling after the tap lets the posted comment and
        // its toast arrive before any assertion.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_comment).setText(text)
        dialog.findViewById<TextView>(R.id.tv_send).performClick()
        Host.settle()
    }

    private fun longPressMenu(row: View): android.app.Dialog {
        // A long press raises the comment menu as a dialog, and tests then tap copy, reply or
        // delete inside it.
        row.performLongClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun likeCommentReplyCopyDeleteAndFollow() {
        Host.signIn("13900000931")
        val page = open(2)
        val b = page.binding
        assertEquals("断桥残雪", b.tvTitle.text.toString())
        assertEquals("水彩风景练习", b.tvDesc.text.toString())
        // The indicator shows the current image over the total, here the first of two.
        assertEquals("1/2", b.magicIndicator.text.toString())

        // The like count is read as a baseline, so a seeded 5 must become "6", whatever the seed
        // is.
        val likes = b.tvLikeNum.text.toString().toInt()
        b.zanRel.performClick(); Host.settle()
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())
        assertEquals("${likes + 1}", b.tvLikeNum.text.toString())

        b.tvCommentNum.performClick(); Host.settle()
        send("颜色很透")
        assertEquals("发表评论成功~", ShadowToast.getTextOfLatestToast())
        // The newest comment lands in the first row.
        val mine = page.rows().first()
        assertEquals("颜色很透", mine.findViewById<TextView>(R.id.tv_content).text.toString())
        // A top-level comment hides the reply name.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.tv_replyname).visibility)

        // A reply from the comment's own reply icon, then one from its long-press menu.
        mine.findViewById<View>(R.id.iv_comment).performClick()
        send("谢谢")
        // The reply shows the replier's name, which the test expects to end with the signed-in
        // phone's last four digits.
        assertEquals("用户0931", page.rows().first().findViewById<TextView>(R.id.tv_replyname).text.toString())
        longPressMenu(page.rows().first()).findViewById<TextView>(R.id.tv_answer).performClick()
        send("不客气")
        assertEquals("发表评论成功~", ShadowToast.getTextOfLatestToast())
        // Rows are newest first, so both replies sit above the original comment.
        assertEquals(listOf("不客气", "谢谢", "颜色很透"), page.rows().take(3).map { it.findViewById<TextView>(R.id.tv_content).text.toString() })

        // Row 2 is the original comment, below the two replies.
        page.rows()[2].findViewById<View>(R.id.rel_zan).performClick(); Host.settle()
        assertEquals("1", page.rows()[2].findViewById<TextView>(R.id.tv_likeNum).text.toString())

        longPressMenu(page.rows()[2]).findViewById<TextView>(R.id.tv_copy).performClick()
        assertEquals("复制内容成功~", ShadowToast.getTextOfLatestToast())
        // The clipboard check reads the copied text back from the system service, not from the
        // toast.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("颜色很透", clip.getItemAt(0).text.toString())

        b.tvAttention.performClick(); Host.settle()
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        assertEquals("已关注", b.tvAttention.text.toString())

        // The stand-in holds it all: a fresh page shows the like, the comments, the comment's like and the follow.
        val again = open(2)
        assertEquals("${likes + 1}", again.binding.tvLikeNum.text.toString())
        // The header count must equal the rows laid out, so the header counts replies as well as
        // top-level comments.
        assertEquals("评论列表(${again.rows().size})", again.binding.tvComment.text.toString())
        assertEquals("1", again.rows()[2].findViewById<TextView>(R.id.tv_likeNum).text.toString())
        assertEquals("已关注", again.binding.tvAttention.text.toString())

        val count = again.rows().size
        // Row 0 is the newest reply, which belongs to the signed-in user, so delete is offered and
        // one item fewer remains.
        longPressMenu(again.rows()[0]).findViewById<TextView>(R.id.tv_delete).performClick(); Host.settle()
        assertEquals(count - 1, again.binding.rvComment.adapter!!.itemCount)
        again.binding.tvAttention.performClick(); Host.settle()
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast())
        assertEquals("+  关注", again.binding.tvAttention.text.toString())
    }

    @Test
    fun ownWorkOthersCommentsEmptyCommentShareAndMissingWork() {
        Host.signIn("13900000932")
        open(4).binding.tvCommentNum.performClick(); Host.settle()
        send("荷叶画得好")
        // The test switches to the owner of work 4, who gets no follow button and no delete on
        // another user's comment.
        Host.signIn("13900000002")
        val own = open(4)
        assertEquals(View.GONE, own.binding.tvAttention.visibility)
        assertEquals(View.GONE, longPressMenu(own.rows().first()).findViewById<View>(R.id.tv_delete).visibility)

        own.binding.tvCommentNum.performClick(); Host.settle()
        // An empty comment is refused with a toast instead of being posted.
        send("")
        assertEquals("请输入评论~", ShadowToast.getTextOfLatestToast())

        // Sharing hands the work over to WeChat (through the share SDK, which answers "cancelled" here).
        Host.launch(MainActivity::class.java)
        // The WeChat package is installed so the share sheet treats it as present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        own.binding.tvShare.performClick(); Host.settle()
        // The share sheet is a DialogFragment found by its "share" tag, and its WeChat option is
        // tapped inside the dialog.
        val sheet = own.supportFragmentManager.findFragmentByTag("share") as DialogFragment
        sheet.requireDialog().findViewById<View>(R.id.tv_wx).performClick(); Host.settle()
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast())

        // An unknown id shows both a toast and the no-data view.
        val missing = open(999)
        assertTrue(ShadowToast.showedToast("作品不存在或已删除"))
        assertEquals(View.VISIBLE, missing.binding.allNodata.visibility)
    }

    @Test
    fun loggedOutLikeAsksToLogIn() {
        Host.backend
        // With the shared user data cleared, the page opens signed out.
        RepositoryManger.shareManger.cleanData()
        val page = open(1)
        val likes = page.binding.tvLikeNum.text.toString()
        page.binding.zanRel.performClick(); Host.settle()
        // A like while signed out starts the login screen and leaves the count untouched.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals(likes, page.binding.tvLikeNum.text.toString())
    }
}

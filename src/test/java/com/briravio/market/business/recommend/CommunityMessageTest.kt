/*
 * Checks the community message center under Robolectric. One account likes, comments on and
 * follows work 1's author. The test then signs in as that author, opens messages from their own
 * page and reads the notices, their tabs and the unread like count. The lists are laid out by hand
 * before reading. Rows are found by their content text. The tapped notices start the screens they
 * link to, which Host.follow returns.
 */
package com.briravio.market.business.recommend

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The community messages of one's works and fans, reached from one's own page. */
@RunWith(RobolectricTestRunner::class)
class CommunityMessageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The unread dot on one's own page is asserted before opening messages, so each call also
     * checks that unread notices exist.
     */
    private fun messages(): MessageListActivity {
        val mine = Host.launch(AuthorInfoActivity::class.java, Intent(app, AuthorInfoActivity::class.java).putExtra("userId", -1))
        assertEquals(View.VISIBLE, mine.binding.vDot.visibility)
        mine.binding.ivMsg.performClick()
        return Host.follow(mine) as MessageListActivity
    }

    /** The list of tab [tab], every row laid out. */
    private fun MessageListActivity.rows(tab: Int) = (supportFragmentManager.fragments[tab] as MessageListFragment).binding.rvContent.laidOut()

    /**
     * Laying out at 6000 px lets every notice in the list get a row to read.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(0, 0)
        layout(0, 0, 320, 6000)
    }

    /**
     * A hidden badge counts as 0, so reading one unread like leaves likes - 1 equal to 0 when the
     * badge then hides.
     */
    private fun TextView.count() = if (visibility == View.VISIBLE) text.toString().toInt() else 0

    /**
     * This returns the first row whose content equals text, and it throws if there is none.
     */
    private fun RecyclerView.row(text: String) =
        laidOut().let { 0 until childCount }.map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_content).text.toString() == text }

    @Test
    fun likesCommentsFansAndAuditNotices() {
        // The fan account likes, comments on and follows work 1's author, which gives that author
        // three new notices.
        Host.signIn("13900000961")
        val work = Host.launch(ArtWorksDetailActivity::class.java, Intent(app, ArtWorksDetailActivity::class.java).putExtra("workId", 1))
        work.binding.zanRel.performClick(); Host.settle()
        work.binding.tvCommentNum.performClick(); Host.settle()
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.et_comment).setText("光影真好")
            findViewById<View>(R.id.tv_send).performClick()
        }
        Host.settle()
        work.binding.tvAttention.performClick(); Host.settle()

        // The test signs in as work 1's author, the one who receives the three notices.
        Host.signIn("13900000001")
        val page = messages()
        assertEquals("消息", page.binding.titleBar.tvBarTitle.text.toString())
        val all = page.rows(0)
        // The notices are newest first, so the follow comes above the comment and the comment
        // above the like.
        assertEquals(List(3) { "用户0961" }, (0..2).map { all.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals(listOf("关注了你", "评论了你的作品：光影真好", "赞了你的作品"), (0..2).map { all.getChildAt(it).findViewById<TextView>(R.id.tv_content).text.toString() })
        val likes = page.binding.tvLikeNum.count()
        // This checks at least one and not an exact count, because seeded likes may already be
        // unread.
        assertTrue(likes >= 1)

        // 点赞 tab lists only likes; reading one opens the work, and the unread count goes down.
        page.binding.likeTv.performClick(); Host.settle()
        // Tab 2 holds the likes list, and every row in it is expected to start with "赞了".
        val liked = page.rows(2)
        assertTrue((0 until liked.childCount).all { liked.getChildAt(it).findViewById<TextView>(R.id.tv_content).text.startsWith("赞了") })
        liked.row("赞了你的作品").performClick(); Host.settle()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(ArtWorksDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("workId", 0))
        // Messages are opened again so the badge is read fresh after the like has been marked
        // read.
        assertEquals(likes - 1, messages().binding.tvLikeNum.count())

        // A new fan's notice opens their page, where following back makes it mutual.
        all.row("关注了你").performClick(); Host.settle()
        val fan = Host.follow(page) as AuthorInfoActivity
        assertEquals("+  关注", fan.binding.tvUpdateInfo.text.toString())
        fan.binding.tvUpdateInfo.performClick(); Host.settle()
        // The fan already follows this author, so following back gives the mutual toast and label.
        assertEquals("互相关注成功", ShadowToast.getTextOfLatestToast())
        assertEquals("互相关注", fan.binding.tvUpdateInfo.text.toString())

        // An audit notice opens its detail, whose button leads to the work.
        all.row("你的作品《静物·苹果》已通过审核").performClick(); Host.settle()
        val audit = Host.follow(page)
        // The audit notice opens a detail screen of its own before leading to the work.
        assertEquals("作品审核通过", audit.findViewById<TextView>(R.id.tv_bar_title).text.toString())
        val goto = audit.findViewById<TextView>(R.id.tv_goto)
        assertEquals("查看作品", goto.text.toString())
        goto.performClick()
        assertEquals(1, shadowOf(audit).nextStartedActivity.getIntExtra("workId", 0))
    }
}

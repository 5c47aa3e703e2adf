/*
 * Tests the community home under Robolectric. This covers following an expert in the top list,
 * switching tag pages, ordering by hot through a popup, opening a work, the following feed, and
 * the feed's logged-out prompt. The home fragment holds an outer pager whose page 1 is the
 * all-works fragment and page 0 is the following feed. The all-works fragment holds its own tag
 * pager of ArtListFragments, and the tests read whichever page is resumed. Lists are laid out by
 * hand before their rows are read.
 */
package com.briravio.market.business.recommend

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.login.LoginActivity
import com.briravio.market.data.RepositoryManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The community home (experts, tags, hot/new) and browsing works by tag and the following feed. */
@RunWith(RobolectricTestRunner::class)
class CommunityHomeTest {
    /**
     * The list is laid out at 320 by 4000 px, so every row that fits gets a child view to read.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 320, 4000) }

    /** The row at [position], scrolled into view. */
    private fun RecyclerView.at(position: Int): View {
        // The list scrolls first so the row at position is bound. The !! fails if that row still
        // has no view holder.
        scrollToPosition(position)
        return laidOut().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * This returns the text of view id in each laid-out row, top to bottom.
     */
    private fun RecyclerView.texts(id: Int) = laidOut().let { (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() } }

    /** The tab titles of an indicator. */
    private fun titles(view: View): List<TextView> =
        if (view is TextView) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { titles(view.getChildAt(it)) } else emptyList()

    /** The works list of the page on show in the 所有 tab's tag pager. */
    private fun CommunityAllFragment.works(): RecyclerView =
        childFragmentManager.fragments.filterIsInstance<ArtListFragment>().first { it.isResumed }.binding.rvContent

    @Test
    fun expertsTagsHotAndNewAndTheFollowingFeed() {
        Host.signIn("13900000911")
        val home = Host.show(CommunityFragment())
        // Home opens on outer page 1, the all-works tab, rather than the following feed.
        assertEquals(1, home.binding.vpContentOut.currentItem)
        val all = home.childFragmentManager.fragments.filterIsInstance<CommunityAllFragment>().single()
        assertTrue("the tag pages fill the screen under the experts", all.binding.vpContent.height > 200)

        // The expert is found by name, so the test does not depend on the order of the list.
        val her = all.toptalentList.indexOfFirst { it.userName == "水彩小林" }
        all.binding.rvArt.at(her).findViewById<View>(R.id.iv_add).performClick(); Host.settle()
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        // Following sets likeStatus to 1 on the same list item the row shows.
        assertEquals(1, all.toptalentList[her].likeStatus)

        val tags = titles(all.binding.magicIndicator)
        assertEquals(listOf("全部", "素描", "水彩", "速写"), tags.map { it.text.toString() })
        // Tag index 2 is "水彩", and its page lists only that tag's works.
        tags[2].performClick(); Host.settle()
        assertEquals(listOf("雨后荷花", "断桥残雪"), all.works().texts(R.id.tv_detail))

        // 热门 orders by views (860 before 300); the choice reaches the lists by broadcast.
        all.binding.relHot.performClick()
        // Hot is chosen in a popup window, which is taken from the application's shadow and not
        // from the fragment.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rel_hot).performClick(); Host.settle()
        assertEquals("热门", all.binding.tvGetarea.text.toString())
        assertEquals(listOf("断桥残雪", "雨后荷花"), all.works().texts(R.id.tv_detail))

        // Tapping the first row starts the detail screen with that work's id in the "workId"
        // extra.
        all.works().laidOut().getChildAt(0).performClick()
        val next = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(ArtWorksDetailActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("workId", 0))

        // The 关注 tab shows the works of those one follows.
        home.binding.vpContentOut.currentItem = 0; Host.settle()
        val feed = home.childFragmentManager.fragments.filterIsInstance<CommunityAttentionFragment>().single()
        assertEquals(listOf("雨后荷花", "断桥残雪"), feed.binding.rvContent.texts(R.id.tv_detail))

        // Tapping the same button again unfollows.
        all.binding.rvArt.at(her).findViewById<View>(R.id.iv_add).performClick(); Host.settle()
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun followingFeedNeedsLogin() {
        Host.backend
        // With the stored user data cleared, the feed loads nothing and shows its login prompt.
        RepositoryManger.shareManger.cleanData()
        val feed = Host.show(CommunityAttentionFragment())
        assertEquals(0, feed.binding.rvContent.adapter!!.itemCount)
        assertEquals(View.VISIBLE, feed.binding.relGoLogin.visibility)
        feed.binding.tvGoLogin.performClick()
        // The prompt's button starts the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(feed.requireActivity()).nextStartedActivity.component!!.className)
    }
}

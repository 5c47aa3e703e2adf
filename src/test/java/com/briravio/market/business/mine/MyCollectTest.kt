/*
 * Robolectric tests for the liked-deals list. A signed-in user taps the heart on deal g8's detail
 * screen, then reaches the liked list through the 我的 tab's function grid and checks that the deal
 * is its one entry. Tapping the same heart again should leave the list empty. openMyCollect
 * launches a new MainActivity on every call, so the second visit builds a new list screen instead
 * of reading the first one.
 */
package com.briravio.market.business.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.Host
import com.briravio.market.R
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.ui.MyCollectActivity
import com.briravio.market.business.mine.ui.fragment.MinesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Like a deal from its detail, then find it under 我的 → 我的收藏. */
@RunWith(RobolectricTestRunner::class)
class MyCollectTest {
    private val app = RuntimeEnvironment.getApplication()

    /** 我的 tab → 我的收藏 (first function of the grid). */
    private fun openMyCollect(): MyCollectActivity {
        val main = Host.launch(MainActivity::class.java)
        // Switching tabs is done by checking the 我的 radio button directly, followed by a settle
        // before the fragment is looked up.
        main.findViewById<android.widget.RadioButton>(R.id.tv_mine).isChecked = true
        Host.settle()
        // first() throws NoSuchElementException if no MinesFragment is attached yet.
        val mine = main.supportFragmentManager.fragments.first { it is MinesFragment }
        val grid = mine.requireView().findViewById<RecyclerView>(R.id.rv_function)
        // Position 0 of the function grid is the entry that opens the liked list; the !! fails if
        // that row has no view holder.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The cast throws ClassCastException if the activity started from MainActivity is anything
        // other than MyCollectActivity.
        return Host.follow(main) as MyCollectActivity
    }

    @Test
    fun likedDealIsInMyCollectUntilUnliked() {
        Host.signIn("13900001601")
        val detail = Host.launch(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("goodsId", "g8"))
        val heart = detail.findViewById<View>(R.id.iv_collect)
        heart.performClick()
        Host.settle()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())

        val liked = openMyCollect()
        val list = liked.findViewById<RecyclerView>(R.id.rv_content)
        // Exactly one row is expected, so this account must have no other liked deals.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("杨枝甘露双人份", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString())

        // The detail activity from the first step is still held, so the same heart is tapped again
        // to unlike the deal.
        heart.performClick()
        Host.settle()
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast())
        val empty = openMyCollect()
        // An empty list shows the 暂无记录～ status text instead of rows.
        assertEquals("暂无记录～", empty.findViewById<TextView>(R.id.tv_statue_content).text.toString())
    }
}

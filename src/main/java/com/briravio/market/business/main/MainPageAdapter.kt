/*
 * Supplies the five pages of a pager by creating one new fragment for each position. Only the
 * visible page is allowed to reach the resumed state.
 */
package com.briravio.market.business.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.briravio.market.business.classify.framgent.ClassifyFragment
import com.briravio.market.business.home.ui.HomePageFragment
import com.briravio.market.business.mine.ui.fragment.MinesFragment
import com.briravio.market.business.order.ui.OrderFragment
import com.briravio.market.business.recommend.RecommendFragment
import com.briravio.market.data.RepositoryManger

class MainPageAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions 0 to 3 give HomePageFragment, ClassifyFragment, RecommendFragment and
     * OrderFragment, and 4 or any other value gives MinesFragment. FragmentPagerAdapter calls this
     * only when a page has no existing fragment.
     */
    override fun getItem(position: Int): Fragment {
        RepositoryManger.shareManger.scoutState
        return when (position) {
            0 -> HomePageFragment()
            1 -> ClassifyFragment()
            2 -> RecommendFragment()
            3 -> OrderFragment()
            else -> MinesFragment()
        }
    }

    override fun getCount(): Int {
        return 5
    }
}

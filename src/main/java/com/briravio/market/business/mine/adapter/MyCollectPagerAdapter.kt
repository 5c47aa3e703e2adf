/*
 * Supplies the two pages of the collection screen. Position 0 creates a CollectCourseFragment and
 * every other position creates a CollectShopFragment.
 */
package com.briravio.market.business.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.briravio.market.business.mine.ui.fragment.CollectCourseFragment
import com.briravio.market.business.mine.ui.fragment.CollectShopFragment

class MyCollectPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment =
        if (position == 0) CollectCourseFragment() else CollectShopFragment()

    override fun getCount() = 2
}

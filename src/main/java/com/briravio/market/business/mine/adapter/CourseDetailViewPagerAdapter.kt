/*
 * Pages through a fragment list supplied by the caller, so the list's order sets the page order
 * and its size sets the page count.
 */
package com.briravio.market.business.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CourseDetailViewPagerAdapter(fm: FragmentManager, private var listFragment: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return this.listFragment[position]
    }

    override fun getCount(): Int {
        return this.listFragment.size
    }
}

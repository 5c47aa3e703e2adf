/*
 * Builds three order-list pages, and each one is a new CourseOrderListFragment.
 */
package com.briravio.market.business.mine.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.briravio.market.business.mine.ui.fragment.CourseOrderListFragment

class CourseOrderPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(
        fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getItem(position: Int): Fragment {
        var fragment = CourseOrderListFragment()
        val bundle = Bundle()
        // The page index itself, 0, 1 or 2, is passed to the fragment as its "orderStatue"
        // argument.
        bundle.putInt("orderStatue", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return 3
    }

}

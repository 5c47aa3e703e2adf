/*
 * Pages through a fixed list of prebuilt fragments by index, with the page count equal to the list
 * size; only the visible page is resumed.
 */
package com.briravio.market.business.recommend.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CommunityOutFragAdapter(fm: FragmentManager, private val arrayList: ArrayList<Fragment>)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    override fun getItem(position: Int): Fragment {
        val fragment = arrayList[position]
        // Each lookup gives the fragment a fresh, empty Bundle.
        val bundle = Bundle()
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return arrayList.size
    }
}

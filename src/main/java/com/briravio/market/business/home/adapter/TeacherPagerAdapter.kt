/*
 * Supplies one TeacherListFragment per teacher type to a ViewPager, passing each type's typeId
 * under the "type" argument.
 */
package com.briravio.market.business.home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briravio.market.business.home.ui.TeacherListFragment
import com.briravio.market.data.net.been.TeacherType

/**
 * With this behavior only the visible fragment reaches RESUMED; the others stop at STARTED.
 */
class TeacherPagerAdapter(fm: FragmentManager, private val dataList: ArrayList<TeacherType>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val fragment = TeacherListFragment()
        val bundle = Bundle()
        bundle.putInt("type",  dataList[position].typeId)
        fragment.arguments=bundle
        return fragment
    }

    override fun getCount(): Int {
        return dataList.size
    }
}

/*
 * Supplies one FormalCourseFragment page per CourseSubject. Each fragment receives its subject's
 * subjectId under the "type" argument key, and the page count equals the list size.
 */
package com.briravio.market.business.home.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.briravio.market.business.classify.ui.FormalCourseFragment
import com.briravio.market.data.net.been.CourseSubject

class FormalCourseAdapter(fm: FragmentManager, private val dataList: ArrayList<CourseSubject>) :
    FragmentPagerAdapter(fm, 1) {
    override fun getItem(position: Int): Fragment {
        val fragment = FormalCourseFragment()
        val bundle = Bundle()
        // The id is put in arguments rather than a constructor parameter, so the fragment can read
        // it back from its arguments Bundle.
        bundle.putInt("type", dataList[position].subjectId)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return dataList.size
    }

}

/*
 * Pages one ShareRecordListFragment per OrderTitle and gives each the title's status under the
 * "status" argument. Only the visible page's fragment is resumed.
 */
package com.briravio.market.business.mine.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.briravio.market.business.mine.ui.fragment.ShareRecordListFragment
import com.briravio.market.data.net.been.OrderTitle

class RecordListFragAdapter(fm: FragmentManager, private val arrayList: ArrayList<OrderTitle>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Builds a fresh fragment, and the pager calls this only when no cached fragment exists.
     */
    override fun getItem(position: Int): Fragment {
        return ShareRecordListFragment().apply {
            val bundle = Bundle()
            bundle.putString("status", arrayList[position].status)
            arguments = bundle
        }
    }

    override fun getCount(): Int {
        return arrayList.size
    }
}

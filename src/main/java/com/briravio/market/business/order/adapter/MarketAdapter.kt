/*
 * Builds one MarketListFragment page per SubjectType, passing that subject's categoryId under the
 * "type" argument key.
 */
package com.briravio.market.business.order.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briravio.market.business.order.ui.MarketListFragment
import com.briravio.market.data.net.been.SubjectType

class MarketAdapter(fm : FragmentManager,private val arrayList: ArrayList<SubjectType>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("type", arrayList[position].categoryId)
        val fragment = MarketListFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return arrayList.size
    }
}

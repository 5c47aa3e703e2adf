/*
 * Builds a new MessageListFragment for each page, one per string in the list, and passes that
 * string as the page's "type" argument; only the visible page is resumed.
 */
package com.briravio.market.business.recommend.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briravio.market.business.recommend.MessageListFragment

class MessageFragAdapter(fm: FragmentManager, private val arrayList: ArrayList<String>)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val fragment = MessageListFragment()
        val bundle = Bundle()
        // Every page starts from page number 0.
        bundle.putInt("pageNum", 0)
        bundle.putString("type", arrayList[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return arrayList.size
    }
}

/*
 * Pages one ArtListFragment per SubjectTag and passes the tag's communityTagId as "art_id", plus
 * the shared workType, through the fragment arguments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the visible page is resumed; the other pages are held at started.
 */
package com.briravio.market.business.recommend.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.briravio.market.business.recommend.ArtListFragment
import com.briravio.market.data.net.been.SubjectTag

import java.util.ArrayList

class SubjectFragAdapter(fm: FragmentManager, private val arrayList: ArrayList<SubjectTag>,private val workType:Int) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * position indexes arrayList, so the page order follows the list order.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = ArtListFragment()
        val bundle = Bundle()
        bundle.putInt("art_id", arrayList[position].communityTagId)
        bundle.putInt("workType", workType)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return arrayList.size
    }
}

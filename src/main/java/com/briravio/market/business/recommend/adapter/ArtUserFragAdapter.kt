/*
 * Pages over a fixed list of fragments. Each getItem call replaces the fragment's arguments with a
 * fresh Bundle carrying userId. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page
 * resumed.
 */
package com.briravio.market.business.recommend.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class ArtUserFragAdapter(fm: FragmentManager, private val arrayList: ArrayList<Fragment>, private val userId:Int) :
        FragmentPagerAdapter(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getItem(position: Int): Fragment {
        val fragment =arrayList[position]
        val bundle =Bundle()
        bundle.putInt("userId",userId)
        fragment.arguments = bundle
        return arrayList[position]
    }

    override fun getCount(): Int {
        return arrayList.size
    }

}

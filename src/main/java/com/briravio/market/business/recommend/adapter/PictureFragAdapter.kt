/*
 * Creates one ImageFragment per image in the list and gives it that image's path and the shared
 * user name as arguments; only the visible page is resumed.
 */
package com.briravio.market.business.recommend.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briravio.market.business.recommend.ImageFragment
import com.briravio.market.data.net.been.WorkDetailContent

class PictureFragAdapter(fm: FragmentManager, private val arrayList: ArrayList<WorkDetailContent.ImageBean>,
                         private val userName: String)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val fragment = ImageFragment()
        val bundle = Bundle()
        // The path is passed as stored, without the addServerHead prefix that the list adapters
        // apply.
        bundle.putString("imagpath", arrayList[position].imgPath)
        bundle.putString("userName", userName)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return arrayList.size
    }
}

/*
 * Builds one OrderListFragment page per OrderTitle, passing that title's status string under the
 * "status" argument key; the page count follows arrayList.size.
 */
package com.briravio.market.business.order.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briravio.market.business.order.ui.OrderListFragment
import com.briravio.market.data.net.been.OrderTitle

class OrderFragAdapter(fm : FragmentManager, private val arrayList: ArrayList<OrderTitle>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("status",arrayList[position].status)
        val fragment = OrderListFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return arrayList.size
    }
}

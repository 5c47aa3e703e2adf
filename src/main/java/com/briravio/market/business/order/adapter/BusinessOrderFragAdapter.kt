/*
 * Builds the order-management pager with one BusinessOrderListFragment page per OrderTitle, so the
 * page count always equals the list size; only the page on screen is resumed.
 */
package com.briravio.market.business.order.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briravio.market.business.order.ui.BusinessOrderListFragment
import com.briravio.market.data.net.been.OrderTitle
import java.util.ArrayList

/**
 * 订单管理Adapter
 */
class BusinessOrderFragAdapter(
    fm: FragmentManager,
    private val arrayList: ArrayList<OrderTitle>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val orderManageFragment = BusinessOrderListFragment()
        val bundle = Bundle()
        // The page gets its status only through this argument, under the key "status".
        bundle.putString("status",arrayList[position].status)
        orderManageFragment.arguments = bundle
        return orderManageFragment
    }

    override fun getCount(): Int {
        return arrayList.size
    }
}

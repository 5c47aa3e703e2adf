/*
 * Supplies three order-list pages, each a ShopOrderListFragment told its tab index through
 * arguments. Only the visible page is resumed.
 */
package com.briravio.market.business.mine.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briravio.market.business.mine.ui.fragment.ShopOrderListFragment

class ShopOrderPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val fragment =
            ShopOrderListFragment()
        val bundle = Bundle()
        // The tab index 0 to 2 is the status passed under the "orderStatue" key.
        bundle.putInt("orderStatue", position)
        fragment.arguments = bundle

        return fragment
    }

    override fun getCount(): Int {
        // A fixed count of three tabs.
        return 3
    }
}

/*
 * Shows each string of the list as one row of item_refund_layout, putting the text into tvInfo as
 * is; the row depends on nothing but that string.
 */
package com.briravio.market.business.order.adapter

import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.databinding.ItemRefundLayoutBinding

import java.util.ArrayList

class RefundInfoAdapter(dataList: ArrayList<String>) :
    BaseRecyclerViewAdapter<String>(R.layout.item_refund_layout, dataList) {
    override fun bindItem(itemView: View, data: String, position: Int) {
        val binding = ItemRefundLayoutBinding.bind(itemView)
        binding.tvInfo.text = data
    }
}

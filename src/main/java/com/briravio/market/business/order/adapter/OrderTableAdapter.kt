/*
 * Binds one tab title per entry into item_order_table_layout, colouring the text by its ifSelected
 * flag so the selected entry stands out.
 */
package com.briravio.market.business.order.adapter

import android.graphics.Color
import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.OrderTitle
import com.briravio.market.databinding.ItemOrderTableLayoutBinding

import java.util.ArrayList

class OrderTableAdapter(dataList: ArrayList<OrderTitle>) :
    BaseRecyclerViewAdapter<OrderTitle>(
        R.layout.item_order_table_layout,
        dataList
    ) {
    override fun bindItem(itemView: View, data: OrderTitle, position: Int) {
        val binding = ItemOrderTableLayoutBinding.bind(itemView)
        binding.tvTitle.text = data.title
        // An ifSelected of 0 gives grey #999999 and 1 gives red #F42543; any other value leaves
        // the text colour as this method found it.
        when (data.ifSelected) {
            0 -> {
                binding.tvTitle.setTextColor(Color.parseColor("#999999"))
            }

            1 -> {
                binding.tvTitle.setTextColor(Color.parseColor("#F42543"))
            }
        }
    }
}

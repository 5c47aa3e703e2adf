/*
 * Fills each item of a set-meal group with its name, quantity and price, using the row layout
 * passed to the base adapter.
 */
package com.briravio.market.business.classify.adapter

import android.content.Context
import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.SubList
import com.briravio.market.databinding.ItemSublistInnerBinding

class SetMealInnerAdapter(
    val context: Context,
    subList: ArrayList<SubList>
) : BaseRecyclerViewAdapter<SubList>(R.layout.item_sublist_inner, subList) {
    override fun bindItem(itemView: View, data: SubList, position: Int) {
        val views = ItemSublistInnerBinding.bind(itemView)
        with(views) {
            tvName.text = data.name
            // Prefix symbols are added in code, e.g. quantity 2 shows as ×2 and price 18 as ¥18.
            tvNum.text = "×${data.quantity}"
            tvSalePrice.text = "¥${data.price}"
        }
    }

}

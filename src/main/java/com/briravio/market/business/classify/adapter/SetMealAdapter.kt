/*
 * Shows the groups of a set meal, each row holding the group name and a nested list built by
 * SetMealInnerAdapter from that group's subList.
 */
package com.briravio.market.business.classify.adapter

import android.content.Context
import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.GoodsInclude
import com.briravio.market.databinding.ItemSetmealLayoutBinding

class SetMealAdapter(
    val context: Context,
    dataList: ArrayList<GoodsInclude>
) : BaseRecyclerViewAdapter<GoodsInclude>(R.layout.item_setmeal_layout, dataList) {
    override fun bindItem(itemView: View, data: GoodsInclude, position: Int) {

        val views = ItemSetmealLayoutBinding.bind(itemView)
        with(views) {
            tvSetMealName.text = data.name
            // A new inner adapter is attached on every bind, so a recycled row never keeps the
            // previous group's items.
            rvContent.adapter = SetMealInnerAdapter(context, data.subList)
        }
    }
}

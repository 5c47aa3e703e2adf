/*
 * Shows each string in the list as the tvType text of one item_works_type_list row, with no click
 * handling or other state.
 */
package com.briravio.market.business.recommend.adapter

import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.databinding.ItemWorksTypeListBinding

class WorksListAdapter(dataList: ArrayList<String>) :
    BaseRecyclerViewAdapter<String>(R.layout.item_works_type_list, dataList) {
    override fun bindItem(itemView: View, data: String, position: Int) {
        val binding= ItemWorksTypeListBinding.bind(itemView)

        binding.tvType.text=data


    }

}

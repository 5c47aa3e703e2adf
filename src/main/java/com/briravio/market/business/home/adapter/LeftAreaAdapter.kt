/*
 * Shows a CityArea as a row built from item_search_left, through the bindItem hook of
 * BaseRecyclerViewAdapter: the row shows the city name and is styled by its ifSelected flag.
 */
package com.briravio.market.business.home.adapter

import android.graphics.Color
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.CityArea
import com.briravio.market.databinding.ItemSearchLeftBinding

class LeftAreaAdapter(dataList: ArrayList<CityArea>) : BaseRecyclerViewAdapter<CityArea>(R.layout.item_search_left, dataList) {
    override fun bindItem(itemView: View, data: CityArea, position: Int) {
        ItemSearchLeftBinding.bind(itemView).apply {
            tvTag.text = data.cityName
            // ifSelected 1 gives red text on white and 0 gives dark text on light gray. Any other
            // value matches no branch, so a reused row keeps the colors from its previous binding.
            when (data.ifSelected) {
                0 -> {
                    tvTag.setTextColor(Color.parseColor("#333333"))
                    tvTag.setBackgroundColor(Color.parseColor("#f2f2f2"))
                }
                1 -> {
                    tvTag.setTextColor(Color.parseColor("#F32543"))
                    tvTag.setBackgroundColor(Color.parseColor("#ffffff"))
                }
            }
        }
    }
}

/*
 * Shows an OpenCity as a tag of item_tips_layout with its city name. Only the text color reflects
 * its ifSelected flag; the background is left to the layout.
 */
package com.briravio.market.business.home.adapter

import android.graphics.Color
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.OpenCity
import com.briravio.market.databinding.ItemTipsLayoutBinding

/**
 * 开放城市
 */
class OpenCityAdapter(dataList: ArrayList<OpenCity>) :
    BaseRecyclerViewAdapter<OpenCity>(R.layout.item_tips_layout, dataList) {
    override fun bindItem(itemView: View, data: OpenCity, position: Int) {
        ItemTipsLayoutBinding.bind(itemView).apply {
            tvTag.text = data.cityName
            // 1 turns the text red and 0 dark gray. Other values leave the color from the row's
            // previous binding.
            when (data.ifSelected) {
                0 -> {
                    tvTag.setTextColor(Color.parseColor("#333333"))
                }
                1 -> {
                    tvTag.setTextColor(Color.parseColor("#F32543"))
                }
            }
        }
    }
}

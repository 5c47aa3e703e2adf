/*
 * Binds each person-count option, showing its number and styling it as selected or unselected from
 * its ifSelected flag.
 */
package com.briravio.market.business.home.adapter

import android.graphics.Color
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.SpellTypeData
import com.briravio.market.databinding.ItemPersonNumberBinding

class SpellTypeAdapter(dataList: ArrayList<SpellTypeData>) : BaseRecyclerViewAdapter<SpellTypeData>(R.layout.item_person_number, dataList) {
    override fun bindItem(itemView: View, data: SpellTypeData, position: Int) {
        val viewBinding = ItemPersonNumberBinding.bind(itemView)
        viewBinding.tvTextContent.text = data.dataNumber
        // Value 0 applies the grey background drawable and value 1 applies white text on the theme
        // background drawable; any other value sets neither, so a reused view keeps its earlier
        // styling.
        when (data.ifSelected) {
            0 -> {
                viewBinding.tvTextContent.setTextColor(Color.parseColor("#1A1819"))
                viewBinding.tvTextContent.setBackgroundResource(R.drawable.shape_gry_color_17)
            }
            1 -> {
                viewBinding.tvTextContent.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.tvTextContent.setBackgroundResource(R.drawable.shape_theme_color_17)
            }
        }

    }
}

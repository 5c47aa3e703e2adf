/*
 * Shows a ClassifyData as a row of item_search_left, the same layout as the city list. The row
 * shows detailName and is highlighted according to its ifSelected flag.
 */
package com.briravio.market.business.home.adapter

import android.graphics.Color
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.ClassifyData
import com.briravio.market.databinding.ItemSearchLeftBinding

class LeftClassAdapter(dataList: ArrayList<ClassifyData>) : BaseRecyclerViewAdapter<ClassifyData>(R.layout.item_search_left, dataList) {
    override fun bindItem(itemView: View, data: ClassifyData, position: Int) {
        ItemSearchLeftBinding.bind(itemView).apply {
            tvTag.text = data.detailName
            // 1 marks the selected entry with red text on white, and 0 gives dark text on light
            // gray. Other values set nothing, so a reused row keeps its earlier colors.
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

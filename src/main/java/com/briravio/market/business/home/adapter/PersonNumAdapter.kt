/*
 * Shows a PersonNumData as an item_person_number option with its dataNumber text. The text color
 * and a rounded background drawable switch with the ifSelected flag.
 */
package com.briravio.market.business.home.adapter

import android.graphics.Color
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.PersonNumData
import com.briravio.market.databinding.ItemPersonNumberBinding

/**
 * 人物数据
 */
class PersonNumAdapter(dataList: ArrayList<PersonNumData>) :
    BaseRecyclerViewAdapter<PersonNumData>(R.layout.item_person_number, dataList) {
    override fun bindItem(itemView: View, data: PersonNumData, position: Int) {
        ItemPersonNumberBinding.bind(itemView).apply {
            tvTextContent.text = data.dataNumber
            // 1 draws white text on the theme-colored shape, and 0 draws dark text on the gray
            // shape. Any other value applies neither, so a reused view keeps its last style.
            when (data.ifSelected) {
                0 -> {
                    tvTextContent.setTextColor(Color.parseColor("#1A1819"))
                    tvTextContent.setBackgroundResource(R.drawable.shape_gry_color_17)
                }
                1 -> {
                    tvTextContent.setTextColor(Color.parseColor("#FFFFFF"))
                    tvTextContent.setBackgroundResource(R.drawable.shape_theme_color_17)
                }
            }
        }
    }
}

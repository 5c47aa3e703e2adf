/*
 * Shows a ShopCircle as an item_search_right row with its name. Only the text color follows the
 * ifSelected flag.
 */
package com.briravio.market.business.home.adapter

import android.graphics.Color
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.ShopCircle
import com.briravio.market.databinding.ItemSearchRightBinding

class RightAreaAdapter(dataList: ArrayList<ShopCircle>) : BaseRecyclerViewAdapter<ShopCircle>(R.layout.item_search_right, dataList) {
    override fun bindItem(itemView: View, data: ShopCircle, position: Int) {
        ItemSearchRightBinding.bind(itemView).apply {
            tvTag.text = data.name
            // 1 gives red text and 0 dark gray. Unmatched values keep the color left by the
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

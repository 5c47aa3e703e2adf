/*
 * Shows each SubjectTag as a text chip in an item_tips_layout row. Its styling comes from
 * ifSelected: 0 gives the shape_tag_bh background with one text color, and 1 gives the
 * shape_select_goods_sku_bg background with another.
 */
package com.briravio.market.business.recommend.adapter

import android.graphics.Color
import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.SubjectTag
import com.briravio.market.databinding.ItemTipsLayoutBinding

import java.util.ArrayList

class TipsAdapter(dataList: ArrayList<SubjectTag>) : BaseRecyclerViewAdapter<SubjectTag>(R.layout.item_tips_layout, dataList) {

    override fun bindItem(itemView: View, data: SubjectTag, position: Int) {
        itemView.run {
            ItemTipsLayoutBinding.bind(this).apply {
                tvTag.text =data.tagName
                // Values other than 0 and 1 change neither the background nor the text color. A
                // recycled row then keeps the styling of the tag it showed before.
                when (data.ifSelected) {
                    0 -> {
                        tvTag.setBackgroundResource(R.drawable.shape_tag_bh)
                        tvTag.setTextColor(Color.parseColor("#333333"))
                    }
                    1 -> {
                        tvTag.setBackgroundResource(R.drawable.shape_select_goods_sku_bg)
                        tvTag.setTextColor(Color.parseColor("#00C2AD"))
                    }
                }
            }
        }

    }
}

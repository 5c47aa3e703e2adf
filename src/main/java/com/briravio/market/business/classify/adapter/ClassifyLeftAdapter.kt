/*
 * Adapter for the left-hand category list. It binds each ChildData name to a tag and styles the
 * row by its ifSelected flag.
 */
package com.briravio.market.business.classify.adapter

import android.graphics.Color
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.ChildData
import com.briravio.market.databinding.ItemLeftLayoutBinding

class ClassifyLeftAdapter(
    dataList: ArrayList<ChildData>
) : BaseRecyclerViewAdapter<ChildData>(R.layout.item_left_layout, dataList) {
    override fun bindItem(itemView: View, data: ChildData, position: Int) {
        val binding = ItemLeftLayoutBinding.bind(itemView)
        binding.tvTag.text = data.detailName
        // Bold is toggled on the TextView's paint, so it changes the weight without changing the
        // typeface.
        val paint = binding.tvTag.paint
        // Only values 1 and 0 restyle the row. A selected row (1) shows the indicator, a white
        // background and red bold text, while 0 hides the indicator and uses grey and dark text.
        when (data.ifSelected) {
            1 -> {
                binding.selectView.visibility= View.VISIBLE
                binding.relRoot.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.tvTag.setTextColor(Color.parseColor("#F32543"))
                paint.isFakeBoldText = true

            }
            0 -> {
                binding.selectView.visibility= View.GONE
                binding.relRoot.setBackgroundColor(Color.parseColor("#F2F2F2"))
                binding.tvTag.setTextColor(Color.parseColor("#333333"))
                paint.isFakeBoldText = false
            }
        }
    }

}

/*
 * Renders selectable options by detailName through the base adapter's bindItem hook, styling each
 * one by its ifSelect flag.
 */
package com.briravio.market.business.mine.adapter

import android.graphics.Color
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.PerfectBean
import com.briravio.market.databinding.ItemSelectPerfectBinding
import java.util.ArrayList

class PerfectAdapter(dataList: ArrayList<PerfectBean>) :
    BaseRecyclerViewAdapter<PerfectBean>(R.layout.item_select_perfect, dataList) {
    override fun bindItem(itemView: View, data: PerfectBean, position: Int) {
        val binding = ItemSelectPerfectBinding.bind(itemView)
        binding.tvPerfectName.text = data.detailName
        // A value of 0 gives a grey background with dark text, and 1 gives a red background with
        // red text. Any other value keeps the styling from the row this view last showed.
        when (data.ifSelect) {
            0 -> {
                binding.tvPerfectName.setBackgroundResource(R.drawable.shape_gry_btn_bg_15)
                binding.tvPerfectName.setTextColor(Color.parseColor("#3A3A3A"))
            }
            1 -> {
                binding.tvPerfectName.setBackgroundResource(R.drawable.shape_red_hole_bg_15)
                binding.tvPerfectName.setTextColor(Color.parseColor("#F42543"))
            }
        }

    }
}

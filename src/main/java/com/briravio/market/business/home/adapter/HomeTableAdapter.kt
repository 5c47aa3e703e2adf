/*
 * Renders home category tabs. Each item gets an icon picked from its styleCode and its detailName
 * as the label. An ifSelected value of 1 switches the row to an enlarged, bold, red style, and any
 * other value gives the smaller normal style.
 */
package com.briravio.market.business.home.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.HomeTabData
import com.briravio.market.databinding.ItemHomeTabBinding

class HomeTableAdapter(tabList: ArrayList<HomeTabData>) :
    BaseRecyclerViewAdapter<HomeTabData>(R.layout.item_home_tab, tabList) {
    override fun bindItem(itemView: View, data: HomeTabData, position: Int) {
        val binding = ItemHomeTabBinding.bind(itemView)
        // A null styleCode becomes an empty string and matches no branch. An unmatched code sets
        // no background, so a recycled view keeps its previous icon.
        when (data.styleCode?:"") {
            "beauty" -> {//美业
                binding.ivCover.setBackgroundResource(R.mipmap.ic_beauty)
            }
            "fooddrink" -> {//餐饮
                binding.ivCover.setBackgroundResource(R.mipmap.ic_drink)
            }
            "hotel" -> {//酒店
                binding.ivCover.setBackgroundResource(R.mipmap.ic_hotel)
            }
            "entertainment" -> {//娱乐
                binding.ivCover.setBackgroundResource(R.mipmap.ic_entertainment)
            }
            "photography" -> {
                binding.ivCover.setBackgroundResource(R.mipmap.ic_photography)
            }

        }
        binding.tvName.text = data.detailName
        if (data.ifSelected == 1) {
            binding.tvName.setTextColor(Color.parseColor("#F53551"))
            binding.tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            // Sizes and margins are raw pixel values, not dp. Reassigning the params makes the
            // view lay out again at the new size.
            binding.ivCover.layoutParams.apply {
                width = 140
                height = 140
                binding.ivCover.layoutParams = this
            }
            (binding.tvName.layoutParams as RelativeLayout.LayoutParams).apply {
                topMargin = 16
                binding.tvName.layoutParams = this
            }

        } else {
            binding.tvName.setTextColor(Color.parseColor("#1A1819"))
            binding.ivCover.layoutParams.apply {
                binding.tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                width = 130
                height = 130
                binding.ivCover.layoutParams = this
            }
            (binding.tvName.layoutParams as RelativeLayout.LayoutParams).apply {
                topMargin = 12
                binding.tvName.layoutParams = this
            }
        }


    }
}

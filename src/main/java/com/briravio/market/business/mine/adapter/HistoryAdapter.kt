/*
 * Binds each browsing-history item to an item_browser_history row through BaseRecyclerViewAdapter,
 * which calls bindItem for each position. bindItem loads the cover, fills the name, prices and a
 * distance/sales line, then shows or hides the discount label and the ivSpellStatus badge based on
 * the item's fields.
 */
package com.briravio.market.business.mine.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.databinding.ItemBrowserHistoryBinding

/**
 * 足迹列表的适配器
 * */
class HistoryAdapter (teacherList: ArrayList<HomeSelectBean>) :
    BaseRecyclerViewAdapter<HomeSelectBean>(R.layout.item_browser_history, teacherList) {
    override fun bindItem(itemView: View, data: HomeSelectBean, position: Int) {
        val binding = ItemBrowserHistoryBinding.bind(itemView)
        // The cover is rounded 8dp on its top corners only and center-cropped, and it falls back
        // to the gray color if loading fails.
        com.nornebex.developkit.image.ImageLoader
            .with(binding.ivCover.context)
            .round(ScreenUtil.dip2px(8f), ImageCornerType.TOP)
            .errorRes(R.color.bg_gray)
            .centerCrop()
            .url(data.imgUrl)
            .show(binding.ivCover)
        binding.tvName.text = data.name
        binding.tvPrice.text = data.promotionPrice
        binding.tvOldPrice.text = "¥" + data.originalPrice
        // OR-ing in the strike-through flag has no further effect once it is set, so rebinding a
        // recycled row never clears it.
        binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//中间横线
        // Distance is rounded to two decimals: for example, 1.234 with salesVolume 20 gives "1.23
        // km | 已售20".
        binding.tvSynopsis.text = "${
                String.format(
                    "%.2f",
                    data.distance.toDouble()
                )
            } km | 已售${data.salesVolume}"
        // TextUtils.isEmpty is true for both null and an empty string, and either case hides the
        // discount label.
        if (TextUtils.isEmpty(data.discount)){
            binding.tvDiscount.visibility = View.GONE
        }else{
            binding.tvDiscount.visibility = View.VISIBLE
            binding.tvDiscount.text = data.discount
        }
        when(data.goodsType){
            "organize" ->{
                binding.ivSpellStatus.visibility = View.VISIBLE
            }
            "common" ->{
                binding.ivSpellStatus.visibility = View.GONE
            }
        }
    }
}

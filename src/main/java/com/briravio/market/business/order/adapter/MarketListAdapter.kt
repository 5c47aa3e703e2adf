/*
 * Binds market product rows for the shared base adapter: a cover image from the first entry of
 * spuImg, the product name, and the sale price prefixed with ¥.
 */
package com.briravio.market.business.order.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.ShopItem
import com.briravio.market.databinding.ItemMarketBinding

class MarketListAdapter(dataList: ArrayList<ShopItem>) :
    BaseRecyclerViewAdapter<ShopItem>(R.layout.item_market, dataList) {
    override fun bindItem(itemView: View, data: ShopItem, position: Int) {
        val binding = ItemMarketBinding.bind(itemView)
        // spuImg holds a comma-separated list; the first image is the cover
        val split = data.spuImg.split(",")
        val context = binding.ivCover.context
        ImageLoader.with(context)
            .centerCrop()
            .round(ScreenUtil.dip2px(8f), ImageCornerType.TOP)
            .url(split[0].addServerHead())
            .show(binding.ivCover)
        binding.tvName.text = data.spuName
        binding.tvPrice.text = "¥${data.salePrice}"
    }
}

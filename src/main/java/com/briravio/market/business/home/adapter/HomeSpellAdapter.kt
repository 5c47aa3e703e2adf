/*
 * Binds group-buy goods cards through the shared BaseRecyclerViewAdapter, which is given the
 * item_home_spell layout and the list. bindItem fills the cover image, rounded at the top by 8dp
 * with a gray fallback on load error, and sets the name and promotion price.
 */
package com.briravio.market.business.home.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.databinding.ItemHomeSpellBinding

class HomeSpellAdapter(list: ArrayList<HomeSelectBean>) :
    BaseRecyclerViewAdapter<HomeSelectBean>(R.layout.item_home_spell, list) {
    override fun bindItem(itemView: View, data: HomeSelectBean, position: Int) {
        val binding = ItemHomeSpellBinding.bind(itemView)
        ImageLoader
            .with(binding.ivCover.context).round(ScreenUtil.dip2px(8F), ImageCornerType.TOP).errorRes(R.color.bg_gray)
            .centerCrop().url(data.imgUrl).show(binding.ivCover)

        binding.tvGoodsName.text = data.name
        binding.tvPrice.text = data.promotionPrice
    }
}

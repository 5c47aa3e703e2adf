/*
 * Binds recommended merchants in a recycler list: the base adapter inflates
 * item_merchant_recommend_layout and calls bindItem per row, which fills the cover image, name and
 * promotion price.
 */
package com.briravio.market.business.classify.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.MerchantRecommand
import com.briravio.market.databinding.ItemMerchantRecommendLayoutBinding

class StoreRecommendAdapter(dataList: ArrayList<MerchantRecommand>) :
    BaseRecyclerViewAdapter<MerchantRecommand>(R.layout.item_merchant_recommend_layout, dataList) {
    override fun bindItem(itemView: View, data: MerchantRecommand, position: Int) {
        val itemBinding = ItemMerchantRecommendLayoutBinding.bind(itemView)
        // The cover is center-cropped with 8dp rounded corners, a failed load shows the gray
        // background color, and a null imgUrl is passed on as an empty string.
        ImageLoader.with(itemBinding.ivCover.context).centerCrop()
            .errorRes(R.color.bg_gray)
            .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL).url(data.imgUrl ?: "")
            .show(itemBinding.ivCover)
        itemBinding.tvTitle.text = data.name
        itemBinding.tvPrice.text = data.promotionPrice
    }
}

/*
 * Binds each recommended video in a recycler list, showing only its cover image; the base adapter
 * inflates item_recommend_list_layout and calls bindItem for each row.
 */
package com.briravio.market.business.classify.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.VideoListInfo
import com.briravio.market.databinding.ItemRecommendListLayoutBinding

class StarRecommendAdapter(dataList: ArrayList<VideoListInfo>) :
    BaseRecyclerViewAdapter<VideoListInfo>(R.layout.item_recommend_list_layout, dataList) {
    override fun bindItem(itemView: View, data: VideoListInfo, position: Int) {
        val itemBinding = ItemRecommendListLayoutBinding.bind(itemView)
        // The cover is center-cropped with all four corners rounded by 8dp, converted to pixels
        // for the loader.
        ImageLoader.with(itemBinding.ivCover.context).centerCrop()
            .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL).url(data.urlCover)
            .show(itemBinding.ivCover)
    }
}

/*
 * Adapter for a list of videos that only loads each item's cover image into the row.
 */
package com.briravio.market.business.classify.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.VideoListInfo
import com.briravio.market.databinding.ItemVideoListLayoutBinding

class FriendAdapter(dataList: ArrayList<VideoListInfo>) :
    BaseRecyclerViewAdapter<VideoListInfo>(R.layout.item_video_list_layout, dataList) {
    override fun bindItem(itemView: View, data: VideoListInfo, position: Int) {
        val binding = ItemVideoListLayoutBinding.bind(itemView)
        // The image loads with the ImageView's own context, is center-cropped, and has all four
        // corners rounded by 8dp, which is converted to pixels for the device density.
        ImageLoader.with(binding.ivCover.context)
            .centerCrop()
            .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
            .url(data.urlCover)
            .show(binding.ivCover)
    }
}

/*
 * Shows a NewTrends entry in an item_home_foot row. The cover comes from the server-prefixed
 * showImage, center-cropped with all corners rounded by 8dp converted to pixels. newTitle fills
 * the name, and the source is shown as its origin.
 */
package com.briravio.market.business.home.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.NewTrends
import com.briravio.market.databinding.ItemHomeFootBinding

/**
 * 首页动态
 */
class NewDynamicAdapter(private val newDynamicList: ArrayList<NewTrends>) :
    BaseRecyclerViewAdapter<NewTrends>(R.layout.item_home_foot, newDynamicList) {
    override fun bindItem(itemView: View, data: NewTrends, position: Int) {

        ItemHomeFootBinding.bind(itemView).apply {
            // The loader builder collects crop, corner and URL settings first. show(ivCover) runs
            // last and starts the load into the view.
            ImageLoader.with(itemView.context)
                .centerCrop()
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .url(data.showImage.addServerHead()).show(ivCover)
            tvName.text = data.newTitle
            // The source is wrapped in Chinese book-title marks after 来自, "from".
            tvSynopsis.text = "来自《${data.source}》"
        }
    }
}

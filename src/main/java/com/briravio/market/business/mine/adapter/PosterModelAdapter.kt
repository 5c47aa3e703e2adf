/*
 * Shows template thumbnails, loading each borderImgPath after addServerHead is applied. The
 * template whose isSelected flag is set gets a colored frame.
 */
package com.briravio.market.business.mine.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.nornebex.developkit.image.ImageLoader
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.TemplateImgData
import java.util.ArrayList

class PosterModelAdapter(dataList: ArrayList<TemplateImgData>) :
    BaseRecyclerViewAdapter<TemplateImgData>(R.layout.item_poster_model_list, dataList) {
    override fun bindItem(itemView: View, data: TemplateImgData, position: Int) {

        ImageLoader.with(itemView.findViewById<ImageView>(R.id.iv_model).context)
            .centerCrop()
            .url(data.borderImgPath.addServerHead()).show(itemView.findViewById(R.id.iv_model))
        // Both branches set a color, so a recycled view never keeps the previous item's highlight.
        if (data.isSelected) {
            itemView.findViewById<FrameLayout>(R.id.rel_model_layout)
                .setBackgroundColor(Color.parseColor("#01D7C7"))
        } else {
            itemView.findViewById<FrameLayout>(R.id.rel_model_layout)
                .setBackgroundColor(Color.parseColor("#ffffff"))
        }

    }
}

/*
 * Feeds SpellBanner images to a youth banner carousel. onCreateHolder inflates item_spell_banner,
 * and onBindView passes each item to BannerViewHolder.bind, which loads imgPath into iv_image.
 */
package com.briravio.market.business.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.youth.banner.adapter.BannerAdapter
import com.briravio.market.R
import com.briravio.market.data.net.been.SpellBanner

import java.util.ArrayList

class SpellBannerImageAdapter(val dataList: ArrayList<SpellBanner>) : BannerAdapter<SpellBanner, SpellBannerImageAdapter.BannerViewHolder>(dataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {

        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_spell_banner, parent, false)
        val viewHolder = BannerViewHolder(view)

        dataList.forEach {

        }

        return viewHolder
    }

    /**
     * The banner library supplies position and size, but only data is used here. When holder is
     * null, the bind and listener calls are skipped.
     */
    override fun onBindView(holder: BannerViewHolder?, data: SpellBanner?, position: Int, size: Int) {
        holder?.bind(data!!)

        holder?.itemView?.apply {
            setOnClickListen {

            }
        }
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: SpellBanner) {

            // The corner radius comes from ScreenUtil.dip2px(0f) and applies to all corners.
            // iv_image is looked up by id on every bind rather than held in the holder.
            ImageLoader.with(itemView.context).round(ScreenUtil.dip2px(0f), ImageCornerType.ALL)
                .url(data.imgPath).show(itemView.findViewById(R.id.iv_image))

        }


    }
}

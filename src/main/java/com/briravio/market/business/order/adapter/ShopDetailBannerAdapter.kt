/*
 * Feeds a banner with image paths, inflating one image view per page. Each path is passed through
 * addServerHead and then loaded by ImageLoader with center cropping.
 */
package com.briravio.market.business.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.briravio.market.R
import com.briravio.market.addServerHead

import java.util.ArrayList

class ShopDetailBannerAdapter(private val imageList: ArrayList<String>) : BannerAdapter<String, ShopDetailBannerAdapter.BannerViewHolder>(imageList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        // data is forced non-null, so a null entry in imageList throws here.
        holder?.bind(data!!)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        fun bind(imagePath: String) {
            ImageLoader.with(itemView.context).centerCrop().url(addServerHead(imagePath)).show(itemView.findViewById<ImageView>(R.id.iv_image))
        }
    }

}

/*
 * Lists recommended videos in a RecyclerView, each row showing a cover image, the uploader's
 * avatar and name, and a description from a VideoListInfo. The row click listener is attached once
 * per created holder and reports the holder's position when tapped, while binding refills the
 * views each time a row is reused.
 */
package com.briravio.market.business.classify.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.VideoListInfo
import com.briravio.market.databinding.ItemRecommendListBinding

/**
 * 精选
 *
 */
class RecommendAdapter(
    private val dataList: ArrayList<VideoListInfo>
) :
    RecyclerView.Adapter<RecommendAdapter.ViewHolder>() {

    /**
     * Read at click time, so it can be replaced after the list is shown; defaults to doing
     * nothing.
     */
    var itemClickListener: (Int) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommend_list, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListen { itemClickListener.invoke(holder.position) }
        return holder
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        holder.bind(dataList[position])
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(msg: VideoListInfo) {
            val views = ItemRecommendListBinding.bind(itemView)
            with(views) {
                // The cover gets 8dp corners, converted to pixels first and rounded on the top
                // edge only, and shows the app logo if loading fails.
                ImageLoader.with(views.ivCover.context).constrain().errorRes(R.mipmap.ic_app_logo)
                    .round(ScreenUtil.dip2px(8f), ImageCornerType.TOP).url(msg.urlCover)
                    .show(ivCover)
                // The avatar is cropped to a circle; the elvis operator hands an empty string to
                // url when the icon is null.
                ImageLoader.with(views.ivHead.context).constrain().errorRes(R.mipmap.ic_app_logo)
                    .circleCrop().url(msg.videoUserInfoVO.icon
                        ?: "").show(ivHead)
                tvDesc.text = msg.descr
                tvName.text = msg.videoUserInfoVO.name
            }
        }
    }
}

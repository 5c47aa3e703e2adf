/*
 * Shows a list of videos, each with a rounded cover image, a description and a review status.
 * Clicks on a row and on its "more" icon are passed out by adapter position through two callback
 * fields. Listeners are attached once per holder in onCreateViewHolder, and onBindViewHolder
 * refills the holder from dataList on each bind. The "more" icon is shown only for state "1".
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.data.net.been.VideoListInfo
import com.briravio.market.databinding.ItemMyVideoListBinding
import java.util.ArrayList

class MyVideoAdapter(
    private val dataList: ArrayList<VideoListInfo>,
) : RecyclerView.Adapter<MyVideoAdapter.ViewHolder>() {
    /**
     * Both callbacks default to doing nothing, so clicks have no effect until the owner assigns
     * them.
     */
    var itemClickListener: (position: Int) -> Unit = {}
    var deleteClickListener: (position: Int) -> Unit = {}
    /**
     * Listeners are set here rather than in bind, so a recycled holder gets them only once.
     * Because they read the holder's position when the click happens, they stay correct after the
     * holder is rebound to another row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //加载条目布局
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_video_list, parent, false)
        //将创建的View注册点击事件
        return ViewHolder(itemView).apply {
            itemView.setOnClickListen {
                itemClickListener(position)
            }
            itemView.findViewById<ImageView>(R.id.iv_more).setOnClickListen {
                deleteClickListener(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: VideoListInfo) {
            // A new binding is made from itemView on every bind, and nothing is cached on the
            // holder.
            val binding = ItemMyVideoListBinding.bind(itemView)
            // Rounds all four corners with a radius of 8dp, converted to pixels.
            ImageLoader.with(binding.ivCover.context).centerCrop()
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .url(data.urlCover)
                .show(binding.ivCover)
            binding.tvDesc.text = data.descr
            // Any state other than "1", "2" or "3" leaves the status text and icon visibility as
            // the recycled view last had them.
            when (data.checkState) {
                "1" -> {
                    binding.tvStatus.text = "审核成功"
                    // Only approved videos show iv_more, which fires deleteClickListener.
                    binding.ivMore.visibility = View.VISIBLE
                }
                "2" -> {
                    binding.tvStatus.text = "审核失败"
                    binding.ivMore.visibility = View.GONE
                }
                "3" -> {
                    binding.tvStatus.text = "审核中"
                    binding.ivMore.visibility = View.GONE
                }
            }
        }
    }
}

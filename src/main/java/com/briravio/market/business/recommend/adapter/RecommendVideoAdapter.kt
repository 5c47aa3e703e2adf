/*
 * Shows a list of PushVideoBean entries as recommended-video cards in a RecyclerView, one
 * item_recommend_video layout per entry. Click handling is attached once per holder in
 * onCreateViewHolder, while onBindViewHolder only fills text from the bean at the bound position.
 * The four public lambda fields let the owning screen react to taps on the card and on its upload,
 * share and buy controls. Each lambda receives the holder's current adapter position. The list
 * passed in is kept by reference, so the owner's later changes to it show here once the adapter is
 * notified.
 */
package com.briravio.market.business.recommend.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.PushVideoBean
import com.briravio.market.databinding.ItemRecommendVideoBinding

import java.util.ArrayList

/***==============================================================
 *
 *  注释:    推荐页面
 *
 *  ============================================================*/
class RecommendVideoAdapter(private val dataList: ArrayList<PushVideoBean>) : RecyclerView.Adapter<RecommendVideoAdapter.ViewHolder>() {

    /**
     * Callbacks default to empty lambdas, so a tap does nothing until the owner assigns a handler.
     */
    var itemClickListener: ((Int) -> Unit) = {}
    var upLoadVideoListener: ((Int) -> Unit) = {}
    var shareVideoListener: ((Int) -> Unit) = {}
    var buyGoodsListener: ((Int) -> Unit) = {}

    /**
     * Listeners are attached here rather than in onBindViewHolder, so a recycled view is not given
     * them again. They read viewHolder.adapterPosition at tap time instead of capturing a
     * position, so they follow whatever item the holder shows now. RecyclerView reports
     * NO_POSITION (-1) while the holder is not tied to an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_video, parent, false)
        val viewHolder = ViewHolder(view)
        view.findViewById<ImageView>(R.id.iv_add_video_btn).setOnClickListen {
            upLoadVideoListener.invoke(viewHolder.adapterPosition)
        }
        view.findViewById<TextView>(R.id.tv_share_btn).setOnClickListen {
            shareVideoListener.invoke(viewHolder.adapterPosition)
        }
        view.findViewById<TextView>(R.id.tv_buy_now).setOnClickListen {
            buyGoodsListener.invoke(viewHolder.adapterPosition)
        }
        viewHolder.itemView.setOnClickListen {
            itemClickListener.invoke(viewHolder.adapterPosition)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * position indexes dataList directly, so it has to stay below getItemCount.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = dataList[position]
        holder.bind(bean)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: PushVideoBean) {
            itemView.apply {
                // A new view binding is built from the item view on every bind call; the holder
                // caches none.
                val binding = ItemRecommendVideoBinding.bind(this)
                binding.tvTitle.text = data.videoUserInfoVO.name
                binding.tvVideoDesc.text = data.descr
                binding.ivVideoStream.text = data.browseNumber
                binding.tvSealName.text = data.videoGoodsInfoVO.name
                binding.tvSalePrice.text = "¥"+ data.videoGoodsInfoVO.promotionPrice
                binding.tvOldPrice.text = "¥"+ data.videoGoodsInfoVO.originalPrice
                // Or-ing keeps the existing paint flags and adds the strike-through flag.
                binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            }
        }
    }

}

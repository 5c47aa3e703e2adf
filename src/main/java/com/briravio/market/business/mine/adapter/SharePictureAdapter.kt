/*
 * Shows a list of shareable items as cards with a rounded cover image, title, merchant address,
 * promotion price and profit. Each row exposes three click targets: the whole card, a create
 * button and a share button. Each target reports the clicked row position to a swappable lambda
 * that the host screen assigns. Rows are read directly from the list passed to the constructor, so
 * the host must notify the adapter after changing it.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.data.net.been.ShareHighLight
import com.briravio.market.databinding.ItemMyWorkBinding
import java.util.ArrayList

/**
 * 分享图片
 */
class SharePictureAdapter(private val dataList: ArrayList<ShareHighLight>) :
    RecyclerView.Adapter<SharePictureAdapter.ViewHolder>() {

    /**
     * Callbacks default to no-ops, so clicks before the host assigns them do nothing. They are
     * read at click time, so they can be replaced after holders exist.
     */
    var itemClickListener: (position: Int) -> Unit = {}
    var itemCreateClickListener: (position: Int) -> Unit = {}
    var itemShareClickListener: (position: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_work, parent, false)
        val holder =
            ViewHolder(item)
        val binding = ItemMyWorkBinding.bind(item)

        // The position is looked up when the click happens, not captured here, so a holder reused
        // for another row reports that row.
        item.setOnClickListen {
            itemClickListener.invoke(holder.adapterPosition)
        }
        binding.relCreate.setOnClickListener {
            itemCreateClickListener.invoke(holder.adapterPosition)
        }
        binding.relShare.setOnClickListener {
            itemShareClickListener.invoke(holder.adapterPosition)
        }


        return holder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemMyWorkBinding.bind(itemView)

        fun bind(work: ShareHighLight) {
            // Corners are rounded by 8dp converted to pixels for the current screen density, on
            // all four corners, after a centre crop.
            ImageLoader.with(itemView.context).centerCrop()
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .url(work.imgUrl).show(binding.ivCover)

            binding.tvTitle.text = work.name
            binding.tvAddress.text = work.merchantsDto.address
            // Price and profit are concatenated as given, e.g. promotionPrice "9.9" shows as
            // "¥9.9" and profit "1.5" as "赚¥1.5".
            binding.tvPrice.text = "¥" + work.promotionPrice
            binding.tvProfit.text = "赚¥" + work.profit

        }
    }
}

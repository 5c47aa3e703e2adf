/*
 * Shows home-page goods cards in a RecyclerView. onCreateViewHolder inflates item_home_select and
 * attaches two click handlers once per holder. onBindViewHolder passes the item at the bound
 * position to ViewHolder.bind, which fills the image, prices, distance line, discount badge and
 * group-buy mark. Both callbacks are plain function properties that are read only when a click
 * happens, so they can be set before or after holders exist. The adapter keeps a reference to the
 * caller's list and reports its size as the item count.
 */
package com.briravio.market.business.home.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.databinding.ItemHomeSelectBinding
import android.widget.ImageView

class HomeSelectAdapter(
    private val context: Context, private val dataList: ArrayList<HomeSelectBean>
) :
    RecyclerView.Adapter<HomeSelectAdapter.ViewHolder>() {
    var itemClickListener: (Int) -> Unit = {}
    var itemPlayClickListener: (Int) -> Unit = {}
    /**
     * The property already produces a JVM setter named setItemClickListener that takes a function.
     * JvmName gives this method a different JVM name so the two signatures don't clash, while
     * Kotlin callers still write setItemClickListener.
     */
    @JvmName("setItemClickListenerFun") fun setItemClickListener(listener: (Int) -> Unit) { itemClickListener = listener }
    @JvmName("setItemPlayClickListenerFun") fun setItemPlayClickListener(listener: (Int) -> Unit) { itemPlayClickListener = listener }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(msg: HomeSelectBean) {
            val binding = ItemHomeSelectBinding.bind(itemView)
            ImageLoader
                .with(binding.ivCover.context).round(ScreenUtil.dip2px(8F), ImageCornerType.TOP).errorRes(
                    R.color.bg_gray
                ).centerCrop().url(msg.imgUrl).show(binding.ivCover)
            binding.tvName.text = msg.name
            binding.tvPrice.text = msg.promotionPrice
            binding.tvOldPrice.text = "¥${msg.originalPrice}"
            // OR-ing keeps the existing paint flags and adds strike-through, so repeated binds of
            // a recycled view leave it set.
            binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // Formats to two decimals in the default locale, e.g. a distance of 3.456 shows as
            // 3.46 before km.
            val distance = String.format("%.2f", msg.distance.toDouble())
            binding.tvSynopsis.text = "$distance" + "${"km"} | ${"已售"}${msg.salesVolume}"
            if (!TextUtils.isEmpty(msg.discount)) {
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscount.text = msg.discount
            } else {
                binding.tvDiscount.visibility = View.GONE
            }
            // Any goodsType other than these two leaves the mark's visibility as the recycled view
            // had it.
            when (msg.goodsType) {
                "organize" -> { //拼团
                    binding.ivSpellMark.visibility = View.VISIBLE
                }
                "common" -> { //不是拼团
                    binding.ivSpellMark.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_select, parent, false)
        val holder: ViewHolder = ViewHolder(itemView)
        // Listeners are attached once per holder. holder.position is read at click time, so the
        // reported index matches the row currently shown.
        holder.itemView.setOnClickListen { itemClickListener(holder.position) }
        holder.itemView.iv_flow.setOnClickListen {
            itemPlayClickListener(
                holder.position
            )
        }

        return holder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the position argument rather than adapterPosition.
        val item = dataList[position]
        holder.bind(item)
    }
}

// View lookups by id, in place of the kotlinx.android.synthetic import
private val View.iv_flow: ImageView get() = findViewById(R.id.iv_flow)

/*
 * Shows a merchant's orders as rows and reports taps to whatever lambda is assigned to
 * itemClickListener. Each holder is inflated once, together with its click handler. After that,
 * bind fills it from an OrderDetail each time RecyclerView reuses it for another position, so bind
 * must set every field it touches.
 */
package com.briravio.market.business.order.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.OrderDetail
import com.briravio.market.databinding.ItemBusinessOrderFragmentListBinding
import java.util.ArrayList

/**
 * 订单管理List Adapter
 */
class BusinessOrderListAdapter(private val dataList: ArrayList<OrderDetail>) : RecyclerView.Adapter<BusinessOrderListAdapter.ViewHolder>() {

    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing; callers replace it
     * with a lambda that takes the tapped position.
     */
    var itemClickListener: ((position: Int) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_business_order_fragment_list,
                parent,
                false
            )
        ).apply {
            itemView.setOnClickListen {
                // The position is read when the row is tapped, not when the holder is created, so
                // it names the row this recycled holder currently shows.
                itemClickListener.invoke(position)
            }
        }
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = dataList[position]
        holder.bind(bean)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(msg:OrderDetail) {
            val binding = ItemBusinessOrderFragmentListBinding.bind(itemView)
            binding.apply {
                tvOrderName.text = msg.title
                // Prices are shown as given after a ¥ prefix; for example, a price of 12.5 shows
                // "¥12.5", and quantity 3 below shows "×3".
                tvSalePrice.text = "¥${msg.price}"
                tvOldPrice.text = "¥${msg.orgPrice}"
                // OR-ing the strike-through flag keeps the paint's other flags, and repeating it
                // on a reused row changes nothing.
                tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                tvSaleNum.text = "×${msg.quantity}"
                // Only statuses "0" to "4" set a label. Any other status clears tvStatus,
                // so a recycled row does not keep the previous row's text.
                when(msg?.status){
                    "0" -> {
                        tvStatus.text = "待付款"
                    }
                    "1" -> {
                        tvStatus.text = "待核销"
                    }
                    "2"  -> {
                        tvStatus.text = "已取消"
                    }
                    "3"  -> {
                        tvStatus.text = "已失效"
                    }
                    "4"  -> {
                        tvStatus.text = "已核销"
                    }
                    else -> {
                        tvStatus.text = ""
                    }
                }
            }
        }
    }

}

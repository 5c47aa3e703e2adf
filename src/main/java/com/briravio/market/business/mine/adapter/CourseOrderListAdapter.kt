/*
 * Binds a list of order records to recycled row views and turns taps on a row or its action
 * buttons into index-based callbacks. The adapter creates each holder and wires all five click
 * handlers once, reading the holder's position only when a tap happens. The holder fills the text,
 * cover image and status label from one OrderInfo. The order's status, delivery flag and shipping
 * status decide which action buttons show. The caller owns the list and the callbacks, and can
 * replace any callback at any time.
 */
package com.briravio.market.business.mine.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.OrderInfo
import com.briravio.market.databinding.ItemOrderBinding

/**
 * The list is kept by reference and its size is read on each getItemCount call, so the caller must
 * notify the adapter after changing it.
 */
class CourseOrderListAdapter(private val dataList: ArrayList<OrderInfo>) :
        RecyclerView.Adapter<CourseOrderListAdapter.ViewHolder>() {

    /**
     * Each callback defaults to a no-op and receives the tapped row's adapter position, which the
     * caller maps back into dataList.
     */
    var itemClickListener: (index: Int) -> Unit = {}

    var logisticsClickListener: (index: Int) -> Unit = {}

    var cancelOrderClickListener: (index: Int) -> Unit = {}

    var toPayClickListener: (index: Int) -> Unit = {}

    var confirmClickListener: (index: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseOrderListAdapter.ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
        // Handlers are attached here rather than in bind, so a recycled holder is not wired again;
        // each lambda reads the listener property when tapped, so a callback assigned after
        // creation still takes effect.
        return ViewHolder(view).apply {
            val binding = ItemOrderBinding.bind(view)
            itemView.setOnClickListen {
                // The position is looked up at tap time, so it matches the row the holder
                // currently shows rather than the row it first showed.
                itemClickListener(adapterPosition)
            }
            binding.tvLogistics.setOnClickListen {
                logisticsClickListener(adapterPosition)
            }
            binding.tvCancelOrder.setOnClickListen {
                cancelOrderClickListener(adapterPosition)
            }
            binding.tvPay.setOnClickListen {
                toPayClickListener(adapterPosition)
            }
            binding.tvConfirm.setOnClickListen {
                confirmClickListener(adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = dataList[position]
        holder.bind(o)
    }

    /**
     * As a nested class it cannot reach the adapter's callbacks; it only displays data.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemOrderBinding.bind(itemView)

        fun bind(orderInfo: OrderInfo) {
            binding.tvDate.text = "下单时间：${orderInfo.createTime}"
            binding.tvName.text = orderInfo.orderName
            // TextUtils.isEmpty treats null and "" alike, so either one shows "-".
            binding.tvTeach.text =
                    "主讲老师：${if (TextUtils.isEmpty(orderInfo.teacherName)) {
                        "-"
                    } else {
                        orderInfo.teacherName
                    }}"
            // For courseType 1 the tag is shown and the start date is joined to the time interval
            // by two spaces; any other type hides the tag and shows the study period in days.
            if (orderInfo.courseType == 1) {
                binding.tvTag.visibility = View.VISIBLE
                binding.tvDateEnd.text =
                        "开课日期：${if (!TextUtils.isEmpty(orderInfo.startDate)) (orderInfo.startDate + "  " + orderInfo.timeTnterval) else {
                            "-"
                        }}"
            } else {
                if (TextUtils.isEmpty(orderInfo.courseWeek)) {
                    binding.tvDateEnd.text = "学习周期：-"
                } else {
                    binding.tvDateEnd.text = "学习周期：${orderInfo.courseWeek}天"
                }
                binding.tvTag.visibility = View.GONE
            }
            binding.tvMoney.text = "¥${orderInfo.payAmount}"
            ImageLoader.with(binding.ivCover.context).centerCrop()
                    .errorRes(R.mipmap.ic_app_logo)
                    .url(orderInfo.orderCoverPath.addServerHead())
                    .show(binding.ivCover)
            // Status 0 offers cancel and pay, statuses 1 and 3 share the delivery logic, and
            // status 2 is closed.
            when (orderInfo.status) {
                0 -> {//待支付
                    binding.tvType.text = "待支付"
                    binding.vLine.visibility = View.VISIBLE
                    binding.llMenu.visibility = View.VISIBLE
                    binding.tvCancelOrder.visibility = View.VISIBLE
                    binding.tvPay.visibility = View.VISIBLE
                    binding.tvConfirm.visibility = View.GONE
                    binding.tvLogistics.visibility = View.GONE
                }
                1, 3 -> {//待收货
                    // For example, deliveryRequired 1 with sendStatus 1 shows confirm and
                    // logistics, while sendStatus 0 or 2 hides the whole menu.
                    if (orderInfo.deliveryRequired == 1) {//需要发货
                        when (orderInfo.sendStatus) {
                            0 -> {
                                binding.tvType.text = "待发货"
                                // INVISIBLE hides the divider but keeps its space, while GONE
                                // removes the menu from the layout.
                                binding.vLine.visibility = View.INVISIBLE
                                binding.llMenu.visibility = View.GONE
                            }
                            1 -> {
                                binding.tvType.text = "待收货"
                                binding.vLine.visibility = View.VISIBLE
                                binding.llMenu.visibility = View.VISIBLE
                                // Each button's visibility is set again whenever the menu is
                                // shown, because a recycled row keeps the previous order's
                                // settings.
                                binding.tvCancelOrder.visibility = View.GONE
                                binding.tvPay.visibility = View.GONE
                                binding.tvConfirm.visibility = View.VISIBLE
                                binding.tvLogistics.visibility = View.VISIBLE
                            }
                            2 -> {
                                binding.tvType.text = "交易成功"
                                binding.vLine.visibility = View.INVISIBLE
                                binding.llMenu.visibility = View.GONE
                            }
                        }
                    } else {//不需要发货
                        binding.tvType.text = "交易成功"
                        binding.vLine.visibility = View.INVISIBLE
                        binding.llMenu.visibility = View.GONE
                    }
                }
                2 -> {//订单关闭
                    binding.tvType.text = "订单关闭"
                    binding.vLine.visibility = View.INVISIBLE
                    binding.llMenu.visibility = View.GONE
                }
            }
        }
    }
}

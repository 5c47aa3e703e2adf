/*
 * Shows a list of shop orders, one row each, with the store name, the order date, a nested list of
 * the order's items and a status label whose action buttons depend on the order and delivery
 * status. Click handlers are attached once per holder in onCreateViewHolder and look up the row
 * position only when a tap happens. onBindViewHolder hands each order to ViewHolder.bind to fill
 * the row. Callers set the five public callbacks to react to a tap on the row, an item or a
 * button, and each callback receives the row's adapter position.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.ShopOrderList

/**
 * dataList is kept as the caller's own list, so changes to it show only after the caller notifies
 * this adapter.
 */
class ShopOrderListAdapter(private val dataList: ArrayList<ShopOrderList>) : RecyclerView.Adapter<ShopOrderListAdapter.ViewHolder>() {

    /**
     * Each callback starts as a no-op. The click handlers read the property only when tapped, so a
     * callback assigned after holders exist is still used.
     */
    var itemClickListener = { positon: Int -> }
    var logisticsClickListener = { positon: Int -> }
    var cancelOrderClickListener = { positon: Int -> }
    var toPayClickListener = { positon: Int -> }
    var confirmClickListener = { postion: Int -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shop_order, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListen {
            // adapterPosition is read at click time, so a recycled holder reports the row it
            // currently shows. While the row is being removed it can be RecyclerView.NO_POSITION
            // (-1), and that value is passed on unchanged.
            itemClickListener(holder.adapterPosition)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_logistics).setOnClickListen {
            logisticsClickListener(holder.adapterPosition)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_cancel_order).setOnClickListen {
            cancelOrderClickListener(holder.adapterPosition)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_pay).setOnClickListen {
            toPayClickListener(holder.adapterPosition)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_confirm).setOnClickListen {
            confirmClickListener(holder.adapterPosition)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderInfo = dataList[position]
        holder.bind(orderInfo)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(orderInfo: ShopOrderList) {
            itemView.findViewById<TextView>(R.id.tv_name).text = orderInfo.storeName
            itemView.findViewById<TextView>(R.id.tv_date).text = "下单时间：${orderInfo.orderDate}"

            itemView.findViewById<RecyclerView>(R.id.rv_content).apply {
                // Nested scrolling is turned off so the inner list does not scroll by itself
                // inside the outer row.
                isNestedScrollingEnabled = false
                // A new inner adapter is built on every bind, so the nested list always shows this
                // order's items.
                val itemAdapter = ShopOrderDetailAdapter(orderInfo.itemList)
                // A tap on any item in the nested list is reported as a tap on the whole order
                // row, with the outer row's position.
                itemAdapter.itemClickListener = { this@ShopOrderListAdapter.itemClickListener(this@ViewHolder.adapterPosition) }
                adapter = itemAdapter
            }
            // status "1" is split further by the delivery status
            when (orderInfo.status) {
                "0" -> {
                    // Each branch sets the label itself. A status outside "0" to "2", or a
                    // sendStatus outside "0" to "2", matches no branch, so the row keeps the label
                    // and visibility left by the order this holder showed before.
                    itemView.findViewById<TextView>(R.id.tv_type).text = "等待支付"

                    itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE

                    // Every branch that shows llMenu also sets all four buttons, so button states
                    // from an earlier binding of this holder cannot show through. Branches that
                    // hide llMenu leave the buttons as they are.
                    itemView.findViewById<LinearLayout>(R.id.llMenu).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_cancel_order).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_pay).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_logistics).visibility = View.GONE

                }
                "1" -> {
                    when (orderInfo.sendStatus) {
                        "0" -> {
                            itemView.findViewById<TextView>(R.id.tv_type).text = "待发货"

                            // INVISIBLE hides the divider but keeps its space in the layout,
                            // unlike GONE.
                            itemView.findViewById<View>(R.id.v_line).visibility = View.INVISIBLE

                            itemView.findViewById<LinearLayout>(R.id.llMenu).visibility = View.GONE
                        }
                        "1" -> {
                            itemView.findViewById<TextView>(R.id.tv_type).text = "待收货"

                            itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE

                            itemView.findViewById<LinearLayout>(R.id.llMenu).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_cancel_order).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.tv_pay).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_logistics).visibility = View.VISIBLE
                        }
                        "2" -> {
                            itemView.findViewById<TextView>(R.id.tv_type).text = "交易成功"

                            itemView.findViewById<View>(R.id.v_line).visibility = View.INVISIBLE

                            itemView.findViewById<LinearLayout>(R.id.llMenu).visibility = View.GONE
                        }
                    }

                }
                "2" -> {
                    itemView.findViewById<TextView>(R.id.tv_type).text = "订单关闭"

                    itemView.findViewById<View>(R.id.v_line).visibility = View.INVISIBLE

                    itemView.findViewById<LinearLayout>(R.id.llMenu).visibility = View.GONE
                }
            }
        }

    }
}

/*
 * Lists the confirm-order cart grouped by store: each ShopCart row shows the store name and nests
 * its own RecyclerView of that store's items. Views are looked up with findViewById on each bind
 * rather than kept in the holder.
 */
package com.briravio.market.business.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.R
import com.briravio.market.data.net.been.ShopCart
import java.util.ArrayList

class ConfirmOrderAdapter(private val dataList: ArrayList<ShopCart>): RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_confirm_order,
                    parent,
                    false
                )
        )
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       val bean = dataList[position]
        holder.bind(bean)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(shopCart: ShopCart) {
            itemView.findViewById<TextView>(R.id.tv_name).text = shopCart.storeName
            // A fresh ConfirmOrderDetailAdapter is attached on every bind, so a recycled row drops
            // the previous store's items and shows only this store's shopCartExtList.
            itemView.findViewById<RecyclerView>(R.id.rv_content).adapter = ConfirmOrderDetailAdapter(shopCart.shopCartExtList)
        }

    }
}

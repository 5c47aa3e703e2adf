/*
 * Fills the nested item list inside one store row of the confirm-order screen, with one row per
 * ShopCart.Cart. ConfirmOrderAdapter creates a new instance each time it binds a store, so an
 * instance lasts only as long as that binding. bind looks up each view by id every time it runs.
 */
package com.briravio.market.business.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageLoader
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.ShopCart
import java.util.ArrayList

class ConfirmOrderDetailAdapter(val dataList: ArrayList<ShopCart.Cart>) :RecyclerView.Adapter<ConfirmOrderDetailAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_confirm_order_detail,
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
        fun bind(shopCart: ShopCart.Cart) {
            // The cover URL is skuImg passed through addServerHead, and the image is
            // center-cropped to fill iv_cover.
            ImageLoader.with(itemView.findViewById<ImageView>(R.id.iv_cover).context).centerCrop().url(shopCart.skuImg.addServerHead()).show(itemView.findViewById(R.id.iv_cover))
            itemView.findViewById<TextView>(R.id.tv_shop_name).text = shopCart.skuName
            // salePrice is shown as given after ¥; for example, 9.9 gives "¥9.9".
            itemView.findViewById<TextView>(R.id.tv_price).text = "¥${shopCart.salePrice}"
            itemView.findViewById<TextView>(R.id.tv_synopsis).text = shopCart.attrValue
            itemView.findViewById<EditText>(R.id.et_num).setText(shopCart.num)
            // et_num receives num itself, while tv_num gets "x" plus num; for example, a num of 2
            // shows "x2".
            itemView.findViewById<TextView>(R.id.tv_num).text = "x${shopCart.num}"
        }
    }

}

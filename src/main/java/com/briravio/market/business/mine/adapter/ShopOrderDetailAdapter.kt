/*
 * Lists the products inside one shop order, one row per item, showing name, attribute summary,
 * unit price, amount paid, quantity and cover image. A tap on a row passes its position to a
 * host-assigned lambda. Views are looked up by id on every bind rather than cached in the holder.
 * Data comes straight from the list given to the constructor.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.CollectShop
import com.briravio.market.data.net.been.ShopOrderDetail
import java.util.ArrayList

class ShopOrderDetailAdapter(private val dateList: ArrayList<ShopOrderDetail.ShopInfo>) :
    RecyclerView.Adapter<ShopOrderDetailAdapter.ViewHolder>() {

    var itemClickListener: (position: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(
            R.layout.item_shop_order_detail, parent, false
        )
        val holder = ViewHolder(item)
        item.setOnClickListen {
            // Uses the layout position, the row as currently drawn, when the tap happens.
            itemClickListener(holder.layoutPosition)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binder(dateList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binder(shopInfo: ShopOrderDetail.ShopInfo) {
            itemView.findViewById<TextView>(R.id.tv_name).text = shopInfo.skuName
            val stringBuilder = StringBuilder()
            // Pairs are joined as attr:value with no separator between them, e.g. color/red and
            // size/L give "color:redsize:L". A null map leaves the text empty.
            shopInfo.skuAttrMap?.forEach { value: CollectShop.AttrValue ->
                stringBuilder.append(value.attr + ":" + value.attr_value)
            }

            itemView.findViewById<TextView>(R.id.tv_synopsis).text = stringBuilder.toString()
            itemView.findViewById<TextView>(R.id.tv_money).text = "¥" + shopInfo.price
            // Shows the item's total paid amount, sumSalePrice, under a "实付" label, beside the
            // unit price above.
            itemView.findViewById<TextView>(R.id.tv_pay_money).text =
                "实付：¥" + shopInfo.sumSalePrice
            itemView.findViewById<TextView>(R.id.tv_number).text = "x" + shopInfo.num

            // The image path is passed through addServerHead before loading, and the context is
            // taken from the cover view itself.
            ImageLoader.with(itemView.findViewById<ImageView>(R.id.iv_cover).context).centerCrop()
                .url(shopInfo.skuImg.addServerHead()).show(itemView.findViewById<ImageView>(R.id.iv_cover))
        }

    }
}

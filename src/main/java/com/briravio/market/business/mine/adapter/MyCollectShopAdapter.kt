/*
 * Lists collected shop items, showing each SKU's image, name, price prefixed with ¥ and one line
 * of attributes. bind builds that line from attr:attr_value pairs joined by commas. A row click
 * reports the holder's adapter position through itemClickListener.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.image.ImageLoader
import com.briravio.market.addServerHead
import com.briravio.market.R
import com.briravio.market.data.net.been.CollectShop

class MyCollectShopAdapter(private val dataList: ArrayList<CollectShop>) :
    RecyclerView.Adapter<MyCollectShopAdapter.ViewHolder>() {

    var itemClickListener = { pos: Int -> }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(collectShop: CollectShop) {
            ImageLoader.with(itemView.findViewById<ImageView>(R.id.iv_cover).context)
                .centerCrop()
                .url(collectShop.skuImg.addServerHead())
                .show(itemView.findViewById<ImageView>(R.id.iv_cover))
            itemView.findViewById<TextView>(R.id.tv_name).text = collectShop.skuName
            itemView.findViewById<TextView>(R.id.tv_price).text = "¥${collectShop.price}"

            // For the pairs (color, red) and (size, L), the loop builds "color:red,size:L," and
            // the trailing comma is then removed, giving "color:red,size:L". A null or empty list
            // leaves the text empty.
            val str = StringBuilder()
            val list = collectShop.attrValuelist
            if (list != null) {
                for (item in list) {
                    str.append("${item.attr}:${item.attr_value},")
                }
                // drop the trailing comma
                if (str.isNotEmpty()) {
                    str.delete(str.length - 1, str.length)
                }
            }
            // The text is set on every bind, even when empty, so a recycled row does not keep the
            // previous item's attributes.
            itemView.findViewById<TextView>(R.id.tv_attributes).text = str.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_my_collect_shop,
            parent,
            false
        ))
        // The listener is attached once per holder, and the position is read at click time so that
        // recycled rows report their current item.
        holder.itemView.setOnClickListen { itemClickListener.invoke(holder.adapterPosition) }
        return holder
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }
}

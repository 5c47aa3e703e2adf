/*
 * Shows shopping cart entries in a RecyclerView, one row per ShopCart.Cart in the list given to
 * the constructor. Click handlers are attached once per holder in onCreateViewHolder and look up
 * the row's current adapter position when tapped, while bind only draws the row from its item.
 * Tapping the select icon changes the item and redraws the row here. Quantity taps change nothing:
 * they only call shopAddOrLess, so the caller must update num and notify the adapter.
 */
package com.briravio.market.business.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.ShopCart
import android.widget.ImageView
import android.widget.TextView

class ShopItemDetailAdapter(private val dataList: ArrayList<ShopCart.Cart>) :
        RecyclerView.Adapter<ShopItemDetailAdapter.ViewHolder>() {

    /**
     * Called with the row's adapter position when the row itself is tapped.
     */
    var itemClickListener = {id: Int -> }
    var updateSelectNum = { }
    /**
     * The callback gets the layout position as its second argument and the adapter position as its
     * third.
     */
    var shopAddOrLess = { type: String,layoutPosition: Int ,adapterLayout: Int-> }//type = 0 减  type = 1 加
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_shop_cart_detail, parent, false)
        val holder = ViewHolder(view).apply {
            itemView.iv_select.setOnClickListen {
                val item = dataList[adapterPosition]
                item.isSelect = !item.isSelect
                updateSelectNum()
                // updateSelectNum runs first so the caller can recount selections, then the rebind
                // redraws the select icon from the flipped isSelect.
                notifyItemChanged(adapterPosition)
            }

            itemView.iv_less.setOnClickListen {
                val num = itemView.et_num.text.toString()
                // The quantity is parsed from the displayed text, not from the item: showing "2"
                // reports type "0", while showing "1" only sets the disabled minus icon.
                if (num.toInt() > 1) {
                    shopAddOrLess("0",layoutPosition,adapterPosition)
                } else {
                    itemView.iv_less.setImageResource(R.mipmap.ic_cart_less_enable)
                }
            }

            itemView.iv_add.setOnClickListen {
                // Caps quantity at 999: a row showing 999 ignores the tap.
                if (itemView.et_num.text.toString().toInt() < 999) {
                    shopAddOrLess("1",layoutPosition,adapterPosition)
                }
            }

            itemView.setOnClickListen {
                itemClickListener(adapterPosition)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val opts = dataList[position]
            bind(opts)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(shopping: ShopCart.Cart) {
            ImageLoader.with(itemView.iv_cover.context)
                    .centerCrop()
                    .url(shopping.skuImg.addServerHead()).show(itemView.iv_cover)
            itemView.tv_name.text = shopping.skuName
            itemView.tv_price.text = "¥${shopping.salePrice}"
            itemView.tv_synopsis.text = shopping.attrValue
            itemView.et_num.text = shopping.num

            itemView.iv_select.setImageResource(if (shopping.isSelect) R.mipmap.ic_cart_select else R.mipmap.ic_cart_un_select)
            // The minus icon looks disabled at num 1 or less, matching the guard in the minus
            // click handler.
            itemView.iv_less.setImageResource(if (shopping.num.toInt() <= 1) R.mipmap.ic_cart_less_enable else R.mipmap.ic_cart_less_able)

        }
    }

}

// View lookups by id, in place of the kotlinx.android.synthetic import
private val View.iv_select: ImageView get() = findViewById(R.id.iv_select)
private val View.iv_less: ImageView get() = findViewById(R.id.iv_less)
private val View.iv_add: ImageView get() = findViewById(R.id.iv_add)
private val View.iv_cover: ImageView get() = findViewById(R.id.iv_cover)
private val View.et_num: TextView get() = findViewById(R.id.et_num)
private val View.tv_name: TextView get() = findViewById(R.id.tv_name)
private val View.tv_price: TextView get() = findViewById(R.id.tv_price)
private val View.tv_synopsis: TextView get() = findViewById(R.id.tv_synopsis)

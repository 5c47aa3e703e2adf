/*
 * Shows a list of merchant chains in a RecyclerView, one row per ChainsBean with name, opening
 * time, and distance plus address. Clicks on the row, its phone icon and its address icon are
 * wired once per holder in onCreateViewHolder and passed to three replaceable callbacks with the
 * holder's position at click time. onBindViewHolder only refreshes the texts through
 * ViewHolder.bind.
 */
package com.briravio.market.business.classify.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.ChainsBean
import com.briravio.market.databinding.ItemMulitMerchantBinding

class MerchantAdapter(
    private val dataList: ArrayList<ChainsBean>
) :
    RecyclerView.Adapter<MerchantAdapter.ViewHolder>() {

    /**
     * Each callback is read only when a click happens, so one assigned after holders exist still
     * takes effect; the defaults do nothing.
     */
    var itemClickListener: (Int) -> Unit = {}
    var phoneBtnListener: (Int) -> Unit = {}
    var adressBtnListener: (Int) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mulit_merchant, parent, false)
        val holder = ViewHolder(view)
        // The lambda captures the holder rather than a position, so a recycled row reports the
        // position it holds when tapped.
        holder.itemView.setOnClickListen { itemClickListener.invoke(holder.position) }
        holder.itemView.findViewById<ImageView>(R.id.iv_phone_btn).setOnClickListen { phoneBtnListener.invoke(holder.position) }
        holder.itemView.findViewById<ImageView>(R.id.iv_address_btn).setOnClickListen { adressBtnListener.invoke(holder.position) }
        return holder
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        holder.bind(dataList[position])
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(msg: ChainsBean) {
            val views = ItemMulitMerchantBinding.bind(itemView)

            // Distance is converted to Double and formatted with two decimals, e.g. 3.456 becomes
            // 3.46 and shows as "3.46km | address".
            val distance: String = String.format("%.2f", msg.distance.toDouble())
            with(views) {

                tvTitle.text = msg.cname
                tvTime.text = "营业中" + msg.opentime
                tvLocationDesc.text = "${distance}km | ${msg.address}"

            }
        }
    }
}

/*
 * Plain RecyclerView adapter for offline repair locations: each row shows the campus image, name,
 * address and telephone from an OffLineRepair. Taps are reported through itemClickListener with
 * the row's adapter position. The nested ViewHolder performs all view lookups and filling during
 * bind.
 */
package com.briravio.market.business.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.OffLineRepair

class HomeRepairAdapter(private val repairList: ArrayList<OffLineRepair>) :
    RecyclerView.Adapter<HomeRepairAdapter.ViewHolder>() {


    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing. It is read at click
     * time, so it can be replaced after holders already exist.
     */
    var itemClickListener: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRepairAdapter.ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_repair_list, parent, false
                )
        )

        // Registered once per holder rather than per bind. adapterPosition is read when the click
        // happens, so a moved or recycled holder reports its current position rather than the one
        // it had when created.
        holder.itemView.setOnClickListen {
            itemClickListener(holder.adapterPosition)
        }
        return holder
    }

    /**
     * The list is held by reference, so the count always reflects its current size.
     */
    override fun getItemCount() = repairList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(repairList[position])
    }


    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Lint's SetTextI18n warning is suppressed because the address and telephone lines join a
         * fixed label with data in code.
         */
        @SuppressLint("SetTextI18n")
        fun bind(repair: OffLineRepair) {
            // The campus image path gets the server prefix, then is drawn center-cropped with 8dp
            // top-corner rounding.
            ImageLoader.with(itemView.findViewById<ImageView>(R.id.iv_cover).context)
                .round(ScreenUtil.dip2px(8f), ImageCornerType.TOP)
                .centerCrop()
                .url(addServerHead(repair.offlineCampusImg))
                .show(itemView.findViewById(R.id.iv_cover))
            itemView.findViewById<TextView>(R.id.tv_offline_name).text = repair.offlineCampusName
            // Fixed labels for address and telephone are prefixed to the raw values from the
            // repair record.
            itemView.findViewById<TextView>(R.id.tv_address).text = "地址：${repair.addressInfo}"
            itemView.findViewById<TextView>(R.id.tv_tell).text = "电话：${repair.telephone}"
        }
    }
}

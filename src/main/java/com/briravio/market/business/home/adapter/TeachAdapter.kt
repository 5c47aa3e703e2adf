/*
 * Shows a fixed list of ten rows, each loading the same cover image with rounded top corners, and
 * reports a tap on a row to a callback the caller supplies. No data list backs it, so binding
 * ignores the position.
 */
package com.briravio.market.business.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R

class TeachAdapter : RecyclerView.Adapter<TeachAdapter.ViewHolder>() {

    /**
     * Defaults to a no-op, so taps before a caller assigns it do nothing.
     */
    var itemClickListener: (position: Int) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_home_content, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListen {
            // The position is read when the tap happens rather than captured at creation, so it
            // follows the holder as it is rebound.
            itemClickListener(holder.adapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 10
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            ImageLoader.with(itemView.findViewById<ImageView>(R.id.iv_cover).context)
                .round(ScreenUtil.dip2px(8f), ImageCornerType.TOP)
                .centerCrop()
                .url("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1575225859,3162989107&fm=26&gp=0.jpg")
                .show(itemView.findViewById<ImageView>(R.id.iv_cover))
        }
    }
}

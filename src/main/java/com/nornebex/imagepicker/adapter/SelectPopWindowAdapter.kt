/*
 * Binds a list of MenuBeen to rows. Each row shows the cover through Glide, the title, and the
 * count in parentheses. A click on a row is passed to the listener set with setItemClickListener,
 * as the row's position at the time of the click.
 */
package com.nornebex.imagepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nornebex.imagepicker.R
import com.nornebex.imagepicker.been.MenuBeen

/**
 * Rows of the album menu: cover, album name and the number of files in it.
 */
class SelectPopWindowAdapter(private val list: ArrayList<MenuBeen>) :
    RecyclerView.Adapter<SelectPopWindowAdapter.ViewHolder>() {

    /**
     * A no-op until a listener is set, so clicks before that are ignored.
     */
    private var itemClickListener: (position: Int) -> Unit = {}

    fun setItemClickListener(listener: (position: Int) -> Unit) {
        itemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvCount: TextView = itemView.findViewById(R.id.tv_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.picker_item_menu, parent, false)
        return ViewHolder(view).apply {
            // The listener is attached once for each holder and reads adapterPosition when the
            // click happens, so a recycled row reports its current item.
            itemView.setOnClickListener { itemClickListener(adapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menuBeen = list[position]
        // Glide.with(view) ties the load to that view, and into() on a reused ImageView replaces
        // its earlier request.
        Glide.with(holder.ivCover).load(menuBeen.coverPath).centerCrop().into(holder.ivCover)
        holder.tvTitle.text = menuBeen.title
        // A count of 12 shows as "(12)".
        holder.tvCount.text = "(${menuBeen.count})"
    }

    override fun getItemCount(): Int = list.size
}

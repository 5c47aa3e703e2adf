/*
 * Shows the bitmaps offered as a video cover in a RecyclerView. Each row's background is coloured
 * only when its bean's isSelect is 1. A tap reports the row's adapter position to one lambda set
 * through setItemClickListener. The adapter never changes isSelect itself, so the caller updates
 * dataList and notifies the adapter.
 */
package com.nornebex.imagepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.imagepicker.R
import com.nornebex.imagepicker.been.VideoCoverBean

/**
 * The frames offered as a video's cover; the selected one (isSelect == 1) gets a coloured border.
 */
class VideoCoverImageAdapter(private val dataList: ArrayList<VideoCoverBean>) :
    RecyclerView.Adapter<VideoCoverImageAdapter.ViewHolder>() {

    /**
     * The default does nothing, so taps before setItemClickListener are ignored.
     */
    private var itemClickListener: (position: Int) -> Unit = {}

    fun setItemClickListener(listener: (position: Int) -> Unit) {
        itemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.picker_item_video_cover, parent, false)
        return ViewHolder(view).apply {
            // The position is read when the tap happens, so a recycled holder reports the row it
            // shows now, or NO_POSITION (-1) while its item is being removed.
            itemView.setOnClickListener { itemClickListener(adapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coverBean = dataList[position]
        holder.ivCover.setImageBitmap(coverBean.bitmap)
        // Any isSelect other than 1 gives colour 0, which is fully transparent.
        holder.itemView.setBackgroundColor(if (coverBean.isSelect == 1) 0xFFFF5A5F.toInt() else 0)
    }

    override fun getItemCount(): Int = dataList.size
}

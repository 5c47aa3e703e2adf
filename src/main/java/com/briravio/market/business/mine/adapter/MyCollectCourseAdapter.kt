/*
 * Shows collected courses in a RecyclerView. onCreateViewHolder inflates a row and attaches its
 * click handler once per holder, and onBindViewHolder passes the row's CollectCourse to
 * ViewHolder.bind. bind fills in the name, the teacher line and the start date line, then loads
 * the cover image. A click sends the holder's adapter position to itemClickListener, and the
 * caller maps that position back into the same dataList.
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
import com.briravio.market.data.net.been.CollectCourse

class MyCollectCourseAdapter(private val dataList: ArrayList<CollectCourse>):
    RecyclerView.Adapter<MyCollectCourseAdapter.ViewHolder>() {

    /**
     * The default does nothing, so a click does nothing until the caller assigns a listener.
     */
    var itemClickListener = { pos: Int ->  }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(collectCourse: CollectCourse) {
            itemView.findViewById<TextView>(R.id.tv_name).text = collectCourse.courseName
            itemView.findViewById<TextView>(R.id.tv_teach).text = "主讲老师：${collectCourse.teacherName}"
            itemView.findViewById<TextView>(R.id.tv_data).text = "开课时间：${collectCourse.startDate}"
            ImageLoader.with(itemView.findViewById<ImageView>(R.id.iv_cover).context)
                .centerCrop()
                .url(collectCourse.coverPath?.addServerHead() ?: "")
                .show(itemView.findViewById<ImageView>(R.id.iv_cover))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_collect_course, parent, false))
        // The position is read when the click happens, not when the holder is created, because a
        // recycled holder later shows other rows.
        holder.itemView.setOnClickListen { itemClickListener.invoke(holder.adapterPosition) }
        return holder
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }
}

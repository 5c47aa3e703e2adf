/*
 * Lists course lessons with a single selection, where one row shows the selected icon and the
 * others show the unselected one. selectedPosition holds the chosen row. oldView holds the icon
 * currently drawn as selected, so a click can reset it directly without rebinding the list. A
 * click updates both and then reports the position through itemClickListener.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.CourseLesson

class LessonSelectAdapter(private val dataList: ArrayList<CourseLesson>) :
    RecyclerView.Adapter<LessonSelectAdapter.ViewHolder>() {

    /**
     * Does nothing by default, and it receives the clicked row's adapter position only after the
     * icons have been swapped.
     */
    var itemClickListener: (Int) -> Unit = {}
    private var oldView: ImageView? = null
    /**
     * Starts at 0, so the first lesson appears selected before any click.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_lesson_select, parent, false)
        val viewHolder = ViewHolder(inflate)
        // The listener is attached once per holder and reads adapterPosition at click time, so it
        // stays correct after the holder is rebound to another row.
        viewHolder.itemView.setOnClickListen {
            // The old icon is reset before the new one is marked, so clicking the row that is
            // already selected resets and then re-marks the same view, and it stays selected.
            oldView?.setImageResource(R.mipmap.ic_un_select_lesson)
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_select).setImageResource(R.mipmap.ic_select_lesson)
            oldView = viewHolder.itemView.findViewById(R.id.iv_select)
            selectedPosition = viewHolder.adapterPosition
            itemClickListener(viewHolder.adapterPosition)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(courseLesson: CourseLesson, position: Int) {
            itemView.run {
                // The selected row (row 0 until a click) is shown as selected on bind and becomes
                // oldView; apply runs only for that side effect and still yields the resource id.
                findViewById<ImageView>(R.id.iv_select).setImageResource(
                    if (position == selectedPosition)
                        R.mipmap.ic_select_lesson.apply {
                            oldView = findViewById(R.id.iv_select)
                        }
                    else R.mipmap.ic_un_select_lesson
                )
                findViewById<TextView>(R.id.tv_content).text = courseLesson.courseLessonName
            }
        }
    }
}

/*
 * Shows a list of Experience groups, each with its title and a nested RecyclerView of FormalCourse
 * cards. Each time a group row is bound, its ViewHolder builds a new CourseListAdapter from that
 * group's list. Tapping a course card opens CourseDetailActivity with the course's courseId and
 * isExperience set to true. Both adapters read directly from the ArrayList given to their
 * constructor, so item counts follow whatever those lists hold when the RecyclerView asks for
 * them.
 */
package com.briravio.market.business.home.adapter

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.data.net.been.Experience
import com.briravio.market.data.net.been.FormalCourse
import com.briravio.market.databinding.ItemExperienceCourseBinding
import com.briravio.market.databinding.ItemExperienceCourseChildBinding
import com.briravio.market.wigth.SpaceItemDecoration

class ExperienceCourseAdapter(private val dataList: ArrayList<Experience>) :
    RecyclerView.Adapter<ExperienceCourseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder =
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_experience_course, parent, false)
            )
        // The spacing decoration is added here, once per created holder, rather than in bind.
        // Adding it on each bind would stack another decoration on the inner RecyclerView every
        // time the row is reused.
        with(ItemExperienceCourseBinding.bind(holder.itemView)) {
            rvContent.addItemDecoration(SpaceItemDecoration(2, ScreenUtil.dip2px(10f), true))
        }
        return holder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        position.let {
            holder.bind(dataList[it])
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(myExperience: Experience) {
            with(ItemExperienceCourseBinding.bind(itemView)) {
                tvTitle.text = myExperience.title
                // A new adapter replaces the previous one on every bind, so a recycled row never
                // keeps showing another group's courses.
                rvContent.adapter=CourseListAdapter(myExperience.list)
            }
        }

    }


    private class CourseListAdapter(val dataList: ArrayList<FormalCourse>) :
        RecyclerView.Adapter<CourseListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val holder = ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_experience_course_child, parent, false)
            )
            // The position is read from the holder when the click happens, not captured at
            // creation, because the same holder is rebound to other positions as it is recycled.
            holder.itemView.setOnClickListen {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context, CourseDetailActivity::class.java)
                        .putExtra("courseId", dataList[holder.adapterPosition].courseId)
                        .putExtra("isExperience", true)
                )
            }
            return holder
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            position.let {
                holder.bind(dataList[it])
            }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(formalCourse: FormalCourse) {
                with(ItemExperienceCourseChildBinding.bind(itemView)) {
                    // The cover is cropped to fill and rounded only on its top corners with an 8
                    // dp radius. Its path passes through addServerHead before loading.
                    ImageLoader.with(ivCover.context).round(ScreenUtil.dip2px(8f), ImageCornerType.TOP).centerCrop()
                        .url(formalCourse.coverPath.addServerHead()).show(ivCover)

                    tvName.text=formalCourse.courseName
                    // The sale price gets a yuan sign prefix. The original price gets a fixed text
                    // label and a strikethrough.
                    tvPrice.text="¥"+formalCourse.sale
                    tvOriginalPrice.text="原价 "+formalCourse.price
                    // OR-ing the flag keeps the paint's existing flags, and it changes nothing
                    // when a recycled view already has the strikethrough.
                    tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }

    }


}

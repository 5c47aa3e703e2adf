/*
 * Shows UserCourse entries as item_my_course rows in a RecyclerView. onCreateViewHolder inflates a
 * row and routes its click to itemClickListener. onBindViewHolder passes the entry at the bound
 * position to ViewHolder.bind, which fills in the name, teacher, schedule or study period, price,
 * cover, tag and frozen label. getItemCount reads the list's size on each call, so callers that
 * change the list must notify the adapter.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.UserCourse
import com.briravio.market.databinding.ItemMyCourseBinding
import java.util.ArrayList

class MyCourseAdapter(
    private val listData: ArrayList<UserCourse>,
    private val isHome: Boolean = false
) :
    RecyclerView.Adapter<MyCourseAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            userCourse: UserCourse
        ) {
            // A new binding is attached to the recycled row on every bind rather than kept in the
            // holder.
            val mBinding = ItemMyCourseBinding.bind(itemView)
            with(mBinding) {
                tvName.text = userCourse.courseName
                tvTeach.text = "主讲老师：" + userCourse.teacherName
                // courseType 1 shows the start date and time interval. Any other value shows
                // courseweek with a day suffix, so courseweek 30 reads as 30 days.
                if (userCourse.courseType == 1) {
                    tvDateEnd.text = "开课日期：" + userCourse.startDate + "   " + userCourse.timeTnterval
                } else {
                    tvDateEnd.text = "学习周期：" + userCourse.courseweek + "天"
                }
                tvMoney.text = "¥" + userCourse.sale
                // coverPath gets the server prefix from addServerHead before it loads, and
                // centerCrop fills ivCover.
                ImageLoader.with(mBinding.ivCover.context)
                    .centerCrop()
                    .url(addServerHead(userCourse.coverPath))
                    .show(mBinding.ivCover)
                // The tag appears only for courseType 1, the same case that takes the start-date
                // branch above.
                tvTag.visibility = if (userCourse.courseType == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Only frozenStatus 0, 1 and 2 set tvFrozen. Because rows are recycled, any other
                // value leaves whatever the previous bind set.
                when (userCourse.frozenStatus) {
                    0 -> tvFrozen.visibility = View.GONE
                    1 -> {
                        tvFrozen.visibility = View.VISIBLE
                        tvFrozen.text = "冻结至：" + userCourse.frozenEndTime + "截止"
                    }
                    2 -> {
                        tvFrozen.visibility = View.VISIBLE
                        tvFrozen.text = "永久冻结"
                    }
                }
            }
        }
    }

    /**
     * The default is a no-op, so taps before a listener is assigned do nothing.
     */
    var itemClickListener: (position: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_course, parent, false)
        val viewHolder = MyCourseAdapter.ViewHolder(view)
        // adapterPosition is read at click time rather than when the holder is created, so the
        // index follows the row's current place in the list.
        viewHolder.itemView.setOnClickListen{ itemClickListener.invoke(viewHolder.adapterPosition) }
        return viewHolder
    }


    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes the list by the position argument instead of the holder's adapter position.
        with(listData[position]) {
            holder.bind(this)
        }
    }

}

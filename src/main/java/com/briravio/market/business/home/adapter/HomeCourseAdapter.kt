/*
 * Binds formal courses into item_home_content cards. Each card shows a cover image loaded from the
 * course's server path, the course name, and one of two backgrounds chosen by isHome.
 */
package com.briravio.market.business.home.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.FormalCourse
import com.briravio.market.databinding.ItemHomeContentBinding

class HomeCourseAdapter(courseList: ArrayList<FormalCourse>, private val isHome: Boolean = false) :
    BaseRecyclerViewAdapter<FormalCourse>(R.layout.item_home_content, courseList) {
    override fun bindItem(itemView: View, data: FormalCourse, position: Int) {

        val binding = ItemHomeContentBinding.bind(itemView)
        // coverPath is passed through addServerHead before loading. The 8dp radius is converted to
        // pixels and rounds only the top corners, with the image center-cropped.
        ImageLoader.with(binding.ivCover.context)
            .round(ScreenUtil.dip2px(8f), ImageCornerType.TOP)
            .centerCrop()
            .url(addServerHead(data.coverPath))
            .show(binding.ivCover)
        binding.tvName.text = data.courseName
        // isHome picks shape_home_content_bg2, and all other uses get shape_home_content_bg.
        if (isHome) {
            binding.vBg.setBackgroundResource(R.drawable.shape_home_content_bg2)
        } else {
            binding.vBg.setBackgroundResource(R.drawable.shape_home_content_bg)
        }
        // The synopsis view is hidden on every bind, whatever the course holds.
        binding.tvSynopsis.visibility = View.GONE
    }


}

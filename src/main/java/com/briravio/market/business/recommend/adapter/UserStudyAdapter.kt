/*
 * Binds each course entry to one item_userstudy_fragment_list row. The cover path goes through
 * addServerHead and is shown center-cropped, and the course name, teacher and course length fill
 * three text views.
 */
package com.briravio.market.business.recommend.adapter

import android.view.View
import com.nornebex.developkit.image.ImageLoader
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.UserStudayContent
import com.briravio.market.databinding.ItemUserstudyFragmentListBinding

class UserStudyAdapter(dataList: ArrayList<UserStudayContent>) :
    BaseRecyclerViewAdapter<UserStudayContent>(
        R.layout.item_userstudy_fragment_list, dataList
    ) {
    override fun bindItem(itemView: View, data: UserStudayContent, position: Int) {
        val binding= ItemUserstudyFragmentListBinding.bind(itemView)
        val bgPath=data.coverPath
        //课程封面
        ImageLoader.with(binding.ivCover.context).centerCrop()
            .url(bgPath.addServerHead()).show(binding.ivCover)
        binding.tvTitle.text=data.courseName
        binding.tvTeacher.text="主讲老师："+data.teacherName
        // The courseweek number is followed by 天, so a value of 7 reads 课程周期：7天.
        binding.tvStartTime.text="课程周期："+data.courseweek.toString()+"天"
    }

}

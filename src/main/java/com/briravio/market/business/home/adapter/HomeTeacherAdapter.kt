/*
 * Binds teacher cards through BaseRecyclerViewAdapter with the item_home_teacher layout. The image
 * path in teacherImg goes through addServerHead before loading and is rounded at the top by 8dp,
 * and the name and introduction fill the text fields.
 */
package com.briravio.market.business.home.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.TeacherStyle
import com.briravio.market.databinding.ItemHomeTeacherBinding

class HomeTeacherAdapter(teacherList: ArrayList<TeacherStyle>) :
    BaseRecyclerViewAdapter<TeacherStyle>(R.layout.item_home_teacher, teacherList) {
    override fun bindItem(itemView: View, data: TeacherStyle, position: Int) {
        val binding = ItemHomeTeacherBinding.bind(itemView)
        // No error placeholder is set here, unlike the goods adapters.
        ImageLoader
            .with(binding.ivCover.context).round(ScreenUtil.dip2px(8F), ImageCornerType.TOP)
            .centerCrop().url( addServerHead(data.teacherImg) ).show(binding.ivCover)
        binding.tvName.text = data.teacherName
        binding.tvSynopsis.text = data.introduce
    }
}

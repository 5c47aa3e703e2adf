/*
 * Fills item_report rows with ReportData through BaseRecyclerViewAdapter, which receives the
 * layout id and the list. bindItem sets a cover image and two text fields per row.
 */
package com.briravio.market.business.mine.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.ReportData
import com.briravio.market.databinding.ItemReportBinding
import java.util.ArrayList

class MyCourseReportAdapter(
    dataList: ArrayList<ReportData>
) :
    BaseRecyclerViewAdapter<ReportData>(R.layout.item_report,dataList){
    override fun bindItem(itemView: View, data: ReportData, position: Int) {
        val itemReportBinding= ItemReportBinding.bind(itemView)
        // The cover path gets the server prefix, and 8dp converted by ScreenUtil.dip2px is passed
        // with ImageCornerType.TOP before centerCrop.
        ImageLoader.with(itemReportBinding.ivCover.context)
            .round(ScreenUtil.dip2px(8f),ImageCornerType.TOP)
            .centerCrop()
            .url(addServerHead(data.coverPath))
            .show(itemReportBinding.ivCover)
        // courseName goes to the title view and courseLessonName to the name view. The position
        // argument is not used.
        itemReportBinding.tvTitle.text=data.courseName
        itemReportBinding.tvName.text=data.courseLessonName

    }
}

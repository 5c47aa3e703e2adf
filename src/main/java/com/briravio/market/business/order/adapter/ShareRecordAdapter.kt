/*
 * Binds each OrderDetail into an item_share_record row, showing its title, its ready-made status
 * text and its time formatted as a date.
 */
package com.briravio.market.business.order.adapter

import android.view.View

import com.nornebex.developkit.util.DateUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.OrderDetail
import com.briravio.market.databinding.ItemShareRecordBinding

import java.util.ArrayList

class ShareRecordAdapter(dataList: ArrayList<OrderDetail>) :
    BaseRecyclerViewAdapter<OrderDetail>(R.layout.item_share_record, dataList) {
    override fun bindItem(itemView: View, data: OrderDetail, position: Int) {
        val binding = ItemShareRecordBinding.bind(itemView)
        binding.tvTitle.text = data.title
        binding.tvStatus.text = data.statusStr
        // time is converted to Long and passed to DateUtil.timeStampToYearMothDayTime to get the
        // displayed string.
        binding.tvCreateTime.text = DateUtil.timeStampToYearMothDayTime(data.time.toLong())
    }
}

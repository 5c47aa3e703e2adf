/*
 * Fills the invite star record rows, showing each record's name, status text and creation time
 * formatted as a date and time. Inflation and list handling come from BaseRecyclerViewAdapter,
 * which calls bindItem per row.
 */
package com.briravio.market.business.mine.adapter

import android.view.View
import com.nornebex.developkit.util.DateUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.InviteStarRecord
import com.briravio.market.databinding.ItemStarRecordBinding
import java.util.ArrayList

// 点亮星记录
class StarRecordAdapter(dataList: ArrayList<InviteStarRecord>) :
    BaseRecyclerViewAdapter<InviteStarRecord>(R.layout.item_star_record, dataList) {
    override fun bindItem(itemView: View, data: InviteStarRecord, position: Int) {
        // The binding is rebuilt from the item view on every bind rather than stored.
        val binding = ItemStarRecordBinding.bind(itemView)
        binding.tvName.text = data.name
        binding.tvStatus.text = data.state
        // createTime is converted to Long before DateUtil formats it as a year-month-day time.
        binding.tvTime.text = DateUtil.timeStampToYearMothDayTime(data.createTime.toLong())
    }

}

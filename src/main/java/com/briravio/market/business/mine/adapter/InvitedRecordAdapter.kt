/*
 * Shows each invited-merchant record in an item_invite_merchant_record row. bindItem puts mname in
 * the title and converts createTime to a Long before DateUtil formats it as a date and time.
 */
package com.briravio.market.business.mine.adapter

import android.view.View
import com.nornebex.developkit.util.DateUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.InvitedRecord
import com.briravio.market.databinding.ItemInviteMerchantRecordBinding

class InvitedRecordAdapter (dataList: ArrayList<InvitedRecord>) : BaseRecyclerViewAdapter<InvitedRecord>(R.layout.item_invite_merchant_record, dataList)  {
    override fun bindItem(itemView: View, data: InvitedRecord, position: Int) {
        val binding = ItemInviteMerchantRecordBinding.bind(itemView)
        binding.tvTitle.text = data.mname
        binding.tvTime.text = DateUtil.timeStampToYearMothDayTime(data.createTime.toLong())
    }
}

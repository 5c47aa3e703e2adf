/*
 * Binds bill records into rows of a shared base adapter and formats the timestamp, the amount and
 * a colored type label.
 */
package com.briravio.market.business.mine.adapter

import android.graphics.Color
import android.view.View

import com.nornebex.developkit.util.DateUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.BillItem
import com.briravio.market.databinding.ItemBillRecordBinding

class BillRecordAdapter(teacherList: ArrayList<BillItem>) :
    BaseRecyclerViewAdapter<BillItem>(R.layout.item_bill_record, teacherList) {
    override fun bindItem(itemView: View, data: BillItem, position: Int) {
        ItemBillRecordBinding.bind(itemView).apply {
            tvTitle.text = data.title
            tvDesc.text = data.desc
            tvDateTime.text = DateUtil.timeStampToYearMothDayTime(data.time)
            tvAmount.text = "¥${String.format("%.2f", data.amount.toDouble())}"
            // Only "split" and "withdraw" set the label, and any other type leaves its text and
            // color as they were.
            when (data.type) {
                "split" -> {
                    tvBillType.text = "核销"
                    tvBillType.setTextColor(Color.parseColor("#F43753"))
                }
                "withdraw" -> {
                    tvBillType.text = "提现"
                    tvBillType.setTextColor(Color.parseColor("#ff1677ff"))
                }
            }
        }
    }

}

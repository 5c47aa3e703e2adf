/*
 * Binds invoice record rows for the shared base adapter, turning each record's checkState into a
 * status label and its amount into a price string.
 */
package com.briravio.market.business.order.adapter

import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.InvoiceRecordItem
import com.briravio.market.databinding.ItemInvoiceRecordBinding

class MakeInvoiceRecordAdapter(dataList: ArrayList<InvoiceRecordItem>) :
    BaseRecyclerViewAdapter<InvoiceRecordItem>(R.layout.item_invoice_record, dataList) {
    override fun bindItem(itemView: View, data: InvoiceRecordItem, position: Int) {
        val binding = ItemInvoiceRecordBinding.bind(itemView)
        // Only checkState values "0" to "3" set a label; any other value leaves tvStatus as the
        // reused row last showed it.
        when (data.checkState) {
            "0" ->{
                binding.tvStatus.text = "未审核"
            }
            "1" ->{
                binding.tvStatus.text = "审核成功"
            }
            "2" ->{
                binding.tvStatus.text = "审核失败"

            }
            "3" ->{
                binding.tvStatus.text = "审核中"
            }
        }

        binding.tvName.text=data.invTitle
        binding.tvTime.text = data.createTime

        // Rounds to two decimals, so 12.5 becomes "12.50" and 3.456 becomes "3.46"; the default
        // locale picks the decimal separator.
        val format = String.format("%.2f", data.invAmount.toDouble())

        binding.tvInvoicePrice.text = "¥$format"
    }
}

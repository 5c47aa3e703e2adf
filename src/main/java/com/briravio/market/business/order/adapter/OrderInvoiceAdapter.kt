/*
 * Binds each invoice-order entry into an item_order_invoice row, showing a selector image chosen
 * by the ifSelected flag, the merchant name, title, quantity, formatted creation time and order
 * amount.
 */
package com.briravio.market.business.order.adapter

import android.view.View

import com.nornebex.developkit.util.DateUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.InvoiceOrderBean
import com.briravio.market.databinding.ItemOrderInvoiceBinding

import java.util.ArrayList

class OrderInvoiceAdapter(dataList: ArrayList<InvoiceOrderBean>) :
    BaseRecyclerViewAdapter<InvoiceOrderBean>(
        R.layout.item_order_invoice,
        dataList
    ) {
    override fun bindItem(itemView: View, data: InvoiceOrderBean, position: Int) {
        val binding = ItemOrderInvoiceBinding.bind(itemView)
        // An ifSelected of 0 shows the unselected image and 1 the selected one; other values set
        // no background here.
        when(data.ifSelected){
            0->{
                binding.ivSelector.setBackgroundResource(R.mipmap.ic_invoice_select)
            }
            1->{
                binding.ivSelector.setBackgroundResource(R.mipmap.ic_invoice_selected)
            }
        }
        binding.tvTitle.text = data.merchantName
        binding.tvSealName.text = data.title
        // The prefix is joined by string concatenation, so a quantity of 3 shows as "×3".
        binding.tvQuantity.text = "×" + data.quantity
        // createTime is converted to Long before DateUtil formats it.
        binding.tvCreateTime.text = DateUtil.timeStampToYearMothDayTime(data.createTime.toLong())
        binding.tvOrderPrice.text = "¥" + data.orderAmount
    }
}

/*
 * Binds invoice order rows through BaseRecyclerViewAdapter, which is given the
 * item_invoice_contain_order layout and the list. This class only maps one InvoiceOrderBean onto a
 * row.
 */
package com.briravio.market.business.order.adapter

import android.graphics.Paint
import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.InvoiceOrderBean
import com.briravio.market.databinding.ItemInvoiceContainOrderBinding
import java.util.ArrayList

class InvoiceOrderAdapter(
    dataList: ArrayList<InvoiceOrderBean>
) :
    BaseRecyclerViewAdapter<InvoiceOrderBean>(R.layout.item_invoice_contain_order, dataList) {

    override fun bindItem(itemView: View, data: InvoiceOrderBean, position: Int) {
        val binding = ItemInvoiceContainOrderBinding.bind(itemView)
        binding.apply {
            // The cover is center-cropped with all corners rounded by 8dp, converted to pixels. A
            // null goodsImg is passed as an empty string, and failed loads show the bg_gray color.
            ImageLoader.with(ivCover.context)
                .centerCrop()
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .errorRes(R.color.bg_gray)
                .url(data.goodsImg?:"")
                .show(ivCover)
            // price and orgPrice are shown as given, without the ¥ prefix that orderAmount gets
            // below.
            tvPrice.text = data.price
            tvSealName.text = data.title
            tvOldPrice.text = data.orgPrice
            tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvQuantity.text = "×${data.quantity}"
            tvTotalAmount.text = "¥${data.orderAmount}"
        }
    }
}

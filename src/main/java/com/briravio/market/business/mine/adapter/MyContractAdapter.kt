/*
 * Shows signed contracts through BaseRecyclerViewAdapter using the item_contract layout. bindItem
 * wraps each row view in its generated binding and fills in the package, the course name, the
 * signing time and the order number.
 */
package com.briravio.market.business.mine.adapter

import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.MyContract
import com.briravio.market.databinding.ItemContractBinding

class MyContractAdapter(dataList: ArrayList<MyContract>) :
    BaseRecyclerViewAdapter<MyContract>(R.layout.item_contract, dataList) {
    override fun bindItem(itemView: View, data: MyContract, position: Int) {
        ItemContractBinding.bind(itemView).apply {
            tvType.text = data.orderPackage
            tvTitle.text = data.courseName
            tvDate.text = "签约时间：${data.paymentTime}"
            tvNumber.text = "订单编号：${data.orderNo}"
        }
    }
}

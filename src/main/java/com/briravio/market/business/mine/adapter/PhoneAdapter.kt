/*
 * Lists plain strings, writing each string into the tvPhoneNum text view of item_customer_phone
 * through the base adapter's bindItem hook.
 */
package com.briravio.market.business.mine.adapter

import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.databinding.ItemCustomerPhoneBinding
import java.util.ArrayList

class PhoneAdapter(dataList: ArrayList<String>) :
    BaseRecyclerViewAdapter<String>(R.layout.item_customer_phone, dataList) {
    override fun bindItem(itemView: View, data: String, position: Int) {
        val binding = ItemCustomerPhoneBinding.bind(itemView)
        binding.tvPhoneNum.text = data
    }
}

/*
 * Shows robot questions as a numbered list, with inflation and the item-click callback used by
 * CustomerOutAdapter coming from BaseRecyclerViewAdapter.
 */
package com.briravio.market.business.home.adapter

import android.content.Context
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.RobotQuestion
import com.briravio.market.databinding.ItemCustomerInnerBinding

class CustomerInnerAdapter(val context: Context, robotQuestion: ArrayList<RobotQuestion>) :
    BaseRecyclerViewAdapter<RobotQuestion>(
        R.layout.item_customer_inner,
        robotQuestion
    ) {
    override fun bindItem(itemView: View, data: RobotQuestion, position: Int) {
        ItemCustomerInnerBinding.bind(itemView).run {
            // Numbering starts at one, so position 0 with content "How to pay" shows "1.How to
            // pay".
            tvProblem.text=(position+1).toString() + "." +data.questionContent
        }
    }

}

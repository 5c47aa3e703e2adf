/*
 * Displays withdrawal progress steps as a timeline. Each row shows a description and a formatted
 * timestamp, and the final row is set apart from the others.
 */
package com.briravio.market.business.mine.adapter

import android.graphics.Color
import android.view.View
import com.nornebex.developkit.util.DateUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.WithDrawProcess
import com.briravio.market.databinding.ItemBillProcessBinding
import java.util.ArrayList

class ProcessAdapter(teacherList: ArrayList<WithDrawProcess>) :
    BaseRecyclerViewAdapter<WithDrawProcess>(R.layout.item_bill_process, teacherList) {
    override fun bindItem(itemView: View, data: WithDrawProcess, position: Int) {
        val binding = ItemBillProcessBinding.bind(itemView)
        binding.tvDesc.text = data.desc
        // A null time falls back to "000", which parses to 0. A non-numeric string makes toLong
        // throw a NumberFormatException.
        binding.tvDateTime.text = DateUtil.timeStampToYearMothDayTime((data.time ?: "000").toLong())
        // The last row hides its connector line and uses red text. Every other row resets both,
        // because views are recycled.
        if (position == itemCount - 1) {
            binding.processLine.visibility = View.GONE
            binding.tvDesc.setTextColor(Color.parseColor("#F42543"))
        } else {
            binding.processLine.visibility = View.VISIBLE
            binding.tvDesc.setTextColor(Color.parseColor("#1A1819"))
        }

    }
}

/*
 * Binds each message into an item_message_list row. content becomes the title, and the second line
 * joins createBy and the formatted createTime with two spaces.
 */
package com.briravio.market.business.mine.adapter

import android.view.View
import com.nornebex.developkit.util.DateUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.MessageBean
import com.briravio.market.databinding.ItemMessageListBinding

/**
 * 消息列表适配器
 *
 */
class MessageAdapter (dataList: ArrayList<MessageBean>) : BaseRecyclerViewAdapter<MessageBean>(R.layout.item_message_list, dataList)  {
    override fun bindItem(itemView: View, data: MessageBean, position: Int) {
        val binding = ItemMessageListBinding.bind(itemView)
        binding.tvTitle.text = data.content
        // A null createTime falls back to "00", which parses to 0L, so the row still shows a time.
        binding.tvComeTime.text = "${data.createBy}  ${DateUtil.timeStampToYearMothDayTime((data.createTime ?: "00").toLong())}"
    }
}

/*
 * Lists server messages. init sets the title, makes back close the screen, attaches the adapter
 * and then calls queryMessage. The adapter is built once over billList, so results are written
 * into that same list.
 */
package com.briravio.market.business.mine.ui

import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.MessageAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.MessageBean
import com.briravio.market.databinding.ActivityMessageCenterBinding

class MessageCenterActivity : BaseBindingActivity<ActivityMessageCenterBinding>() {

    private val billList: ArrayList<MessageBean> = arrayListOf()

    private val adapter: MessageAdapter by lazy {
        MessageAdapter(billList)
    }

    override fun init() {
        binding.titleBar.tvBarTitle.text = "消息中心"

        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }

        binding.rvContent.adapter = adapter

        queryMessage()
    }

    private fun queryMessage() {
        requestServer({
            RepositoryManger.getService().queryMessage()
        }, {
            // Clearing before adding makes a repeated query replace the rows instead of appending
            // to them.
            billList.clear()

            billList.addAll(it)

            // A full refresh is used because the whole list contents may have changed.
            adapter.notifyDataSetChanged()

        })

    }

}

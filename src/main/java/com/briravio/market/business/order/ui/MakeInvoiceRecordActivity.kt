/*
 * Shows invoice records fetched from the server and opens InvoiceDetailActivity with the tapped
 * record. init attaches the adapter before the first fetch, so the list refreshes in place once
 * getInvoiceRecordList replaces the contents of dataList.
 */
package com.briravio.market.business.order.ui

import android.util.Log
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.order.adapter.MakeInvoiceRecordAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.InvoiceRecordItem
import com.briravio.market.databinding.ActivityMakeInvoiceRecordBinding

class MakeInvoiceRecordActivity : BaseBindingActivity<ActivityMakeInvoiceRecordBinding>() {
    private var pageNo = 1
    private val dataList = ArrayList< InvoiceRecordItem>()
    /**
     * Wraps dataList itself, so changes to that list reach the screen after notifyDataSetChanged.
     */
    private val adapter: MakeInvoiceRecordAdapter by lazy { MakeInvoiceRecordAdapter(dataList) }
    override fun init() {
        binding.titleBar.tvBarTitle.text = "开票记录"
        binding.titleBar.ivBack.setOnClickListen { finish() }

        binding.rvContent.adapter = adapter
        getInvoiceRecordList()
    }

    override fun initListener() {
        adapter.setItemClickListener {
            // The click position indexes dataList, which is the same list the adapter displays.
            startActivity(this.newIndexIntent(InvoiceDetailActivity::class.java).putExtra("item",this.dataList[it]))
        }
    }

    private fun getInvoiceRecordList() {
        // Requests page pageNo, which stays 1 here, with the fixed argument "8"; each response
        // replaces the list rather than appending to it.
        this.requestServer({ RepositoryManger.getService().getInvoiceRecordList("8",pageNo) }) {
            Log.e("取消订单", it.toString())
            this.dataList.clear()
            this.dataList.addAll(it.records)
            adapter.notifyDataSetChanged()
        }
    }
}

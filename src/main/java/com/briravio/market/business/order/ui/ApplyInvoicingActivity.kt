/*
 * Loads the orders that can be invoiced from the server, lets the user pick some or all of them,
 * and keeps a running count and total. It then starts the invoice screen with the total and the
 * selected order IDs. dataList backs the adapter, and selection is kept in three ways that must
 * agree: each row's ifSelected flag, selectDataList and selectOrderList. ifAllSelect decides what
 * the select-all button does next and matches its icon.
 */
package com.briravio.market.business.order.ui

import android.util.Log
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.order.adapter.OrderInvoiceAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.InvoiceOrderBean
import com.briravio.market.data.net.been.InvoiceOrderList
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityApplyInvoicingBinding

//订单申请开票页面
class ApplyInvoicingActivity : BaseBindingActivity<ActivityApplyInvoicingBinding>() {
    /**
     * True only when every loaded order is selected, so the select-all button clears the selection
     * instead of filling it.
     */
    private var ifAllSelect = false
    private var orderNum = 0
    private var totalAmount = 0.0
    /**
     * The adapter is built on this exact list, so it is cleared and refilled in place, never
     * reassigned.
     */
    private val dataList = arrayListOf<InvoiceOrderBean>()
    private val selectDataList = arrayListOf<InvoiceOrderBean>()
    /**
     * Holds the order IDs sent as the "orderList" extra; it is changed together with
     * selectDataList.
     */
    private val selectOrderList = arrayListOf<String>()
    private val adapter by lazy { OrderInvoiceAdapter(dataList) }

    override fun init() {
        binding.titleBar.tvBarTitle.text = "申请开票"
        binding.titleBar.tvRight.text = "开票记录"
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvRight.setOnClickListen {
            startActivity(newIndexIntent(MakeInvoiceRecordActivity::class.java))
        }
        binding.rvContent.adapter = adapter
        makeInvoiceList()
    }

    override fun initListener() {
        binding.tvMakeInvoice.setOnClickListen {
            // With nothing selected the user gets a message and no screen is opened. The amount is
            // sent as Double.toString, so 12.5 goes as "12.5", not "12.50".
            if (selectOrderList.size <= 0) {
                showMsg("请选择开票订单！")
                return@setOnClickListen
            }
            startActivity(
                newIndexIntent(MakeInvoiceActivity::class.java)
                    .putExtra("amount", totalAmount.toString())
                    .putExtra("orderList", selectOrderList)
            )
        }

        //列表点击事件
        adapter?.setItemClickListener { position ->
            if (dataList[position].ifSelected == 0) {
                // Tapping a row flips its flag, and the bean and its ID are added to or removed
                // from both selection lists in the same step.
                dataList[position].ifSelected = 1
                selectDataList.add(dataList[position])
                selectOrderList.add(dataList[position].orderId)
            } else {
                dataList[position].ifSelected = 0
                selectDataList.remove(dataList[position])
                selectOrderList.remove(dataList[position].orderId)
            }
            adapter.notifyDataSetChanged()
            Log.e("发的是辅导费", selectDataList.toString())
            // The total is worked out again from the whole selection on every tap rather than
            // changed by one item.
            orderNum = 0
            totalAmount = 0.0
            // Summing through BigDecimal avoids binary rounding on each step: 0.1 plus 0.2 gives
            // exactly 0.3, which is then shown as "¥0.30".
            for (i in 0 until selectDataList.size) {
                if (selectDataList[i].ifSelected == 1) {
                    orderNum++
                    totalAmount = (totalAmount.toBigDecimal() + selectDataList[i].orderAmount.toBigDecimal()).toDouble()
                }
            }
            // The count shown here is the size of selectDataList, not orderNum.
            binding.tvTotalOrderCount.text = "共" + selectDataList.size + "个订单"
            val total_amount = String.format("%.2f", totalAmount)
            binding.tvTotalPrice.text = "¥$total_amount"

            //判断全选按钮状态
            if (selectDataList.size < dataList.size) {
                // Once the selection is as large as the loaded list, the button switches to the
                // selected state.
                ifAllSelect = false
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_select)
            } else {
                ifAllSelect = true
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_selected)
            }
        }

        //全选按钮点击事件
        binding.tvAllSelect.setOnClickListen {
            orderNum = 0
            totalAmount = 0.0
            if (!ifAllSelect) {
                // Cleared before the loop so that IDs already selected are not added a second
                // time.
                selectOrderList.clear()
                for (i in 0 until dataList.size) {
                    dataList[i].ifSelected = 1
                    orderNum++
                    totalAmount = (totalAmount.toBigDecimal() + dataList[i].orderAmount.toBigDecimal()).toDouble()
                    selectOrderList.add(dataList[i].orderId)
                }
                ifAllSelect = true
                // The selection is replaced by the full list, so the bean list and the ID list
                // match the flags again.
                selectDataList.clear()
                selectDataList.addAll(dataList)
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_selected)
                adapter.notifyDataSetChanged()
            } else {
                // Deselecting all clears every flag and both lists, so the count and total go back
                // to 0 and "¥0.00".
                for (i in 0 until dataList.size) {
                    if (dataList[i].ifSelected == 1) dataList[i].ifSelected = 0
                }
                orderNum = 0
                totalAmount = 0.0
                ifAllSelect = false
                selectDataList.clear()
                selectOrderList.clear()
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_select)
                adapter.notifyDataSetChanged()
            }
            binding.tvTotalOrderCount.text = "共" + orderNum + "个订单"
            val total_amount = String.format("%.2f", totalAmount)
            binding.tvTotalPrice.text = "¥$total_amount"
        }
    }

    private fun makeInvoiceList() {
        requestServer(
            {
                RepositoryManger.service.makeInvoiceList()
            },
            { it: InvoiceOrderList ->
                Log.e("取消订单", it.toString())
                // The loaded list replaces the old one in place; this request is made only from
                // init.
                dataList.clear()
                dataList.addAll(it.orderSimpleDtoList)
                adapter?.notifyDataSetChanged()
            })
    }
}

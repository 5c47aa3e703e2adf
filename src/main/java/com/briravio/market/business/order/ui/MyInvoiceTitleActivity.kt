/*
 * Shows the user's invoice titles fetched from the server, and from there lets them add a personal
 * or company title, edit or delete one, or pick one to hand back to the caller. dataList is shared
 * with the adapter. The fetch callback refills it, and the adapter's position callbacks index into
 * it. The list is reloaded on every resume and after each delete, so changes made on the add
 * screen appear on return.
 */
package com.briravio.market.business.order.ui

import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.order.adapter.InvoiceTitleAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.InvoiceTitle
import com.briravio.market.data.net.been.InvoiceTitleBean
import com.briravio.market.databinding.ActivityMyInvoiceTitleBinding

class MyInvoiceTitleActivity : BaseBindingActivity<ActivityMyInvoiceTitleBinding>() {

    /**
     * Option labels for the add picker; cleared and refilled on each tap so labels never pile up.
     */
    val list = ArrayList<String>()
    val dataList = ArrayList<InvoiceTitleBean>()

    private val adapter: InvoiceTitleAdapter by lazy {
        InvoiceTitleAdapter(dataList)
    }

    override fun init() {
        binding.titleBar.tvBarTitle.text = "我的发票抬头"
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.rvContent.adapter = adapter
        getInvoiceTitleList()
    }

    override fun initListener() {
        binding.tvAddTitle.setOnClickListen {
            list.clear()
            list.add("添加个人抬头")
            list.add("添加企业抬头")
            val build = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    // options1 is the index into list: 0 opens the add screen with invType "2" for
                    // a personal title, 1 with invType "1" for a company title.
                    when (options1) {
                        0 -> {
                            startActivity(
                                newIndexIntent(AddInvoiceTitleActivity::class.java).putExtra(
                                    "data", InvoiceTitleBean()
                                        .apply {
                                            invType = "2"
                                        })
                            )
                        }
                        1 -> {
                            startActivity(
                                newIndexIntent(AddInvoiceTitleActivity::class.java).putExtra(
                                    "data", InvoiceTitleBean()
                                        .apply {
                                            invType = "1"
                                        })
                            )
                        }


                    }
                }
            }).setSelectOptions(0)
                .setOutSideCancelable(false)
                .build<String>()
            build.setPicker(list)
            build.show()
        }
        adapter.itemClickListener = {
            // When opened for picking a title, hand the chosen one back to the caller
            if (intent.getIntExtra("intentData", 0) == 1) {
                // Result code 18 carries the tapped bean under "data"; when intentData isn't 1,
                // item taps do nothing.
                setResult(18, Intent().putExtra("data", dataList[it]))
                finish()
            }
        }

        // Opens the add screen with the existing bean, so it edits instead of creating.
        adapter.fixBtnListener = {
            startActivity(newIndexIntent(AddInvoiceTitleActivity::class.java).putExtra("data", dataList[it]))
        }

        adapter.editBtnListener = {
            AlertDialog.Builder(this).apply {
                setMessage("确定删除吗？")
                // Only this button is set; it runs the delete with the row's id, and closing the
                // dialog otherwise leaves the list unchanged.
                setNegativeButton("确定") { _, _ ->
                    deleteInvoiceTitle(dataList[it].id)
                }
                show()
            }

        }
    }

    private fun getInvoiceTitleList() {
        requestServer(this@MyInvoiceTitleActivity, {
            RepositoryManger.service.getInvoiceTitleList("8", 1)
        }, { it: InvoiceTitle ->
            Log.e("取消轨顶风道犯法的订单", "" + it.toString())
            // Clears before adding so each fetch replaces the list rather than appending
            // duplicates.
            dataList.clear()
            dataList.addAll(it.records)
            adapter.notifyDataSetChanged()
        })
    }

    fun deleteInvoiceTitle(invoiceId: String?) {
        requestServer(this@MyInvoiceTitleActivity, {
            RepositoryManger.service.deleteInvoiceTitle(invoiceId)
        }, { it: Any ->
            Log.e("删除抬头", "" + it.toString())
            // Refetches the list rather than removing the row locally, so the screen matches the
            // server.
            getInvoiceTitleList()
            showMsg("删除成功")
        })
    }

    override fun onResume() {
        super.onResume()
        // Refetches on each return from the add screen so new or edited titles show.
        getInvoiceTitleList()
    }
}

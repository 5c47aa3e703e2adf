/*
 * Lets the user request an electronic invoice for a set of orders whose ids and total amount
 * arrive in the launching intent. A title is chosen by starting MyInvoiceTitleActivity for a
 * result, and onActivityResult stores its type and id in invType and invId and swaps the default
 * layout for the chosen-title layout. The submit button checks that a title and an email are
 * present and asks for confirmation in a dialog. Only after that does it call createInvoice, which
 * sends the stored amount and order ids with the form values to the server and then opens the
 * success screen.
 */
package com.briravio.market.business.order.ui

import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.InvoiceTitleBean
import com.briravio.market.data.net.been.MakeInvoiceParam
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMakeInvoiceBinding

class MakeInvoiceActivity : BaseBindingActivity<ActivityMakeInvoiceBinding>() {
    /**
     * Filled once in init from the "amount" extra and reused unchanged by createInvoice as the
     * invoice amount.
     */
    private var amount = ""
    var invType = ""
    var invId = ""
    /**
     * Its size drives the order count in the description, and the list itself is sent as
     * orderIdList.
     */
    private val orderList = ArrayList<String>()
    override fun init() {
        binding.titleBar.tvBarTitle.text = "电子发票"
        binding.titleBar.ivBack.setOnClickListen { finish() }

        amount = intent.getStringExtra("amount")
        // Clearing first keeps the ids from being added twice if init runs again.
        orderList.clear()
        orderList.addAll(intent.getStringArrayListExtra("orderList"))
        binding.tvInvoiceDesc.text = "${orderList.size}个订单,共${amount}元"
    }

    override fun initListener() {
        // Both layouts launch the same picker with request code 17, which onActivityResult
        // matches.
        binding.relDefaultLayout.setOnClickListen {
            startActivityForResult(
                this.newIndexIntent(MyInvoiceTitleActivity::class.java).putExtra("intentData",1),
                17
            )
        }
        binding.changeTitleLayout.setOnClickListen {
            startActivityForResult(
                this.newIndexIntent(MyInvoiceTitleActivity::class.java).putExtra("intentData",1),
                17
            )
        }
        binding.tvMakeInvoice.setOnClickListen {
            // invType and invId are only set in onActivityResult, so these checks stop a submit
            // before a title has come back from the picker.
            if (this.invType.isNullOrEmpty()) {
                this.showMsg("请选择发票抬头")
                return@setOnClickListen
            }
            if (this.invId.isNullOrEmpty()) {
                this.showMsg("请选择发票抬头")
                return@setOnClickListen
            }
            val invMail = binding.etEmail.text.toString()

            if (invMail.isNullOrEmpty()) {
                this.showMsg("请输入邮箱")
                return@setOnClickListen
            }
            val invRemarks = binding.etRemark.text.toString()
            // The email and remarks are read before the dialog opens, so edits made while it is
            // showing are not sent.
            val dialog = AlertDialog.Builder(this)
            dialog.setMessage("请确认信息无误，一旦提交申请便无法修改，是否确认！")
            // The request runs only from this button; dismissing the dialog sends nothing.
            dialog.setNegativeButton("确定") { dialog, which ->
                this.createInvoice(this.invType, this.invId, invMail, invRemarks)
            }
            dialog.show()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Invoice title picked in MyInvoiceTitleActivity
        if (requestCode == 17 && resultCode == 18) {
            val invoiceTitleBean = data?.getSerializableExtra("data") as InvoiceTitleBean
            Log.e("发地方地方==", invoiceTitleBean.invTitle)

            binding.relDefaultLayout.visibility = View.GONE
            binding.changeTitleLayout.visibility = View.VISIBLE
            binding.tvTitleName.text = invoiceTitleBean.invTitle
            this.invType = invoiceTitleBean.invType
            this.invId = invoiceTitleBean.id
            // A type other than "1" or "2" keeps whatever type label was shown before.
            when (this.invType) {
                "1" -> {
                    binding.tvTitleType.text = "企业抬头"
                }
                "2" -> {
                    binding.tvTitleType.text = "个人抬头"
                }
            }
        }
    }

    fun createInvoice(invType: String, invId: String, invMail: String, invRemarks: String) {
        // The first lambda builds and sends the request, and the second runs with its response, so
        // the success message and navigation happen only after the server answers.
        this.requestServer({
            val param = MakeInvoiceParam()
            param.invAmount = amount
            param.invDirectory = "餐饮"
            param.invType = invType
            param.invId = invId
            param.invMail = invMail
            param.orderIdList = orderList
            param.invRemarks = invRemarks
            param.checkState = "3"
            RepositoryManger.getService().createInvoice(
                param
            )
        }) {
            Log.e("开发票接口", it.toString())
            this.showMsg("开票成功，发票审核中...")
            startActivity(this.newIndexIntent(MakeInvoiceSucActivity::class.java))
        }

    }
}

/*
 * Shows one invoice record passed in through the intent, hiding each label and value pair whose
 * field is empty, then loads the orders the invoice covers into a list. init fills the views and
 * copies the record's email, id and order ids into fields, and makeInvoiceList sends those ids to
 * the server and refreshes the adapter with the returned orders. When checkState is "1", a button
 * opens a bottom dialog prefilled with the email, and confirming passes the typed address and
 * invoice id to fixEmail. The dialog object is created once and reused, with a fresh view inflated
 * on every open.
 */
package com.briravio.market.business.order.ui

import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.order.adapter.InvoiceOrderAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.EmailParam
import com.briravio.market.data.net.been.InvoiceOrderBean
import com.briravio.market.data.net.been.InvoiceRecordItem
import com.briravio.market.databinding.ActivityInvoiceDetailBinding

class InvoiceDetailActivity : BaseBindingActivity<ActivityInvoiceDetailBinding>() {
    /**
     * The adapter is built over dataList itself, so refilling dataList and notifying updates the
     * screen; being lazy, it is first read in init, after dataList below is initialized.
     */
    private val adapter by lazy { InvoiceOrderAdapter(dataList) }
    private var dialog: Dialog? = null
    private val dataList = ArrayList<InvoiceOrderBean>()
    private val needList = ArrayList<InvoiceOrderBean>()
    private val orderIdList = ArrayList<String>()
    /**
     * email and invId stay empty until init copies them from the record; showDialog and its
     * confirm button read them later.
     */
    private var email = ""
    private var invId = ""

    override fun init() {
        binding.titleBar.tvBarTitle.text = "发票详情"
        binding.titleBar.ivBack.setOnClickListen { finish() }
        // The activity needs an InvoiceRecordItem under "item"; if the extra is missing, this cast
        // throws.
        val item = intent.getSerializableExtra("item") as InvoiceRecordItem
        // Only state "1" shows the button for requesting the invoice again; a value outside "0" to
        // "3" leaves the status text and button as the layout sets them.
        when (item.checkState) {
            "0" -> {
                binding.tvInvoiceStatus.text = "未审核"
                binding.tvGetAgain.visibility = View.GONE
            }
            "1" -> {
                binding.tvInvoiceStatus.text = "审核成功"
                binding.tvGetAgain.visibility = View.VISIBLE
            }
            "2" -> {
                binding.tvInvoiceStatus.text = "审核失败"
                binding.tvGetAgain.visibility = View.GONE
            }
            "3" -> {
                binding.tvInvoiceStatus.text = "审核中"
                binding.tvGetAgain.visibility = View.GONE
            }
        }
        val invoiceVO = item.invoiceVO
        // This and the following blocks follow one rule: a null or empty field hides both its
        // label view and its value view.
        if (TextUtils.isEmpty(invoiceVO.invTitle)){
            binding.tvInvoiceTitle.visibility = View.GONE
            binding.tvInvoiceTitles.visibility = View.GONE
        }else{
            binding.tvInvoiceTitle.visibility = View.VISIBLE
            binding.tvInvoiceTitles.visibility = View.VISIBLE
            binding.tvInvoiceTitles.text = invoiceVO.invTitle
        }

        if (TextUtils.isEmpty(invoiceVO.invCode)){
            binding.tvDueTitle.visibility = View.GONE
            binding.tvDueNum.visibility = View.GONE
        }else{
            binding.tvDueTitle.visibility = View.VISIBLE
            binding.tvDueNum.visibility = View.VISIBLE
            binding.tvDueNum.text = invoiceVO.invCode
        }

        if (TextUtils.isEmpty(invoiceVO.invBank)){
            binding.tvOpenBank.visibility = View.GONE
            binding.tvBankName.visibility = View.GONE
        }else{
            binding.tvOpenBank.visibility = View.VISIBLE
            binding.tvBankName.visibility = View.VISIBLE
            binding.tvBankName.text = invoiceVO.invBank
        }

        if (TextUtils.isEmpty(invoiceVO.invBankCode)){
            binding.tvBankNumber.visibility = View.GONE
            binding.tvBankNumberId.visibility = View.GONE
        }else{
            binding.tvBankNumberId.visibility = View.VISIBLE
            binding.tvBankNumber.visibility = View.VISIBLE
            binding.tvBankNumberId.text = invoiceVO.invBankCode
        }

        if (TextUtils.isEmpty(invoiceVO.invFirmSite)){
            binding.tvBusinessAddress.visibility = View.GONE
            binding.tvAddress.visibility = View.GONE
        }else{
            binding.tvBusinessAddress.visibility = View.VISIBLE
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvAddress.text = invoiceVO.invFirmSite
        }

        if (TextUtils.isEmpty(invoiceVO.invFirmPhone)){
            binding.tvBusinessPhone.visibility = View.GONE
            binding.tvPhone.visibility = View.GONE
        }else{
            binding.tvBusinessPhone.visibility = View.VISIBLE
            binding.tvPhone.visibility = View.VISIBLE
            binding.tvPhone.text = invoiceVO.invFirmPhone
        }

        binding.tvInvoiceContent.text = item.invDirectory
        // Parses the amount and keeps two decimals, so "12.5" becomes "12.50"; a non-numeric
        // string throws, and the decimal separator follows the device locale.
        val money = String.format("%.2f", item.invAmount.toDouble())
        binding.tvInvoiceMoney.text = money
        binding.tvCreateTime.text = item.createTime
        email = item.invMail
        invId = item.id
        binding.tvEmail.text = email
        binding.tvRemark.text = item.invRemarks
        // Must be filled before makeInvoiceList runs, since that request sends this list.
        orderIdList.addAll(item.orderIdList)
        binding.rvContent.adapter = adapter
        
        makeInvoiceList()
    }

    override fun initListener() {
        binding.tvGetAgain.setOnClickListen {
            showDialog()
        }
    }

    private fun makeInvoiceList() {
        requestServer({ RepositoryManger.service.getInvoiceContainOrderList(orderIdList) }) {
            dataList.clear()
            // Replaces the previous contents rather than appending, so repeated loads don't
            // duplicate rows.
            dataList.addAll(it.orderSimpleDtoList)
            adapter.notifyDataSetChanged()
            Log.e("地方都是方式方式",needList.toString())
        }
    }

    private fun showDialog() {
        // The Dialog is reused, but a new view is inflated each time, so the input is reset to the
        // stored email on every open.
        if (dialog == null) {
            dialog = Dialog(this, R.style.dialog)
        }
        val inflater = LayoutInflater.from(this)
        val view = inflater
            .inflate(R.layout.dialog_get_invoice, null)
        val etEmail =
            view.findViewById<EditText>(R.id.et_email)
        val tvEnsureBtn =
            view.findViewById<TextView>(R.id.tv_ensure_btn)
        etEmail.setText(email)
        dialog!!.setContentView(view)
        // With outside touches and back disabled, the confirm button is the only way to close the
        // dialog.
        dialog!!.setCanceledOnTouchOutside(false) // 点击外部不取消
        dialog!!.setCancelable(false)
        tvEnsureBtn.setOnClickListener {
            val s = etEmail.text.toString()
            // The typed text is sent unchecked, and the dialog closes at once without waiting for
            // the request result.
            fixEmail(invId, s)
            dialog!!.dismiss()
        }
        val win = dialog!!.window
        win?.setGravity(Gravity.BOTTOM)
        val d = windowManager.defaultDisplay // 获取屏幕宽、高用
        val p = win?.attributes
        // Together with bottom gravity, this makes the dialog a full-width sheet along the bottom
        // of the screen.
        p?.width = d.width //宽度设置为屏幕宽度
        win?.attributes = p
        dialog!!.show()
    }
    private fun fixEmail(invoiceId: String, email: String) {
        // Builds the request body from the invoice id and new address; the success message is
        // shown in the result callback.
        requestServer({
            val param = EmailParam()
            param.id = invoiceId
            param.invMail = email
            RepositoryManger.service.fixEmail(param) }) {
            showMsg("提交成功！")
            Log.e("fdgdfdgd",it.toString())
        }
    }
}

/*
 * Lets the user add or edit one invoice title, either personal or business, and save it to the
 * server. init reads an InvoiceTitleBean from the "data" extra, fills the form from it and sets
 * the bar title. initListener wires the save button and the default toggle. The bean's invDef,
 * kept in intentDef, picks the mode: non-empty means edit through updateInvoiceTitle with the
 * bean's id, while empty or null means create through createInvoiceTitle. The save path relies on
 * the values init copies from the bean, and both requests close the screen on success.
 */
package com.briravio.market.business.order.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CreateInvoiceTitle
import com.briravio.market.data.net.been.InvoiceTitleBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityAddInvoiceTitleBinding

class AddInvoiceTitleActivity : BaseBindingActivity<ActivityAddInvoiceTitleBinding>() {

    /**
     * Starts at "0", or at "1" when the incoming bean is already the default; tapping the selector
     * row flips it.
     */
    private var isDefault = "0"
    /**
     * Only the emptiness of this value matters, since it chooses edit or create; init replaces the
     * starting "0" with the bean's invDef.
     */
    private var intentDef: String? = "0"
    /**
     * "2" marks a personal title and "1" a business title; any other value leaves the bar title
     * and the form fields untouched.
     */
    private var invType: String? = ""
    private var id: String? = ""

    override fun init() {
        // A bean is needed even when creating, because it supplies invType and the empty invDef
        // that selects create mode.
        val bean = intent.getSerializableExtra("data") as InvoiceTitleBean
        invType = bean.invType
        intentDef = bean.invDef
        // Only "1" preselects the default; "0", empty or null leave isDefault at "0".
        if (intentDef == "1") {
            isDefault = "1"
            binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_selected)
        }
        id = bean.id
        val titleBar = binding.titleBar
        when (invType) {
            "2" -> {
                // Example: a bean with invType "2" and invDef "0" gets the edit title, because "0"
                // is non-empty; invDef "" gets the add title.
                if (!TextUtils.isEmpty(intentDef)) {
                    titleBar.tvBarTitle.text = "修改个人抬头"
                } else {
                    titleBar.tvBarTitle.text = "添加个人抬头"
                }
            }
            "1" -> {
                if (!TextUtils.isEmpty(intentDef)) {
                    titleBar.tvBarTitle.text = "修改企业抬头"
                } else {
                    titleBar.tvBarTitle.text = "添加企业抬头"
                }
            }
        }
        titleBar.ivBack.setOnClickListen { finish() }

        when (invType) {
            "2" -> {
                binding.etInvoiceTitle.setText(bean.invTitle)
                // The business block is hidden and its fields are not filled, yet save still reads
                // them, so a personal title sends empty strings for those fields.
                binding.tvBusinessLayout.visibility = View.GONE
            }
            "1" -> {
                binding.tvBusinessLayout.visibility = View.VISIBLE
                binding.etInvoiceTitle.setText(bean.invTitle)
                binding.etDueNum.setText(bean.invCode)
                binding.etBankName.setText(bean.invBank)
                binding.etAccountNum.setText(bean.invBankCode)
                binding.etBusinessAddress.setText(bean.invFirmSite)
                binding.etBusinessPhone.setText(bean.invFirmPhone)
            }
        }
    }

    override fun initListener() {
        binding.tvKeepBtn.setOnClickListen {
            val etTitle = binding.etInvoiceTitle.text.toString()
            // Only the title is required; the bank, tax-code and contact fields may be empty for
            // either type.
            if (TextUtils.isEmpty(etTitle)) {
                showMsg("请输入发票抬头")
                return@setOnClickListen
            }
            val etBankName = binding.etBankName.text.toString()
            val etAccountNum = binding.etAccountNum.text.toString()
            val etDueNum = binding.etDueNum.text.toString()
            val etBusinessPhone = binding.etBusinessPhone.text.toString()
            val etBusinessAddress = binding.etBusinessAddress.text.toString()
            // This is the same emptiness test that init uses, so the bar title and the request
            // agree: the edit title leads to update and the add title leads to create.
            if (!TextUtils.isEmpty(intentDef)) {
                updateInvoiceTitle(
                    etTitle,
                    isDefault,
                    invType ?: "",
                    etBankName,
                    etAccountNum,
                    etDueNum,
                    etBusinessPhone,
                    etBusinessAddress,
                    id ?: ""
                )
            } else {
                createInvoiceTitle(
                    etTitle,
                    isDefault,
                    invType ?: "",
                    etBankName,
                    etAccountNum,
                    etDueNum,
                    etBusinessPhone,
                    etBusinessAddress
                )
            }
        }

        binding.relSelect.setOnClickListen {
            // Switches between the only two values isDefault is ever given and swaps the icon to
            // match; the new value is sent on the next save.
            when (isDefault) {
                "0" -> {
                    isDefault = "1"
                    binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_selected)
                }
                "1" -> {
                    isDefault = "0"
                    binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_select)
                }
            }
        }
    }

    /**
     * 创建发票抬头
     */
    private fun createInvoiceTitle(
        invTitle: String, invDef: String, invType: String,
        invBank: String, invBankCode: String, invCode: String, invFirmPhone: String, invFirmSite: String
    ) {
        // requestServer gets the server call first and the success handler second; the screen
        // closes only from that handler.
        requestServer({
            RepositoryManger.service.createInvoiceTitle(
                CreateInvoiceTitle().apply {
                    invTitleName = invTitle
                    this.invDef = invDef
                    this.invType = invType
                    this.invBank = invBank
                    this.invBankCode = invBankCode
                    this.invCode = invCode
                    this.invFirmPhone = invFirmPhone
                    this.invFirmSite = invFirmSite
                }
            )
        }, {
            // Logs the server response, then shows a confirmation and closes the screen.
            Log.e("创建抬头", it.toString())
            showMsg("添加抬头成功")
            finish()
        })
    }

    /**
     * 修改发票抬头
     */
    private fun updateInvoiceTitle(
        invTitle: String, invDef: String, invType: String,
        invBank: String, invBankCode: String, invCode: String,
        invFirmPhone: String, invFirmSite: String, id: String
    ) {
        requestServer({
            RepositoryManger.service.updateInvoiceTitle(
                CreateInvoiceTitle().apply {
                    invTitleName = invTitle
                    this.invDef = invDef
                    this.invType = invType
                    this.invBank = invBank
                    this.invBankCode = invBankCode
                    this.invCode = invCode
                    this.id = id
                    this.invFirmPhone = invFirmPhone
                    this.invFirmSite = invFirmSite
                }
            )
        }, {
            // The log tag is the same one the create path uses.
            Log.e("创建抬头", it.toString())
            showMsg("修改抬头成功")
            finish()
        })
    }
}

/*
 * Lets the user withdraw wallet balance to a saved withdrawal account. init loads the account
 * list, and that list's callback then loads the withdrawable balance. The chosen account's id is
 * kept in withdrawId, either from the list's default or from WithdrawalAccountActivity through
 * onActivityResult. The confirm button checks the amount and asks for confirmation, and then
 * submitWithdraw sends amount, userType and withdrawId.
 */
package com.briravio.market.business.mine.ui

import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CashParam
import com.briravio.market.data.net.been.WithdrawAccountBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityBalanceCashBinding

class BalanceCashActivity : BaseBindingActivity<ActivityBalanceCashBinding>() {

    private val dataList = arrayListOf<WithdrawAccountBean>()
    /**
     * Formatted balance set by getWalletBalance; it stays empty until that request returns, so the
     * all-amount button clears the input before then.
     */
    private var canCashAmount = ""
    var withdrawId = ""
    var userType = ""
    override fun init() {
        with(binding.titleBar) {
            tvBarTitle.text = "提现"
            setOnClickListen(ivBack) { finish() }
        }
        // The caller must pass a "userType" extra, or this throws before any request is made.
        userType = intent.getStringExtra("userType")!!
        getWithdrawAccountList()
    }

    override fun initListener() {
        with(binding) {
            setOnClickListen(addCashAmount) {
                startActivity(newIndexIntent(WithdrawalAccountActivity::class.java))
            }
            setOnClickListen(topLayout) {
                // Request code 17 is matched in onActivityResult, together with result code 18, to
                // take the account picked there.
                startActivityForResult(
                    newIndexIntent(WithdrawalAccountActivity::class.java).putExtra(
                        "intentData", 1
                    ), 17
                )
            }
            setOnClickListen(tvAllCash) {
                etAmountMoney.setText(canCashAmount)
            }
            setOnClickListen(tvEnsureCash) {
                val amount = etAmountMoney.text.toString()
                if (TextUtils.isEmpty(amount)) {
                    showMsg("请输入提现金额")
                    return@setOnClickListen
                }
                // Non-numeric input counts as 0.0 and is rejected, so "0.5" stops here and "1"
                // passes on to the dialog.
                if ((amount.toDoubleOrNull() ?: 0.0) < 1) {
                    showMsg("提现金额不低于1元")
                    return@setOnClickListen
                }
                val builder: AlertDialog.Builder = AlertDialog.Builder(this@BalanceCashActivity)
                builder.setMessage("请确认提现信息无误，否则将可能造成您的损失！是否确认？")
                // Only this button submits. withdrawId is read when it is tapped, so the last
                // chosen account is used, and userId is sent empty.
                builder.setNegativeButton("确定") { dialog, which ->
                    submitWithdraw(amount, "", userType, withdrawId)
                }
                builder.setPositiveButton("取消") { dialog, which ->
                }
                builder.show()
            }
        }
    }

    private fun getWithdrawAccountList() {
        requestServer({ RepositoryManger.service.getWithdrawAccountList() }) {
            Log.e("烦都烦死的",it.toString())
            dataList.clear()
            dataList.addAll(it)
            // The balance is fetched only after the account list has returned.
            getWalletBalance()
            if (dataList.size <= 0) {
                binding.addCashAmount.visibility = View.VISIBLE
                binding.topLayout.visibility = View.GONE
            } else {
                binding.addCashAmount.visibility = View.GONE
                binding.topLayout.visibility = View.VISIBLE
                // The first account with defaultShow "1" is shown and ends the callback. Each "0"
                // entry seen before it shows the first account, so with no "1" entry the first
                // account stays shown. Other values change nothing.
                dataList.forEachIndexed { index, it ->
                    if (it.defaultShow == "1") {
                        binding.tvName.text = it.realName
                        binding.tvAccountNum.text = it.accountNumber
                        withdrawId = it.id
                        return@requestServer
                    } else if (it.defaultShow == "0") {
                        binding.tvName.text = dataList[0].realName
                        binding.tvAccountNum.text = dataList[0].accountNumber
                        withdrawId = dataList[0].id
                    }
                }
            }
        }
    }

    private fun getWalletBalance() {
        requestServer({ RepositoryManger.service.getWalletBalance() }) {
            // Keeps two decimals, e.g. 12.5 becomes "12.50", which the all-amount button then
            // copies as is.
            canCashAmount = String.format("%.2f", it.canWithdrawAmount.toDouble())
            binding.tvTotalAmount.text = "当前可提现金额${canCashAmount}元"
        }
    }

    /**
     * 提现
     */
    fun submitWithdraw(amount: String, userId: String, userType: String, withdrawId: String) {
        // The request body is built inside the request block. The success callback shows a review
        // notice and closes the screen, and the third callback also closes it.
        requestServer({
            val param = CashParam().also {
                it.amount = amount
                it.userId = userId
                it.userType = userType
                it.withdrawAccount = withdrawId
            }
            RepositoryManger.service.submitWithdraw(param)
        }, {
            showMsg("我们将会在一个工作日内审核您的提现申请，请耐心等待.")
            finish()
        }, { finish() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17 && resultCode == 18) {
            // Result 18 must carry a WithdrawAccountBean under "data"; the cast has no fallback
            // for a null intent or extra.
            val it = data?.getSerializableExtra("data") as WithdrawAccountBean
            Log.e("发地方地方==", it.realName)
            binding.tvName.text = it.realName
            binding.tvAccountNum.text = it.accountNumber
            withdrawId = it.id
        }
    }
}

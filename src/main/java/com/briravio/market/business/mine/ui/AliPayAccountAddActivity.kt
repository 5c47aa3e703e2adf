/*
 * Lets the user add a new Alipay withdrawal account or edit an existing one, choosing the mode
 * from the WithdrawAccountBean passed in the intent under "data". init reads that bean once to set
 * the title and the isAddAccount flag, and in edit mode it pre-fills the fields and keeps the
 * account id. initListener wires the save button and the default-account toggle. Saving checks
 * both text fields, then sends either an AddCashAccount or a WithdrawAccount through an enqueued
 * Retrofit call, and closes the screen only when the body's code is 0. The coroutine variants
 * build the same payloads through requestServer instead.
 */
package com.briravio.market.business.mine.ui

import android.text.TextUtils
import android.util.Log
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.WebClient
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.AddCashAccount
import com.briravio.market.data.net.been.SmsYzmBean
import com.briravio.market.data.net.been.WithdrawAccount
import com.briravio.market.data.net.been.WithdrawAccountBean
import com.briravio.market.databinding.ActivityAlipayAccountAddBinding
import com.nornebex.developkit.util.SystemUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * des: 支付宝账户添加修改
 */
class AliPayAccountAddActivity : BaseBindingActivity<ActivityAlipayAccountAddBinding>() {
    //区分是添加账户还是修改账户
    private var isAddAccount = false
    /**
     * Mirrors which icon ivSelect shows, so the toggle knows which way to flip.
     */
    private var isSelect = false   //是否是默认账户
    /**
     * Sent as defaultShow: "1" or "0". It stays empty in add mode until the toggle is pressed, so
     * an add without a tap sends "".
     */
    private var isDefault = ""
    /**
     * Set only in edit mode. It tells the server which account to update, and stays empty when
     * adding.
     */
    private var fixAccountId = ""//修改提现账户参数

    override fun init() {
        // A missing extra or one of another type makes this cast throw. A realName equal to
        // "add_account" is the marker for add mode.
        val data = intent.getSerializableExtra("data") as WithdrawAccountBean
        binding.apply {
            if (data.realName == "add_account") {
                titleBar.tvBarTitle.text = "添加支付宝账户"
                isAddAccount = true
            } else {
                titleBar.tvBarTitle.text = "修改支付宝账户"
                isAddAccount = false
            }
            titleBar.ivBack.setOnClickListen {
                finish()
            }
            if (data.realName != "add_account") {
                binding.etAliPayAccount.setText(data.accountNumber)
                binding.etAliPayName.setText(data.realName)
                fixAccountId = data.id
                // Any defaultShow other than "1" or "0" leaves isSelect false and isDefault empty,
                // as in add mode.
                when (data.defaultShow) {
                    "1" -> {
                        isSelect = true
                        binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_selected)
                        isDefault = "1"
                    }
                    "0" -> {
                        isSelect = false
                        binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_select)
                        isDefault = "0"
                    }
                }
            }
        }
    }

    override fun initListener() {
        binding.apply {
            tvKeep.setOnClickListen {
                val etAliPayAccount = binding.etAliPayAccount.text.toString()
                val etAliPayName = binding.etAliPayName.text.toString()
                // TextUtils.isEmpty rejects only empty text, so input made only of spaces still
                // passes both checks.
                if (TextUtils.isEmpty(etAliPayAccount)) {
                    showMsg(this@AliPayAccountAddActivity, "请输入支付宝账号")
                    return@setOnClickListen
                }
                if (TextUtils.isEmpty(etAliPayName)) {
                    showMsg(this@AliPayAccountAddActivity, "请输入支付宝账号姓名")
                    return@setOnClickListen
                }
                // The mode comes from init. Adding ignores fixAccountId, and editing sends it as
                // the id.
                if (isAddAccount) {
                    //添加兑现账户
                    addWithdrawAccounts(
                        etAliPayAccount,
                        isDefault,
                        etAliPayName
                    )
                } else {
                    //修改兑现账户
                    fixWithdrawAccount(etAliPayAccount, etAliPayName, isDefault)
                }
            }
            relSelect.setOnClickListen {
                // Flips both flags together. Starting from "", the first tap gives "1" and the
                // second gives "0", so after any tap isDefault is never empty.
                if (!isSelect) {
                    binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_selected)
                    isDefault = "1"
                    isSelect = true
                } else {
                    binding.ivSelect.setBackgroundResource(R.mipmap.ic_invoice_select)
                    isDefault = "0"
                    isSelect = false
                }

            }
        }
    }

    //使用异步获取添加账户接口数据
    private fun addWithdrawAccounts(
        accountNumber: String,
        isDefault: String,
        realName: String
    ) {
        val addCashAccount = AddCashAccount()
        addCashAccount.accountNumber = accountNumber
        addCashAccount.defaultShow = isDefault
        addCashAccount.realName = realName
        // Sends the stored token plus fixed client fields: an empty string, "android", the device
        // brand and the app version name. fixWithdrawAccount sends the same set.
        val call: Call<SmsYzmBean> = WebClient.getInstance().addWithdrawAccount(
            RepositoryManger.shareManger.token,
            "", "android", SystemUtil.getDeviceBrand(),
            SystemUtil.getVersionName(), addCashAccount
        )
        // enqueue runs the request in the background, and on Android Retrofit delivers these
        // callbacks on the main thread, so showMsg and finish can touch the UI.
        call.enqueue(object : Callback<SmsYzmBean> {
            override fun onResponse(
                call: Call<SmsYzmBean>,
                response: Response<SmsYzmBean>
            ) {
                Log.i("response", response.toString())
                // Requiring code 200 is narrower than isSuccessful, which accepts any 2xx. A 201
                // or 204 falls into the failure branch.
                if (response.code() == 200 && response.isSuccessful) {
                    // This cast throws if a 200 reply has no body.
                    val bean = response.body() as SmsYzmBean
                    Log.i("WebClient返回数据", response.body().toString())
                    // Code 0 closes the screen, and 1080812004 shows the server's own message. Any
                    // other code shows nothing and leaves the screen open.
                    if (bean.code == 0) {
                        showMsg(this@AliPayAccountAddActivity, "添加成功")
                        finish()
                    } else if (bean.code == 1080812004) {
                        showMsg(this@AliPayAccountAddActivity, bean.msg!!)
                    }
                } else {
                    val bean: SmsYzmBean? = response.body()
                    showMsg(this@AliPayAccountAddActivity, "添加失败")
                }
            }

            // A network failure shows a message and the screen stays open, so the user can press
            // save again.
            override fun onFailure(call: Call<SmsYzmBean>, t: Throwable) {
                Log.i("onFailure", t.toString())
                showMsg(this@AliPayAccountAddActivity, "添加失败")
            }
        })
    }

    //使用协程的网络请求方式
    private fun addWithdrawAccount(
        accountNumber: String,
        isDefault: String,
        realName: String
    ) {
        //添加兑现账户
        requestServer({
            // Builds the same payload as addWithdrawAccounts, but requestServer supplies the
            // request context and runs the block.
            val addCashAccount = AddCashAccount()
            addCashAccount.accountNumber = accountNumber
            addCashAccount.defaultShow = isDefault
            addCashAccount.realName = realName
            val addResult = RepositoryManger.getService().addWithdrawAccount(
                addCashAccount
            )
            // The service result is handed to requestServer, which calls the second lambda only on
            // success.
            return@requestServer addResult
        }, {
            // Unlike the callback path, this path shows no message for server-side rejections.
            showMsg(this@AliPayAccountAddActivity, "提交成功")
            finish()
        })

    }

    private fun putWithdrawAccount(accountNumber: String, realName: String, isDefault: String) {
        //修改兑现账户
        requestServer({
            // Same payload as fixWithdrawAccount. The id from fixAccountId picks the account to
            // update.
            val withdrawAccount = WithdrawAccount()

            withdrawAccount.accountNumber = accountNumber
            withdrawAccount.realName = realName
            withdrawAccount.accountType = "alipay"
            withdrawAccount.defaultShow = isDefault
            withdrawAccount.id = fixAccountId
            val modify = RepositoryManger.getService().putWithdrawAccount(
                withdrawAccount
            )
            return@requestServer modify
        }, {
            // it is the value returned from the block above.
            Log.e("修改抬头", it.toString())
            showMsg(this@AliPayAccountAddActivity, "修改成功")
            finish()
        })
    }

    /**
     * Edit-mode counterpart of addWithdrawAccounts, with the same headers, status checks and body
     * codes.
     */
    private fun fixWithdrawAccount(accountNumber: String, realName: String, isDefault: String) {
        val withdrawAccount = WithdrawAccount()
        withdrawAccount.accountNumber = accountNumber
        withdrawAccount.realName = realName
        withdrawAccount.accountType = "alipay"
        withdrawAccount.defaultShow = isDefault
        // fixAccountId was filled in init from the bean being edited.
        withdrawAccount.id = fixAccountId


        val call: Call<SmsYzmBean> = WebClient.getInstance().putWithdrawAccount(
            RepositoryManger.shareManger.token,
            "", "android", SystemUtil.getDeviceBrand(),
            SystemUtil.getVersionName(), withdrawAccount
        )
        call.enqueue(object : Callback<SmsYzmBean> {
            override fun onResponse(
                call: Call<SmsYzmBean>,
                response: Response<SmsYzmBean>
            ) {
                Log.i("response", response.toString())
                // As in the add path, only status 200 with a body counts, and a null body makes
                // the cast throw.
                if (response.code() == 200 && response.isSuccessful) {
                    val bean = response.body() as SmsYzmBean
                    Log.i("WebClient返回数据", response.body().toString())
                    // Only code 0 closes the screen. 1080812004 shows the server message, and
                    // other codes leave the screen open with no message.
                    if (bean.code == 0) {
                        showMsg(this@AliPayAccountAddActivity, "修改成功")
                        finish()
                    } else if (bean.code == 1080812004) {
                        showMsg(this@AliPayAccountAddActivity, bean.msg!!)
                    }
                } else {
                    val bean: SmsYzmBean? = response.body()
                    showMsg(this@AliPayAccountAddActivity, "修改失败")
                }
            }

            // A network failure keeps the screen and its input, so saving can be retried.
            override fun onFailure(call: Call<SmsYzmBean>, t: Throwable) {
                Log.i("onFailure", t.toString())
                showMsg(this@AliPayAccountAddActivity, "修改失败")
            }
        })
    }


}

/*
 * Shows the user's withdrawal accounts in a list and lets them add, edit, pick or delete one. init
 * attaches the adapter and loads the list, and onResume loads it again, so the first open fetches
 * twice and returning from the add/edit screen refreshes the rows. The adapter callbacks pass a
 * row position that indexes dataList. Deletion asks for confirmation, calls the server and reloads
 * the list when the server reports success.
 */
package com.briravio.market.business.mine.ui

import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.AliPayAccountAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.WebClient
import com.briravio.market.data.net.been.SmsYzmBean
import com.briravio.market.data.net.been.WithdrawAccount
import com.briravio.market.data.net.been.WithdrawAccountBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityWithdrawalAccountBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawalAccountActivity : BaseBindingActivity<ActivityWithdrawalAccountBinding>() {
    /**
     * The adapter holds this same list, so getWithdrawAccountList refills it in place instead of
     * reassigning it, and the adapter sees the new rows.
     */
    val dataList = ArrayList<WithdrawAccountBean>()
    private val adapter: AliPayAccountAdapter by lazy {
        AliPayAccountAdapter(dataList)
    }

    override fun init() {
        binding.titleBar.run {
            tvBarTitle.text = "提现账户"
            ivBack.setOnClickListen { finish() }
        }
        binding.rvContent.adapter = adapter
        getWithdrawAccountList()
    }

    override fun initListener() {
        binding.tvAddAccount.setOnClickListen {
            // The add button sends a fresh bean marked by realName "add_account" under the same
            // "data" extra that fixBtnListener uses for an existing account.
            WithdrawAccountBean().run {
                realName = "add_account"
                startActivity(newIndexIntent(AliPayAccountAddActivity::class.java).putExtra("data", this))
            }
        }
        adapter.run {
            // A tap only returns a result when the caller started this screen with intentData 1:
            // result code 18 with the chosen bean. Otherwise the tap does nothing.
            itemClickListener = {
                //提现--选择账户
                if (intent.getIntExtra("intentData", 0) == 1) {
                    setResult(18, Intent().putExtra("data", dataList[it]))
                    finish()
                }
            }
            fixBtnListener = {
                startActivity(newIndexIntent(AliPayAccountAddActivity::class.java).putExtra("data", dataList[it]))
            }
            // Asks for confirmation, then deletes the account at position it. The confirm action
            // sits on the negative button, and no cancel button is set.
            editBtnListener = {
                val builder = AlertDialog.Builder(this@WithdrawalAccountActivity)
                builder.setMessage("确定删除吗？")
                builder.setNegativeButton("确定") { _, _ ->
                    deleteWithdrawAccounts(dataList[it])
                }
                builder.show()
            }
        }
    }

    /**
     * Clears and refills dataList with the server's list, then redraws every row.
     */
    private fun getWithdrawAccountList() {
        requestServer({ RepositoryManger.service.getWithdrawAccountList() }, {
            Log.e("烦都烦死的", it.toString())
            dataList.clear()
            dataList.addAll(it)
            adapter.notifyDataSetChanged()
        })
    }

    private fun deleteWithdrawAccount(bean: WithdrawAccountBean) {
        requestServer({
            RepositoryManger.service.deleteWithdrawAccount(WithdrawAccount().apply { id = bean.id })
        }, {
            Log.e("删除抬头", it.toString())
            showMsg("删除成功")
        })
    }

    /**
     * Calls WebClient directly, sending the token, an empty string, "android", the MAC address and
     * the version name along with the account id.
     */
    fun deleteWithdrawAccounts(bean: WithdrawAccountBean) {
        WebClient.getInstance().deleteWithdrawAccount(
            RepositoryManger.getShareManger().token, "",
            "android", SystemUtil.getMacAddress(), SystemUtil.getVersionName(), WithdrawAccount().apply { id = bean.id })
            .enqueue(object : Callback<SmsYzmBean> {
                override fun onResponse(call: Call<SmsYzmBean>, response: Response<SmsYzmBean>) {
                    Log.i("response", response.toString())
                    // A body code of 0 shows success and reloads the list. Code 1080812004 shows
                    // the server's msg. Any other body code shows nothing.
                    if (response.code() == 200 && response.isSuccessful) {
                        val msgReceipt = response.body() as SmsYzmBean
                        Log.i("WebClient返回数据", response.body().toString())
                        if (msgReceipt.code == 0) {
                            showMsg("删除成功")
                            getWithdrawAccountList()
                        } else if (msgReceipt.code == 1080812004){
                            showMsg(msgReceipt.msg!!)
                        }
                    } else {
                        val msgReceipt = response.body()
                        showMsg("删除失败")
                    }
                }

                // Reached when the request cannot complete, such as on a network error.
                override fun onFailure(call: Call<SmsYzmBean>, t: Throwable) {
                    Log.i("onFailure", t.toString())
                    showMsg("删除失败")
                }
            })
    }

    /**
     * Reloads so that accounts added or changed on the add/edit screen appear on return.
     */
    override fun onResume() {
        super.onResume()
        getWithdrawAccountList()
    }
}

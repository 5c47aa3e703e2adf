/*
 * Shows the wallet's withdrawable and total balances above a paged list of bill records that can
 * be filtered by type. Each balance fetch chains to a user-info fetch, whose first role sets
 * userTypeStr and then starts a list refresh. The refresh listener resets pageNum and loads page
 * one, and load-more fetches the next page. A popup picks the splitType and billType filter pair,
 * and userTypeStr decides which of its entries show. pageNum, billList and the adapter are shared
 * state: the adapter reads billList directly, so the list is changed in place and then the adapter
 * is notified.
 */
package com.briravio.market.business.mine.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.BillRecordAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.BillItem
import com.briravio.market.databinding.ActivityWalletBalanceBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding

/**
 * @describe： 钱包余额
 */
class WalletBalanceActivity : BaseBindingActivity<ActivityWalletBalanceBinding>() {
    /**
     * 分页加载
     */
    private var pageNum = 0
    /**
     * The adapter is built over this same list instance, so it is never reassigned, only cleared
     * and appended to before notifying the adapter.
     */
    private val billList = arrayListOf<BillItem>()
    private val adapter: BillRecordAdapter by lazy { BillRecordAdapter(billList) }

    /**
     * 用户角色
     */
    private var userTypeStr = ""

    /**
     * 账单类型
     * 分账 split   提现  withdraw
     */
    private var billType = ""

    /**
     * 分账方式
     * 达人  scout_salesman   商家 merchant_salesman
     */
    private var splitType = ""

    override fun init() {
        binding.titleBar.tvBarTitle.text = "钱包余额"
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.rvContent.adapter = adapter
        // The empty state hides its button; the error state's retry resets pageNum so the next
        // call asks for page one again.
        initViewStatusManage(binding.rvContent, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                val errorBinding = view.getEmptyBinding()
                errorBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                errorBinding.tvStatueContent.text = "暂无记录～"
                errorBinding.tvBtn.visibility = View.GONE
            }
        }, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            @SuppressLint("SetTextI18n")
            override fun errorView(view: View) {
                val errorBinding = view.getErrorBinding()
                errorBinding.tvRetry.setOnClickListen {
                    // getBillRecordList increments pageNum before requesting, so resetting it to 0
                    // makes the request use page 1, and that page clears billList.
                    pageNum = 0
                    getBillRecordList(splitType, billType)
                }
            }
        })
        getWalletBalance()
    }

    override fun initListener() {

        /**
         * 提现
         */
        binding.tvCash.setOnClickListen {
            // userTypeStr stays empty until getMyUserInfo has succeeded and matched a role.
            startActivity(
                newIndexIntent(
                    this@WalletBalanceActivity, BalanceCashActivity::class.java
                ).putExtra("userType", userTypeStr)
            )
        }
        /**
         * 账单分类selector
         */
        binding.tvTypeSelect.setOnClickListen {
            // Before a role is known, userTypeStr is empty and no branch of the popup's when
            // matches, so every entry keeps its layout defaults.
            showBillTypeWidow(binding.tvTypeSelect, userTypeStr)
        }

        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset to 0 so the pre-increment requests page 1, and page 1 replaces rather than
                // appends.
                pageNum = 0
                getBillRecordList(splitType, billType)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No reset here, so the pre-increment moves on to the next page.
                getBillRecordList(splitType, billType)
            }
        })

        /**
         * 账单详情
         */
        adapter.setItemClickListener { position ->
            startActivity(
                newIndexIntent(
                    this@WalletBalanceActivity, BillDetailActivity::class.java
                ).putExtra("id", billList[position].id)
                    .putExtra("type", billList[position].type)
            )
        }
    }


    /**
     * 获取钱包余额
     */
    private fun getWalletBalance() {
        // Both amounts are parsed and shown with two decimals, and text that does not parse falls
        // back to 0.0; for example "12.5" shows as "12.50". User info is fetched only from the
        // success callback, so the role and the list refresh wait on this call.
        requestServer(
            context = this@WalletBalanceActivity,
            function = { RepositoryManger.service.getWalletBalance() },
            success = {
                val withdrawalBalance = String.format("%.2f", it.canWithdrawAmount.toDoubleOrNull() ?: 0.0)
                val totalBalance = String.format("%.2f", it.totalAmount.toDoubleOrNull() ?: 0.0)
                if (TextUtils.isEmpty(it.canWithdrawAmount)) {
                    binding.tvWithdrawalBalance.text = "0.00"
                } else {
                    binding.tvWithdrawalBalance.text = withdrawalBalance
                }
                if (TextUtils.isEmpty(it.totalAmount)) {
                    binding.tvTotalBalance.text = "0.00"
                } else {
                    binding.tvTotalBalance.text = totalBalance
                }
                getMyUserInfo()
            }
        )
    }

    /**
     * 获取用户信息
     */
    private fun getMyUserInfo() {
        // Only the first role is checked, by substring, in the order sales_man, scout, merchant; a
        // first role of "scout_x" becomes "scout". If nothing matches, userTypeStr keeps its
        // previous value. autoRefresh then runs the refresh listener, which reloads page one.
        requestServer(
            context = this@WalletBalanceActivity,
            function = { RepositoryManger.service.getMyUserInfo() },
            success = {
                //角色
                when {
                    it.roles.firstOrNull().orEmpty().contains("sales_man") -> {
                        //业务员
                        userTypeStr = "sales_man"
                    }
                    it.roles.firstOrNull().orEmpty().contains("scout") -> {
                        //达人
                        userTypeStr = "scout"
                    }
                    it.roles.firstOrNull().orEmpty().contains("merchant") -> {
                        //商家机构
                        userTypeStr = "merchant"
                    }
                }
                binding.refreshLayout.autoRefresh()
            }
        )
    }


    /**
     * 获取账单记录
     */
    fun getBillRecordList(split: String, type: String) {
        // Requests pages of "8" using the already incremented pageNum. The adapter's item count is
        // captured before the append so it marks where the inserted range starts.
        requestServer(
            context = this@WalletBalanceActivity,
            function = { RepositoryManger.service.getBillRecordList("8", ++pageNum, split, type) },
            success = {
                val itemCount = adapter.itemCount
                if (pageNum == 1) {
                    billList.clear()
                }
                billList.addAll(it.records)
                if (billList.size > 0) {
                    if (pageNum == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        // With 8 items already shown and 5 new records, this notifies an insert of
                        // 5 items starting at position 8.
                        adapter.notifyItemRangeInserted(itemCount, it.records.size)
                    }
                    showDefaultView()
                } else {
                    showEmptyView()
                }
                binding.refreshLayout.setNoMoreData(false)
            },
            fail = {
                pageNum--
                this.showMsg(it)
                if (billList.size <= 0) {
                    // A failed call decrements pageNum so the same page is asked for again. The
                    // error view replaces the list only when nothing is loaded yet.
                    showErrorView()
                }
            },
            complete = {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }

        )
    }

    override fun onResume() {
        super.onResume()
        // Returning here, for example from the withdrawal screen, re-runs the whole chain:
        // balance, then role, then a refresh of page one.
        getWalletBalance()
    }

    /**
     * The popup is inflated and wired anew on every tap of the selector.
     */
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showBillTypeWidow(rootView: View, type: String) {
        val popupView = LayoutInflater.from(this@WalletBalanceActivity)
            .inflate(R.layout.popup_bill_type, null)
        /*全部*/
        val allTypeTv = popupView.findViewById<TextView>(R.id.tv_all_type)
        /*分账*/
        val commissionLayout = popupView.findViewById<RelativeLayout>(R.id.rel_commission)
        /*达人佣金*/
        val starCommissionTv = popupView.findViewById<TextView>(R.id.tv_star_commission)
        /*商家佣金*/
        val merchantCommissionTv = popupView.findViewById<TextView>(R.id.tv_merchant_commission)
        /*核销*/
        val destroyTv = popupView.findViewById<TextView>(R.id.tv_destroy)
        /*提现*/
        val cashTv = popupView.findViewById<TextView>(R.id.tv_cash_money)

        // sales_man shows the two commission entries and hides the write-off entry; scout and
        // merchant hide the commission group and only relabel the write-off entry.
        when (type) {
            //达人
            "scout" -> {
                commissionLayout.visibility = View.GONE
                destroyTv.text = "粉丝核销"
            }
            //业务员
            "sales_man" -> {
                commissionLayout.visibility = View.VISIBLE
                destroyTv.visibility = View.GONE
            }
            //商家机构
            "merchant" -> {
                commissionLayout.visibility = View.GONE
                destroyTv.text = "核销"
            }
        }

        // One third of the screen wide; the final true makes the window focusable.
        val mPopupWindow = PopupWindow(
            popupView,
            ScreenUtil.getScreenWidth() / 3,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        //全部
        allTypeTv.setOnClickListen {
            // Each entry sets a filter pair and refreshes through the refresh listener, so pageNum
            // resets. The pairs of splitType and billType are: all is empty and empty, scout
            // commission is scout_salesman and split, merchant commission is merchant_salesman and
            // split, write-off is empty and split, and withdrawal is empty and withdraw.
            splitType = ""
            billType = ""
            binding.refreshLayout.autoRefresh()
            mPopupWindow.dismiss()
        }
        //达人佣金
        starCommissionTv.setOnClickListen {
            splitType = "scout_salesman"
            billType = "split"
            binding.refreshLayout.autoRefresh()
            mPopupWindow.dismiss()
        }
        //商家佣金
        merchantCommissionTv.setOnClickListen {
            splitType = "merchant_salesman"
            billType = "split"
            binding.refreshLayout.autoRefresh()
            mPopupWindow.dismiss()
        }
        //核销/粉丝核销
        destroyTv.setOnClickListen {
            splitType = ""
            billType = "split"
            binding.refreshLayout.autoRefresh()
            mPopupWindow.dismiss()
        }
        //提现
        cashTv.setOnClickListen {
            splitType = ""
            billType = "withdraw"
            binding.refreshLayout.autoRefresh()
            mPopupWindow.dismiss()
        }
        mPopupWindow.isTouchable = true
        // Anchored directly below the type selector that opened it.
        mPopupWindow.showAsDropDown(rootView)
    }
}

/*
 * Shows the detail of one bill entry, either a withdrawal or a commission split, chosen by the
 * "id" and "type" extras of the launching intent. init picks one of two server requests, and each
 * success callback fills the same shared status, amount, time and number views from its response.
 * Both callbacks then replace the contents of dataList in place and notify the lazily built
 * ProcessAdapter, so the process list redraws. Only the split path shows the bottom order section
 * and a role-dependent top row; the withdrawal path hides the bottom section.
 */
package com.briravio.market.business.mine.ui

import android.text.TextUtils
import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.DateUtil
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.ProcessAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.SplitDetail
import com.briravio.market.data.net.been.WithDrawDetail
import com.briravio.market.data.net.been.WithDrawProcess
import com.briravio.market.databinding.ActivityBillDetailBinding

class BillDetailActivity : BaseBindingActivity<ActivityBillDetailBinding>(){
    /**
     * Both start empty and are overwritten from the intent extras in init before any request is
     * made.
     */
    private var id: String  =""
    private var type: String = ""
    /**
     * Handed by reference to the adapter, so the callbacks change this list in place instead of
     * replacing it.
     */
    private val dataList = ArrayList<WithDrawProcess>()
    private val adapter by lazy {
        ProcessAdapter(dataList)
    }

    override fun init() {
        binding.titleBar.tvBarTitle.text="钱包余额"
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        id = intent.getStringExtra("id")
        type = intent.getStringExtra("type")
        // A type other than these two sends no request, so the screen keeps its layout defaults.
        when(type){
            "withdraw" -> getWithdrawDetail(id)
            "split" -> getSplitDetail(id)
        }

        binding.rvProcess.adapter=adapter

    }

    /**
     * 获取提现详情
     */
    private fun getWithdrawDetail(id:String){
        requestServer(this, {
            RepositoryManger.service.getWithdrawDetail(id)
        },{ it: WithDrawDetail ->
            when(it.status){
                "0"->{
                    binding.tvBillStatus.text="审核中"
                    binding.ivStatusImage.setBackgroundResource(R.mipmap.ic_bill_waiting)
                }
                "1"->{
                    binding.tvBillStatus.text="待打款"
                    binding.ivStatusImage.setBackgroundResource(R.mipmap.ic_bill_wait_money)
                }
                "2"->{
                    binding.tvBillStatus.text="审核失败"
                    binding.ivStatusImage.setBackgroundResource(R.mipmap.ic_bill_fail)
                }
                "3"->{
                    binding.tvBillStatus.text="已打款"
                    binding.ivStatusImage.setBackgroundResource(R.mipmap.ic_bill_success)
                }
            }
            // amount arrives as text and is parsed to Double, then shown with two decimals, e.g.
            // "12.5" becomes "12.50".
            binding.tvBillMoney.text = String.format("%.2f", it.amount.toDouble())

            // Covers both null and "", so a missing account hides the row instead of showing a
            // blank line.
            if (TextUtils.isEmpty(it.withdrawAccount)){
                binding.tvAccount.visibility=View.GONE
            }else{
                binding.tvAccount.visibility=View.VISIBLE
                binding.tvAccount.text=it.withdrawAccount
            }

            // createTime is text holding a numeric timestamp, parsed to Long before it is
            // formatted as a date and time.
            binding.tvCreateTime.text=DateUtil.timeStampToYearMothDayTime(it.createTime.toLong())
            binding.tvNumber.text=it.withdrawNo
            binding.tvType.text="提现"

            // The goods and order section below belongs only to split entries.
            binding.bottomLayout.visibility=View.GONE
            // Clearing first means a repeated response replaces the steps rather than appending
            // duplicates.
            dataList.clear()
            dataList.addAll(it.processList)
            adapter.notifyDataSetChanged()

        })

    }

    /**
     * 获取分佣详情
     */
    private fun getSplitDetail(id:String){
        requestServer(this,{
            RepositoryManger.service.getSplitDetail(id)
        },
        { it: SplitDetail ->
            when(it.status){
                "1"->{
                    binding.tvBillStatus.text="已到账"
                    binding.ivStatusImage.setBackgroundResource(R.mipmap.ic_bill_arrive)
                }
                "0"->{
                    binding.tvBillStatus.text="待到账"
                    binding.ivStatusImage.setBackgroundResource(R.mipmap.ic_bill_wait_money)
                }
            }

            binding.tvBillMoney.text = String.format("%.2f", it.amount.toDouble())
            binding.tvAccount.visibility=View.GONE

            binding.tvCreateTime.text=DateUtil.timeStampToYearMothDayTime(it.createTime.toLong())
            binding.tvNumber.text=it.splitNo
            binding.tvType.text="核销分佣"

            // splitType decides which name fills the top row; the else branch hides both the title
            // and the value.
            when(it.splitType){
                "scout_salesman"->{
                    binding.tvTopTitle.visibility=View.VISIBLE
                    binding.tvTopTitle.text="所属星探"
                    binding.tvTop.visibility=View.VISIBLE
                    binding.tvTop.text=it.scoutName
                }
                "scout"->{
                    binding.tvTopTitle.visibility=View.VISIBLE
                    binding.tvTopTitle.text="核销用户"
                    binding.tvTop.visibility=View.VISIBLE
                    binding.tvTop.text=it.userName
                }
                "merchant_salesman"->{
                    binding.tvTopTitle.visibility=View.VISIBLE
                    binding.tvTopTitle.text="所属商家"
                    binding.tvTop.visibility=View.VISIBLE
                    binding.tvTop.text=it.merchantName
                }
                else->{
                    binding.tvTopTitle.visibility=View.GONE
                    binding.tvTop.visibility=View.GONE
                }
            }
            // Refreshed in the same way as the withdrawal path.
            dataList.clear()
            dataList.addAll(it.processList)
            adapter.notifyDataSetChanged()

            binding.bottomLayout.visibility=View.VISIBLE
            binding.tvDestroyMeal.text=it.goodsName
            binding.tvCount.text= it.quantity

            // orderAmount is parsed and shown with two decimals, then prefixed with the currency
            // sign, e.g. "30" becomes "¥30.00".
            val realMoney = String.format("%.2f", it.orderAmount.toDouble())
            binding.tvRealPrice.text="¥$realMoney"

        })
    }


}

/*
 * Shows wallet figures in the fragment's views: init asks for the wallet balance, and only after
 * that request succeeds does the share info request go out, so the two calls run one after the
 * other. If the balance request fails, neither amount field nor the order count is filled.
 */
package com.briravio.market.business.recommend

import android.util.Log
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentScoutCenterBinding

class ScoutCenterFragment : BaseBindingFragment<FragmentScoutCenterBinding>() {

    override fun lazyData() {
       
    }

    override fun init() {
        getWalletBalance()

        setOnClickListen(binding.tvWalletBalance) {

        }
    }

    /**
     * Writes totalAmount with a yuan sign, then starts the share info request.
     */
    private fun getWalletBalance() {
        requestServer(this, {
            RepositoryManger.service.getWalletBalance()
        }, success = {
            binding.tvWalletBalance.text = "¥ ${it.totalAmount}"
            getShareInfo()
        })
    }

    /**
     * Fills today's amount and the order count from the share info response.
     */
    private fun getShareInfo() {
        requestServer(this, {
            RepositoryManger.service.getShareInfo()
        }, success = {
            binding.tvTodayAmount.text = "¥ ${it.amount}"
            binding.tvOrderCount.text = it.orderCount
            Log.e("发的GV发送对方",it.toString())
        })
    }


}

/*
 * Lists a merchant's chain locations and lets the user pick one as the gathering address. Setup
 * reads merchantId from the intent, binds the adapter and then fetches the locations using the
 * stored latitude and longitude. The response refills dataList, which the adapter shares. A click
 * marks the tapped row as selected and clears the others; when the screen was opened with
 * intentType 1, it also returns that row's address with result code 18 and closes.
 */
package com.briravio.market.business.home.ui

import android.content.Intent
import android.util.Log
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.SpellAddressAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ChainsBean
import com.briravio.market.data.net.been.MulTiMerchantBean
import com.briravio.market.databinding.ActivitySpellOrderAddressBinding

class SpellOrderAddressActivity : BaseBindingActivity<ActivitySpellOrderAddressBinding>() {

    /**
     * The adapter holds this same list instance, so the list is changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    private val dataList = ArrayList<ChainsBean>()
    private val adapter by lazy { SpellAddressAdapter(dataList) }
    private var merchantId = ""
    override fun init() {
        binding.titleBar.apply {
            tvBarTitle.text = "选择组局地址"
            ivBack.setOnClickListen { finish() }
        }
        // A missing extra becomes an empty string, and that empty id is still sent in the request.
        merchantId = intent.getStringExtra("merchantId") ?: ""
        Log.e("hdfhdsf", merchantId)
        binding.rvContent.adapter = adapter
        // Posting to the RecyclerView defers the request until the view's message queue runs,
        // after setup has finished.
        binding.rvContent.post { getMoreMerchant() }
    }

    override fun initListener() {
        adapter.setItemClickListener {
            // Only the clicked index gets ifSelected 1 and every other row gets 0; for example,
            // tapping index 2 of 4 rows gives 0,0,1,0.
            for (index in 0 until dataList.size) {
                if (it == index) {
                    dataList[it].ifSelected = 1
                    // In return mode, setResult and finish run inside the loop, but the loop still
                    // finishes clearing the other rows.
                    if (intent.getIntExtra("intentType", 0) == 1) {
                        setResult(
                            18,
                            Intent().putExtra("address", dataList[it].address)
                        )
                        finish()
                    }
                    continue
                }
                dataList[index].ifSelected = 0
            }
            adapter.notifyDataSetChanged()
        }
    }


    private fun getMoreMerchant() {
        val latitude = RepositoryManger.shareMangerPre.latitude
        val longitude = RepositoryManger.shareMangerPre.longitude
        requestServer(this, {
            RepositoryManger.service.getMoreMerchant(
                merchantId,
                latitude,
                longitude
            )
        }, { it: MulTiMerchantBean ->
            dataList.clear()
            // Each chain entry gets the merchant-level openingHours copied into opentime before
            // the list is shown.
            for (index in 0 until it.listChains.size) {
                it.listChains[index].opentime = it.openingHours
            }
            Log.e("丰富度发鬼地方个", it.toString())
            dataList.addAll(it.listChains)
            adapter.notifyDataSetChanged()
        })
    }
}

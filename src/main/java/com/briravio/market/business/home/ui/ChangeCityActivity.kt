/*
 * Shows the list of open cities passed in the launching intent and saves the tapped city's id as
 * the chosen city. init fills the list and binds the adapter, then initListener updates each
 * item's selection flag on a tap and closes the screen.
 */
package com.briravio.market.business.home.ui

import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.OpenCityAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.OpenCity
import com.briravio.market.databinding.ActivityChangeCityBinding

import java.util.ArrayList

class ChangeCityActivity : BaseBindingActivity<ActivityChangeCityBinding>() {

    /**
     * The adapter wraps this same list instance, so its rows change only by clearing or refilling
     * this list and then calling notifyDataSetChanged.
     */
    private val openCityList = ArrayList<OpenCity>()
    private val adapterTips by lazy { OpenCityAdapter(openCityList) }

    override fun init() {
        binding.titleBar.run {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "切换城市"
        }
        // The caller must put an ArrayList of OpenCity under the key openCityList.
        val list = intent.getSerializableExtra("openCityList") as ArrayList<OpenCity>
        openCityList.clear()
        openCityList.addAll(list)
        binding.rvContent.adapter = adapterTips
        adapterTips.notifyDataSetChanged()
    }

    override fun initListener() {
        adapterTips.setItemClickListener { pos ->
            openCityList.forEachIndexed { index, item ->
                if (pos == index) {
                    item.ifSelected = 1
                    RepositoryManger.shareManger.setChangeCityId(openCityList[index].id)
                    finish()
                } else {
                    item.ifSelected = 0
                }
            }
            adapterTips.notifyDataSetChanged()
        }
    }
}

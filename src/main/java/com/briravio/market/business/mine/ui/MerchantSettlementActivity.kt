/*
 * Shows a shop-entry form with a title bar whose back icon closes the screen. initListener wires
 * the area selector and the commit button. Tapping commit reads the shop name, detail address and
 * phone number from their input fields into this activity's string fields.
 */
package com.briravio.market.business.mine.ui

import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.ShengBean
import com.briravio.market.databinding.ActivityMerchantSettlementBinding

class MerchantSettlementActivity : BaseBindingActivity<ActivityMerchantSettlementBinding>() {

    /**
     * The three picker levels start empty, and each level nests its strings one list deeper than
     * the one before.
     */
    private var options1Items: List<ShengBean> = mutableListOf()
    private var options2Items: List<List<String>> = mutableListOf()
    private var options3Items: List<List<List<String>>> = mutableListOf()

    private var shopName = ""
    private val shopArea = ""
    private var shopAdress = ""
    private var shopPhone = ""

    override fun init() {
        binding.titleBar.tvBarTitle.text = "商家入驻"

        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }


    }

    override fun initListener() {
        binding.tvSelectArea.setOnClickListen {

        }

        binding.tvCommit.setOnClickListen {

            // Each commit tap overwrites the earlier values with whatever the inputs hold at that
            // moment.
            shopName = binding.etShopName.text.toString()
            shopAdress = binding.etDetailAddress.text.toString()
            shopPhone = binding.etPhoneNumber.text.toString()






        }

    }

    private fun intiPickerView() {
        binding.tvSelectArea.setOnClickListen {

        }
    }

}

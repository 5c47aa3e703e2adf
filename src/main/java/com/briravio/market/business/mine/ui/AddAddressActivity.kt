/*
 * Serves both adding and editing a shipping address. When an AddressInfo extra arrives, the fields
 * are prefilled, the title becomes "修改地址", and the region ids are written into the shared
 * AddressUtil. The region label is rebuilt whenever a SELECT_ADDRESS_CODE event arrives. Saving
 * validates the form, sends the AddressUtil ids with the typed fields, and picks the update or add
 * call by comparing the title text. Changing that title string therefore changes which call is
 * made.
 */
package com.briravio.market.business.mine.ui

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.AppEventCode
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.cleanSpace
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AddressInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityAddAddressBinding
import com.briravio.market.util.AddressUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 添加/修改 收货地址
 */
class AddAddressActivity : BaseBindingActivity<ActivityAddAddressBinding>() {
    /**
     * Holds 1 when the switch is on and 0 otherwise, and is sent as "isdefault".
     */
    private var isDefault = 0
    /**
     * Set only in edit mode, and sent only with an update request.
     */
    private var addressId = ""

    override fun init() {
        registerEventBus()
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        //是否为修改地址
        val data = intent.getSerializableExtra("addressInfo")
        if (data != null && data is AddressInfo) {
            binding.titleBar.tvBarTitle.text = "修改地址"
            binding.etName.setText(data.receiverName)
            binding.etPhone.setText(data.telephone)
            binding.etAdDetail.setText(data.detailAddr)
            // Joins the names without separators, so province "广东省", city "广州市" and an empty
            // district give "广东省广州市".
            var addressStr = data.provinceName
            addressStr += if (!data.cityName.isNullOrEmpty()) data.cityName else ""
            addressStr += if (!data.districtName.isNullOrEmpty()) data.districtName else ""
            binding.tvAddress.text = addressStr
            binding.etAdDetail.setText(data.detailAddr)
            binding.swDefault.isChecked = data.isdefault == 1
            isDefault = if (data.isdefault == 1) 1 else 0
            // Seeding AddressUtil with the stored ids lets a save without re-picking the region
            // send the existing province, city and district.
            AddressUtil.districtCode = data.districtId
            AddressUtil.cityCode = data.cityId
            AddressUtil.provinceCode = data.provinceId
            addressId = data.addressId
        } else {
            binding.titleBar.tvBarTitle.text = "设置地址"
        }
    }

    override fun initListener() {
        binding.swDefault.setOnCheckedChangeListener { _, isChecked ->
            isDefault = if (isChecked) 1 else 0
        }
        // The label does not change here; it changes only when onEventCallBack receives
        // SELECT_ADDRESS_CODE.
        binding.tvAddress.setOnClickListen {
            startActivity(
                newIndexIntent(this, ProvinceListActivity::class.java)
                    .putExtra("type", 17).putExtra("from", "")
            )
        }

        // Checks run in order, and the first failure shows its message and stops the save.
        binding.tvSave.setOnClickListen {
            val name = binding.etName.text.toString().cleanSpace()
            val phone = binding.etPhone.text.toString()
            val address = binding.tvAddress.text
            val adDetail = binding.etAdDetail.text.toString().cleanSpace()
            if (name.isEmpty()) {
                showMsg("收货人不能为空")
                return@setOnClickListen
            }
            if (phone.isEmpty()) {
                showMsg("手机号码不能为空")
                return@setOnClickListen
            }
            // The phone is checked only for emptiness and a minimum of 11 characters, so 12
            // characters also pass.
            if (phone.length < 11) {
                showMsg("手机号码长度低于11位")
                return@setOnClickListen
            }
            if (address.isEmpty()) {
                showMsg("地址不能为空")
                return@setOnClickListen
            }
            if (adDetail.isEmpty()) {
                showMsg("详细地址不能为空")
                return@setOnClickListen
            }
            // Counts length after cleanSpace, so 4 characters are rejected while 5 and 120 are
            // accepted.
            if (adDetail.length < 5 || adDetail.length > 120) {
                showMsg("详细地址字数在5-120之间")
                return@setOnClickListen
            }
            //请求接口
            addAddress(name, phone, adDetail)
        }
    }

    /**
     * 添加/修改地址
     */
    private fun addAddress(name: String, phone: String, addressDetail: String) {
        val params = hashMapOf<String, Any>().apply {
            put("cityId", AddressUtil.cityCode)
            put("districtId", AddressUtil.districtCode)
            put("provinceId", AddressUtil.provinceCode)
            put("detailAddr", addressDetail)
            put("receiverName", name)
            put("telephone", phone)
            put("isdefault", isDefault)
        }
        requestServer({
            // Only the edit title adds "addressId" and chooses updateAddress; any other title
            // calls addAddress.
            if (binding.titleBar.tvBarTitle.text == "修改地址") {
                params["addressId"] = addressId
                RepositoryManger.service.updateAddress(params)
            } else {
                RepositoryManger.service.addAddress(params)
            }
        }, {
            showMsg(if (binding.titleBar.tvBarTitle.text == "修改地址") "修改成功" else "添加成功")
            // Posts ADD_ADDRESS_SUCCESS before finishing so that subscribers can refresh.
            EventBus.getDefault().post(EventSimple<Any>(AppEventCode.ADD_ADDRESS_SUCCESS))
            finish()
        }, {
            // Failures show the returned message and keep the form open for another attempt.
            showMsg(it)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(simple: EventSimple<*>) {
        when (simple.code) {
            // Rebuilds the label from the names held in AddressUtil; any other event code is
            // ignored.
            AppEventCode.SELECT_ADDRESS_CODE -> {
                binding.tvAddress.text =
                    "${AddressUtil.provinceName}${AddressUtil.cityName}${AddressUtil.districtName}"
            }
        }
    }
}

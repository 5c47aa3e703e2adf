/*
 * Shows the user's receipt addresses in a list loaded from the server, and reloads it after an
 * address is set as default, deleted or added. init wires the title bar, the add button, the
 * adapter and the loading, empty and error views, then schedules the first load. initListener
 * connects the adapter's row callbacks to server requests or to the edit screen. Every callback
 * reads from dataList, which the adapter shares and getAddressList refills.
 */
package com.briravio.market.business.mine.ui

import android.content.Intent
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.ReceiptAddressAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AddressInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityReceiptAddressBinding
import com.briravio.market.emptyBinding
import com.briravio.market.errorBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiptAddressActivity : BaseBindingActivity<ActivityReceiptAddressBinding>() {
    /**
     * The adapter holds this same list, so clearing and refilling it and then calling
     * notifyDataSetChanged is how the rows update.
     */
    private val dataList = ArrayList<AddressInfo>()
    private val adapter by lazy { ReceiptAddressAdapter(dataList) }
    override fun init() {
        registerEventBus()
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "收货地址"
        binding.tvAdd.setOnClickListen {
            startActivity(
                newIndexIntent(
                    this,
                    AddAddressActivity::class.java
                )
            )
        }
        binding.rvContent.adapter = adapter
        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.errorBinding.tvRetry.setOnClickListen { getAddressList() }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                val binding = view.emptyBinding
                binding.ivStatueImage.setImageResource(R.mipmap.ic_ep_address)
                binding.tvStatueContent.text = "暂无收货地址～"
            }
        })
        // post queues the first load on the view's message queue, so it runs after init returns
        // rather than during it.
        binding.rvContent.post { getAddressList() }
    }

    override fun initListener() {
        // Positions index dataList directly, so they must match the list the adapter is showing.
        adapter.setDefaultClickListener = { position ->
            setDefaultAddress(dataList[position].addressId)
        }
        adapter.setDeleteClickListener = { position ->
            deleteAddress(dataList[position].addressId)
        }
        adapter.setUpdateClickListener = { position ->
            startActivity(
                newIndexIntent(
                    this,
                    AddAddressActivity::class.java
                )
                    .putExtra("addressInfo", dataList[position])
            )
        }
        // A row tap only counts as a selection when the caller passed intentType 1: it returns
        // result code 18 with the address under "data" and closes; otherwise the tap does nothing.
        adapter.itemClickListener = { position ->
            if (intent.getIntExtra("intentType", 0) == 1) {
                setResult(18, Intent().putExtra("data", dataList[position]))
                finish()
            }
        }
    }

    private fun getAddressList() {
        // The loading view appears only when nothing is listed yet, so a reload after set-default
        // or delete keeps the old rows visible until the response arrives.
        if (dataList.size <= 0) showLoadingView()
        requestServer({
            RepositoryManger.service.getAddressList()
        }, { data ->
            showDefaultView()
            dataList.clear()
            dataList.addAll(data)
            // An empty response still notifies the adapter, so stale rows are cleared before the
            // empty view is shown.
            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                showDefaultView()
                adapter.notifyDataSetChanged()

            }
        }, fail = {
            showErrorView()
            showMsg(this, it)
        })
    }

    /**
     *设置默认地址
     */
    private fun setDefaultAddress(addressId: String) {
        requestServer({
            RepositoryManger.service.setDefaultAddress(addressId)
        }, {
            showMsg(this, "设置成功")
            // This reloads the whole list rather than changing dataList locally, so the new
            // default comes from the server.
            getAddressList()
        }, {
            showMsg(this, "设置失败")
        })
    }

    /**
     *删除地址
     */
    private fun deleteAddress(addressId: String) {
        requestServer({
            RepositoryManger.service.deleteAddress(addressId)
        }, {
            showMsg(this, "删除成功")
            // The deleted row disappears only once this reload returns.
            getAddressList()
        }, {
            showMsg(this, "删除失败")
        })
    }

    /**
     * Delivered on the main thread once registerEventBus in init has run; a reload happens only
     * for the ADD_ADDRESS_SUCCESS code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        if (event.code == AppEventCode.ADD_ADDRESS_SUCCESS) {
            getAddressList()
        }
    }
}

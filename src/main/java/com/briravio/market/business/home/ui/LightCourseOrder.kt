/*
 * Confirms an order for a light course, using the course id and course JSON passed in the
 * launching intent. It fills the screen from the parsed course and loads the user's addresses,
 * preselecting the first one. The user can swap that address by picking one in
 * ReceiptAddressActivity. Confirming creates the order on the server with addressId, courseId and
 * source 2, then shows ToPayDialog for the sale price. A PAY_SUCCESS event then closes that
 * dialog.
 */
package com.briravio.market.business.home.ui

import android.content.Intent
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.newIndexIntent
import com.google.gson.Gson
import com.briravio.market.AppEventCode
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.ui.CourseOrderActivity
import com.briravio.market.business.mine.ui.ReceiptAddressActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AddressInfo
import com.briravio.market.data.net.been.CourseInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityConfirmCourseOrderBinding
import com.briravio.market.wigth.ToPayDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 轻课确定订单
 */

class LightCourseOrder : BaseBindingActivity<ActivityConfirmCourseOrderBinding>() {

    /**
     * Registers with EventBus first so onEventCallBack can receive PAY_SUCCESS. The address
     * request starts before the course fields are filled, and its result arrives later through the
     * success callback.
     */
    override fun init() {
        registerEventBus()
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.titleBar.tvBarTitle.text = "确认订单"
        courseId = intent.getStringExtra("courseId")
        courseInfoStr = intent.getStringExtra("courseInfo")
        // Gson turns the course JSON into a CourseInfo, and the let block below runs only when the
        // result is non-null.
        courseInfo = Gson().fromJson(courseInfoStr, CourseInfo::class.java)
        val isExperience = intent.getBooleanExtra("isExperience", false)
        // Without the isExperience extra the flag defaults to false, so the tag stays hidden.
        binding.tvTag.visibility = if (isExperience) View.VISIBLE else View.GONE
        getAddressList()
        courseInfo?.let {
            ImageLoader.with(binding.ivCover.context).centerCrop().url(addServerHead(it.coverPath))
                .show(binding.ivCover)
            binding.tvProjectName.text = it.courseName
            binding.tvTeach.text = "主讲老师：" + it.teacherName
            binding.tvDateEnd.text = "开课日期：" + it.startDate + "   " + it.endDate
            binding.tvMoney2.text = "¥" + it.coursePrice
            binding.tvPayMoney.text = "实付金额：¥" + it.sale
            binding.tvMoney.text = "¥" + it.sale
            // Keeps the sale string for the pay dialog's amount; it stays empty if no course info
            // was parsed.
            sumSalePrice = it.sale
        }

    }

    /**
     * The order is sent only when an address is selected and courseId is non-empty. The address
     * comes from getAddressList or setAddressInfo, and courseId is passed to the server as an Int.
     */
    override fun initListener() {
        binding.tvConfirm.setOnClickListen {
            if (addressId.isEmpty()) {
                showMsg("请先添加收货地址")
            } else {
                if (courseId.isNotEmpty()) {
                    createQingClassOrder(addressId, courseId.toInt())
                }
            }
        }

        // Opens the address picker with intentType 1 and request code 17, which onActivityResult
        // checks.
        binding.clAddress.setOnClickListen {
            startActivityForResult(
                newIndexIntent(this, ReceiptAddressActivity::class.java).putExtra(
                    "intentType",
                    1
                ), 17
            )

        }
    }

    private var courseInfo: CourseInfo? = null

    //弹窗
    var toPayDialog: ToPayDialog? = null
    /**
     * Defaults to empty, so confirm does nothing until a course id arrives from the intent.
     */
    private var courseId = ""
    private var addressId = ""
    private var courseLessonId = -1
    var sumSalePrice = ""

    // 课程信息字符串
    private var courseInfoStr = ""


    /**
     * Holds the latest address list from the server; only its first entry is shown and selected.
     */
    private val dataList: ArrayList<AddressInfo> = ArrayList()
    private fun getAddressList() {
        // Shows the loading view only when no addresses are held yet, as on the first load.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        requestServer(context = this, function = {
            RepositoryManger.getService().getAddressList(
            )
        }, success = {
            showDefaultView()
            dataList.clear()
            dataList.addAll(it)
            if (dataList.size <= 0) {
                // An empty list leaves addressId unchanged, so confirm keeps asking for an address
                // until one is picked.
                binding.tvAddress.visibility = View.GONE
                binding.tvName.text = "请先获取地址"
            } else {
                addressId = addressId
                binding.tvAddress.visibility = View.VISIBLE
                binding.tvName.text = "${dataList[0].receiverName}" + "  " + "${dataList[0].telephone}"
                var addressStr = dataList[0].provinceName
                // The first address becomes the selected one. Its text joins province, city,
                // district and detail, skipping a null or empty city or district. For example,
                // province "A", city "B", no district and detail "C" give "ABC".
                addressId = dataList[0].addressId
                if (!dataList[0].cityName.isNullOrEmpty()) {
                    addressStr += dataList[0].cityName
                }
                if (!dataList[0].districtName.isNullOrEmpty()) {
                    addressStr += dataList[0].districtName
                }
                binding.tvAddress.text = addressStr + "${dataList[0].detailAddr}"
            }


        }, fail = {
            showErrorView()
            showMsg(it)

        })

    }

    /**
     * Applies a picked address the same way getAddressList applies the first server address, and
     * replaces the selected addressId.
     */
    private fun setAddressInfo(addressInfo: AddressInfo) {
        addressId = addressInfo.addressId
        binding.tvAddress.visibility = View.VISIBLE
        binding.tvName.text = "${addressInfo.receiverName}" + "  " + "${addressInfo.telephone}"
        var addressStr = addressInfo.provinceName
        if (!addressInfo.cityName.isNullOrEmpty()) {
            addressStr += addressInfo.cityName
        }
        if (!addressInfo.districtName.isNullOrEmpty()) {
            addressStr += addressInfo.districtName
        }
        binding.tvAddress.text = addressStr + "${addressInfo.detailAddr}"

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only when the picker returns result code 18 for request 17; any other result
        // keeps the current address.
        if (requestCode == 17 && resultCode == 18) {
            setAddressInfo(data?.getSerializableExtra("data")as  AddressInfo)
        }
    }

    //创建轻课订单
    private fun createQingClassOrder(addressId: String, courseId: Int) {
        // Request body sent to the server to create the order.
        val map = HashMap<String, Any>()
        map["addressId"] = addressId
        map["courseId"] = courseId
        //请求来源
        map["source"] = 2
        // On success it builds ToPayDialog from the returned orderNo and orderId, using the stored
        // sale price and an empty payTypeStatus. The dialog's dismiss listener opens
        // CourseOrderActivity and finishes this screen.
        requestServer(
            context = this,
            function = { RepositoryManger.getService().createQingClassOrder(map) },
            success = {
                toPayDialog = ToPayDialog(
                    activity = this,
                    orderNo = it.orderNo,
                    orderId = it.orderId,
                    money = sumSalePrice,
                    payTypeStatus = "",
                    onDismissListener = {
                        startActivity(
                            newIndexIntent(
                                this, CourseOrderActivity::class.java
                            )
                        )
                        finish()
                    })
                toPayDialog?.showNow(supportFragmentManager, "toPay")
            },
            fail = {
                showMsg(it)
            }
        )
    }

    /**
     * Runs on the main thread so closing the dialog happens on the UI thread; every event code
     * other than PAY_SUCCESS is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.PAY_SUCCESS -> {
                // 隐藏 ToPayDialog
                toPayDialog?.dismiss()
            }
        }

    }
}

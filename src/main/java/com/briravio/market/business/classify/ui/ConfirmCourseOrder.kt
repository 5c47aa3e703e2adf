/*
 * Confirms a course order. On start it reads the course ids from the launching intent, asks the
 * server for an order preview, and fills the address and course views from the reply. Tapping the
 * address opens the address list with request code 17, and a result code of 18 replaces the shown
 * address. Confirm posts an order with the held addressId and courseId plus the week and time
 * extras, then shows ToPayDialog with the price kept from the preview. A PAY_SUCCESS event
 * delivered on the main thread dismisses that dialog, which relies on registerEventBus having run
 * in init.
 */
package com.briravio.market.business.classify.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.AppEventCode
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.ui.CourseOrderActivity
import com.briravio.market.business.mine.ui.ReceiptAddressActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AddressInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityConfirmCourseOrderBinding
import com.briravio.market.wigth.ToPayDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmCourseOrder : BaseBindingActivity<ActivityConfirmCourseOrderBinding>() {
    /**
     * Both ids fall back to -1 when the launching intent lacks the extra, and they are sent to the
     * server unchanged.
     */
    private var courseId = -1
    private var courseLessonId = -1
    /**
     * Empty means no address has been chosen; the confirm button refuses to create an order until
     * setAddressInfo fills it.
     */
    private var addressId = ""

    //订单应付金额
    var sumSalePrice = ""

    /**
     * Kept so onEventCallBack can dismiss it; it is null until an order has been created.
     */
    var toPayDialog: ToPayDialog? = null

    override fun init() {
        registerEventBus()
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.titleBar.tvBarTitle.text = "确认订单"
        courseId = intent.getIntExtra("courseId", -1)
        courseLessonId = intent.getIntExtra("courseLessonId", -1)
        val isExperience = intent.getBooleanExtra("isExperience", false)
        binding.tvTag.visibility = if (isExperience) View.VISIBLE else View.GONE
        confirmCourseOrder(courseId, courseLessonId)
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListen {
            // Guards order creation, so no request is sent while the address is missing.
            if (addressId.isEmpty()) {
                showMsg("请先添加收货地址")
            } else {
                //创建订单
                createCourseOrder(addressId, courseId)
            }
        }

        binding.clAddress.setOnClickListen {
            // Request code 17 must match the check in onActivityResult, or the picked address is
            // ignored.
            startActivityForResult(
                newIndexIntent(ReceiptAddressActivity::class.java)
                    .putExtra("intentType", 1),
                17
            )
        }
    }

    private fun confirmCourseOrder(courseId: Int, courseLessonId: Int) {
        requestServer({
            RepositoryManger.service.confirmCourseOrder(
                courseId,
                courseLessonId
            )
        }, { course ->
            course?.address?.let {
                // An address whose receiverName is empty is treated like no address, so addressId
                // keeps its previous value and confirm may still prompt.
                if (TextUtils.isEmpty(it.receiverName)) {
                    binding.tvName.text = "请先获取地址"
                    binding.tvAddress.visibility = View.GONE
                } else {
                    setAddressInfo(it)
                }
            } ?: let {
                binding.tvAddress.visibility = View.GONE
                binding.tvName.text = "请先获取地址"
            }
            course?.let {
                it.courseInfo?.let {
                    ImageLoader.with(binding.ivCover.context).centerCrop()
                        .url(addServerHead(it.coverPath))
                        .show(binding.ivCover)
                    binding.tvProjectName.text = it.courseName
                    binding.tvTeach.text = "主讲老师：${it.teacher}"
                    binding.tvDateEnd.text = "开课日期：${it.startDate}   ${it.timeTnterval}"
                    binding.tvMoney2.text = "¥" + it.price
                    binding.tvPayMoney.text = "实付金额：¥" + it.salePrice
                    binding.tvMoney.text = "¥" + it.salePrice
                    // Set only when courseInfo is present; otherwise the payment dialog receives
                    // an empty amount.
                    sumSalePrice = it.salePrice
                }
            }
        }, { msg -> showMsg(msg) }

        )
    }

    private fun setAddressInfo(addressInfo: AddressInfo) {
        addressId = addressInfo.addressId
        binding.tvAddress.visibility = View.VISIBLE
        binding.tvName.text = addressInfo.receiverName + "  " + addressInfo.telephone
        // City and district are appended only when not empty, with no separators. For example,
        // province "A", empty city, district "C" and detail "D" show "ACD".
        var address = addressInfo.provinceName
        if (!TextUtils.isEmpty(addressInfo.cityName)) address += addressInfo.cityName
        if (!TextUtils.isEmpty(addressInfo.districtName)) address += addressInfo.districtName
        binding.tvAddress.text = address + addressInfo.detailAddr
    }

    private fun createCourseOrder(addressId: String, courseId: Int) {
        val map = HashMap<String, Any>()
        map["addressId"] = addressId
        map["courseId"] = courseId
        map["source"] = 2
        // The week and time extras are read from the launching intent at click time and default to
        // -1; source is always 2.
        map["dayOfWeek"] = intent.getIntExtra("weekId", -1)
        map["timeQuantumId"] = intent.getIntExtra("timeId", -1)
        requestServer({ RepositoryManger.service.createCourseOrder(map) },
            {
                // The dismiss callback opens the course order list and finishes this screen, so
                // the dismissal triggered by PAY_SUCCESS ends here as well.
                toPayDialog = ToPayDialog(
                    this@ConfirmCourseOrder,
                    it.orderNo,
                    it.orderId,
                    sumSalePrice,
                    "",
                    onDismissListener = {
                        startActivity(
                            newIndexIntent(
                                CourseOrderActivity::class.java
                            )
                        )
                        finish()
                    })
                toPayDialog?.showNow(supportFragmentManager, "toPay")
            },
            { msg -> showMsg(msg) })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        // Only PAY_SUCCESS is handled; any other event code is ignored.
        when (event.code) {
            AppEventCode.PAY_SUCCESS -> {
                toPayDialog?.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and result code must match; any other result leaves the shown
        // address and addressId unchanged.
        if (requestCode == 17 && resultCode == 18) {
            setAddressInfo(data?.getSerializableExtra("data") as AddressInfo)
        }
    }
}

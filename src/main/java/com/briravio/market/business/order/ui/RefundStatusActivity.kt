/*
 * Shows one order's refund status. init reads coordinates and the order id from the intent, then
 * runs three requests in a chain: each success handler fills its views and then starts the next,
 * from order detail to refund detail to refund rule tips. If any step fails, the later ones never
 * run. The cancel action sends the order id with the reason and remark currently shown on screen,
 * so it depends on refund detail having filled those views.
 */
package com.briravio.market.business.order.ui

import android.graphics.Paint
import android.util.Log
import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.WebClient
import com.briravio.market.data.net.been.RefundParam
import com.briravio.market.data.net.been.SmsYzmBean
import com.briravio.market.databinding.ActivityRefundStatusBinding
import com.briravio.market.data.net.requestServer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *@description: 退款状态页
 */
class RefundStatusActivity:BaseBindingActivity<ActivityRefundStatusBinding>() {

    private var dimension = ""  //纬度
    private var longitude = ""  //经度
    private var orderId = ""  //订单id

    override fun init() {
        binding.titleBar.tvBarTitle.text = "申请退款"
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }

        // These fields must be set before getOrderDetail runs, because its request reads all
        // three.
        dimension = intent.getStringExtra("dimension")
        longitude = intent.getStringExtra("longitude")
        orderId = intent.getStringExtra("orderId")

        getOrderDetail()
    }

    override fun initListener() {
        binding.tvCancelApply.setOnClickListen {
            // Reason and remark are read back from the views that getRefundDetail filled. If they
            // are tapped before that request returns, they send whatever text the layout started
            // with.
            cancelApply(orderId,binding.tvRefundReason.text.toString(),
                binding.tvRefundMark.text.toString())
        }
    }

    private fun getOrderDetail() {
        requestServer(this, {
            RepositoryManger.service.getOrderDetail(dimension,longitude,orderId)
        }, {

            // A null goodsImg becomes an empty URL, so the gray error color is shown in place of
            // an image.
            ImageLoader.with(binding.ivCover.context)
                .errorRes(R.color.bg_gray)
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .url(it.goodsImg?:"")
                .show(binding.ivCover)

            binding.tvSealTitle.text = it.title
            binding.tvPrice.text = "¥${it.price}"
            binding.tvOldPrice.text = "¥${it.orgPrice}"
            // OR-ing the flag keeps the paint's existing flags and adds a strike-through to the
            // original price.
            binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // For example, quantity 3 is shown as "×3".
            binding.tvSealNum.text = "×"+ it.quantity
            binding.tvRealPrice.text = "¥${it.actualAmount}"

            // 获取订单退款详情
            getRefundDetail(it.orderNo)

        })
    }

    //退款详情
    private fun getRefundDetail(orderNo:String) {
        requestServer(this, {
            RepositoryManger.service.getRefundDetail(orderNo)
        }, {

            Log.e("退款信息",it.toString())
            binding.tvRefundReason.text = it.reason
            binding.tvRefundMark.text = it.reasonRemark

            // The amount is shown to two decimals, so an amount of 12.5 is displayed as "¥12.50".
            binding.tvRefundAmount.text = "¥${String.format("%.2f", it.amount.toDouble())}"
            // Only status "0" shows the bottom area. Any status other than "0", "1" or "2" leaves
            // the status text and bottom area as they were.
            when(it.status) {
                "0" -> {
                    binding.tvRefundStatus.text = "审核中"
                    binding.relBottom.visibility = View.VISIBLE
                }
                "1" -> {
                    binding.tvRefundStatus.text = "退款成功"
                    binding.relBottom.visibility = View.GONE
                }
                "2" -> {
                    binding.tvRefundStatus.text = "退款失败"
                    binding.relBottom.visibility = View.GONE
                }
            }


            // Loaded last, so the rule tips appear only after refund detail succeeds.
            getRefundInfo()

        })
    }


    //退款原因
    private fun getRefundInfo() {
        requestServer(this, {
            RepositoryManger.service.getRefundInfo()
        }, {
            Log.e("退款原因",it.toString())
            binding.tvRule.text = it.ruleTips

        })
    }

    //取消申请
    private fun cancelApply(orderId:String,reason:String, reasonRemark:String) {
        val param = RefundParam()
        param.orderId = orderId
        param.reason = reason
        param.reasonRemark = reasonRemark

        // Calls WebClient directly with a Retrofit callback instead of requestServer. It passes
        // the stored token, an empty string, the platform name "android", the device MAC address
        // and the app version name along with the parameters.
        WebClient.getInstance().cancelApplyRefund(
            RepositoryManger.shareManger.getToken(),
            "",
            "android",
            SystemUtil.getMacAddress(),
            SystemUtil.getVersionName(),
            param
        ).enqueue(object : Callback<SmsYzmBean> {
            // Runs on a network or conversion failure. It shows a toast and leaves the screen
            // open.
            override fun onFailure(call: Call<SmsYzmBean>, t: Throwable) {
                Log.i("onFailure", t.toString())
                showMsg("撤销退款失败！")
            }

            override fun onResponse(
                call: Call<SmsYzmBean>,
                response: Response<SmsYzmBean>
            ) {
                Log.i("response", response.toString())

                // A non-2xx HTTP response shows a failure message.
                if (response.code() == 200 && response.isSuccessful()) {
                    val data = response.body() as SmsYzmBean
                    Log.i("WebClient返回数据", response.body().toString())
                    // Body code 0 means the cancel succeeded, so the page closes. The other
                    // handled code shows the server's own message instead.
                    if (data.code == 0) {
                        showMsg("撤销退款成功！")
                        finish()
                    } else if (data.code == 1080812004) {
                        val msg = data.msg ?: throw NullPointerException()
                        showMsg(msg)
                    }
                } else {
                    val data = response.body() as SmsYzmBean?
                    showMsg("撤销退款失败！")
                }
            }
        })
    }
}

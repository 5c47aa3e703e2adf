/*
 * Shows a refund application form for one order and submits it. init reads dimension, longitude
 * and orderId from the intent, and then loads the order detail. The order detail's success handler
 * fills the order card and the progress steps, and then starts the refund-info request. That
 * request fills dataList, which is the list shown in the bottom reason dialog. Picking a reason
 * writes it into tvReason. Submitting checks that a reason was picked, asks for confirmation, and
 * sends the request through WebClient. The screen closes only when the server returns code 0.
 */
package com.briravio.market.business.order.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.order.adapter.RefundInfoAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.WebClient
import com.briravio.market.data.net.been.RefundParam
import com.briravio.market.data.net.been.SmsYzmBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityApplyRefundBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplyRefundActivity : BaseBindingActivity<ActivityApplyRefundBinding>() {
    /**
     * dimension and longitude are passed to the order-detail request unchanged, together with
     * orderId.
     */
    private var dimension: String = ""
    private var longitude: String = ""
    /**
     * dataList backs the adapter. getRefundInfo replaces its contents, and the dialog's click
     * handler reads from it by position, so both must keep using this one instance.
     */
    private val dataList = ArrayList<String>()
    private val adapter by lazy { RefundInfoAdapter(dataList) }
    /**
     * The dialog is created on the first showDialog call and reused after that. Its content view
     * is replaced on every call.
     */
    private var dialog: Dialog? = null
    var orderId = ""
    override fun init() {
        binding.titleBar.tvBarTitle.text = "申请退款"
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        // These extras must be read before getOrderDetail, because that request uses all three
        // fields.
        dimension = intent.getStringExtra("dimension")
        longitude = intent.getStringExtra("longitude")
        orderId = intent.getStringExtra("orderId")
        getOrderDetail()
    }

    override fun initListener() {
        binding.tvSubmit.setOnClickListen {
            // tvReason is set in this code only by picking from the reason dialog. If it is still
            // empty, a message is shown and no request is sent.
            val reason = binding.tvReason.text.toString()
            val mark = binding.etMark.text.toString()
            if (TextUtils.isEmpty(reason)) {
                showMsg("请选择退款原因")
            } else {
                val builder =
                    AlertDialog.Builder(this)
                builder.setMessage("确定发起退款申请吗？")
                // applyRefund is attached to the button labelled "确定", which is placed in the
                // negative slot. The "取消" button in the positive slot only closes the prompt.
                builder.setNegativeButton(
                    "确定"
                ) { _, _ -> applyRefund(orderId, reason, mark) }
                builder.setPositiveButton(
                    "取消"
                ) { _, _ -> }
                builder.show()
            }
        }
        binding.tvReason.setOnClickListen {
            showDialog()
        }
    }

    private fun getOrderDetail() {
        // getRefundInfo is called only from this success handler, so the reason list loads only
        // after the order detail has arrived.
        requestServer({ RepositoryManger.getService().getOrderDetail(dimension, longitude, orderId) }, success = {
            when (it.goodsType) {
                "common" -> {
                    binding.tvSpellPerson.text = ""
                    // For "common" goods the title has no indent. For "organize" goods the first
                    // line is indented by 95 px and later lines by 0. Any other goodsType leaves
                    // the title and tvSpellPerson unchanged.
                    val normalSpan = LeadingMarginSpan.Standard(0, 0)
                    val spannableString = SpannableString(it.title)
                    spannableString.setSpan(
                        normalSpan,
                        0,
                        spannableString.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tvSealTitle.text = spannableString
                }
                "organize" -> {
                    binding.tvSpellPerson.text = "${it.organizeDto!!.personNum}人局"
                    val normalSpan = LeadingMarginSpan.Standard(95, 0)
                    val spannableString = SpannableString(it.title)
                    spannableString.setSpan(
                        normalSpan,
                        0,
                        spannableString.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tvSealTitle.text = spannableString
                }
            }

            ImageLoader.with(binding.ivCover.context)
                .errorRes(R.color.bg_gray)
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .url(it.goodsImg ?: "")
                .show(binding.ivCover)
            binding.tvPrice.text = "¥${it.price}"

            binding.tvOldPrice.text = "¥${it.orgPrice}";
            binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvSealNum.text = "×${it.quantity}"
            binding.tvRealPrice.text = "¥${it.actualAmount}"
            // 根据退款状态设置进度样式
            when (it.refundStatus) {
                "0" -> {
                    // With status "0" only the first step is selected and both lines use #999999.
                    // With "3" the first two steps are selected and only the first line uses
                    // #F42543. With "2" all three steps and both lines are set. Other statuses
                    // keep whatever the layout already shows.
                    binding.ivLevel1.setBackgroundResource(R.mipmap.ic_selected_image)
                    binding.ivLevel2.setBackgroundResource(R.mipmap.ic_gry_select)
                    binding.ivLevel3.setBackgroundResource(R.mipmap.ic_gry_select)
                    binding.viewLine1.setBackgroundColor(Color.parseColor("#999999"))
                    binding.viewLine2.setBackgroundColor(Color.parseColor("#999999"))
                }
                "2" -> {
                    binding.ivLevel1.setBackgroundResource(R.mipmap.ic_selected_image)
                    binding.ivLevel2.setBackgroundResource(R.mipmap.ic_selected_image)
                    binding.ivLevel3.setBackgroundResource(R.mipmap.ic_selected_image)
                    binding.viewLine1.setBackgroundColor(Color.parseColor("#F42543"))
                    binding.viewLine2.setBackgroundColor(Color.parseColor("#F42543"))
                }
                "3" -> {
                    binding.ivLevel1.setBackgroundResource(R.mipmap.ic_selected_image)
                    binding.ivLevel2.setBackgroundResource(R.mipmap.ic_selected_image)
                    binding.ivLevel3.setBackgroundResource(R.mipmap.ic_gry_select)
                    binding.viewLine1.setBackgroundColor(Color.parseColor("#F42543"))
                    binding.viewLine2.setBackgroundColor(Color.parseColor("#999999"))
                }
            }
            getRefundInfo()
        })
    }

    private fun getRefundInfo() {
        // The whole list is replaced and the adapter is notified, so the next time the dialog
        // opens it shows the latest reasons.
        requestServer({ RepositoryManger.getService().getRefundInfo() }, success = {
            Log.e("退款原因", "${it.toString()}")
            binding.tvRule.text = it.ruleTips
            dataList.clear()
            dataList.addAll(it.reasonList)
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Builds a RefundParam and sends it with the stored token, an empty string, the platform
     * "android", the MAC address and the version name. The result arrives asynchronously in the
     * callback below.
     */
    fun applyRefund(orderId: String, reason: String, reasonRemark: String) {
        val info = RefundParam()
        info.orderId = orderId
        info.reason = reason
        info.reasonRemark = reasonRemark
        WebClient.getInstance()
            .applyRefund(
                RepositoryManger.getShareManger().token,
                "", "android", SystemUtil.getMacAddress(), SystemUtil.getVersionName(), info
            )
            .enqueue(object : Callback<SmsYzmBean?> {
                override fun onResponse(
                    call: Call<SmsYzmBean?>,
                    response: Response<SmsYzmBean?>
                ) {
                    Log.i("response", response.toString())
                    // The transport must return HTTP 200. After that, the body's code decides the
                    // outcome. Code 0 shows the success text and closes the screen. Code
                    // 1080812004 shows the server's msg. Any other code shows msg, or "退款申请失败"
                    // when msg is null.
                    if (response.code() == 200 && response.isSuccessful()) {
                        val bean = response.body() as SmsYzmBean
                        Log.i("WebClient返回数据", response.body().toString())
                        if (bean.code == 0) {
                            showMsg("退款申请成功！我们会在一个工作日内审核您的退款申请，请耐心等待！")
                            finish()
                        } else if (bean.code == 1080812004) {
                            showMsg(bean.msg!!)
                        } else {
                            showMsg(bean.msg ?: "退款申请失败")
                        }
                    } else {
                        // This branch covers every response that is not a successful HTTP 200. For
                        // error responses Retrofit's body() is null, so the fallback text is shown
                        // unless a body with a msg is present.
                        var bean: SmsYzmBean? = null
                        bean = response.body()
                        showMsg(bean?.msg ?: "退款申请失败")
                    }
                }

                // Network failures are logged and reported to the user, and the screen stays open.
                override fun onFailure(call: Call<SmsYzmBean?>, t: Throwable) {
                    Log.i("onFailure", t.toString())
                    showMsg("退款申请失败")
                }
            })
    }

    private fun showDialog() {
        if (dialog == null) {
            dialog = Dialog(this, R.style.dialog)
        }
        // A fresh view is inflated each time the dialog opens. The shared adapter is bound to it
        // again and its click listener is replaced.
        val dialog_view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_refound_info, null)
        val rvContent: RecyclerView = dialog_view.findViewById(R.id.rv_content)
        dialog!!.setContentView(dialog_view)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        rvContent.adapter = adapter
        // The listener receives the clicked position. For example, position 2 copies dataList[2]
        // into tvReason and then dismisses the dialog.
        adapter.itemClickListener = {
            binding.tvReason.text = dataList.get(it)
            dialog!!.dismiss()
        }
        val dialogWindow: Window? = dialog!!.window
        // The dialog is pinned to the bottom of the screen. Its width is set to the default
        // display's width in pixels.
        dialogWindow?.setGravity(Gravity.BOTTOM)
        val m: WindowManager = getWindowManager()
        val d: Display = m.getDefaultDisplay()
        val p: WindowManager.LayoutParams? = dialog!!.window?.getAttributes()
        p?.width = d.width
        dialog!!.window?.setAttributes(p)
        dialog!!.show()
    }
}

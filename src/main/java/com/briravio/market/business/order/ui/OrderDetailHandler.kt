/*
 * Renders an OrderDetailBean into OrderDetailActivity's views and copies selected bean fields onto
 * the activity for its other code to read. OrderDetailHandler is a function object: one invoke
 * call first picks labels, visibility and the left and right button action keys from the goods
 * type ("common" or "organize") and then the order status. It then fills the sections both types
 * share: refund label, images, price, tags, QR code, goods list, merchant, validity, order times,
 * countdown and amounts. Several of those later blocks set visibility again for views the status
 * branches already touched, so the later block decides what is finally shown.
 */
package com.briravio.market.business.order.ui

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.data.net.been.OrderDetailBean
import kotlinx.coroutines.launch

/**
 * Implements (OrderDetailBean) -> Unit, so the handler can be passed anywhere such a function is
 * expected and is called as handler(bean). It keeps no state of its own besides the activity
 * reference; every result is written to the activity or its binding.
 */
class OrderDetailHandler(private val orderDetailActivity: OrderDetailActivity): (OrderDetailBean) -> Unit {
    /**
     * Exposes the wrapped activity to code in the same module; this handler instance is handed to
     * ShareBitmapCallback and showDestroyQrCode further down.
     */
    internal val activity get() = orderDetailActivity

    /**
     * Each call overwrites the views from the bean alone. A view that no branch touches for the
     * given type and status keeps whatever an earlier call or the layout left on it.
     */
    override fun invoke(it: OrderDetailBean) {
        //订单类型(普通：common, 组局：organize)
        orderDetailActivity.orderGoodsType = it.goodsType
        // Defaults for every call: the refund label is hidden but still takes space, and the
        // pay-time text is shown. The status branches and the pay-time block below may change
        // both.
        orderDetailActivity.binding.tvRefundStatus.visibility = View.INVISIBLE
        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
        // Any goods type other than "common" or "organize" skips all status handling. In that case
        // only the shared sections after this switch are updated.
        when (it.goodsType) {
            "common" -> {
                // Cleared so a common order does not keep a group size label from an earlier
                // organize render.
                orderDetailActivity.binding.tvSpellPerson.text = ""
                // Zero margins remove any first-line indent the organize branch may have put on
                // the title.
                val lmSpan = LeadingMarginSpan.Standard(
                    0,
                    0
                )
                val ss = SpannableString(it.title)
                // The span covers the whole title, from 0 to its length. With INCLUSIVE_INCLUSIVE
                // it also applies to text inserted at either end.
                ss.setSpan(lmSpan, 0, ss.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                orderDetailActivity.binding.tvFoodsName.text = ss
                // The group info block is only for organize orders, which set it VISIBLE.
                orderDetailActivity.binding.spellInfoLayout.visibility = View.GONE
                // Status codes for common orders run from "0" to "6". Any other code leaves the
                // status text, buttons and keys unchanged.
                when (it.status) {
                    "0" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "待付款"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.GONE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.GONE
                        orderDetailActivity.binding.relMoreOrder.visibility = View.GONE
                        // Status "0" is the only common status that shows both buttons with a
                        // cancel action and a pay action. Each label is set together with its
                        // action key so the two stay paired.
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.GONE
                        orderDetailActivity.binding.tvLeftBtn.text = "取消订单"
                        orderDetailActivity.leftBtnStatus = "cancelOrder"
                        orderDetailActivity.binding.tvRightBtn.text = "立即付款"
                        orderDetailActivity.rightBtnStatus = "payNow"
                        // This only makes the countdown view visible. The countdown itself is
                        // started near the end of invoke, and only when remainSeconds is
                        // non-empty.
                        orderDetailActivity.binding.tvCountDown.visibility = View.VISIBLE
                    }

                    "1" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "待使用"
                        // The refund label text is filled after the goods-type switch, in the
                        // block limited to statuses "1" and "3".
                        orderDetailActivity.binding.tvRefundStatus.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.GONE
                        orderDetailActivity.binding.relMoreOrder.visibility = View.GONE
                        orderDetailActivity.binding.relManyBtn.visibility = View.GONE
                        // Clears the right action key because the button row is hidden for this
                        // status.
                        orderDetailActivity.rightBtnStatus = ""
                    }

                    "2" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "已取消"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.GONE
                        orderDetailActivity.binding.tvPayTime.visibility = View.GONE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.GONE
                        // Among common statuses, only the cancelled one shows the "more order"
                        // row.
                        orderDetailActivity.binding.relMoreOrder.visibility = View.VISIBLE
                        orderDetailActivity.binding.relManyBtn.visibility = View.GONE
                        orderDetailActivity.rightBtnStatus = "again"
                    }

                    "3" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "已失效"
                        orderDetailActivity.binding.tvRefundStatus.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.GONE
                        orderDetailActivity.binding.relMoreOrder.visibility = View.GONE
                        orderDetailActivity.binding.relManyBtn.visibility = View.GONE
                        orderDetailActivity.rightBtnStatus = "again"
                    }

                    "4" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "待评价"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.relMoreOrder.visibility = View.GONE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvCountDown.visibility = View.GONE
                        orderDetailActivity.binding.tvLeftBtn.text = "再来一单"
                        orderDetailActivity.binding.tvCountDown.visibility = View.GONE
                        orderDetailActivity.leftBtnStatus = "again"
                        //评论状态，0未评论 1审核中 2审核完成
                        if (it.evaluateStatus == "0") {
                            orderDetailActivity.binding.tvRightBtn.text = "去评价"
                            orderDetailActivity.binding.tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                            orderDetailActivity.binding.tvRightBtn.alpha = 1F
                            orderDetailActivity.rightBtnStatus = "toComment"
                        }else if(it.evaluateStatus == "1"){
                            orderDetailActivity.binding.tvRightBtn.text = "评价审核中"
                            orderDetailActivity.binding.tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                            // The review-pending state keeps the themed background but dims it to
                            // 60% opacity, and pairs it with the "cannotClick" key.
                            orderDetailActivity.binding.tvRightBtn.alpha = 0.6F
                            orderDetailActivity.rightBtnStatus = "cannotClick"
                        }
                    }

                    "5" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "已完成"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvCountDown.visibility = View.GONE
                        // Both buttons and their keys change only when evaluateStatus is "2". For
                        // other values they keep what the previous render set.
                        if (it.evaluateStatus == "2") {
                            orderDetailActivity.binding.tvLeftBtn.text = "查看评价"
                            orderDetailActivity.leftBtnStatus = "lookComment"
                            orderDetailActivity.binding.tvRightBtn.text = "再来一单"
                            orderDetailActivity.rightBtnStatus = "again"
                            orderDetailActivity.binding.tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                            orderDetailActivity.binding.tvRightBtn.alpha = 1F
                        }
                    }

                    "6" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "已退款"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvCountDown.visibility = View.GONE
                        // A refunded common order hides the button row but still sets the right
                        // key to "again".
                        orderDetailActivity.binding.relManyBtn.visibility = View.GONE
                        orderDetailActivity.rightBtnStatus = "again"
                    }
                }
            }

            "organize" -> {
                // The !! throws a NullPointerException when an organize order has no organizeDto,
                // so such an order must carry it. After this line the compiler smart-casts
                // organizeDto to non-null, which is why the lines below read it without !!.
                orderDetailActivity.binding.tvSpellPerson.text = "${it.organizeDto!!.personNum}人局"
                // Indents only the first line of the title by 95 pixels; wrapped lines start at
                // margin 0.
                val lmSpan = LeadingMarginSpan.Standard(
                    95,
                    0
                )
                val ss = SpannableString(it.title)
                ss.setSpan(lmSpan, 0, ss.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                orderDetailActivity.binding.tvFoodsName.text = ss
                orderDetailActivity.binding.spellInfoLayout.visibility = View.VISIBLE

                // personNum is also used here directly as the text of tvPersonNum.
                orderDetailActivity.binding.tvPersonNum.text = it.organizeDto.personNum
                orderDetailActivity.spellId = it.bizId   //组局ID
                orderDetailActivity.spellType = it.organizeDto.type   //组局类型
                orderDetailActivity.spellMark = it.organizeDto.msg
                // Group type codes "1", "2" and "3" each map to a label. Any other code leaves
                // tvType with its previous text.
                when (it.organizeDto.type) {
                    "1" -> orderDetailActivity.binding.tvType.text = "男生局"
                    "2" -> orderDetailActivity.binding.tvType.text = "混搭局"
                    "3" -> orderDetailActivity.binding.tvType.text = "女生局"
                }

                // date must be numeric text. Otherwise toLong throws NumberFormatException and the
                // rest of invoke does not run.
                orderDetailActivity.binding.tvTime.text =
                    DateUtil.timeStampToYearMothDayTimeMin(it.organizeDto.date.toLong())
                orderDetailActivity.binding.tvSpellAddress.text = it.organizeDto.address
                orderDetailActivity.binding.tvRemark.text = it.organizeDto.msg

                // The QR block near the end of invoke sets qrCodeLayout again on every call, based
                // only on status "1". That later call decides what stays visible.
                if (it.organizeDto.userIsLeader) {   //当前用户是否为局长
                    orderDetailActivity.binding.qrCodeLayout.visibility = View.VISIBLE
                }else{
                    orderDetailActivity.binding.qrCodeLayout.visibility = View.GONE
                }

                // Organize statuses add "7" to the codes "0" to "6" that common orders use.
                // Unknown codes change nothing in this switch.
                when (it.status) {
                    "0" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "待付款"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.GONE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.GONE
                        orderDetailActivity.binding.relMoreOrder.visibility = View.GONE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.GONE

                        orderDetailActivity.binding.tvLeftBtn.text = "取消订单"
                        orderDetailActivity.leftBtnStatus = "cancelOrder"
                        orderDetailActivity.binding.tvRightBtn.text = "立即付款"
                        orderDetailActivity.rightBtnStatus = "payNow"
                        orderDetailActivity.binding.tvCountDown.visibility = View.VISIBLE
                    }

                    "1" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "待使用"
                        orderDetailActivity.binding.tvRefundStatus.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.GONE
                        orderDetailActivity.binding.relMoreOrder.visibility = View.GONE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        // The paid organize order shows a group detail action on the left and a
                        // use action on the right, unlike the common branch, which hides the row
                        // for this status.
                        orderDetailActivity.binding.tvLeftBtn.text = "组局详情"
                        orderDetailActivity.binding.tvRightBtn.text = "立即使用"
                        orderDetailActivity.rightBtnStatus = "use"
                        orderDetailActivity.leftBtnStatus = "spellDetail"
                    }

                    "2" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "已取消"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.GONE
                        orderDetailActivity.binding.tvPayTime.visibility = View.GONE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.GONE
                        orderDetailActivity.binding.relMoreOrder.visibility = View.GONE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvLeftBtn.text = "组局详情"
                        orderDetailActivity.binding.tvRightBtn.text = "热门组局"
                        orderDetailActivity.rightBtnStatus = "hot"
                        orderDetailActivity.leftBtnStatus = "spellDetail"
                    }

                    "3" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "已失效"
                        orderDetailActivity.binding.tvRefundStatus.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.GONE
                        orderDetailActivity.binding.relMoreOrder.visibility = View.GONE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvLeftBtn.text = "组局详情"
                        orderDetailActivity.binding.tvRightBtn.text = "热门组局"
                        orderDetailActivity.rightBtnStatus = "hot"
                        orderDetailActivity.leftBtnStatus = "spellDetail"
                    }

                    "4" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "待评价"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.relMoreOrder.visibility = View.GONE

                        orderDetailActivity.binding.tvCountDown.visibility = View.GONE
                        orderDetailActivity.binding.tvCountDown.visibility = View.GONE
                        // This method sets tvLeftSpellBtn VISIBLE for statuses "4" and "5" and
                        // never sets it back to GONE.
                        orderDetailActivity.binding.tvLeftSpellBtn.visibility = View.VISIBLE
                        // The hot-groups action is the default here. The evaluateStatus check
                        // below replaces it for "0" and "1"; for any other value the default
                        // stays.
                        orderDetailActivity.rightBtnStatus = "hot"
                        orderDetailActivity.binding.tvRightBtn.text = "热门组局"
                        //评论状态：0未评论 1审核中 2审核完成
                        if (it.evaluateStatus == "0") {
                            orderDetailActivity.binding.tvRightBtn.text = "去评价"
                            orderDetailActivity.binding.tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                            orderDetailActivity.binding.tvRightBtn.alpha = 1F
                            orderDetailActivity.rightBtnStatus = "toComment"
                        }else if(it.evaluateStatus == "1"){
                            orderDetailActivity.binding.tvRightBtn.text = "评价审核中"
                            orderDetailActivity.binding.tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                            orderDetailActivity.binding.tvRightBtn.alpha = 0.6F
                            orderDetailActivity.rightBtnStatus = "cannotClick"
                        }
                    }

                    "5" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "已完成"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvCountDown.visibility = View.GONE
                        orderDetailActivity.binding.tvLeftSpellBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvLeftBtn.text = "查看评价"
                        orderDetailActivity.binding.tvRightBtn.text = "热门组局"
                        orderDetailActivity.rightBtnStatus = "hot"
                        // leftBtnStatus is set only when evaluateStatus is "2". Otherwise the
                        // label reads the view-review text while the key keeps its earlier value.
                        if (it.evaluateStatus == "2") {
                            orderDetailActivity.leftBtnStatus = "lookComment"
                            orderDetailActivity.binding.tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                            orderDetailActivity.binding.tvRightBtn.alpha = 1F
                        }
                    }

                    "6" -> {
                        orderDetailActivity.binding.tvOrderStatus.text = "已退款"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvCountDown.visibility = View.GONE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvLeftBtn.text = "组局详情"
                        orderDetailActivity.binding.tvRightBtn.text = "热门组局"
                        orderDetailActivity.rightBtnStatus = "hot"
                        orderDetailActivity.leftBtnStatus = "spellDetail"
                    }

                    "7" -> {
                        // Status "7" exists only in the organize branch. A common order with "7"
                        // falls through its switch unchanged.
                        orderDetailActivity.binding.tvOrderStatus.text = "待成局"
                        orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvConsumeTime.visibility = View.VISIBLE

                        orderDetailActivity.binding.tvCountDown.visibility = View.GONE
                        orderDetailActivity.binding.relManyBtn.visibility = View.VISIBLE
                        orderDetailActivity.binding.tvLeftBtn.text = "组局详情"
                        orderDetailActivity.binding.tvRightBtn.text = "邀请好友"
                        orderDetailActivity.rightBtnStatus = "invite"
                        orderDetailActivity.leftBtnStatus = "spellDetail"
                    }
                }
            }
        }

        // Stored for every status, although the label below is written only for statuses "1" and
        // "3".
        orderDetailActivity.backMoneyStatus = it.refundStatus
        // These are the two statuses whose branches made tvRefundStatus visible. refundStatus "1"
        // and unknown codes leave the label text as it was.
        if (it.status == "1" || it.status == "3") {
            when (it.refundStatus) {
                "0" -> orderDetailActivity.binding.tvRefundStatus.text = "申请退款"
                "1" -> {}
                "2" -> orderDetailActivity.binding.tvRefundStatus.text = "退款成功"
                "3" -> orderDetailActivity.binding.tvRefundStatus.text = "退款中"
            }
        }

        // A null goodsImg becomes an empty URL. The error resource then shows the gray color, with
        // 8dp rounded corners on all four sides.
        ImageLoader.with(orderDetailActivity.binding.ivSealCover.context)
            .errorRes(R.color.bg_gray)
            .round(ScreenUtil.dip2px(8F), ImageCornerType.ALL)
            .url(it.goodsImg ?: "")
            .show(orderDetailActivity.binding.ivSealCover)
        // Fetches the same image again as a bitmap, delivered to a ShareBitmapCallback that holds
        // this handler. The fetch runs separately from the display load above.
        ImageLoader.getBitmap(
            orderDetailActivity.binding.ivSealCover.context,
            it.goodsImg ?: "",
            ShareBitmapCallback(this)
        )

        orderDetailActivity.binding.tvPrice.text = "¥" + it.price
        orderDetailActivity.binding.tvOldPrice.text = "总价¥" + it.orgPrice
        // Adds the strike-through flag with a bitwise OR, which keeps the paint's other flags.
        // Nothing here clears it, so it stays across repeated renders.
        orderDetailActivity.binding.tvOldPrice.paint.flags = orderDetailActivity.binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        orderDetailActivity.binding.tvTotalNum.text = "×" + it.quantity
        orderDetailActivity.orderGoodsId = it.goodsId
        //标签
        if (it.isFreeAppointment) {
            orderDetailActivity.binding.tv1.text = "免预约"
            orderDetailActivity.binding.tv1.visibility = View.VISIBLE
        } else {
            orderDetailActivity.binding.tv1.visibility = View.GONE
        }
        if (it.isAnytimeBack) {
            orderDetailActivity.binding.tv2.visibility = View.VISIBLE
            orderDetailActivity.binding.tv2.text = "随时退"
        } else {
            orderDetailActivity.binding.tv2.visibility = View.GONE
        }
        if (it.isOverdueBack) {
            orderDetailActivity.binding.tv3.visibility = View.VISIBLE
            orderDetailActivity.binding.tv3.text = "过期退"
        } else {
            orderDetailActivity.binding.tv3.visibility = View.GONE
        }
        // Unlike the three Boolean tags above, invoice is a string, and only the exact value "1"
        // shows the tag.
        if (it.invoice == "1") {
            orderDetailActivity.binding.tv4.visibility = View.VISIBLE
            orderDetailActivity.binding.tv4.text = "可开票"
        } else {
            orderDetailActivity.binding.tv4.visibility = View.GONE
        }

        if (it.moreAddress) {
            orderDetailActivity.binding.tvMoreStore.visibility = View.VISIBLE
        } else {
            orderDetailActivity.binding.tvMoreStore.visibility = View.GONE
        }

        //待使用显示二维码
        if (it.status == "1") {
            orderDetailActivity.binding.qrCodeLayout.visibility = View.VISIBLE
            // Encodes "orderId:" plus the id as Base64 with NO_WRAP, so the output has no line
            // breaks. For orderId 12, "orderId:12" becomes "b3JkZXJJZDoxMg==".
            val orderIdStr = "orderId:"+it.orderId
            Log.e("orderIdStr==", orderIdStr)
            val orderStrBase64=  android.util.Base64.encodeToString(orderIdStr.toByteArray(), android.util.Base64.NO_WRAP)
            Log.e("orderStrBase64==", orderStrBase64)

            // The encoded string goes to showDestroyQrCode together with this handler, launched
            // from the activity. Only status "1" reaches this point.
            orderDetailActivity.lifecycleScope.launch { showDestroyQrCode(orderStrBase64, this@OrderDetailHandler) }
        } else {
            orderDetailActivity.binding.qrCodeLayout.visibility = View.GONE
        }

        // The list is changed in place (cleared, then refilled) before notifyDataSetChanged. The
        // adapter keeps the same list reference and redraws from the new contents.
        orderDetailActivity.dataList.clear()
        orderDetailActivity.dataList.addAll(it.goodsContentList)
        orderDetailActivity.adapter.notifyDataSetChanged()

        //商家信息
        ImageLoader.with(orderDetailActivity.binding.ivBusiness.context)
            .errorRes(R.color.bg_gray)
            .round(ScreenUtil.dip2px(8F), ImageCornerType.ALL)
            .url(it.merchantImg ?: "")
            .show(orderDetailActivity.binding.ivBusiness)
        // These activity fields keep copies of merchant, goods and order values for the activity's
        // own later use. Null image URLs are stored as empty strings.
        orderDetailActivity.merchantPic = it.merchantImg ?: ""
        orderDetailActivity.goodsPic = it.goodsImg ?: ""
        orderDetailActivity.storeName = it.merchantName
        orderDetailActivity.DetailorderNo = it.orderNo
        orderDetailActivity.productName = it.title
        orderDetailActivity.productOrgPrice = it.price

        orderDetailActivity.binding.tvBusinessName.text = it.merchantName
        orderDetailActivity.binding.tvOpenTime.text = it.useTime
        orderDetailActivity.binding.tvAddress.text =
            "${String.format(
                "%.2f",
                it.distance.toDouble() / 1000.0
            )}km | ${it.address}"
        orderDetailActivity.storeId = it.merchantId
        orderDetailActivity.innerMerchantsId = it.chainId ?: ""
        orderDetailActivity.merchantLat = it.merchantDimension
        orderDetailActivity.merchantLog = it.merchantLongitude
        orderDetailActivity.binding.tvUserRule.text = it.useRole
        // A null validTimeBegin or validTimeEnd falls back to "000", which parses to 0. Non-null
        // text that is not a number throws NumberFormatException.
        val startTime =
            DateUtil.timeStampToYearMothDay((it.validTimeBegin ?: "000").toLong())
        val endTime =
            DateUtil.timeStampToYearMothDay((it.validTimeEnd ?: "000").toLong())
        // The cutoff label reuses validTimeEnd, formatted with a time part instead of the
        // date-only format used for the validity range.
        val refundTime =
            DateUtil.timeStampToYearMothDayTime((it.validTimeEnd ?: "000").toLong())
        orderDetailActivity.binding.tvEndTime.text =
            "截止日期:$refundTime"
        orderDetailActivity.binding.tvValidityTime.text =
            "$startTime-$endTime"
        orderDetailActivity.binding.tvUseTime.text =
            "营业中:${it.useTime}"

        //订单信息
        orderDetailActivity.binding.tvOrderIdContent.text = it.orderNo
        //消费时间
        if (TextUtils.isEmpty(it.verifyTime)) {
            orderDetailActivity.binding.tvConsumeTimeContent.visibility = View.GONE
            orderDetailActivity.binding.tvConsumeTime.visibility = View.GONE
        } else {
            orderDetailActivity.binding.tvConsumeTime.visibility = View.VISIBLE
            orderDetailActivity.binding.tvConsumeTimeContent.visibility =
                View.VISIBLE
            orderDetailActivity.binding.tvConsumeTimeContent.text =
                DateUtil.timeStampToYearMothDayTime((it.verifyTime ?: "0").toLong())
        }

        //支付时间
        if (TextUtils.isEmpty(it.payTime)) {
            // Like the consume-time check, this runs last for tvPayTime and tvPayTimeContent. It
            // overrides the visibility set by the defaults and the status branches.
            orderDetailActivity.binding.tvPayTimeContent.visibility = View.GONE
            orderDetailActivity.binding.tvPayTime.visibility = View.GONE
        } else {
            orderDetailActivity.binding.tvPayTime.visibility = View.VISIBLE
            orderDetailActivity.binding.tvPayTimeContent.visibility = View.VISIBLE
            orderDetailActivity.binding.tvPayTimeContent.text =
                DateUtil.timeStampToYearMothDayTime((it.payTime ?: "0").toLong())
        }

        //有剩余秒数时开始倒计时
        if (!TextUtils.isEmpty(it.remainSeconds)) {
            // A non-empty remainSeconds must be numeric, or toLong throws. Whether the countdown
            // view is visible is left to the status branches.
            var time: Long = it.remainSeconds.toLong()
            orderDetailActivity.startCountDown(time)
        }

        // createTime has no null or empty fallback, so it must always be numeric text.
        orderDetailActivity.binding.tvCreateTimeContent.text =
            DateUtil.timeStampToYearMothDayTime(it.createTime.toLong())

        //价格信息
        orderDetailActivity.binding.tvNumInfo.text = "×" + it.quantity

        orderDetailActivity.binding.tvTotalPriceInfo.text = "¥" + it.orderAmount
        orderDetailActivity.binding.tvPayAmountInfo.text = "¥" + it.actualAmount
        // The amount kept on the activity is the actual paid amount, not orderAmount.
        orderDetailActivity.orderAmountStr = it.actualAmount
        // The last step of every render requests the merchant's other stores, after all views and
        // fields above are set.
        orderDetailActivity.getMoreMerchant(it.merchantId)
    }
}

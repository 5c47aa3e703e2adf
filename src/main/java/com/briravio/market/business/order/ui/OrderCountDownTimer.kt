/*
 * Android countdown that rewrites the order detail screen's countdown label on every tick.
 */
package com.briravio.market.business.order.ui

import android.os.CountDownTimer

class OrderCountDownTimer(
    private val activity: OrderDetailActivity,
    private val seconds: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // The label is 剩余, then the remaining time as formatted by the activity's timeParse, then
        // 自动取消.
        activity.binding.tvCountDown.text =
            "剩余" + activity.timeParse(millisUntilFinished) + "自动取消"
    }

    override fun onFinish() {
    }
}

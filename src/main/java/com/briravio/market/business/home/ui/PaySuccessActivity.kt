/*
 * Shows the screen after a payment and reads the order id and the two coordinates from the
 * launching intent. One button opens the main screen and closes this one. The other opens the
 * order detail screen, passing the same three values under the same extra keys.
 */
package com.briravio.market.business.home.ui

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.order.ui.OrderDetailActivity
import com.briravio.market.databinding.ActivityMakeInvoiceSucBinding

class PaySuccessActivity : BaseBindingActivity<ActivityMakeInvoiceSucBinding>() {


    //订单id
    private var orderId = ""

    //纬度
    private var lat = ""

    //经度
    private var lng = ""


    override fun init() {
        // The extras "dimension" and "longitude" go into lat and lng and are later passed on
        // unchanged under those same keys.
        lat = intent.getStringExtra("dimension")
        lng = intent.getStringExtra("longitude")
        orderId = intent.getStringExtra("orderId")
        binding.ivBackHome.setOnClickListen {
            startActivity(newIndexIntent(this@PaySuccessActivity, MainActivity::class.java))
            // Closing this screen after starting the main screen means going back from there does
            // not return to the success page.
            finish()
        }
        binding.ivLookProgress.setBackgroundResource(R.mipmap.ic_order_detail)
        binding.ivLookProgress.setOnClickListen {
            startActivity(
                newIndexIntent(this@PaySuccessActivity, OrderDetailActivity::class.java)
                    .putExtra("dimension", lat)
                    .putExtra("longitude", lng)
                    .putExtra("orderId", orderId)
            )
        }
    }
}

/*
 * Confirmation screen whose home button opens MainActivity and closes itself, while the progress
 * button opens MakeInvoiceRecordActivity.
 */
package com.briravio.market.business.order.ui

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.databinding.ActivityMakeInvoiceSucBinding

class MakeInvoiceSucActivity : BaseBindingActivity<ActivityMakeInvoiceSucBinding>() {
    override fun init() {
        setOnClickListen(binding.ivBackHome) {
            startActivity(newIndexIntent(MainActivity::class.java))
            // Closing after starting MainActivity keeps this screen out of the back stack, unlike
            // the progress button, which leaves it open.
            finish()
        }

        setOnClickListen(binding.ivLookProgress) {
            startActivity(newIndexIntent(MakeInvoiceRecordActivity::class.java))
        }
    }
}

/*
 * A yes/no dialog for confirming receipt. Confirm only calls confirmListener and does not dismiss,
 * so the caller must close it; cancel just dismisses.
 */
package com.briravio.market.wigth

import android.content.Context
import android.widget.TextView
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R

class ConfirmReceiptDialog(context: Context, val confirmListener: () -> Unit) : BaseDialog(context) {
    override fun getDialogLayoutRes() = R.layout.dialog_confirm_receipt
    override fun init() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListen {
            confirmListener()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListen {
            dismiss()
        }
    }
}

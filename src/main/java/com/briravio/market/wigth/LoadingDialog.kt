/*
 * A loading dialog that starts its indicator animation when it opens. It cannot be cancelled by
 * the user, so the caller must dismiss it.
 */
package com.briravio.market.wigth

import android.content.Context
import com.nornebex.developkit.base.BaseDialog
import com.wang.avi.AVLoadingIndicatorView
import com.briravio.market.R

class LoadingDialog(context: Context): BaseDialog(context) {
    override fun getDialogLayoutRes(): Int = R.layout.dialog_loading

    override fun init() {
        findViewById<AVLoadingIndicatorView>(R.id.av_loading).show()
        setCancelable(false)
    }
}

/*
 * Loading dialog whose init starts the animated indicator in dialog_loading and turns off
 * cancelling, so a back press cannot close it.
 */
package com.nornebex.imagepicker.wigth

import android.content.Context
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.imagepicker.R
import com.wang.avi.AVLoadingIndicatorView

class LoadingDialog(context: Context) : BaseDialog(context) {

    override fun getDialogLayoutRes(): Int {
        return R.layout.dialog_loading
    }

    override fun init() {
        findViewById<AVLoadingIndicatorView>(R.id.av_loading).show()
        setCancelable(false)
    }
}

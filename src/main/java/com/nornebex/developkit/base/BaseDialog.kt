package com.nornebex.developkit.base

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.nornebex.developkit.net.ServiceImpl
import com.nornebex.developkit.net.launchServiceIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base dialog without a title or window frame: its layout is [getDialogLayoutRes] and [init] runs
 * once it is set, on the first show(). Server calls are cancelled when the dialog is dismissed.
 */
abstract class BaseDialog(context: Context) : Dialog(context), ServiceImpl {
    private var dialogScope = newScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getDialogLayoutRes())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(getWindowWidth(), getWindowHeight())
        init()
    }

    abstract fun getDialogLayoutRes(): Int

    abstract fun init()

    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** A 401 is handed to the activity the dialog is shown in, when that is a BaseLibActivity. */
    override fun launchService(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: (String) -> Unit,
        finalBlock: () -> Unit
    ) {
        dialogScope.launchServiceIn(tryBlock, catchBlock, finalBlock) {
            var ctx = context
            while (ctx !is BaseLibActivity && ctx is ContextWrapper) ctx = ctx.baseContext
            (ctx as? BaseLibActivity)?.authorityInvalidity()
        }
    }

    /** Cancelling the scope itself gives its calls "Job was cancelled"; a new one serves the next show. */
    override fun dismiss() {
        super.dismiss()
        dialogScope.cancel()
        dialogScope = newScope()
    }

    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}

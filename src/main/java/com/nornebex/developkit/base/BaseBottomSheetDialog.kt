package com.nornebex.developkit.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.nornebex.developkit.net.ServiceImpl
import com.nornebex.developkit.net.launchServiceIn
import kotlinx.coroutines.CoroutineScope

/**
 * Dialog fragment shown at the bottom of the screen, sized by [getWindowWidth] ×
 * [getWindowHeight]. Its layout is [getLayoutId]; [createView] gets the inflated root. Server calls
 * run in its lifecycleScope, so they end when it is dismissed.
 */
abstract class BaseBottomSheetDialog : DialogFragment(), ServiceImpl {

    abstract fun getLayoutId(): Int

    abstract fun createView(view: View)

    abstract fun getWindowWidth(): Int

    abstract fun getWindowHeight(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createView(view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(getWindowWidth(), getWindowHeight())
        }
    }

    /** A 401 is handed to the host activity when that is a BaseLibActivity. */
    override fun launchService(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: (String) -> Unit,
        finalBlock: () -> Unit
    ) {
        lifecycleScope.launchServiceIn(tryBlock, catchBlock, finalBlock) {
            (activity as? BaseLibActivity)?.authorityInvalidity()
        }
    }
}

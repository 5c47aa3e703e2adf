package com.nornebex.developkit.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.nornebex.developkit.net.ServiceImpl
import com.nornebex.developkit.net.launchServiceIn
import com.nornebex.developkit.util.ActivityCollector
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import org.greenrobot.eventbus.EventBus

/**
 * Base activity: sets the content from [getLayoutResourceView] (when not null) or
 * [getLayoutResourceId], sets up the status bar, then calls [init] and [initListener].
 */
abstract class BaseLibActivity : AppCompatActivity(), ServiceImpl, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    private var viewStatusManger: ViewStatusManger? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.addActivity(this)
        val contentView = getLayoutResourceView()
        if (contentView != null) setContentView(contentView) else setContentView(getLayoutResourceId())
        initStatusBar()
        init()
        initListener()
    }

    abstract fun getLayoutResourceId(): Int

    /** The content as a View (a ViewBinding root); null to inflate [getLayoutResourceId]. */
    open fun getLayoutResourceView(): View? = null

    /** True when the content comes from a ViewBinding. */
    open fun isBinding(): Boolean = false

    abstract fun init()

    open fun initListener() {
    }

    /** True for a light status bar, which gets dark icons. */
    open fun isLightStatueBar(): Boolean = false

    /** The title bar; when there is one, the page draws under a transparent status bar and the
     * title bar is padded down by the status bar's height. */
    open fun getTitleBarView(): View? = null

    abstract fun showLoadingDialog()

    abstract fun dismissLoadingDialog()

    abstract fun getLoadingViewId(): Int

    abstract fun getErrorViewId(): Int

    abstract fun getEmptyViewId(): Int

    /** Called when the server answers 401: the session is no longer valid. */
    abstract fun authorityInvalidity()

    private fun initStatusBar() {
        getTitleBarView()?.let { titleBar ->
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val statusBarHeight = ScreenUtil.getStatusBarHeight()
            titleBar.layoutParams?.let { if (it.height > 0) it.height += statusBarHeight }
            titleBar.setPadding(
                titleBar.paddingLeft, titleBar.paddingTop + statusBarHeight,
                titleBar.paddingRight, titleBar.paddingBottom
            )
        }
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatueBar()
    }

    /** Subscribes this page to EventBus until it is destroyed. */
    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun initViewStatusManage(
        view: View,
        errorViewBuilder: ViewStatusManger.ErrorViewBuilder? = null,
        emptyViewBuilder: ViewStatusManger.EmptyViewBuilder? = null
    ) {
        viewStatusManger?.showDefaultView()
        viewStatusManger = ViewStatusManger(
            view, getLoadingViewId(), getErrorViewId(), getEmptyViewId(), errorViewBuilder, emptyViewBuilder
        )
    }

    fun showLoadingView() {
        viewStatusManger?.showLoadingView()
    }

    fun showDefaultView() {
        viewStatusManger?.showDefaultView()
    }

    fun showErrorView() {
        viewStatusManger?.showErrorView()
    }

    fun showEmptyView() {
        viewStatusManger?.showEmptyView()
    }

    /** Runs on the main thread in lifecycleScope, so the work is cancelled when the page is destroyed. */
    override fun launchService(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: (String) -> Unit,
        finalBlock: () -> Unit
    ) {
        lifecycleScope.launchServiceIn(tryBlock, catchBlock, finalBlock) { authorityInvalidity() }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ActivityCollector.removeActivity(this)
    }
}

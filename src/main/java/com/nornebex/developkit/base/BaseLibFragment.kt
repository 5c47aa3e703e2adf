package com.nornebex.developkit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.nornebex.developkit.net.ServiceImpl
import com.nornebex.developkit.net.launchServiceIn
import com.nornebex.developkit.util.ViewStatusManger
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * Base fragment: the view is [mContentView] when [isBinding] (the subclass set it before calling
 * onCreateView), else [getLayoutResourceId] inflated. [init] and [initListener] run once the view
 * is created, [lazyData] once, the first time the page is resumed. The app's pagers resume only
 * the page on screen (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), so that is when it is first seen.
 */
abstract class BaseLibFragment : Fragment(), ServiceImpl {
    var mContentView: View? = null
    private var isDataLoaded = false
    private var viewStatusManger: ViewStatusManger? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!isBinding()) {
            mContentView = inflater.inflate(getLayoutResourceId(), container, false)
        }
        return mContentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        if (!isDataLoaded) {
            isDataLoaded = true
            lazyData()
        }
    }

    abstract fun getLayoutResourceId(): Int

    /** True when [mContentView] comes from a ViewBinding. */
    open fun isBinding(): Boolean = false

    abstract fun init()

    open fun initListener() {
    }

    /** Loads the page's data the first time it becomes visible. */
    abstract fun lazyData()

    abstract fun showLoadingDialog()

    abstract fun dismissLoadingDialog()

    abstract fun getLoadingViewId(): Int

    abstract fun getErrorViewId(): Int

    abstract fun getEmptyViewId(): Int

    /** Called when the server answers 401: the session is no longer valid. */
    abstract fun authorityInvalidity()

    /** Subscribes this fragment to EventBus until it is destroyed. */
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

    /** Runs on the main thread in the fragment's lifecycleScope, cancelled when it is destroyed. */
    override fun launchService(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: (String) -> Unit,
        finalBlock: () -> Unit
    ) {
        lifecycleScope.launchServiceIn(tryBlock, catchBlock, finalBlock) { authorityInvalidity() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewStatusManger = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}

/*
 * Base for fragments, with the shared empty, error and loading layouts; its loading dialog hooks
 * do nothing. An expired session shows a toast, clears stored data and posts OUT_LOGIN, but does
 * not open the login screen as BaseActivity does.
 */
package com.briravio.market.base

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.base.BaseLibFragment
import com.nornebex.developkit.showMsg
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.data.RepositoryManger
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : BaseLibFragment() {

    override fun showLoadingDialog() {
    }

    override fun dismissLoadingDialog() {
    }

    override fun getEmptyViewId() = R.layout.layout_empty_view

    override fun getErrorViewId() = R.layout.layout_error_view

    override fun getLoadingViewId() = R.layout.layout_loading_view

    override fun authorityInvalidity() {
        showMsg("身份失效，请重新登录")
        RepositoryManger.shareManger.cleanData()
        EventBus.getDefault().post(EventSimple(AppEventCode.OUT_LOGIN))
    }
}

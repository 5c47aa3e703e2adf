/*
 * Base for the app's screens. It supplies the shared empty, error and loading layouts and a
 * loading dialog, pins the font scale, turns a payment result extra into a toast and event, and
 * handles expired sessions. It also tracks page names for analytics: getTitleBarView derives
 * currentPageName, onStart stamps the start time, and onStop reports the time on screen under that
 * name. The name reported is therefore whatever getTitleBarView last computed.
 */
package com.briravio.market.base

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.base.BaseLibActivity
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ActivityCollector
import com.briravio.market.AppEventCode
import com.briravio.market.Constants
import com.briravio.market.R
import com.briravio.market.business.login.KeyLoginActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.util.AppEventManager
import com.briravio.market.wigth.LoadingDialog
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : BaseLibActivity() {
    private var isFinish = false
    private var startPageTime: Long = 0
    private var currentPageName: String = ""

    /**
     * Built on first show, so a screen that never loads never creates a dialog.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    /** This screen, for the session-expiry handler below. */
    private val activitySet = hashSetOf<Activity>(this)

    override fun showLoadingDialog() {
        loadingDialog.show()
    }

    override fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    override fun isLightStatueBar() = false

    override fun getEmptyViewId() = R.layout.layout_empty_view


    override fun getErrorViewId() = R.layout.layout_error_view

    override fun getLoadingViewId() = R.layout.layout_loading_view
    override fun getLayoutResourceView(): View? = null

    /**
     * Takes the page name from the title bar text, or else from getPageName(). An empty result, or
     * the text "null", falls back to the class simple name. Example: a screen with no title bar
     * and the default getPageName gives "", so LoginActivity ends up as "登录".
     */
    override fun getTitleBarView(): View? {

        val view = findViewById<LinearLayout>(R.id.rl_title_bar_con)
        currentPageName =
            view?.findViewById<TextView>(R.id.tv_title_bar_title)?.text?.toString() ?: getPageName()
        if(!TextUtils.isEmpty(currentPageName) && currentPageName!="null"){
            currentPageName=if(currentPageName=="MyWorksListActivity"){
                "我的作品-课程列表"
            }else if(currentPageName=="MyWorksAllClassActivity"){
                "我的作品-课次列表"
            }else{
                currentPageName
            }
        }else{
            currentPageName=javaClass.simpleName
            // Only the home screen seeds Constants.beforePageName, which onStart then keeps
            // updating.
            if(currentPageName=="MainActivity"){
                currentPageName="首页"
                Constants.beforePageName=currentPageName
            }else if(currentPageName=="LoginActivity"){
                currentPageName="登录"
            }
        }
        return view
    }

    /**
     *
     * Activity或者fragment的页面标题
     */
    open fun getPageName():String{
        // Empty by default, so without an override the class name is used.
        return ""
    }

    /**
     * Shows a toast, clears repository data and posts OUT_LOGIN before opening the login screen.
     * It then passes ActivityCollector the same two class names that are kept out of the login
     * jump.
     */
    override fun authorityInvalidity() {
        showMsg("身份失效，请重新登录")
        RepositoryManger.shareManger.cleanData()
        EventBus.getDefault().post(EventSimple(AppEventCode.OUT_LOGIN))
        // Starts the login screen from this activity unless it is MainActivity or
        // ProductDetailActivity.
        synchronized(activitySet) {
            activitySet.forEach {
                if ("MainActivity"!=it.javaClass.simpleName &&"ProductDetailActivity"!=it.javaClass.simpleName) {
                    this.startActivity(this.newIndexIntent(KeyLoginActivity::class.java))
                }
            }
        }
        ActivityCollector.removeFilterActivity("MainActivity", "ProductDetailActivity")
    }

    /**
     * Forces fontScale back to 1 whenever it differs, so text sizes ignore the system font-size
     * setting. The change is made on the configuration object of these resources.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (resources.configuration.fontScale != 1f) { //非默认值
            resources.configuration.fontScale = 1f
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            } else {
                resources.updateConfiguration(configuration, resources.displayMetrics);
            }
        }
        return resources
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Looks for a pay_result string and compares it ignoring case; a missing extra matches no
        // branch, so nothing is shown. Only "success" posts PAY_SUCCESS.
        data?.let {
            val payResult = data.extras?.getString("pay_result")
            when {
                payResult.equals("success", true) -> {
                    showMsg("支付成功")
                    EventBus.getDefault().post(EventSimple(AppEventCode.PAY_SUCCESS))
                }
                payResult.equals("fail", true) -> {
                    showMsg("支付失败")
                }
                payResult.equals("cancel", true) -> {
                    showMsg("支付取消")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //页面进入时间
        startPageTime = System.currentTimeMillis()
        // Stays empty until the home screen has set it, so tracking of the previous page starts
        // from the home screen.
        if(!TextUtils.isEmpty(Constants.beforePageName)){
            Constants.beforePageName=currentPageName
        }
    }

    override fun onStop() {
        super.onStop()
        // Milliseconds since the latest onStart; a screen started at 10000 and stopped at 13500
        // reports 3500.
        val pageTime = System.currentTimeMillis() - startPageTime
        AppEventManager.waitingTime(pageTime,    currentPageName)
    }
}

/*
 * Sets up the app process once. A check first stops all work in any process other than the main
 * one. In the main process it publishes the Application in the companion and hands it to BaseApp,
 * then starts the third-party services. It then installs the global SmartRefresh header and
 * footer, a screen-size adapter and the activity lifecycle callbacks. Because the early return
 * skips the assignments, reading app or deviceId in a secondary process throws
 * UninitializedPropertyAccessException.
 */
package com.briravio.market.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDex
import com.nornebex.developkit.BaseApp
import com.nornebex.developkit.util.SystemUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.briravio.market.R
import com.briravio.market.util.ActivityLifecycleManager
import com.briravio.market.util.ThirdPartServerUtil
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

class MyApp : Application() {
    companion object {
        lateinit var app: Application
        lateinit var deviceId: String
    }

    private val activityLifecycle by lazy { ActivityLifecycleManager() }

    override fun onCreate() {
        super.onCreate()
        if (SystemUtil.getCurrentProcessName(this) != packageName) {
            return
        }
        app = this
        // Assigned so that reads of this lateinit field do not throw in the main process; nothing
        // in this class gives it another value.
        MyApp.deviceId = ""

        BaseApp.attachApp(app)
        ThirdPartServerUtil.initServer(this)
        initSmartRefresh()
        // Runs before each adaptation and picks the design canvas: landscape, or a tablet in
        // portrait, uses 667 x 375 dp, while a phone in portrait uses 375 x 667 dp.
        AutoSizeConfig.getInstance().onAdaptListener = object : onAdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity?) {

                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //横屏状态适配
                    AutoSizeConfig.getInstance().setDesignWidthInDp(667)
                        .designHeightInDp = 375
                } else {
                    //竖屏状态适配
                    if (SystemUtil.isTablet(activity!!)) {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(667)
                            .designHeightInDp = 375
                    } else {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(375)
                            .designHeightInDp = 667
                    }
                }
            }

            override fun onAdaptAfter(target: Any?, activity: Activity?) {
            }
        }
        registerActivityLifecycleCallbacks(activityLifecycle)
    }

    /**
     * Registers creators, not instances. Every SmartRefreshLayout built later without its own
     * header or footer gets a new ClassicsHeader in the page background and default text colours,
     * and a ClassicsFooter with 20-size icons.
     */
    private fun initSmartRefresh() {
        //设置全局刷新样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setPrimaryColorsId(R.color.default_page_bg, R.color.text_default)
            // Keeps load-more off while the content is shorter than the layout, so a short list
            // cannot be pulled up to load more.
            layout.setEnableLoadMoreWhenContentNotFull(false)
            ClassicsHeader(context)
        }
        //设置全局加载de样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            ClassicsFooter(context).setDrawableSize(20F)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after super, so secondary dex files are loaded before onCreate or any class
        // in them is touched.
        MultiDex.install(this)
    }

    private fun initPieWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //检测当期是否是主进程，非主进程去设置WebView dir后缀。
            val processName = SystemUtil.getCurrentProcessName(this)
            if (packageName != processName)//判断不等于默认进程名称
            {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }
}

/*
 * Hosts the app's main screen, a five-page pager driven by a bottom radio-button menu, and runs
 * several startup checks from init. Checking a menu button is the only path to changing pages:
 * code that wants another tab checks its button, and the group's listener looks up the page index
 * in mapData. init also compares versions and may show an update dialog, prompts when
 * notifications are off, fetches a status value, and loads a key configuration that is decrypted,
 * cached and used to set up third-party services.
 */
package com.briravio.market.business.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.NotificationUtil
import com.nornebex.developkit.util.SystemUtil
import com.google.gson.Gson
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AppKey
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMainBinding
import com.briravio.market.util.AESOperator
import com.briravio.market.util.ThirdPartServerUtil
import com.briravio.market.wigth.VersionUpdateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    private val updateDialog by lazy {
        VersionUpdateDialog(this@MainActivity)
    }

    /**
     * Maps each menu button id to its pager index; the menu listener relies on every id in the
     * radio group being a key here, since the non-null assertion throws otherwise.
     */
    private val mapData = hashMapOf(
        Pair(R.id.tv_home, 0),
        Pair(R.id.tv_course, 1),
        Pair(R.id.tv_community, 2),
        Pair(R.id.tv_market, 3),
        Pair(R.id.tv_mine, 4)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        binding.tvHome.isChecked = true
        // With five pages, a limit of four keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        binding.vpContent.offscreenPageLimit = 4
        binding.vpContent.adapter = MainPageAdapter(supportFragmentManager)

        binding.rgMenu.setOnCheckedChangeListener { group, checkedId ->
            binding.vpContent.currentItem = mapData[checkedId]!!
        }

        checkAppVersion()
        checkNotification()

        // Checking the community button fires the group listener, which moves the pager to index
        // 2.
        binding.ivStarImage.setOnClickListen {
            binding.tvCommunity.isChecked = true
        }
        getScoutStatus()
        getPolyParam()
    }

    // Move the app to the background instead of finishing the activity
    override fun onBackPressed() {
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this new intent; without it the extra would be read
        // from the intent that first launched the activity.
        setIntent(intent)
        val selectIndex = getIntent().getIntExtra("selectIndex", 0)
        // Any index outside 1 to 4, including a missing extra that defaults to 0, selects the home
        // tab.
        when (selectIndex) {
            1 -> binding.tvCourse.isChecked = true
            2 -> binding.tvCommunity.isChecked = true
            3 -> binding.tvMarket.isChecked = true
            4 -> binding.tvMine.isChecked = true
            else -> binding.tvHome.isChecked = true
        }
    }


    private fun checkNotification() {
        val notification: Boolean =
            NotificationManagerCompat.from(this@MainActivity).areNotificationsEnabled()

        if (!notification) {
            AlertDialog.Builder(this@MainActivity).apply {
                setMessage("检测到您没有开启应用通知权限，请前往开启")
                setNegativeButton(
                    "立即前往"
                ) { dialog, which ->
                    NotificationUtil.openNotification(this@MainActivity)
                }
                show()
            }
        }
    }

    private var dialog: Dialog? = null

    /**
     * Compares the server version with the installed one part by part, only when the server string
     * has two or three dot-separated parts. For example server 2.3.1 against local 2.2.9: major
     * parts are equal and 2 < 3, so the dialog is shown. Each condition requires the earlier parts
     * to be equal, so at most one branch matches.
     */
    private fun checkAppVersion() {
        requestServer(this@MainActivity, { RepositoryManger.service.checkAppVersion() }) {
            val versionCurrent = it.androidVersion.split(".")
            val versionNow = SystemUtil.getVersionName().split(".")
            when (versionCurrent.size) {
                2 -> {
                    if (versionPart(versionNow, 0) < versionPart(versionCurrent, 0)) {
                        showVersionDialog(it.androidVersion, it.isForceUpdate)
                    }
                    if (versionPart(versionNow, 0) == versionPart(versionCurrent, 0)
                        && versionPart(versionNow, 1) < versionPart(versionCurrent, 1)
                    ) {
                        showVersionDialog(it.androidVersion, it.isForceUpdate)
                    }
                }
                3 -> {
                    if (versionPart(versionNow, 0) < versionPart(versionCurrent, 0)) {
                        showVersionDialog(it.androidVersion, it.isForceUpdate)
                    }
                    if (versionPart(versionNow, 0) == versionPart(versionCurrent, 0)
                        && versionPart(versionNow, 1) < versionPart(versionCurrent, 1)
                    ) {
                        showVersionDialog(it.androidVersion, it.isForceUpdate)
                    }
                    if (versionPart(versionNow, 0) == versionPart(versionCurrent, 0)
                        && versionPart(versionNow, 1) == versionPart(versionCurrent, 1)
                        && versionPart(versionNow, 2) < versionPart(versionCurrent, 2)
                    ) {
                        showVersionDialog(it.androidVersion, it.isForceUpdate)
                    }
                }
            }
        }
    }

    /**
     * Reads the leading digits of one version part and treats a missing or non-numeric part as 0,
     * e.g. "10-beta" gives 10 and index 2 of ["1","4"] gives 0.
     */
    private fun versionPart(parts: List<String>, index: Int): Int =
        parts.getOrNull(index)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0

    /**
     * Uses the cached key string when present, so the request and decryption only happen while the
     * cache is empty. A fetched value is decrypted and stored before parsing.
     */
    private fun getPolyParam() {
        val appKeyTmp = RepositoryManger.shareManger.appKey
        if (TextUtils.isEmpty(appKeyTmp)) {
            requestServer(this@MainActivity,
                { RepositoryManger.service.getPolyvParam() }) { value ->
                val strDecrypt =
                    AESOperator.getInstance().decrypt(value)
                RepositoryManger.shareManger.appKey = strDecrypt
                analyzeAppKey(strDecrypt)
            }
        } else {
            analyzeAppKey(appKeyTmp!!)
        }
    }

    private fun analyzeAppKey(appKeyInfo: String) {
        // Parsing and SDK setup run on Dispatchers.IO, off the main thread.
        launch(Dispatchers.IO) {

            val appKey: AppKey = Gson().fromJson(appKeyInfo, AppKey::class.java)
            ThirdPartServerUtil.initPolyvSDK(
                this@MainActivity,
                appKey.aeskey,
                appKey.iv,
                appKey.config
            )
            ThirdPartServerUtil.initShareServer(
                this@MainActivity,
                appKey.YOUMEN_KEY,
                appKey.WX_APPID,
                appKey.WX_SECRET
            )
        }
    }

    /**
     * Reuses one Dialog across calls but inflates a fresh layout each time. When isUpdate is true
     * the cancel button is hidden, and the same flag is passed to the cancel-on-touch and
     * cancelable settings.
     */
    private fun showVersionDialog(versionCode: String, isUpdate: Boolean) {
        if (dialog == null) {
            dialog = Dialog(this@MainActivity, R.style.dialog)
        }
        val inflater = LayoutInflater.from(this@MainActivity)
        val layout = inflater.inflate(R.layout.dialog_buy_now, null)

        val tvTips = layout.findViewById<TextView>(R.id.tv_tips)
        val tvCancel = layout.findViewById<TextView>(R.id.tv_cancel)
        val tvEnsure = layout.findViewById<TextView>(R.id.tv_ensure)
        tvTips.text = "亲，您有新的版本号${versionCode}可更新哦～"

        if (isUpdate) {
            tvCancel.visibility = View.GONE
        } else {
            tvCancel.visibility = View.VISIBLE
        }

        dialog!!.setContentView(layout)
        dialog!!.setCanceledOnTouchOutside(isUpdate)
        dialog!!.setCancelable(isUpdate)

        tvCancel.setOnClickListener { dialog!!.dismiss() }
        // Opens a fixed download link in whatever app handles ACTION_VIEW, then closes the dialog.
        tvEnsure.setOnClickListener {
            val uri =
                Uri.parse("https://download.example/app-release.apk")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            dialog!!.dismiss()
        }

        dialog!!.window?.setGravity(Gravity.CENTER)

        val windowManager = windowManager
        val defaultDisplay = windowManager.defaultDisplay
        val attributes = dialog!!.window?.attributes
        // The dialog is sized to three quarters of the display width, e.g. 1080 pixels gives 810.
        attributes?.width = (defaultDisplay.width * 3) / 4
        dialog!!.window?.attributes = attributes
        dialog!!.show()
    }


    private fun getScoutStatus() {
        requestServer(
            this@MainActivity,
            { RepositoryManger.service.getScoutStatus() }) {

            Log.e("发鬼地方个地方", it.toString())
            // The returned state is stored in shared storage so other screens can read it.
            RepositoryManger.shareManger.scoutState = it.state
            when (it.state) {
                "0" -> {
                }
                "1" -> {
                }
                "2" -> {
                }
            }
        }
    }
}

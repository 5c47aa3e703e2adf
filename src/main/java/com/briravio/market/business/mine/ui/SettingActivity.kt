/*
 * Builds the settings screen: it shows the version and cache size, shows or hides the account rows
 * depending on whether a stored token exists, and sends each tap to another screen, a dialog or a
 * server call. Server calls go through requestServer with three lambdas: the request, a success
 * handler, and an error handler that shows the message. The clear-cache and call dialogs share one
 * Dialog in `dialog`, and the QR-code dialog has its own in `dialogCustomer`. Each show call
 * inflates a fresh layout into the reused dialog. initListener registers the EventBus subscriber
 * before any event can arrive.
 */
package com.briravio.market.business.mine.ui

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.util.CacheUtils
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseActivity
import com.briravio.market.business.login.LoginActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.util.BitmapUtil
import com.briravio.market.util.ShareUtil
import com.briravio.market.web.WebActivity
import com.briravio.market.wigth.VersionUpdateDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity() {

    /**
     * Shared by showDialog and showPhoneDialog. It is created on first use and then reused, so
     * whichever method ran last owns its content and click handlers.
     */
    private var dialog: Dialog? = null
    private var dialogCustomer: Dialog? = null
    /**
     * Built on the first checkVersion success that needs it, then reused for later prompts.
     */
    private val updateDialog: VersionUpdateDialog by lazy {
        VersionUpdateDialog(this)
    }

    /**
     * Set when the save button is tapped and read later by savePhoto on the IO dispatcher.
     */
    private var keepBitmap: Bitmap? = null
    /**
     * Holds drawable ids for the QR images. Each showCoustomerDialog call appends three ids, but
     * the random index only reaches 0 to 2, so only the first three entries are ever read.
     */
    private val customerList = ArrayList<Int>()

    /**
     * Requested with request code 0 when the write-storage check fails in the QR save path.
     */
    var PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun getLayoutResourceId(): Int = R.layout.activity_setting

    /**
     * TextUtils.isEmpty treats a null token and an empty token alike, so both hide the
     * phone-binding and account-destroy rows.
     */
    override fun init() {
        findViewById<TextView>(R.id.tv_bar_title).text = "设置"
        if (TextUtils.isEmpty(RepositoryManger.shareManger.token)) {
            findViewById<TextView>(R.id.tv_fix_binding_phone).visibility = View.GONE
            findViewById<TextView>(R.id.tv_destroy_account).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_fix_binding_phone).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_destroy_account).visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        // Registration must happen here so that onEventCallBack receives the password-reset event.
        registerEventBus()
        findViewById<ImageView>(R.id.iv_back).setOnClickListen {
            finish()
        }
        findViewById<TextView>(R.id.tv_update_pw).setOnClickListen {
            startActivity(newIndexIntent(UpdatePwActivity::class.java))
        }

        // Prefixes the installed version name, so "1.2.3" is shown as "v1.2.3".
        findViewById<TextView>(R.id.tv_version).text = "v" + SystemUtil.getVersionName()
        //销毁账号
        findViewById<TextView>(R.id.tv_destroy_account).setOnClickListen {
            showCoustomerDialog()
        }

        // Measured once at setup and measured again only after a clear in showDialog.
        findViewById<TextView>(R.id.tv_cache).text =
                CacheUtils.getTotalCacheSize(this@SettingActivity)

        findViewById<RelativeLayout>(R.id.rl_clean_cache).setOnClickListen {
            // Compares the displayed text, not a number, so the clear dialog is skipped only when
            // the label reads exactly "0.0B".
            if (findViewById<TextView>(R.id.tv_cache).text != "0.0B") {
                showDialog()
            }
        }

        //个人资料
        findViewById<TextView>(R.id.tv_update_data).setOnClickListen {
            startActivity(newIndexIntent(UpdateUserInfoActivity::class.java))
        }

        //版本更新
        findViewById<RelativeLayout>(R.id.rl_version).setOnClickListen {
            checkVersion()
        }
        //用户协议
        findViewById<TextView>(R.id.tv_user_agree).setOnClickListen {
            startActivity(
                    Intent(this, WebActivity::class.java)
                            .putExtra("title", "隐私协议")
                            .putExtra(
                                    "loadUrl",
                                "http://agreement.example/private_fetcher.html")
            )
        }
        //修改绑定手机
        findViewById<TextView>(R.id.tv_fix_binding_phone).setOnClickListen {
            startActivity(newIndexIntent(VerifyOldPhoneActivity::class.java))

        }
        //退出登录
        findViewById<TextView>(R.id.tv_login_out).setOnClickListen {
            // The only button wired is the negative one. It calls ShareUtil.wxLogout and then
            // loginOut, while dismissing the dialog does nothing.
            val builder = AlertDialog.Builder(this)
            builder.setMessage("确定退出吗？")
            builder.setNegativeButton("确定") { dialog, which ->
                ShareUtil.wxLogout(this)
                loginOut()
            }
            builder.show()
        }
    }

    private fun loginOut() {
        // On success it clears stored data, posts OUT_LOGIN so subscribers can react, opens
        // MainActivity and then resets recommendStatus. On failure it shows the error text.
        requestServer(this, {
            RepositoryManger.service.loginOut()
        }, {
            showMsg(this, "退出登录成功！")
            RepositoryManger.shareManger.cleanData()
            EventBus.getDefault().post(EventSimple<Any>(AppEventCode.OUT_LOGIN))
            startActivity(newIndexIntent(MainActivity::class.java))

            // Runs after cleanData, so this value is what remains stored after logout.
            RepositoryManger.shareManger.recommendStatus = ""
        }, {
            showMsg(this, it)
        })
    }

    /**
     * Sends the installed version name. The server's version is then ignored when it equals the
     * version stored as ignored.
     */
    private fun checkVersion() {
        requestServer(this, {
            RepositoryManger.service.checkVersion(SystemUtil.getVersionName())
        }, {
            if (RepositoryManger.shareManger.getIgnoreVersion() != it.version) {
                // "1.10.0" splits into ["1","10","0"]. Both names need at least three
                // dot-separated parts, otherwise the index reads below fail.
                val data = it.version.split(".")
                val versionName = SystemUtil.getVersionName().split(".")
                if (compareVersionPart(versionName[0], data[0]) < 0)
                    updateDialog.showDialog(it)

                // Both version names are split on dots and compared part by part as numbers: major
                // first, then minor only when majors match, then patch only when major and minor
                // match. The three conditions exclude each other, so the dialog opens at most
                // once. Example: installed "1.2.3" against server "1.3.0" has equal majors and "2"
                // < "3", so the dialog shows.
                if (versionName[0] == data[0]
                        && compareVersionPart(versionName[1], data[1]) < 0)
                    updateDialog.showDialog(it)

                if (versionName[0] == data[0]
                        && versionName[1] == data[1]
                        && compareVersionPart(versionName[2], data[2]) < 0)
                    updateDialog.showDialog(it)
            }
        }, {
            showMsg(this, it)
        })
    }

    /**
     * Compares numerically when both parts parse as integers, so "9" is lower than "10". Otherwise
     * it falls back to string order, where "10" sorts before "2a" because '1' < '2'.
     */
    private fun compareVersionPart(a: String, b: String): Int {
        val x = a.toIntOrNull()
        val y = b.toIntOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    /**
     * Delivered on the main thread. Only REST_PASSWORD is handled: it opens login and closes this
     * screen, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(eventSimple: EventSimple<*>) {
        when (eventSimple.code) {
            AppEventCode.REST_PASSWORD -> {
                startActivity(newIndexIntent(LoginActivity::class.java))
                finish()
            }
        }
    }

    /**
     * 展示dialog
     *
     */
    private fun showDialog() {
        var view: View
        var tvCancel: TextView//取消
        var tvEnsure: TextView//确定
        if (null == dialog) {
            dialog = Dialog(this@SettingActivity, R.style.dialog)
        }
        view = LayoutInflater.from(this@SettingActivity).inflate(R.layout.dialog_delete_cache, null)

        tvCancel = view.findViewById(R.id.tv_cancel)
        tvEnsure = view.findViewById(R.id.tv_ensure)

        tvCancel.setOnClickListener { dialog!!.dismiss() }

        tvEnsure.setOnClickListener {
            // Clearing runs on the IO dispatcher, then the toast and the label refresh switch to
            // Main because views must be touched there. The dismiss below runs at once, without
            // waiting for the clear.
            launch(Dispatchers.IO) {
                CacheUtils.clearAllCache(this@SettingActivity)//清理缓存
                launch(Dispatchers.Main) {
                    showMsg(this@SettingActivity, "清除成功")
                    findViewById<TextView>(R.id.tv_cache).text =
                            CacheUtils.getTotalCacheSize(this@SettingActivity)
                }

            }
            dialog!!.dismiss()
        }

        dialog!!.setContentView(view)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        val win = dialog!!.window
        win?.setGravity(Gravity.CENTER)
        val wm = this@SettingActivity.windowManager
        val d = wm.defaultDisplay
        val lp = dialog!!.window?.attributes
        if (lp != null) {
            // Integer math: a 1080-pixel display gives a 720-pixel dialog.
            lp.width = (d.width * 2 / 3) // dialog框的宽度
        }
        dialog!!.window?.attributes = lp

        dialog!!.show()
    }

    /**
     * Same shared dialog and two-thirds width as showDialog, with the call layout in place of the
     * cache layout.
     */
    private fun showPhoneDialog() {
        var view: View
        var tvCancel: TextView//取消
        var call: TextView//拨打
        if (null == dialog) {
            dialog = Dialog(this@SettingActivity, R.style.dialog)
        }

        view = LayoutInflater.from(this@SettingActivity).inflate(R.layout.dialog_call_phone, null)

        tvCancel = view.findViewById(R.id.tv_cancel)
        call = view.findViewById(R.id.tv_phone)

        tvCancel.setOnClickListener { dialog!!.dismiss() }

        call.setOnClickListener {
            // When the permission is granted, ACTION_DIAL opens the dialer with the number filled
            // in. When it is denied, a message points to settings. The dialog is dismissed right
            // after the request is made, without waiting for the result.
            PermissionManger().with(this)
                    .request(arrayOf(Manifest.permission.CALL_PHONE))
                    .callBack(object : PermissionManger.PermissionCallBack {
                        override fun success() {
                            val intent =
                                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"))
                            // Starts the dialer as a new task.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }

                        override fun fail(permissions: ArrayList<String>) {
                            showMsg(this@SettingActivity, "缺少必要权限，请前往设置中开启")
                        }
                    })
            dialog!!.dismiss()
        }

        dialog!!.setContentView(view)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        val win = dialog!!.window
        win?.setGravity(Gravity.CENTER)
        val wm = this@SettingActivity.windowManager
        val d = wm.defaultDisplay
        val lp = dialog!!.window?.attributes
        if (lp != null) {
            lp.width = (d.width * 2 / 3) // dialog框的宽度
        }
        dialog!!.window?.attributes = lp

        dialog!!.show()
    }

    /**
     * Opened from the account-destroy row. It shows a bottom sheet with one of three QR images,
     * and the save button copies that image to storage.
     */
    private fun showCoustomerDialog() {
        var view: View
        var keep: TextView
        var ivCode: ImageView
        if (null == dialogCustomer) {
            dialogCustomer = Dialog(this@SettingActivity, R.style.dialog)
        }

        view = LayoutInflater.from(this@SettingActivity)
                .inflate(R.layout.dialog_customer_qrcode, null)


        ivCode = view.findViewById(R.id.iv_custom_qr_code)
        keep = view.findViewById(R.id.tv_keep_pic)

        dialogCustomer!!.setContentView(view)
        dialogCustomer!!.setCanceledOnTouchOutside(true)
        dialogCustomer!!.setCancelable(true)

        // Math.random() lies in [0,1), so i is 0, 1 or 2; for example 0.7 × 3 = 2.1 truncates to
        // 2.
        val i = (Math.random() * (3)).toInt()
        customerList.add(R.mipmap.relation1)
        customerList.add(R.mipmap.relation2)
        customerList.add(R.mipmap.relation3)
        ivCode.setBackgroundResource(customerList[i])

        keep.setOnClickListen {
            //保存图片
            keepBitmap = BitmapFactory.decodeResource(resources, customerList[i])

            launch {

                //检查权限
                val writePermission: Int = ContextCompat.checkSelfPermission(
                        this@SettingActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (writePermission != PackageManager.PERMISSION_GRANTED) {
                    // 请求权限
                    ActivityCompat.requestPermissions(this@SettingActivity, PERMISSIONS, 0)
                } else {
                    // Writing the bitmap happens off the main thread.
                    withContext(Dispatchers.IO) {
                        //保存图片
                        savePhoto()
                        showMsg(this@SettingActivity, "保存成功！")
                    }
                }
            }
            dialogCustomer!!.dismiss()
        }

        val win = dialogCustomer!!.window
        win?.setGravity(Gravity.BOTTOM)
        val wm = this@SettingActivity.windowManager
        val d = wm.defaultDisplay
        val lp = dialogCustomer!!.window?.attributes
        if (lp != null) {
            // Full display width with bottom gravity, so the dialog spans the screen edge to edge.
            lp.width = (d.width) // dialog框的宽度
        }
        dialogCustomer!!.window?.attributes = lp
        dialogCustomer!!.show()
    }

    /**
     * Switches to IO itself, so callers on any dispatcher can use it. It passes whatever
     * keepBitmap holds at that moment.
     */
    private suspend fun savePhoto() {
        withContext(Dispatchers.IO) {
            BitmapUtil.saveBitmap2file(keepBitmap, this@SettingActivity)
        }
    }

}

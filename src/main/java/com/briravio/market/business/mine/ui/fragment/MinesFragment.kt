/*
 * Runs the 我的 tab. init sets up the function grid and the two-column history grid, and
 * initListener wires every click, most of them to other screens or to the two service dialogs.
 * lazyData fetches the service phones, while onResume calls showUser each time the tab shows:
 * logged out, it clears the page; logged in, it fills the header from stored values and fires
 * three requests for the profile, the balance and the history. userInfo is written by getUserInfo
 * and read by userInfoClick. Both dialogs are created once and reused, but their content is
 * inflated again on each show.
 */
package com.briravio.market.business.mine.ui.fragment

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.ui.CustomerServerActivity
import com.briravio.market.business.login.KeyLoginActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.adapter.FuctionAdapter
import com.briravio.market.business.mine.adapter.HistoryAdapter
import com.briravio.market.business.mine.adapter.PhoneAdapter
import com.briravio.market.business.mine.ui.AboutUsActivity
import com.briravio.market.business.mine.ui.BusinessOrderActivity
import com.briravio.market.business.mine.ui.CaptureActivity
import com.briravio.market.business.mine.ui.ContactUsActivity
import com.briravio.market.business.mine.ui.InviteBusinessRecordActivity
import com.briravio.market.business.mine.ui.InviteStarRecordActivity
import com.briravio.market.business.mine.ui.MessageCenterActivity
import com.briravio.market.business.mine.ui.MyCollectActivity
import com.briravio.market.business.mine.ui.MyInformationActivity
import com.briravio.market.business.mine.ui.MyPublishVideoActivity
import com.briravio.market.business.mine.ui.MyShareActivity
import com.briravio.market.business.mine.ui.SettingActivity
import com.briravio.market.business.mine.ui.WalletBalanceActivity
import com.briravio.market.business.recommend.RecommendUploadClickListener
import com.briravio.market.checkLoginClick
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.MyFunction
import com.briravio.market.data.net.been.MyUserInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.DialogCustomerPhoneBinding
import com.briravio.market.databinding.DialogCustomerQrcodeBinding
import com.briravio.market.databinding.FragmentMinesBinding
import com.briravio.market.isUserLogin
import com.briravio.market.util.BitmapUtil
import com.briravio.market.util.PermissionUtil
import com.briravio.market.wigth.SpaceItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的：user header, wallet balance, the shortcuts of the user's roles (merchant, scout,
 * salesman), the function grid, browsing history, and the customer-service phone and QR dialogs.
 */
class MinesFragment : BaseBindingFragment<FragmentMinesBinding>() {

    /**
     * 客服电话, filled from the server once the tab is first shown.
     */
    val phoneList = ArrayList<String>()
    /**
     * Created on the first showPhoneDialog and kept; each later show gives it a new content view.
     */
    var dialog: Dialog? = null
    /**
     * Like dialog, but for the QR dialog built in showCustomerDialog.
     */
    var dialogCustomer: Dialog? = null
    // 客服微信二维码
    val customerList = arrayListOf(R.mipmap.relation1, R.mipmap.relation2, R.mipmap.relation3)
    /**
     * Read by savePhoto; nothing in this class assigns it.
     */
    var keepBitmap: Bitmap? = null
    val PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * The third field is the key that functionClick switches on, and the list order is the grid
     * order, so an adapter position indexes this list directly.
     */
    private val functionList = arrayListOf(
        MyFunction(R.mipmap.ic_collect, "我的收藏", "collect"),
        MyFunction(R.mipmap.ic_order_detail, "我的订单", "order"),
        MyFunction(R.mipmap.ic_ep_message, "消息中心", "message"),
        MyFunction(R.mipmap.ic_customer_logo, "在线客服", "robot"),
        MyFunction(R.mipmap.ic_customer_logo, "客服电话", "phone"),
        MyFunction(R.mipmap.ic_qr_logo, "客服微信", "wechat"),
        MyFunction(R.mipmap.ic_app_logo, "关于我们", "about"),
        MyFunction(R.mipmap.ic_customer_logo, "联系我们", "contact"),
        MyFunction(R.mipmap.ic_theme, "设置", "setting")
    )
    /**
     * The adapter is built on this same list object, so the positions it reports index
     * functionList.
     */
    private val functionAdapter by lazy { FuctionAdapter(functionList) }
    private val historyList = arrayListOf<HomeSelectBean>()
    /**
     * Both adapters keep a reference to their list, so updates clear and refill historyList in
     * place and then notify, instead of assigning a new list.
     */
    private val historyAdapter by lazy { HistoryAdapter(historyList) }

    /**
     * Last profile from the server; its sex and birthday go to the profile screen.
     */
    private var userInfo: MyUserInfo? = null

    override fun init() {
        // Four columns, so the nine functions lay out as rows of 4, 4 and 1.
        binding.rvFunction.layoutManager = GridLayoutManager(context, 4)
        // Nested scrolling is off, so the grid does not scroll by itself and the page's own scroll
        // moves it.
        binding.rvFunction.isNestedScrollingEnabled = false
        binding.rvFunction.adapter = functionAdapter
        binding.rvBrowser.layoutManager = GridLayoutManager(context, 2)
        binding.rvBrowser.isNestedScrollingEnabled = false
        // The decoration's first argument, 2, matches the two spans of the grid; the spacing is
        // 10dp converted to pixels.
        binding.rvBrowser.addItemDecoration(SpaceItemDecoration(2, ScreenUtil.dip2px(10f), true))
        binding.rvBrowser.adapter = historyAdapter
    }

    override fun initListener() {
        // The header row, the avatar and the name all open the same handler.
        binding.relUserInfo.setOnClickListen { userInfoClick() }
        binding.ivHeadImage.setOnClickListen { userInfoClick() }
        binding.tvUserName.setOnClickListen { userInfoClick() }
        binding.balanceLayout.setOnClickListen {
            // The wallet goes through checkLoginClick; the role shortcuts below start their
            // screens directly, since showUser hides their groups when the user is logged out.
            checkLoginClick(requireContext()) { startActivity(newIndexIntent(WalletBalanceActivity::class.java)) }
        }
        binding.businessOrderLayout.setOnClickListen {
            startActivity(newIndexIntent(BusinessOrderActivity::class.java))
        }
        binding.scanDestroyRel.setOnClickListen { intentScan() }
        binding.myShareRel.setOnClickListen {
            startActivity(newIndexIntent(MyShareActivity::class.java))
        }
        binding.publishVideoRel.setOnClickListen {
            startActivity(newIndexIntent(MyPublishVideoActivity::class.java))
        }
        binding.tvAddMyVideo.setOnClickListen {
            startActivity(newIndexIntent(MyPublishVideoActivity::class.java))
        }
        binding.inviteRecordLayout.setOnClickListen {
            startActivity(newIndexIntent(InviteBusinessRecordActivity::class.java))
        }
        binding.inviteStarRecordLayout.setOnClickListen {
            startActivity(newIndexIntent(InviteStarRecordActivity::class.java))
        }
        // 发布视频: the 社区 tab beside this one (the main screen keeps every tab) takes the pick
        binding.tvPublishVideo.setOnClickListen { RecommendUploadClickListener(this).onUpload(binding.tvPublishVideo, 0) }
        // The adapter gives a position; its type string chooses the action.
        functionAdapter.itemClickListener = { functionClick(functionList[it].type) }
        // The clicked history entry's id is passed on as goodsId.
        historyAdapter.itemClickListener = {
            startActivity(
                newIndexIntent(ProductDetailActivity::class.java).putExtra("goodsId", historyList[it].id)
            )
        }
    }

    /**
     * Only the service phones are fetched here; the user data is refreshed in onResume each time
     * the tab shows.
     */
    override fun lazyData() {
        getServicePhone()
    }

    /**
     * The tab is resumed each time it is shown, so a login or logout elsewhere shows here.
     */
    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun userInfoClick() {
        // Logged in, the profile screen gets sex and birth from the last getUserInfo reply; both
        // are null if that reply has not arrived yet.
        if (isUserLogin()) {
            startActivity(
                newIndexIntent(MyInformationActivity::class.java)
                    .putExtra("sex", userInfo?.sex)
                    .putExtra("birth", userInfo?.birthdayStr)
            )
        } else {
            startActivity(newIndexIntent(KeyLoginActivity::class.java))
        }
    }

    private fun functionClick(type: String) {
        when (type) {
            "collect" -> checkLoginClick(requireContext()) {
                startActivity(newIndexIntent(MyCollectActivity::class.java))
            }
            // 订单 is a tab of the main screen that holds this page.
            "order" -> (requireActivity() as MainActivity).binding.tvMarket.isChecked = true
            "message" -> checkLoginClick(requireContext()) {
                startActivity(newIndexIntent(MessageCenterActivity::class.java))
            }
            "robot" -> startActivity(newIndexIntent(CustomerServerActivity::class.java))
            "phone" -> showPhoneDialog()
            "wechat" -> showCustomerDialog()
            "about" -> startActivity(newIndexIntent(AboutUsActivity::class.java))
            "contact" -> startActivity(newIndexIntent(ContactUsActivity::class.java))
            "setting" -> startActivity(newIndexIntent(SettingActivity::class.java))
        }
    }

    /**
     * Shows the stored name and head, then asks the server for the roles, balance and history.
     * Logged out, the header invites to log in and the role sections are hidden.
     */
    private fun showUser() {
        val login = isUserLogin()
        val shareManger = RepositoryManger.shareManger
        // The role shortcuts and the balance are visible only while logged in.
        binding.userCenterLayout.visibility = if (login) View.VISIBLE else View.GONE
        binding.balanceLayout.visibility = if (login) View.VISIBLE else View.GONE
        if (!login) {
            binding.tvUserName.text = "登录/注册"
            binding.ivHeadImage.setImageResource(R.mipmap.ic_default_head)
            // Cleared so the next login does not start with the previous user's profile.
            userInfo = null
            // An empty role matches no role, so all three groups hide and the label reads 普通用户.
            showRoles("")
            historyList.clear()
            historyAdapter.notifyDataSetChanged()
            binding.tvFootStep.visibility = View.GONE
            binding.rvBrowser.visibility = View.GONE
            return
        }
        // The nickname is used when it is set, otherwise the user name.
        binding.tvUserName.text = shareManger.getNickName().ifEmpty { shareManger.getUserName() }
        ImageLoader.with(binding.ivHeadImage.context)
            .circleCrop()
            .errorRes(R.mipmap.ic_default_head)
            .url(shareManger.getImageHead())
            .show(binding.ivHeadImage)
        // The stored type is shown at once; getUserInfo then replaces it with the server's first
        // role.
        showRoles(shareManger.getUserType())
        // The three requests run independently, and each one updates only its own views when it
        // returns.
        getUserInfo()
        getWalletBalance()
        getHistoryBrowse()
    }

    /**
     * The first role decides the label and which shortcut group shows, as in the wallet.
     */
    private fun showRoles(role: String) {
        // Roles match by substring, and the label takes the first match in the order sales_man,
        // scout, merchant; for example "scout" shows only the scout group and the label 星探.
        binding.businessLayout.visibility = if (role.contains("merchant")) View.VISIBLE else View.GONE
        binding.starLayout.visibility = if (role.contains("scout")) View.VISIBLE else View.GONE
        binding.yewuyuanLayout.visibility = if (role.contains("sales_man")) View.VISIBLE else View.GONE
        binding.tvUserTypeCenter.text = when {
            role.contains("sales_man") -> "业务员"
            role.contains("scout") -> "星探"
            role.contains("merchant") -> "商家"
            else -> "普通用户"
        }
    }

    private fun getUserInfo() {
        requestServer({ RepositoryManger.service.getMyUserInfo() }, {
            userInfo = it
            // Only the first role is kept; an empty roles list gives "" and so the plain-user
            // label.
            val role = it.roles.firstOrNull() ?: ""
            // Kept for the screens that check the user's type (scan to verify, scout profit).
            RepositoryManger.shareManger.setUserType(role)
            // The server name is used only when neither a nickname nor a user name was stored.
            if (binding.tvUserName.text.isEmpty()) binding.tvUserName.text = it.name
            showRoles(role)
        }, { showMsg(it) })
    }

    private fun getWalletBalance() {
        requestServer({ RepositoryManger.service.getWalletBalance() }, {
            // Two decimals, "0.00" when empty or not a number.
            binding.tvBalanceNum.text =
                it.totalAmount.toDoubleOrNull()?.let { amount -> String.format("%.2f", amount) } ?: "0.00"
        }, { showMsg(it) })
    }

    private fun getHistoryBrowse() {
        val pre = RepositoryManger.shareMangerPre
        // The stored latitude and longitude go with the history request.
        requestServer({ RepositoryManger.service.getHistoryBrowse(pre.getLatitude(), pre.getLongitude()) }, {
            historyList.clear()
            historyList.addAll(it)
            historyAdapter.notifyDataSetChanged()
            // An empty reply hides both the 足迹 title and the grid, so no blank section is left.
            val visibility = if (historyList.isEmpty()) View.GONE else View.VISIBLE
            binding.tvFootStep.visibility = visibility
            binding.rvBrowser.visibility = visibility
        }, { showMsg(it) })
    }

    private fun getServicePhone() {
        requestServer({ RepositoryManger.service.getServicePhone() }, {
            // The list is replaced rather than added to, so a second fetch does not duplicate
            // numbers.
            phoneList.clear()
            phoneList.addAll(it)
        }, { showMsg(it) })
    }

    /**
     * 扫码核销 needs the camera; CaptureActivity checks that the user is a merchant.
     */
    private fun intentScan() {
        // On refusal, the fail callback opens the permission settings through PermissionUtil and
        // shows a hint.
        PermissionManger().with(this)
            .request(arrayOf(Manifest.permission.CAMERA))
            .callBack(object : PermissionManger.PermissionCallBack {
                override fun success() {
                    startActivity(newIndexIntent(CaptureActivity::class.java))
                }

                override fun fail(permissions: java.util.ArrayList<String>) {
                    PermissionUtil().gotoPermission(requireContext())
                    showMsg("未获取必要权限，请前往设置打开")
                }
            })
    }

    /**
     * 客服电话列表; a tap dials through CallPhoneItemClick.
     */
    private fun showPhoneDialog() {
        // The list stays empty until getServicePhone succeeds, and in that case no dialog opens.
        if (phoneList.isEmpty()) {
            showMsg("暂无客服电话")
            return
        }
        if (dialog == null) {
            dialog = Dialog(requireContext(), R.style.dialog)
        }
        // A fresh binding and adapter are built on each show, so the dialog lists the current
        // phoneList.
        val dialogBinding = DialogCustomerPhoneBinding.inflate(LayoutInflater.from(context))
        dialogBinding.rvContent.layoutManager = LinearLayoutManager(context)
        dialogBinding.rvContent.adapter = PhoneAdapter(phoneList).apply {
            // Taps on a number go to CallPhoneItemClick, which is given this fragment.
            itemClickListener = CallPhoneItemClick(this@MinesFragment)
        }
        dialogBinding.tvCancel.setOnClickListener { dialog!!.dismiss() }
        dialog!!.setContentView(dialogBinding.root)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window?.setGravity(Gravity.CENTER)
        dialog!!.window?.attributes = dialog!!.window?.attributes?.apply {
            // The dialog is two thirds of the screen width; on a 1080 px screen that is 720 px.
            width = resources.displayMetrics.widthPixels * 2 / 3
        }
        dialog!!.show()
    }

    /**
     * 客服微信二维码, one of three at random, with a save button.
     */
    private fun showCustomerDialog() {
        if (dialogCustomer == null) {
            dialogCustomer = Dialog(requireContext(), R.style.dialog)
        }
        val dialogBinding = DialogCustomerQrcodeBinding.inflate(LayoutInflater.from(context))
        // Math.random is in [0, 1), so with three codes the product is below 3 and toInt gives 0,
        // 1 or 2; for example 0.7 × 3 = 2.1 gives 2.
        val random = (Math.random() * customerList.size).toInt()
        dialogBinding.ivCustomQrCode.setBackgroundResource(customerList[random])
        // The save button gets the fragment and the chosen index, so it works on the code that is
        // on screen.
        dialogBinding.tvKeepPic.setOnClickListen(CustomerDialogConfirm(this, random))
        dialogCustomer!!.setContentView(dialogBinding.root)
        dialogCustomer!!.setCanceledOnTouchOutside(true)
        // Unlike the phone dialog, this one sits at the bottom at full screen width.
        dialogCustomer!!.window?.setGravity(Gravity.BOTTOM)
        dialogCustomer!!.window?.attributes = dialogCustomer!!.window?.attributes?.apply {
            width = resources.displayMetrics.widthPixels
        }
        dialogCustomer!!.show()
    }

    /**
     * Saves keepBitmap to the gallery.
     */
    suspend fun savePhoto() {
        // The file write runs on the IO dispatcher, away from the main thread, and savePhoto
        // returns once it has finished.
        withContext(Dispatchers.IO) {
            BitmapUtil.saveBitmap2file(keepBitmap, activity)
        }
    }

    /**
     * Runs the block in the view's lifecycle, so it stops when the page goes.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewLifecycleOwner.lifecycleScope.launch(block = block)
}

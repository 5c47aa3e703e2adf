/*
 * Shows the lecture list for one course and lets the user play, buy or ask about it. getVideoList
 * loads the entries. It pulls out any entry marked as the teacher QR code and keeps the rest in
 * dataList. It reads a courseId from the first entry's description JSON, which starts
 * getCourseInfo. That call sets ifBuy and the price bar. Item clicks, the buy bar and the two
 * dialogs branch on ifBuy, courseId and courseInfo. The list is fetched again on every onResume.
 */
package com.briravio.market.business.home.ui

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Paint
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.nornebex.developkit.image.ImageCallBack
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.google.gson.Gson
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.business.home.adapter.LightClassAdapter
import com.briravio.market.checkLoginClick
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CourseInfo
import com.briravio.market.data.net.been.VideoDetail
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityLightClassBuyBinding
import com.briravio.market.databinding.LayoutErrorViewBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.isUserLogin
import com.briravio.market.util.BitmapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description 讲课列表
 */
class LightClassBuyActivity : BaseBindingActivity<ActivityLightClassBuyBinding>() {

    /**
     * Stays "" until parsed from the first entry's description; passed as a string to the order
     * screen and converted to Int for the course detail screen.
     */
    private var courseId = ""
    /**
     * Set only when an entry's description contains the QR marker text; showDialogQrCode loads and
     * saves the image from this URL.
     */
    private var qrCodeImageUrl = ""
    /**
     * Shared with the adapter and changed in place, so every change must be followed by
     * notifyDataSetChanged.
     */
    private val dataList = ArrayList<VideoDetail>()
    /**
     * Created on first use and reused; each show replaces its content view with a freshly inflated
     * layout.
     */
    private var dialogBuyNow: Dialog? = null
    private var dialogQrcode: Dialog? = null
    /**
     * Last result of getCourseInfo; serialized with Gson into the order screen's intent.
     */
    private var courseInfo: CourseInfo? = null
    private val adapter: LightClassAdapter by lazy { LightClassAdapter(this, dataList) }

    /**
     * Copied from courseInfo.isBuy; until course info arrives it is false, so clicks take the
     * not-purchased routes.
     */
    private var ifBuy = false
    /**
     * Course list key from the intent; every list fetch (first load, retry, refresh, resume) uses
     * it.
     */
    private var id: String? = ""
    private var titlename: String? = ""


    override fun init() {
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.titleBar.tvBarTitle.text = intent.getStringExtra("title")
        id = intent.getStringExtra("id")
        titlename = intent.getStringExtra("title")
        binding.rvContent.adapter = adapter
        initViewStatusManage(
            binding.rvContent,
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(view: View) {
                    // Retry repeats the same list request.
                    LayoutErrorViewBinding.bind(view).tvRetry.setOnClickListen {
                        getVideoList(id!!)
                    }
                }
            },
            emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(view: View) {
                    view.getEmptyBinding().run {
                        ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                        tvStatueContent.text = "暂无内容～"
                    }
                }
            }
        )
        // Posted to the view's queue so the loading view is shown after the list view is set up;
        // onResume also fetches, so a first open sends two list requests.
        binding.rvContent.post {
            showLoadingView()
            getVideoList(id!!)
        }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            getVideoList(id!!)
        }
        // The list is not paged, so load-more is closed right away.
        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMore()
        }
        // Only entries with contentType 1 react to clicks; checkLoginClick wraps the action so it
        // needs a logged-in user.
        adapter.setItemClickListener { position ->
            if (dataList[position].contentType == 1) {
                checkLoginClick {
                    // A purchased course skips per-video rules and opens the course detail by its
                    // Int id.
                    if (ifBuy) {
                        startActivity(newIndexIntent<CourseDetailActivity>().putExtra("courseId", courseId.toInt()))
                    } else {
                        // timeLimitedPlay picks the route: "0" plays with isBuy "1", "1" plays
                        // with isBuy "0" and the watch time limit, "2" shows the buy prompt, and
                        // any other value or null does nothing. The video name comes from the
                        // first entry; screenType falls back to -1.
                        when (dataList[position]?.timeLimitedPlay) {
                            "0" ->{
                                startActivity(newIndexIntent<HomeVideoPlayActivity>().putExtra("videoName", dataList[0].description ?: "").putExtra("videoUrl", dataList[position]!!.videoUrl ?: "").putExtra("timeLimit", dataList[position]!!.watchTimeLimit
                                    ?: "").putExtra("isBuy", "1").putExtra("screenType", dataList[position]!!.videoPlaybackMode
                                    ?: -1))
                            }
                            "1" ->{
                                startActivity(newIndexIntent<HomeVideoPlayActivity>().putExtra("videoName", dataList[0].description ?: "").putExtra("videoUrl", dataList[position]!!.videoUrl ?: "").putExtra("timeLimit", dataList[position]!!.watchTimeLimit
                                    ?: "").putExtra("isBuy", "0").putExtra("screenType", dataList[position]!!.videoPlaybackMode
                                    ?: -1))
                            }
                            "2" ->{
                                showDialogBug()
                            }
                        }
                    }
                }
            }
        }
        // Buy bar: purchased goes to course detail, otherwise to the order screen with the string
        // courseId and courseInfo as JSON.
        binding.relBuy.setOnClickListen {
            checkLoginClick {
                if (ifBuy) {
                    startActivity(newIndexIntent<CourseDetailActivity>().putExtra("courseId", courseId.toInt()))
                } else {
                    startActivity(newIndexIntent<LightCourseOrder>().putExtra("courseId", courseId).putExtra("courseInfo", Gson().toJson(courseInfo)))
                }
            }
        }
        binding.tvAdvice.setOnClickListen {
            showDialogQrCode()
        }
    }


    /*讲课列表*/
    private fun getVideoList(id: String) {
        // The success block rebuilds dataList from scratch, so repeated calls do not duplicate
        // entries.
        requestServer({ RepositoryManger.service.getVideoList(id) }, { list ->
            dataList.clear()
            // QR entries are not listed; if several match, the last one's image URL wins and the
            // advice button is shown.
            list.forEachIndexed { index, videoDetail ->
                if (videoDetail.description?.contains("老师二维码") == true) {
                    qrCodeImageUrl = addServerHead(list[index].imgUrl)
                    binding.tvAdvice.visibility = View.VISIBLE
                } else {
                    dataList.add(list[index])
                }
            }

            Log.e("dsfsdf发大幅度", dataList.size.toString())
            // No remaining entries (even if a QR entry existed) shows the empty view.
            if (dataList.size == 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                adapter.notifyDataSetChanged()
                showDefaultView()
                // The first entry's description is read as JSON, e.g. {"courseId":12} gives
                // courseId "12" and then getCourseInfo(12). Invalid JSON or a missing key throws
                // JSONException, which is caught, leaving courseId unchanged.
                if (!dataList[0].description.isNullOrEmpty()) {
                    try {
                        val jsonObject = JSONObject(dataList[0].description!!)
                        courseId = jsonObject.get("courseId").toString()
                        Log.e("dsfsddddf搞得", courseId)
                        getCourseInfo(courseId.toInt())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                dismissLoadingDialog()
            }
        }, {
            // On failure the error view replaces the list only when nothing is loaded; a failed
            // refresh keeps the old entries.
            showMsg(it)
            if (dataList.size <= 0) {
                showErrorView()
            }
            dismissLoadingDialog()
        }, {
            // Stops both refresh and load-more indicators and the loading dialog.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            dismissLoadingDialog()
        })
    }

    /*课程信息课程 是否已购买*/
    private fun getCourseInfo(courseId: Int) {
        isUserLogin()
        requestServer({
            RepositoryManger.service.getPanoCourseInfo(
                courseId
            )
        }, {
            // Not purchased shows the sale price as the button text and the original price struck
            // through; purchased hides the original price.
            showDefaultView()
            courseInfo = it
            if (it != null) {
                ifBuy = it.isBuy
                if (it.isBuy) {
                    binding.tvOldPrice.visibility = View.GONE
                    binding.tvBuyNow.text = "我要上课"
                } else {
                    binding.tvOldPrice.visibility = View.VISIBLE
                    binding.tvBuyNow.text = "购买价格：¥${it.sale}"
                    binding.tvOldPrice.text = "原价：¥${it.coursePrice}"
                    val paint = binding.tvOldPrice.paint
                    //TextView添加单划线效果
                    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //设置中间横线;
                }
            }
        }, { msg ->
            showMsg(msg)
        }, {
            binding.refreshLayout.finishRefresh()
        })
    }


    /**
     * Permissions requested when the QR image is long-pressed without write access.
     */
    var PERMISSIONS = arrayOf(
        WRITE_EXTERNAL_STORAGE,
        READ_EXTERNAL_STORAGE
    )

    /**
     * 提示需购买后才能观看
     */
    private fun showDialogBug() {
        if (dialogBuyNow == null) {
            dialogBuyNow = Dialog(
                this,
                R.style.dialog
            )
        }
        val inflater = LayoutInflater.from(this)
        // A new layout is inflated on each call, so click listeners are bound to the new views
        // every time.
        val view = inflater.inflate(R.layout.dialog_buy_now, null)
        val tv_tips = view.findViewById<TextView>(R.id.tv_tips)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_ensure = view.findViewById<TextView>(R.id.tv_ensure)

        tv_tips.text = "亲，该视频需购买后，才能观看哦～"


        dialogBuyNow?.setContentView(view)
        // Neither outside touches nor back close this prompt; only cancel or ensure dismiss it.
        dialogBuyNow?.setCanceledOnTouchOutside(false)
        dialogBuyNow?.setCancelable(false)
        tv_cancel.setOnClickListener {
            dialogBuyNow?.dismiss()
        }

        // Ensure opens the same order screen as the buy bar's not-purchased path, then closes the
        // prompt.
        tv_ensure.setOnClickListener {
            startActivity(
                newIndexIntent<LightCourseOrder>().putExtra(
                    "courseId",
                    courseId
                ).putExtra("courseInfo", Gson().toJson(courseInfo))
            )
            dialogBuyNow?.dismiss()
        }

        val dialogWindow: android.view.Window? = dialogBuyNow?.window
        dialogWindow?.setGravity(Gravity.CENTER)
        // Width is three quarters of the display in integer math, e.g. 1080 px gives 810 px.
        val d: Display = windowManager.defaultDisplay // 获取屏幕宽、高用
        val p: WindowManager.LayoutParams? = dialogWindow?.attributes // 获取对话框当前的参数值
        if (p != null) {
            p.width = (d.width * 3 / 4) // 宽度设置为屏幕的0.75
        }
        dialogWindow?.attributes = p

        dialogBuyNow?.show()
    }
    /**
     * 显示老师二维码
     */
    private fun showDialogQrCode() {
        // The loading dialog stays up until the image load reports success or error.
        showLoadingDialog()
        if (dialogQrcode == null) {
            dialogQrcode = Dialog(
                this,
                R.style.dialog
            )
        }

        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_show_qrcoed, null)
        val ivQrCode = view.findViewById<ImageView>(R.id.iv_qr_code)

        dialogQrcode?.setContentView(view)
        // Unlike the buy prompt, this dialog can be closed by back or an outside touch.
        dialogQrcode?.setCanceledOnTouchOutside(true)
        dialogQrcode?.setCancelable(true)

        ImageLoader.with(ivQrCode.context).round(ScreenUtil.dip2px(5f)).centerCrop().url(qrCodeImageUrl).show(ivQrCode, object : ImageCallBack {
            override fun success() {
                // 长按保存二维码图片
                ivQrCode.setOnLongClickListener {
                    this@LightClassBuyActivity.lifecycleScope.launch {
                        val permission = ContextCompat.checkSelfPermission(this@LightClassBuyActivity, WRITE_EXTERNAL_STORAGE)
                        // Without write permission this only requests it and saves nothing; the
                        // user must long-press again after granting.
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this@LightClassBuyActivity, PERMISSIONS, 0);
                        } else {
                            // The bitmap is fetched on the IO dispatcher. The message and dismiss
                            // go through runOnUiThread so they run on the main thread whichever
                            // thread the callback uses.
                            withContext(Dispatchers.IO) {
                                ImageLoader.getBitmap(this@LightClassBuyActivity, qrCodeImageUrl) {
                                    BitmapUtil.saveBitmap2file(it, this@LightClassBuyActivity)
                                    runOnUiThread {
                                        showMsg("保存成功")
                                        dialogQrcode?.dismiss()
                                    }
                                }
                            }
                        }
                    }
                    // Returning true consumes the long press.
                    return@setOnLongClickListener true
                }
                dismissLoadingDialog()
            }

            override fun error() {
                dismissLoadingDialog()
            }

        })

        val dialogWindow: android.view.Window? = dialogQrcode?.window
        dialogWindow?.setGravity(Gravity.CENTER)
        val d: Display = windowManager.defaultDisplay // 获取屏幕宽、高用
        val p: WindowManager.LayoutParams? = dialogWindow?.attributes // 获取对话框当前的参数值

        if (p != null) {
            p.width = (d.width * 3 / 4) // 宽度设置为屏幕的0.75
        }
        if (p != null) {
            // Height is half the display, e.g. 1920 px gives 960 px; the buy prompt sets no
            // height.
            p.height = (d.height * 1 / 2) // 高度设置为屏幕的0.5
        }
        dialogWindow?.attributes = p

        dialogQrcode?.show()
    }

    override fun onResume() {
        super.onResume()
        // Refetches every time the screen returns, so the list, courseId and purchase state are
        // refreshed after leaving the order screen.
        getVideoList(id!!)
    }

}

/*
 * Shows a two-column grid of the user's published videos, loaded page by page from
 * getGoodsVideoList behind a pull-to-refresh layout. init builds the list and its empty and error
 * views and starts a refresh. initListener connects refresh and load-more to the loader, item taps
 * to the player, delete taps to a confirm dialog and deleteItemVideo, and the publish button to a
 * permission request and the video picker. dataList is shared: the adapter draws it, the player
 * gets all of it, and deletion reads ids from it by position. A successful delete and every
 * onResume reload from page 1, and an EventBus event with code 17 carrying "myVideo" opens the
 * upload screen.
 */
package com.briravio.market.business.mine.ui

import android.app.AlertDialog
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.SystemUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.nornebex.imagepicker.ui.VideoListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.VideoPlayActivity
import com.briravio.market.business.mine.adapter.MyVideoAdapter
import com.briravio.market.business.recommend.VideoUploadActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.WebClient
import com.briravio.market.data.net.been.SmsYzmBean
import com.briravio.market.data.net.been.VideoListInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMyPublishVideoBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.util.PermissionUtil
import com.briravio.market.wigth.LinearItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyPublishVideoActivity : BaseBindingActivity<ActivityMyPublishVideoBinding>() {
    /**
     * Only the refresh listener sets this back to 0; load-more and the error-view retry continue
     * from whatever value it holds.
     */
    private var pageNum = 0

    /**
     * The adapter holds this same list, so it is changed in place and the adapter is then
     * notified.
     */
    val dataList: ArrayList<VideoListInfo> = ArrayList()

    /**
     * Lazy so the adapter is built once, around dataList, on first use.
     */
    private val adapter: MyVideoAdapter by lazy {
        MyVideoAdapter(dataList)
    }

    public override fun init() {
        // Needed so onEvent receives the picker's events while this screen exists.
        registerEventBus()
        binding!!.titleBar.ivBack.setOnClickListen { finish() }
        binding!!.titleBar.tvBarTitle.text = "我发布的视频"
        binding!!.rvContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding!!.rvContent.adapter = adapter
        binding!!.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        // The retry button calls the loader without resetting pageNum, so it asks for the page
        // after the current pageNum, which the fail branch has already lowered.
        initViewStatusManage(binding!!.rvContent, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                val statueBinding = getEmptyBinding(view)
                statueBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                statueBinding.tvStatueContent.text = "暂无视频～"
            }
        }, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                val errorBinding = getErrorBinding(view)
                errorBinding.tvRetry.setOnClickListen {
                    getGoodsVideoList("1")
                }
            }
        })
        // autoRefresh fires the OnRefreshListener set in initListener, which resets pageNum and
        // loads page 1.
        binding!!.refreshLayout.autoRefresh()
    }

    public override fun initListener() {
        // p is the adapter position. The player gets the whole list plus p as a string.
        adapter.itemClickListener = { p: Int ->
            startActivity(
                newIndexIntent(this, VideoPlayActivity::class.java).putExtra("dataList", dataList)
                    .putExtra("position", p.toString())
            )
        }
        // Confirmation is the negative button. p indexes dataList when the confirm is tapped, so
        // the list must not have changed since the tap.
        adapter.deleteClickListener = { p: Int ->

            val builder = AlertDialog.Builder(this)
            builder.setMessage("确定删除吗？")
            builder.setNegativeButton("确定") { dialog, which ->
                deleteItemVideo(dataList[p].id)
            }
            builder.show()
        }
        binding!!.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // With pageNum at 0, the loader asks for page 1, and its success branch then
                // clears dataList before adding the results.
                pageNum = 0
                getGoodsVideoList("1")
            }
        })
        binding!!.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Continues from the current pageNum, so the next page is appended after the rows
                // already shown.
                getGoodsVideoList("1")
            }
        })
        binding!!.tvPublishVideo.setOnClickListen {
            // On success, the picker opens in video mode with from set to "myVideo", the same text
            // onEvent checks for.
            PermissionManger().with(this).request(
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                )
            )
                .callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        startActivity(
                            newIndexIntent(
                                this@MyPublishVideoActivity,
                                VideoListActivity::class.java
                            )
                                .putExtra("type", "video").putExtra("from", "myVideo")
                        ) // 跳转到你上传的操作
                    }

                    override fun fail(permissions: ArrayList<String>) {
                        // On denial, it opens the settings screen and shows a hint.
                        PermissionUtil().gotoPermission(this@MyPublishVideoActivity)
                        showMsg(this@MyPublishVideoActivity, "未获取权限，请前往设置开启")
                    }
                })
        }
    }

    /**
     * Deletes one video by id. On success, it does not remove the row locally; the refresh reloads
     * from page 1 so the server's list replaces it.
     */
    fun deleteItemVideo(id: String?) {
        WebClient.getInstance().deleteMyVideo(
            RepositoryManger.shareManger.getToken(),
            "", // 设备id
            "android", // 设备类型
            SystemUtil.macAddress, // MAC
            SystemUtil.versionName, // 版本号
            id
        ).enqueue(object : Callback<SmsYzmBean?> {
            override fun onResponse(call: Call<SmsYzmBean?>, response: Response<SmsYzmBean?>) {
                Log.i("response", response.toString())
                // Only a 200 response has its body examined; any other status shows the generic
                // failure message.
                if (response.code() == 200 && response.isSuccessful) {
                    val bean = response.body() as SmsYzmBean
                    Log.i("WebClient返回数据", response.body().toString())
                    // Code 0 means deleted; for that one specific code the server's own msg is
                    // shown; any other code gets the generic message.
                    if (bean.code == 0) {
                        showMsg(this@MyPublishVideoActivity, "视频删除成功！")
                        binding!!.refreshLayout.autoRefresh()
                    } else if (bean.code == 1080812004) {
                        showMsg(this@MyPublishVideoActivity, bean.msg!!)
                    } else {
                        showMsg(this@MyPublishVideoActivity, "视频删除失败")
                    }
                } else {
                    val bean = response.body()
                    showMsg(this@MyPublishVideoActivity, "视频删除失败")
                }
            }

            override fun onFailure(call: Call<SmsYzmBean?>, t: Throwable) {
                Log.i("onFailure", t.toString())
                showMsg(this@MyPublishVideoActivity, "视频删除失败")
            }
        })
    }


    /**
     * Pages are requested 8 at a time. pageNum is raised before each request, so 0 means nothing
     * is loaded and the first call asks for page 1. On error it is lowered again, so a retry or
     * the next load-more asks for the same page; after a failed refresh it goes back to the pages
     * still shown.
     */
    fun getGoodsVideoList(videoType: String) {
        requestServer(
            context = this,
            function = {
                RepositoryManger.getService().getGoodsVideoList("8", ++pageNum, "", "", videoType)
            },
            success = {
                val positionStart: Int = adapter.getItemCount()
                if (pageNum == 1) dataList.clear()
                Log.e("电风扇等方式个", it.toString())
                dataList.addAll(it.records)

                if (dataList.size <= 0) {
                    // Also called here so rows from before a refresh that came back empty are
                    // removed before the empty view shows.
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    if (pageNum == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemRangeInserted(positionStart, it.records.size)
                    }
                    showDefaultView()
                }
                if (it.size.toInt() < 8) {
                    binding!!.refreshLayout.setNoMoreData(true)
                } else {
                    binding!!.refreshLayout.setNoMoreData(false)
                }
            },
            fail = {
                pageNum--
                if (pageNum == 0) pageNum = (dataList.size + 7) / 8
                showMsg(context = this, it)
                if (dataList.size <= 0) {
                    showErrorView()
                }
            },
            {
                // Both indicators are finished, since either a refresh or a load-more may have
                // started this request.
                binding!!.refreshLayout.finishLoadMore()
                binding!!.refreshLayout.finishRefresh()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, such as after uploading or playing, so the list
        // starts again from page 1.
        binding!!.refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        // Only code 17 is handled; other event codes are ignored.
        when (eventSimple.code) {
            17 -> {
                var dataStr: String = eventSimple.data as String
                // Only data containing "myVideo", as sent by the picker opened from this screen,
                // opens the upload screen with the string passed through.
                if (dataStr.contains("myVideo")) {
                    startActivity(
                        newIndexIntent(this, VideoUploadActivity::class.java).putExtra("dataStr", dataStr)
                    )
                }

                Log.i("dgfgfgf和分割后", dataStr)
            }
        }
    }

}

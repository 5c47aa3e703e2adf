/*
 * Loads a list of video and picture entries for the "id" extra and shows them with one of two
 * adapters that share a single dataList. The adapter is picked once from the "title" extra.
 * getVideoList is called on the first UI pass, on pull-to-refresh and from the error view's retry.
 * Each call replaces dataList, notifies both adapters and switches between the content, empty and
 * error views. Item taps either open the player or parse the item's description as JSON and go
 * through a permission request before entering the room.
 */
package com.briravio.market.business.home.ui

import android.util.Log
import android.view.View
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.OpenClassAdapter
import com.briravio.market.business.home.adapter.VideoDetailAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.VideoDetail
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityDynamicListBinding
import com.briravio.market.databinding.LayoutErrorViewBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.util.PermissionUtil
import org.json.JSONException
import org.json.JSONObject

class HomeVideoPicDetailActivity : BaseBindingActivity<ActivityDynamicListBinding>() {

    /**
     * Read from the intent in init; the reload paths all use it with !!, so it must be non-null
     * before any load runs.
     */
    var id: String? = ""
    private var titlename: String? = ""
    /**
     * Both adapters hold this same list, so it is changed in place and never reassigned.
     */
    private val dataList = ArrayList<VideoDetail>()
    private val adapter by lazy { VideoDetailAdapter(this, dataList) }
    private val adapterOpen by lazy { OpenClassAdapter(this, dataList) }

    override fun init() {
        binding.titleBar.apply {
            ivBack.setOnClickListen {
                finish()
            }
            tvBarTitle.text = intent.getStringExtra("title")
        }
        id = intent.getStringExtra("id")
        titlename = intent.getStringExtra("title")
        // Only one adapter is attached, chosen by whether the title contains the marker text; a
        // title without it uses VideoDetailAdapter.
        if (titlename!!.contains("公开课")) {
            binding.rvContent.adapter = adapterOpen
        } else {
            binding.rvContent.adapter = adapter
        }
        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                LayoutErrorViewBinding.bind(view).apply {
                    tvRetry.setOnClickListen {
                        getVideoList(id!!)
                    }
                }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                view.getEmptyBinding().apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                    tvStatueContent.text = "暂无内容～"
                }
            }
        })
        // Posting defers the first request until after init returns, when the list view's posted
        // work runs.
        binding.rvContent.post {
            getVideoList(id!!)
        }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            getVideoList(id!!)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The list is not paged, so load more only stops its indicator.
            binding.refreshLayout.finishLoadMore()
        }
        adapter.setItemClickListener { p: Int ->
            run {
                // Only contentType 1 starts the player; other types do nothing. Missing URL and
                // time limit are sent as empty strings and a missing playback mode as -1.
                when (dataList[p].contentType) {
                    1 -> startActivity(newIndexIntent(HomeVideoPlayActivity::class.java)
                            .putExtra("videoName", dataList[p].description)
                            .putExtra("videoUrl", dataList[p].videoUrl ?: "")
                            .putExtra("timeLimit", dataList[p].watchTimeLimit ?: "")
                            .putExtra("screenType", dataList[p].videoPlaybackMode ?: -1))
                }
            }
        }
        adapterOpen.setItemClickListener {
            when (dataList[it].contentType) {
                //进入直播间
                1 -> if (dataList[it].description!!.isNotEmpty()) {
                    try {
                        // The JSON get call throws JSONException when the key is absent, so a
                        // missing id is caught here along with bad JSON.
                        val jsonObject = JSONObject(dataList[it].description)
                        val courseLesstionId = jsonObject["courseLesstionId"].toString()
                        Log.e("dsfsddddf搞得", courseLesstionId)
                        courseLesstionId?.let { it1 -> goOpenClassLivingRoom(it1, titlename!!) }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    fun getVideoList(id: String) {
        requestServer(this, {
            RepositoryManger.service.getVideoList(id)
        }, {

            // Clearing before adding replaces the old items, so a refresh does not duplicate them.
            dataList.clear()
            dataList.addAll(it)
            Log.e("dsfsdf发大幅度",dataList.size.toString())
            if (dataList.size == 0) {
                // Both adapters are notified even though only one is attached, which keeps the
                // code the same for either title.
                adapter.notifyDataSetChanged()
                adapterOpen.notifyDataSetChanged()
                showEmptyView()
            } else {
                adapter.notifyDataSetChanged()
                adapterOpen.notifyDataSetChanged()
                showDefaultView()
            }

        }, {
            showMsg(it)
            // A failed refresh keeps the items already shown and only shows the message; the error
            // view appears only when nothing was loaded.
            if (dataList.size <= 0) {
                showErrorView()
            }
        },
            {
                // Both indicators are stopped here, so whichever of refresh or load more started
                // the request ends.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            })
    }
    /**
     * Asks for storage, audio and camera permissions; if any are refused, the user is sent to the
     * permission settings with a message.
     */
    private fun goOpenClassLivingRoom(channelId:String,title:String){
        PermissionManger()
            .with(this)
            .request(arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO",
                "android.permission.CAMERA"))
            .callBack(object :PermissionManger.PermissionCallBack{
                override fun success() {
                }

                override fun fail(permissions: ArrayList<String>) {
                    PermissionUtil().gotoPermission(this@HomeVideoPicDetailActivity)
                    showMsg("未获取必要权限，请前往设置打开")
                }

            })
    }
}

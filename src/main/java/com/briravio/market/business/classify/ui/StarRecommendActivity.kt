/*
 * Shows a two-column grid of videos for one goods item, loaded from the server page by page with
 * pull-to-refresh and load-more. init reads the intent extras, sets up the list, the tap-through
 * to the player and the error and empty views, then picks the video type and title from the type
 * extra and starts the first refresh. getGoodsVideoList raises pageNum before each request. On
 * success it replaces the list for page 1 and appends otherwise; on failure it rolls the page
 * back.
 */
package com.briravio.market.business.classify.ui

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.adapter.RecommendAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.VideoListInfo
import com.briravio.market.databinding.ActivityStarRecommendBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

/**
 * Describe 星探种草 页面
 */
class StarRecommendActivity : BaseBindingActivity<ActivityStarRecommendBinding>() {

    /**
     * Last page requested: 0 means nothing is loaded, and each request asks for pageNum + 1.
     */
    private var pageNum = 0
    /**
     * Empty until init sets it to "1" or "2" from the type extra.
     */
    var videoType = ""
    var goodsId = ""

    /**
     * 数据列表
     */
    private val dataList = arrayListOf<VideoListInfo>()

    /**
     * 网格布局适配器
     */
    private val adapter: RecommendAdapter by lazy { RecommendAdapter(dataList) }

    override fun init() {

        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }

        val type = intent.getStringExtra("type")
        goodsId = intent.getStringExtra("goodsId")

        binding.rvContent.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        // The player gets the whole list plus the tapped index, sent as a string.
        adapter.itemClickListener = {
            startActivity(
                newIndexIntent(this, VideoPlayActivity::class.java)
                    .putExtra("dataList", dataList)
                    .putExtra("position", it.toString())
            )
        }

        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // Going back to 0 makes the next request page 1, so the success handler clears the old
            // rows.
            pageNum = 0
            getGoodsVideoList(videoType, goodsId)
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            getGoodsVideoList(videoType, goodsId)
        }

        initViewStatusManage(binding.rvContent,
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(it: View) {
                    it.getErrorBinding().tvRetry.setOnClickListen {
                        getGoodsVideoList(videoType, goodsId)
                    }
                }
            },
            emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(it: View) {
                    it.getEmptyBinding().apply {
                        ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                        tvStatueContent.text = "暂无视频～"
                    }
                }
            }
        )
        // Any other or missing type leaves videoType empty, keeps the default title and starts no
        // automatic load.
        when (type) {
            "recommend" -> { //种草
                videoType = "1"
                binding.titleBar.tvBarTitle.text = "星探种草"
                binding.refreshLayout.autoRefresh()
            }
            "friend" -> { //网友秀
                videoType = "2"
                binding.titleBar.tvBarTitle.text = "网友秀"
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * 查询商品视频列表
     */
    fun getGoodsVideoList(videoType: String, goodsId: String) {
        requestServer({
            // The "6" here is the same number the failure handler divides by to count pages.
            RepositoryManger.service.getGoodsVideoList(
                "6",
                ++pageNum,
                "1",
                goodsId,
                videoType
            )
        }, {
            // Taken before adding so that new rows are inserted after the old ones. For example, 6
            // shown and 6 received gives an insert at 6 of 6 items.
            val lastSize = adapter.itemCount
            if (pageNum == 1) {
                dataList.clear()
            }
            Log.e("电风扇等方式个", it.toString())
            dataList.addAll(it.records)
            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                //数据刷新
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(lastSize, it.records.size)
                }
                showDefaultView()
            }
            // For example, with a total of 14, load-more is disabled once three pages hold all 14
            // items. The total must parse as an integer.
            if (dataList.size >= it.total.toInt()) { //不可上拉加载
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setNoMoreData(false)
            }
        }, {
            // Undoes the pre-increment made for this request, so a retry or the next load-more
            // asks for the same page again. A failed refresh goes back to the pages still shown.
            pageNum--
            if (pageNum == 0) pageNum = (dataList.size + 5) / 6
            // For example, a failed refresh with 14 items shown drops pageNum to 0 and then sets
            // it to (14 + 5) / 6 = 3, so load-more asks for page 4.
            showMsg(it)
            // Old rows stay visible after a failure; the error view replaces the list only when it
            // is empty.
            if (dataList.size <= 0) showErrorView()
        }, {
            // Both calls run after every request, whichever gesture started it, so neither spinner
            // is left running.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }
}

/*
 * Shows the user's collected courses as a paged list with pull-to-refresh and load-more. The first
 * lazy load, refresh, load-more and the error view's retry all go through getDataList. It fills
 * dataList, which the adapter shares, and switches the status view between loading, empty, error
 * and content. Tapping a row opens the course detail and remembers the row's index. A later
 * UPDATE_COLLECT_LIST event carrying false removes that row, and it is received through the
 * EventBus registration made in init.
 */
package com.briravio.market.business.mine.ui.fragment

import android.view.View

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.AppEventCode
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.classify.ui.CourseDetailActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.business.mine.adapter.MyCollectCourseAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CollectCourse
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentCourse2Binding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.R
import com.briravio.market.wigth.LinearItemDecoration

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *     desc   :收藏的课程
 */
class CollectCourseFragment:BaseBindingFragment<FragmentCourse2Binding>() {

    /**
     * Backing list handed to the adapter, so every change here must be followed by a matching
     * adapter notify call.
     */
    private val dataList = ArrayList<CollectCourse>()
    private val adapter: MyCollectCourseAdapter by lazy { MyCollectCourseAdapter(dataList) }
    private var pageNum = 0
    /**
     * Last page number whose request succeeded; the failure callback falls back to it.
     */
    private var loadedPageNum = 0
    /**
     * Index of the most recently tapped row; the event handler removes the row at this index.
     */
    private var currentPos = 0

    override fun init() {
        registerEventBus()
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
    }

    override fun lazyData() {
        getDataList()
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Reset to 0 so the request's pre-increment asks for page 1, which makes the success
            // callback clear the list instead of appending.
            pageNum = 0
            getDataList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getDataList()
        }
        adapter.itemClickListener = { pos ->
            startActivity(
                newIndexIntent(this@CollectCourseFragment,CourseDetailActivity::class.java)
                    .putExtra("courseId", dataList[pos].courseId)
            )
            currentPos = pos
        }

        initViewStatusManage(binding.refreshLayout, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder{
            override fun errorView(view: View) {
                val errorBinding = view.getErrorBinding()
                errorBinding.tvRetry.setOnClickListen { getDataList() }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder{
            override fun emptyView(view: View) {
                val emptyBinding = view.getEmptyBinding()
                emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_ep_collect)
                emptyBinding.tvStatueContent.text = "暂无收藏～"
                emptyBinding.tvBtn.visibility = View.VISIBLE
                emptyBinding.tvBtn.text ="去课程看看"
                emptyBinding.tvBtn.setOnClickListen {
                    startActivity(newIndexIntent(this@CollectCourseFragment,MainActivity::class.java).putExtra("selectIndex", 1))
                }
            }
        })
    }
    /**
     * 获取收藏的课程
     */
    private fun getDataList() {
        // The full-screen loading view appears only when no rows are shown, so refresh and
        // load-more keep the current rows visible.
        if (dataList.size <= 0)
            showLoadingView()
        // pageNum is bumped before the request, so the first load asks for page 1; the failure
        // callback decrements it, so a retry or load-more asks for the same page again; after a
        // failed refresh with rows shown, load-more goes on after the loaded pages.
        requestServer(this@CollectCourseFragment, { RepositoryManger.service.getCollectCourseList(++pageNum)}, {
            // Row count taken before appending, so inserted rows start after the old ones: with 10
            // rows and 10 new results, positions 10 to 19 are inserted.
            val size = adapter.itemCount
            if (pageNum == 1)
                dataList.clear()
            loadedPageNum = pageNum
            dataList.addAll(it.result)
            // The list can only be empty here after page 1 returned no results, since later pages
            // append to existing rows.
            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1)
                    adapter.notifyDataSetChanged()
                else
                    adapter.notifyItemRangeInserted(size, it.result.size)
                showDefaultView()
            }
            // Turns off load-more when the server reports the last page, and turns it back on
            // after a refresh that is not the last page.
            binding.refreshLayout.setNoMoreData(it.isLastPage)
        }, { showMsg(it); pageNum--
            if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            // With rows on screen, a failure only shows the message and leaves the list in place.
            if (dataList.size <= 0) showErrorView()
        }, { binding.refreshLayout.finishLoadMore();binding.refreshLayout.finishRefresh()})
    }

    /**
     * Delivered on the main thread because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack( event :EventSimple<Boolean>){
        when(event.code){
            AppEventCode.UPDATE_COLLECT_LIST ->{
                // Only a false value removes the row; true or null changes nothing.
                if (event.data == false){
                    dataList.removeAt(currentPos)
                    adapter.notifyItemRemoved(currentPos)
                    if (dataList.size <= 0){
                        showEmptyView()
                    }
                }
            }
        }
    }


}

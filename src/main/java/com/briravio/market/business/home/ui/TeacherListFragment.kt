/*
 * Shows a paged list of teachers fetched from the server for the category in the "type" argument,
 * and a tap on a row starts WebActivity with that teacher's detail HTML. lazyData wires up the
 * list, item spacing, refresh and load-more handlers and the error view, then asks for the first
 * page. getTeacherList is the one load path: it moves pageNum forward, replaces the rows on page 1
 * or appends them on later pages, and switches between the loading, empty, error and default
 * views.
 */
package com.briravio.market.business.home.ui

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.home.adapter.HomeTeacherAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.TeacherStyle
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentTeacherListBinding
import com.briravio.market.web.WebActivity
import com.briravio.market.wigth.SpaceItemDecoration

class TeacherListFragment : BaseBindingFragment<FragmentTeacherListBinding>() {

    private val dataList = arrayListOf<TeacherStyle>()
    private val adapter by lazy {
        HomeTeacherAdapter(dataList)
    }
    private var type = 0

    override fun init() {}

    override fun lazyData() {
        // Falls back to 0 when there are no arguments or no "type" key; the value is sent as the
        // second request parameter.
        type = arguments?.getInt("type") ?: 0

        binding.rvContent
            .adapter = adapter
        binding.rvContent
            .addItemDecoration(
                SpaceItemDecoration(
                    2,
                    ScreenUtil.dip2px(10F),
                    true
                )
            )
        adapter.setItemClickListener {
            startActivity(newIndexIntent(WebActivity::class.java)
                .putExtra("title", "名师详情")
                .putExtra("isHtml", true)
                .putExtra("loadUrl", dataList[it].detailIntroductionHtml)
            )
        }
        binding.refreshLayout.setOnRefreshListener {
            // Going back to 0 makes the next request ask for page 1, which clears the old rows on
            // success.
            pageNum = 0
            getTeacherList()
        }
        binding.refreshLayout.setOnLoadMoreListener { getTeacherList() }
        initViewStatusManage(binding.rvContent, errorViewBuilder = LazyDataErrorViewBuilder(this))

        getTeacherList()
    }

    private var pageNum = 0
    private var loadedPageNum = 0
    internal fun getTeacherList() {
        // The loading view appears only when nothing is listed, so refresh and load-more keep the
        // current rows visible.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        requestServer({
            // The pre-increment runs before the call, so the first request asks for page 1.
            RepositoryManger.getService().getTeacherStyleAllList(++pageNum, type)
        }, {
            // Counted before any clear so the insert starts after the existing rows, e.g. 20 rows
            // plus 10 new ones gives an insert at 20 with length 10.
            val oldCount = adapter.itemCount
            if (pageNum == 1) {
                dataList.clear()
            }
            loadedPageNum = pageNum
            dataList.addAll(it.result)
            if (dataList.size == 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(oldCount, it.result.size)
                }
                showDefaultView()
            }
            // On the last page, load-more is turned off until a refresh.
            binding.refreshLayout.setNoMoreData(it.isLastPage)
        }, {
            showMsg(it)
            // Undo the increment so a retry asks for the same page again; after a failed refresh
            // with rows shown, load-more goes on after the loaded pages.
            pageNum--
            if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            if (dataList.size <= 0) {
                showErrorView()
            }
        }, {
            // Runs after success and after failure, so neither spinner is left running.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }
}

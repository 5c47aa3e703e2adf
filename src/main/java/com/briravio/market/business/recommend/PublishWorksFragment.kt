/*
 * Shows one user's works as a paged two-column list loaded from the server, with pull-to-refresh,
 * load-more, loading, empty and error views, and deletion behind a confirmation dialog. lazyData
 * wires the list and its listeners, then loads the first page. Refresh, load-more, retry and the
 * reload after a delete all go through getUserWorkList. That path shares pageNum, loadedPageNum
 * and dataList, so its callbacks keep these three in step.
 */
package com.briravio.market.business.recommend

import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.recommend.adapter.UserWorkListAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.UserWorkContent
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentPublishworksBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

class PublishWorksFragment : BaseBindingFragment<FragmentPublishworksBinding>() {

    private var dialog: Dialog? = null
    /**
     * Last page number requested; getUserWorkList raises it before each request, and a failure
     * lowers it again.
     */
    private var pageNum = 0
    /**
     * Last page that loaded successfully; after a failed refresh, a failure handler uses it to
     * restore pageNum while rows are still shown.
     */
    private var loadedPageNum = 0
    private var userId = 0

    /**
     * The adapter holds this same list, so item positions from adapter callbacks index straight
     * into it.
     */
    private val dataList = ArrayList<UserWorkContent>()
    private var deletePosition = -1
    private val adapter: UserWorkListAdapter by lazy {
        UserWorkListAdapter(dataList)
    }

    override fun init() {
    }

    override fun lazyData() {
        // Falls back to 0 when the fragment has no arguments; Bundle.getInt also returns 0 for a
        // missing key.
        userId= this.arguments?.getInt("userId") ?: 0

        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        // The callback gets the clicked position and opens the detail screen with that row's id as
        // "workId".
        adapter.setItemClickListener {
            startActivity(
                newIndexIntent(ArtWorksDetailActivity::class.java)
                    .putExtra("workId", dataList[it].communityWorkId)
            )
        }

        // Remembers the row and passes its id, as a string, to the confirmation dialog.
        adapter.deleteClickeListener = {
            deletePosition = it
            showDialog(dataList[it].communityWorkId.toString())
        }


        // With pageNum reset, the next request asks for page 1, and its success handler clears the
        // old rows before adding the new ones.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            getUserWorkList()
        }

        // Continues from the current pageNum, so the next page is requested.
        binding.refreshLayout.setOnLoadMoreListener {
            getUserWorkList()
        }

        initViewStatusManage(
            binding.rvContent,
            emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(view: View) {
                    val binding = view.getEmptyBinding()
                    binding.ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                    binding.tvStatueContent.text = "暂无作品～"
                }
            },
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(view: View) {
                    val binding = view.getErrorBinding()
                    // Retry reuses the normal loading path; because the failure handler lowered
                    // pageNum, the same page is requested again.
                    binding.tvRetry.setOnClickListen {
                        getUserWorkList()
                    }
                }
            })


        // Two vertical columns with staggered item heights.
        binding.rvContent.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)

        getUserWorkList()
    }

    fun getUserWorkList() {
        // Only shows the full-screen loading state when nothing is listed, so refresh and
        // load-more keep the current rows visible.
        if (dataList.size <= 0) {
            showLoadingView()
        }

        val map = HashMap<String, Any>()
        // pageNum is bumped before sending, so resetting it to 0 requests page 1. The error
        // callback decrements it so that a retry asks for the same page again; after a failed
        // refresh with rows shown, load-more goes on after the loaded pages.
        map["pageNum"] = ++pageNum
        map["userId"] = userId

        Log.e("获取到的userid",userId.toString())

        // -1 means the current signed-in user
        if (userId==-1){
            // Replaces the id set just above with the stored id of the signed-in user.
            map["userId"] = RepositoryManger.shareManger.getUserId()
        }
        // On success, the old item count is read before the list changes; for example, 20 rows
        // plus a page of 10 inserts 10 items starting at position 20.
        requestServer(
            this,
            function = { RepositoryManger.service.getUserWorkList(map) },
            success = {
                val oldDataSize = adapter.itemCount
                if (pageNum == 1) {
                    dataList.clear()
                }
                loadedPageNum = pageNum
                dataList.addAll(it.result)
                if (dataList.size <= 0) {
                    // Still notifies the adapter so that rows cleared on page 1 disappear before
                    // the empty view shows.
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    if (pageNum == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemRangeInserted(oldDataSize, it.result.size)
                    }
                    showDefaultView()
                }
                binding.refreshLayout.setNoMoreData(it.isLastPage)
            },
            fail = {
                pageNum--
                if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
                showMsg(it)
                if (dataList.size <= 0) {
                    // A failure with rows already shown only shows a message and keeps the list.
                    showErrorView()
                }
            },
            complete = {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            })
    }


    /**
     * On success, reloads from page 1 rather than removing the single row; on failure, shows the
     * message and leaves the list as it is.
     */
    private fun deleteWorks(communityWorkId: String) {
        requestServer(
            this,
            function = { RepositoryManger.service.deleteWorks(communityWorkId) },
            success = {
                pageNum = 0
                getUserWorkList()
            },
            fail = {
                showMsg(it)
            }
        )
    }

    /**
     * The dialog is created once and reused, but its content view is inflated again on every call,
     * so the confirm button always acts on the latest id.
     */
    private fun showDialog(communityWorkId: String) {
        if (dialog == null) {
            dialog = Dialog(
                activity!!,
                R.style.dialog
            )
        }
        val inflater = LayoutInflater.from(activity!!)
        var params: WindowManager.LayoutParams? = null
        val v: View = inflater.inflate(R.layout.dialog_delete_works, null)
        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel_btn)
        val tvEnsure = v.findViewById<TextView>(R.id.tv_ensure_btn)

        tvCancel.setOnClickListener {
            dialog!!.dismiss()
        }

        tvEnsure.setOnClickListener {
            deleteWorks(communityWorkId)
            // Dismisses right after sending the request, without waiting for the result.
            dialog!!.dismiss()
        }

        dialog!!.setContentView(v)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        dialog!!.window?.setGravity(Gravity.CENTER)

        val windowManager = activity!!.windowManager
        val display = windowManager.defaultDisplay

        params = dialog!!.window?.attributes
        if (params != null) {
            // Two thirds of the display width; for example, 1080 px gives 720 px.
            params.width = (display.width * 2 / 3)
        }
        dialog!!.window?.setAttributes(params)

        dialog!!.show()

    }
}

/*
 * Lists experience courses in a RecyclerView, loaded from the server each time getDataList runs.
 * Results are appended to dataList, which the adapter reads from, and the view-status manager
 * switches between the loading, default and error views around each request. The error view's
 * retry button calls getDataList again. A floating button scrolls back to the top, and the scroll
 * listener shows it only while the list is idle away from the first item.
 */
package com.briravio.market.business.classify.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.ExperienceCourseAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.Experience
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityExperienceCourseListBinding
import com.briravio.market.databinding.LayoutErrorViewBinding

class ExperienceCourseListActivity : BaseBindingActivity<ActivityExperienceCourseListBinding>() {

    /**
     * The adapter reads this list directly, so it must be notified after each change.
     */
    private val dataList = java.util.ArrayList<Experience>()
    /**
     * Created on first access, which happens when it is attached to rvContent in init.
     */
    private val adapter by lazy { ExperienceCourseAdapter(dataList) }

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "体验课"
        binding.rvContent.adapter = adapter

        // Show the back-to-top button only when the list rests away from the first item
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast requires the list to use a LinearLayoutManager; any other manager
                // throws ClassCastException here.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstItem = layoutManager.findFirstVisibleItemPosition()
                // The settling state has no branch, so the button keeps its current visibility
                // during a fling.
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // For example, coming to rest with item 3 at the top shows the button,
                        // while resting with item 0 visible hides it.
                        if (firstItem == 0){
                            binding.ivToTop.visibility = View.GONE
                        }else{
                            binding.ivToTop.visibility = View.VISIBLE
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.ivToTop.visibility = View.GONE
                    }
                }
            }
        })

        binding.ivToTop.setOnClickListen {
            binding.rvContent.smoothScrollToPosition(0)
        }

        // Retry from the error view reruns the whole load, including the loading view.
        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder{
            override fun errorView(view: View) {
                LayoutErrorViewBinding.bind(view).apply {
                    tvRetry.setOnClickListen {
                        getDataList()
                    }
                }
            }
        })

        getDataList()
    }

    fun getDataList(){
        showLoadingView()
        requestServer(this, {
            RepositoryManger.service.getExperienceCourseList()
        }, {
            // The results are appended, not replaced, and then the whole list is redrawn.
            dataList.addAll(it)
            adapter.notifyDataSetChanged()
            showDefaultView()
        }, {
            showMsg(this, it)
            // A failure shows the message and swaps in the error view, whose retry button calls
            // this method again.
            showErrorView()

        })
    }

}

/*
 * Shows a two-column staggered grid of works from the followed-works request, paged and reloaded
 * on pull-to-refresh, load-more, retry and every resume. lazyData wires up the list, the
 * click-through to ArtWorksDetailActivity, the refresh layout and the empty and error views, then
 * starts the first getWorkList call. pageNum counts requested pages and loadedPageNum holds the
 * last page that succeeded; every caller of getWorkList shares both. The login prompt's visibility
 * follows ifLogin, which getWorkList resets before each request and sets again from the outcome.
 */
package com.briravio.market.business.recommend

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.NetworkUtils
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.login.LoginActivity
import com.briravio.market.business.recommend.adapter.ArtListAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.ArtWorkContent
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentCommunityAttentionBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

/**刊讯关注
 *
 */
class CommunityAttentionFragment : BaseBindingFragment<FragmentCommunityAttentionBinding>() {

    /**
     * Last page number requested; 0 means the next request asks for page 1, which replaces the
     * list.
     */
    private var pageNum = 0
    /**
     * Last page that loaded, kept so a failed refresh can resume paging after the rows still
     * shown.
     */
    private var loadedPageNum = 0
    /**
     * False from the start of a request until a page arrives or a failure leaves the list empty;
     * the last lambda shows relGoLogin while it is still false and the network is up.
     */
    private var ifLogin = false
    private var workId = 0
    private val dataList = arrayListOf<ArtWorkContent>()
    /**
     * Holds the same dataList instance, so every change to the list must be followed by a notify
     * call.
     */
    private val adapter by lazy {
        ArtListAdapter(dataList)
    }
    override fun init() {

    }
    override fun lazyData() {
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        // it is the clicked position in dataList; that row's communityWorkId goes to the detail
        // screen as workId.
        adapter.itemClickListener = {
            startActivity(newIndexIntent(this, ArtWorksDetailActivity::class.java).putExtra("workId",dataList[it].communityWorkId))
        }
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0;getWorkList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getWorkList()
        }
        binding.tvGoLogin.setOnClickListen {
            startActivity(newIndexIntent(this, LoginActivity::class.java))
        }
        initViewStatusManage(binding.rvContent, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                val emptyBinding = view.getEmptyBinding()
                emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_attention)
                emptyBinding.tvStatueContent.text = "暂无关注～"
            }
        }, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                val errorBinding = view.getErrorBinding()
                errorBinding.tvRetry.setOnClickListen {
                    // Retry goes on from pageNum, which the failure handler has already stepped
                    // back.
                    getWorkList()
                }
            }
        })
        binding.rvContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Posted so the first request starts after the view's pending layout work; pageNum is
        // reset so it asks for page 1.
        binding.rvContent.post { pageNum = 0;getWorkList() }
    }

    fun getWorkList(){
        ifLogin = false
        if (dataList.size<=0){
            showLoadingView()
        }
        // The pre-increment advances the counter and fixes this request's page number, so page 1
        // follows any reset to 0.
        val page = ++pageNum
        requestServer({ RepositoryManger.service.getMyConcernWorksList(page) },{
            // orgSize is read before any clearing so later pages insert after existing rows: with
            // 20 rows and 10 new ones, positions 20 to 29 are inserted.
            val orgSize = adapter.itemCount;if (page == 1) { dataList.clear() }
            loadedPageNum = page
            ifLogin = true
            dataList.addAll(it.result)
            if (dataList.size<=0){
                adapter.notifyDataSetChanged()
                showEmptyView()
            }else{
                if (page==1){ adapter.notifyDataSetChanged() }else{  adapter.notifyItemRangeInserted(orgSize, it.result.size) }
                showDefaultView()
            }
            binding.refreshLayout.setNoMoreData(it.isLastPage())
        },{
            // Undo the increment so that a retry asks for the same page again; after a failed
            // refresh with rows shown, load-more goes on after the loaded pages.
            --pageNum;showMsg(this,it)
            // Example: three pages loaded, refresh sets pageNum to 0, the request makes it 1, the
            // failure drops it to 0, and it is restored to 3 so load-more asks for page 4.
            if (pageNum==0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            if (dataList.size<=0){
                ifLogin = true
                showErrorView()
            }
        },{
            // Both indicators are stopped whichever gesture started the request.
            binding.refreshLayout.finishLoadMore(); binding.refreshLayout.finishRefresh()
            // Without a network only an empty list switches to the error view, and the login
            // prompt is left as it was.
            if (NetworkUtils.isNetworkAvailable(activity!!)){
                if (!ifLogin){
                    binding.relGoLogin.visibility = View.VISIBLE
                }else{
                    binding.relGoLogin.visibility = View.GONE
                }
            }else if (dataList.size<=0){
                showErrorView()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list from page 1.
        pageNum = 0
        getWorkList()
    }
}

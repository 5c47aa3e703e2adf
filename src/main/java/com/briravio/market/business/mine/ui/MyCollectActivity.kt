/*
 * Shows the user's collected items as a paged, pull-to-refresh list, and opens the product detail
 * screen when an item is tapped. init sets up the title bar, list, refresh and load-more
 * listeners, and the empty and error views, then asks for the first page. Every request goes
 * through getMyCollectList, which raises pageNum before calling the server and sets it back to
 * loadedPageNum on failure. The adapter and the click handlers both read dataList, which is
 * cleared only when page 1 arrives.
 */
package com.briravio.market.business.mine.ui

import android.util.Log
import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.adapter.HomeSelectAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMyCollectBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

class MyCollectActivity : BaseBindingActivity<ActivityMyCollectBinding>(){

    /**
     * Last page asked for; at 0 the next request asks for page 1, because the call raises it
     * first.
     */
    private var pageNum=0
    /**
     * Last page that arrived without error.
     */
    private var loadedPageNum=0
    private val dataList= ArrayList<HomeSelectBean>()

    private val adapter by lazy {
        HomeSelectAdapter(this,dataList)
    }


    override fun init() {
    binding.titleBar.run {
        tvBarTitle.text ="我的收藏"
        ivBack.setOnClickListen {
            finish()
        }
    }
    binding.rvContent.adapter=adapter
    binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
    binding.refreshLayout.setOnRefreshListener{
        // Going back to 0 makes the next request ask for page 1, whose success replaces the old
        // list.
        pageNum=0
        getMyCollectList()
    }
    binding.refreshLayout.setOnLoadMoreListener{
        getMyCollectList()
    }
    initViewStatusManage(
        binding.rvContent,
        emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                view.getEmptyBinding().run {
                    ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                    tvStatueContent.text="暂无记录～"
                }
            }

        }, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().run {
                    tvRetry.setOnClickListen {
                        // Retry goes on from the current pageNum, which the failure handler has
                        // set back.
                        getMyCollectList()
                    }
                }
            }

        }
    )
    getMyCollectList()
    }

    override fun initListener() {
        adapter.setItemClickListener {
            // The callback gets the clicked position; that item's id is sent to the detail screen
            // as "goodsId".
            startActivity(newIndexIntent(ProductDetailActivity::class.java).putExtra("goodsId",dataList[it].id))
        }
        adapter.setItemPlayClickListener {
            startActivity(newIndexIntent(ProductDetailActivity::class.java).putExtra("goodsId",dataList[it].id))
        }
    }

    private fun getMyCollectList(){
        // The loading view shows only when the list is empty, so refresh and load-more leave the
        // current items on screen.
        if (dataList.size<=0){
            showLoadingView()
        }
        val longitude = RepositoryManger.shareMangerPre.getLongitude()
        val latitude = RepositoryManger.shareMangerPre.getLatitude()
        // Page size "8" must match the check below; with pageNum 2 this asks for page 3.
        requestServer({ RepositoryManger.service.getMyCollectList("8",++pageNum,longitude,latitude) },{
            // Count taken before adding, so it is where the new rows start.
            val size = adapter.itemCount
            if (pageNum==1)dataList.clear()
            loadedPageNum=pageNum
            Log.e("电风扇等方式gfgfg个",it.toString())
            dataList.addAll(it)
            if (dataList.size<=0){
                adapter.notifyDataSetChanged()
                showEmptyView()
            }else{
                if (pageNum==1){
                    adapter.notifyDataSetChanged()
                }else{
                    // With 8 items shown and 5 new ones, rows 8 to 12 are inserted.
                    adapter.notifyItemRangeInserted(size ,it.size)
                }
                showDefaultView()
            }
            // a page shorter than the page size means there is nothing more to load
            if (it.size<8){
                binding.refreshLayout.setNoMoreData(true)
            }else{
                binding.refreshLayout.setNoMoreData(false)
            }
        },{
            // The page number goes back to the last loaded page, so a retry or load-more asks for
            // the next page after it.
            pageNum=loadedPageNum
            showMsg(it)
            if (dataList.size<=0){
                showErrorView()
            }
        },{
            // Stops both indicators, since either a refresh or a load-more may have started this
            // request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

}

/*
 * Shows a searchable, paged list of shops that the user can pick one from. The first open, an
 * enter press and pull-to-refresh all go through the refresh layout, whose listener calls
 * searchShopData. Load-more calls searchShopData as well. pageNum, dataList and the adapter are
 * shared state: a refresh resets pageNum to 0, each request pre-increments it, and the success
 * block either replaces or appends the list. Tapping a row marks only that row as selected, and
 * the confirm button returns it with result code 18 when the launching intent carried intentData
 * 1.
 */
package com.briravio.market.business.recommend

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.recommend.adapter.RelatedSearchAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.databinding.ActivityRelatedSearchBinding
import com.briravio.market.wigth.LinearItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RelatedSearchActivity : BaseBindingActivity<ActivityRelatedSearchBinding>() {

    /**
     * Last page requested. It is 0 before a refresh, so the pre-increment in searchShopData asks
     * for page 1, and it drops back by one when a request fails.
     */
    private var pageNum = 0
    private var position = 0

    private val dataList: ArrayList<HomeSelectBean> = arrayListOf()
    /**
     * Built on first use around dataList, and every change to dataList below is followed by a
     * notify call on it.
     */
    private val adapter: RelatedSearchAdapter by lazy { RelatedSearchAdapter(this, dataList) }
    var inputWords = ""
    private var styleId = ""
    private var sort = "0"

    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Adds the status bar height to the top padding so the title bar sits below the status
            // bar.
            binding.llTitleBar.setPadding(
                binding.llTitleBar.paddingLeft, binding.llTitleBar.paddingTop + ScreenUtil.statusBarHeight,
                binding.llTitleBar.paddingRight, binding.llTitleBar.paddingBottom
            )
        }
        binding.ivBack.setOnClickListen {
            // Back first clears a non-empty query, and only an empty field closes the screen.
            if (binding.etSearch.text.isEmpty()) finish() else binding.etSearch.setText("")
        }
        binding.etSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Acts only on key up, so one enter press gives a single search rather than
                    // one for the down event and one for the up event.
                    if (event?.action == KeyEvent.ACTION_UP) {
                        inputWords = binding.etSearch.text.toString()
                        if (inputWords.isEmpty()) {
                            binding.etSearch.setText("")
                            // An empty query still refreshes, which searches with an empty name.
                            binding.refreshLayout.autoRefresh()
                        } else {
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                binding.etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                            )
                            // 保存搜索词
                            launch(Dispatchers.IO) {
                                RepositoryManger.shareManger.addSearchCommunityTag(inputWords)
                            }
                            // autoRefresh fires the refresh listener, which rereads the field and
                            // resets pageNum, so an enter search takes the same path as
                            // pull-to-refresh.
                            binding.refreshLayout.autoRefresh()
                        }
                    }
                }
                // Returning false lets the field handle the key as well.
                return false
            }
        })
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        // Starts the first search when the screen opens.
        binding.refreshLayout.autoRefresh()
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            pageNum = 0
            inputWords = binding.etSearch.text.toString()
            searchShopData(inputWords, sort, styleId)
        }
        // Load more keeps pageNum, so the next request asks for the following page.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            inputWords = binding.etSearch.text.toString()
            searchShopData(inputWords, sort, styleId)
        }
        adapter.setItemClickListener {
            // Single selection: the tapped index gets ifSelected 1 and every other row gets 0, so
            // tapping index 2 in a list of 4 leaves only row 2 set.
            for (i in 0 until dataList.size) {
                if (it == i) {
                    position = it
                    dataList[it].ifSelected = 1
                } else dataList[i].ifSelected = 0
            }
            adapter.notifyDataSetChanged()
        }
        binding.tvEnsureBtn.setOnClickListen {
            //选择店铺
            val selected = dataList.firstOrNull { it.ifSelected == 1 }
            // Nothing happens unless the screen was opened with intentData 1 and a row is
            // selected, and then the chosen bean goes back under the key data.
            if (intent.getIntExtra("intentData", 0) == 1 && selected != null) {
                setResult(
                    18, Intent().putExtra("data", selected)
                )
                finish()
            }
        }
    }

    private fun searchShopData(inputName: String, sort: String, styleId: String) {
        if (dataList.size <= 0) {
            // The full-screen loading view appears only when nothing is shown yet, so paging keeps
            // the current list visible.
            showLoadingView()
        }
        requestServer(this, {
            val cityCode = RepositoryManger.shareMangerPre.getCityCode()
            val latitude = RepositoryManger.shareMangerPre.getLatitude()
            val longitude = RepositoryManger.shareMangerPre.getLongitude()
            // Asks for 6 items per page, and ++pageNum advances the counter before the call.
            RepositoryManger.service.searchShopGoods(
                "",
                cityCode,
                latitude,
                longitude,
                inputName,
                6,
                ++pageNum,
                sort,
                styleId
            )
        }, {
            // Item count before appending, used for the insert range: with 6 rows and a second
            // page of 6, rows 6 to 11 are reported as inserted.
            val startPos = adapter.itemCount
            if (pageNum == 1) {
                // Page 1 means a fresh search, so the old results are dropped.
                dataList.clear()
            }
            dataList.addAll(it)
            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(startPos, it.size)
                }
                showDefaultView()
            }
            // A short page ends paging: 4 results disable load more, while 6 keep it on.
            binding.refreshLayout.setNoMoreData(it.size < 6)
        }, {
            // Undoes the pre-increment so the next attempt retries the same page.
            --pageNum
            showMsg(it)
            if (dataList.size <= 0) {
                // The error view appears only when there is no list to keep showing.
                showErrorView()
            }
        }, {
            // Stops both the load-more and refresh indicators, whichever gesture started the
            // request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }
}

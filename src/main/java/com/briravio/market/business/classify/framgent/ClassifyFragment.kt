/*
 * Shows a category browser with a row of top tabs, a left list of subcategories for the chosen
 * tab, and a right list of goods for the chosen subcategory. queryAllRootStyle loads the tabs,
 * selects the first tab and its first child, and starts a refresh of the goods list; it then calls
 * queryActiveSlider, which fills the hot words passed to search. Tab and left-list clicks change
 * styleId and refresh again. The refresh and load-more listeners call getRootAndChildrenById,
 * which pages through goods using the shared pageNum and styleId. Categories are reloaded on every
 * onResume.
 */
package com.briravio.market.business.classify.framgent

import android.util.Log
import android.view.View

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.classify.adapter.ClassifyLeftAdapter
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.adapter.HomeSelectAdapter
import com.briravio.market.business.home.adapter.HomeTableAdapter
import com.briravio.market.business.home.ui.CommoditySearchActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ChildData
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.HomeTabData
import com.briravio.market.databinding.FragmentClassifyBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.wigth.LinearItemDecoration

/**
 * 分类
 */
class ClassifyFragment : BaseBindingFragment<FragmentClassifyBinding>() {

    private val classifyTabList by lazy { arrayListOf<HomeTabData>() }
    private val hotWordsList by lazy { arrayListOf<String>() }
    private val adapterTab by lazy { HomeTableAdapter(classifyTabList) }

    private val classifyLeftList by lazy { arrayListOf<ChildData>() }
    private val adapterLeft by lazy { ClassifyLeftAdapter(classifyLeftList) }

    private val classifyRightList by lazy { arrayListOf<HomeSelectBean>() }
    private val adapterRight by lazy { HomeSelectAdapter(activity!!, classifyRightList) }
    /**
     * Holds the last page requested: refresh sets it to 0, each request increments it before
     * sending, and a failed request decrements it back.
     */
    private var pageNum = 0
    /**
     * Subcategory id used for goods queries; it stays empty until categories load with at least
     * one child.
     */
    private var styleId = ""

    override fun lazyData() {
    }

    override fun init() {
        queryAllRootStyle()
        binding.rvTab.adapter = adapterTab
        binding.rvLeft.adapter = adapterLeft
        binding.rvRight.adapter = adapterRight
        binding.rvRight.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(8F)))
        initViewStatusManage(binding.rvRight, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                val emptyBinding = view.getEmptyBinding()
                emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                emptyBinding.tvStatueContent.text = "暂无商品～"
            }
        })
    }

    override fun initListener() {
        //搜索
        binding.tvSearch.setOnClickListen {
            // Passes the hot words as they are at click time, so the list is empty if
            // queryActiveSlider has not yet succeeded.
            startActivity(
                newIndexIntent(CommoditySearchActivity::class.java)
                    .putExtra("hotWordsList", hotWordsList)
                    .putExtra("styleId", "-1")
            )
        }
        //上方标题点击
        adapterTab.setItemClickListener {
            // Replaces the left list with the clicked tab's children and selects the first one; if
            // the tab has no children, styleId and the goods shown stay as before.
            classifyLeftList.clear()
            classifyLeftList.addAll(classifyTabList[it].children)
            adapterLeft.notifyDataSetChanged()
            if (classifyLeftList.size > 0) {
                styleId = classifyLeftList[0].id
                classifyLeftList[0].ifSelected = 1
                adapterLeft.notifyDataSetChanged()
                binding.refreshLayout.autoRefresh()
            }
            (classifyTabList.indices).forEach { i ->
                classifyTabList[i].ifSelected = if (i == it) {
                    1
                } else {
                    0
                }
            }
            adapterTab.notifyDataSetChanged()
        }

        //左侧分类点击
        adapterLeft.setItemClickListener {
            (classifyLeftList.indices).forEach { i ->
                if (it == i) {
                    // Selecting a subcategory also stores its id and refreshes, so the goods list
                    // always follows the highlighted left item.
                    classifyLeftList[it].ifSelected = 1
                    styleId = classifyLeftList[it].id
                    binding.refreshLayout.autoRefresh()
                } else {
                    classifyLeftList[i].ifSelected = 0
                }
            }
            adapterLeft.notifyDataSetChanged()
        }

        //右侧商品点击
        adapterRight.setItemClickListener {
            startActivity(
                newIndexIntent(ProductDetailActivity::class.java)
                    .putExtra("goodsId", classifyRightList[it].id)
            )
        }

        adapterRight.setItemPlayClickListener {
            startActivity(
                newIndexIntent(ProductDetailActivity::class.java)
                    .putExtra("goodsId", classifyRightList[it].id)
            )
        }

        //刷新加载点击
        binding.refreshLayout.setOnRefreshListener { pageNum = 0; getRootAndChildrenById(styleId) }
        // Refresh resets pageNum so the request asks for page 1, while load-more leaves it, so the
        // increment in getRootAndChildrenById asks for the next page.
        binding.refreshLayout.setOnLoadMoreListener { getRootAndChildrenById(styleId) }
    }


    /**
     * 分类查询接口
     */
    private fun queryAllRootStyle() {
        // On success it rebuilds both category lists, and only then loads hot words, so hot words
        // are not fetched when this request fails.
        requestServer(function = { RepositoryManger.service.queryAllRootStyle() }, success = {
            classifyTabList.clear()
            classifyTabList.addAll(it)
            adapterTab.notifyDataSetChanged()

            classifyLeftList.clear()
            if (it.size > 0) {
                classifyLeftList.addAll(it[0].children)
                classifyTabList[0].ifSelected = 1
                adapterTab.notifyDataSetChanged()
                // A refresh is started only when the first tab has children, since there is no
                // styleId to query otherwise.
                if (it[0].children.size > 0) {
                    styleId = it[0].children[0].id
                    it[0].children[0].ifSelected = 1
                    adapterLeft.notifyDataSetChanged()
                    binding.refreshLayout.autoRefresh()
                }
            }
            adapterLeft.notifyDataSetChanged()
            queryActiveSlider()
        })
    }

    /**
     * 商品查询接口
     */
    private fun getRootAndChildrenById(styleId: String) {
        // Sends latitude, longitude, a page size of 6, the incremented page number and the
        // subcategory id.
        requestServer(function = {
            RepositoryManger.service.getRootAndChildrenById(
                RepositoryManger.shareMangerPre.getLatitude(),
                "6",
                RepositoryManger.shareMangerPre.getLongitude(),
                ++pageNum,
                styleId
            )
        }, complete = {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }, fail = {
            --pageNum
            if (pageNum == 0) {
                classifyRightList.clear()
            }
            if (classifyRightList.size <= 0) {
                // The error view shows only when no goods are listed. A failed refresh empties
                // the list; a failed load-more keeps the goods already shown.
                showErrorView()
            }
            adapterRight.notifyDataSetChanged()
        }, success = {
            val end = adapterRight.itemCount
            if (pageNum == 1) {
                // Page 1 means a refresh, so the old goods are dropped before the new page is
                // added.
                classifyRightList.clear()
            }
            classifyRightList.addAll(it.lisGoodsVo)
            if (classifyRightList.size <= 0) {
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapterRight.notifyDataSetChanged()
                } else {
                    // end is the count before adding, so with 6 goods shown and 6 more returned
                    // the rows are inserted from position 6 for 6 items.
                    adapterRight.notifyItemRangeInserted(end, it.lisGoodsVo.size)
                }
                // Replaces any empty or error view shown earlier once goods exist.
                showDefaultView()
            }
            binding.refreshLayout.setNoMoreData(it.lisGoodsVo.size < 6)
        })
    }

    /**
     * 顶部广告查询
     */
    private fun queryActiveSlider() {
        val cityCode = RepositoryManger.shareMangerPre.getCityCode()
        requestServer(function = {
            RepositoryManger.service.queryActiveSlider(cityCode, "")
        }, success = {
            hotWordsList.clear()
            hotWordsList.addAll(it.listHotWords)
            Log.e("hotWordsList=====", hotWordsList.toString())
        })
    }

    /**
     * Reloading here resets the selection to the first tab and first child and refreshes the goods
     * each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        queryAllRootStyle()
    }
}

/*
 * Shows a paged list of products that can be filtered by city area, by a two-level category and by
 * a sort code, all sent together in one search request. The filter state is held in fields:
 * circleId, cityCode, sort and styleId. Each filter popup changes one of these fields and then
 * calls autoRefresh on the refresh layout. That refresh resets pageNum and re-runs searchShopData,
 * which fills dataList for HomeSelectAdapter. Tapping a row opens the product detail screen with
 * the row's id.
 */
package com.briravio.market.business.home.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.adapter.HomeSelectAdapter
import com.briravio.market.business.home.adapter.LeftAreaAdapter
import com.briravio.market.business.home.adapter.LeftClassAdapter
import com.briravio.market.business.home.adapter.RightClassAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.CityArea
import com.briravio.market.data.net.been.ClassifyData
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.SecondClass
import com.briravio.market.databinding.ActivityProductListBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.wigth.LinearItemDecoration

class ProductListActivity : BaseBindingActivity<ActivityProductListBinding>() {
    /**
     * Holds the last page requested. Because the search call pre-increments it, 0 makes the next
     * search ask for page 1.
     */
    private var pageNum = 0
    private var circleId = ""
    private var styleId = ""
    private var title = ""
    /**
     * Sort code sent with every search. It stays "0" until the sort popup sets "1", "2" or "3".
     */
    var sort = "0"
    /**
     * Stays empty until an area is picked in the area popup; the local cityCode in
     * queryCityBusiness is a different value.
     */
    private var cityCode = ""

    /**
     * Category tree for the left column of the category popup, replaced on every fetch; each
     * adapter wraps its list, so lists are mutated in place rather than reassigned.
     */
    private val leftClassList = arrayListOf<ClassifyData>()
    private val adapterLeftClass: LeftClassAdapter by lazy { LeftClassAdapter(leftClassList) }
    private val leftAreaList = arrayListOf<CityArea>()
    private val adapterLeftArea: LeftAreaAdapter by lazy { LeftAreaAdapter(leftAreaList) }

    /**
     * Backs the product list; rows are addressed by position, so item clicks index straight into
     * it.
     */
    private val dataList = arrayListOf<HomeSelectBean>()
    private val adapter: HomeSelectAdapter by lazy { HomeSelectAdapter(this, dataList) }

    /**
     * Children of the selected left category, shown in the right column of the category popup.
     */
    private val rightClassList = arrayListOf<SecondClass>()
    private val adapterRightClass: RightClassAdapter by lazy { RightClassAdapter(rightClassList) }


    override fun init() {

        styleId = intent.getStringExtra("styleId")
        binding.titleBar.apply {
            tvBarTitle.text = "分类"
            ivBack.setOnClickListen {
                finish()
            }
        }

        binding.rvContent.apply {
            adapter = this@ProductListActivity.adapter
            addItemDecoration(
                LinearItemDecoration(
                    ScreenUtil.dip2px(10F)
                )
            )
        }
        // Loads the area list once here, so the area popup shows whatever has arrived by the time
        // it is opened.
        queryCityBusiness()

        // The posted search runs after init returns, so the status manager set up just below
        // already exists when searchShopData calls showLoadingView.
        binding.rvContent.post {
            searchShopData(circleId, cityCode, sort, styleId)
        }
        initViewStatusManage(binding.rvContent,
            emptyViewBuilder = object :
                ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(view: View) {
                    view.getEmptyBinding().apply {
                        ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                        tvStatueContent.text = "暂无商品～"
                        tvBtn.visibility = View.GONE
                    }
                }

            }
        )
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the search request page 1, and page 1 clears dataList instead
            // of appending to it.
            pageNum = 0
            searchShopData(circleId, cityCode, sort, styleId)
        }
        binding.refreshLayout.setOnLoadMoreListener {

            // No reset here, so the search asks for pageNum + 1 and appends the results.
            searchShopData(circleId, cityCode, sort, styleId)
        }
        binding.tvAllClassify.setOnClickListen {
            getShopClassify(binding.tvAllClassify)
        }
        binding.tvCityArea.setOnClickListen {
            showAreaWidow(binding.tvCityArea)
        }
        binding.tvSortType.setOnClickListen {
            showDistanceWidow(binding.tvSortType)
        }
        // Opens detail for the tapped row, passing its id as "goodsId"; the play-button listener
        // below does the same.
        adapter.setItemClickListener {
            startActivity(
                newIndexIntent(
                    this,
                    ProductDetailActivity::class.java
                ).putExtra("goodsId", dataList[it].id)
            )
        }
        adapter.setItemPlayClickListener {
            startActivity(
                newIndexIntent(
                    this,
                    ProductDetailActivity::class.java
                )
                    .putExtra("goodsId", dataList[it].id)
            )
        }
    }

    /**
     * Fetches the category tree on each tap and opens the popup only after the data has arrived.
     */
    private fun getShopClassify(rootView: View) {
        requestServer(this, {
            RepositoryManger.service.getShopClassify()
        }, {
            leftClassList.clear()
            leftClassList.addAll(it)
            showClassifyWidow(rootView)
        })
    }

    private fun queryCityBusiness() {
        // Reads the stored city code, not the cityCode field, which may still be empty.
        val cityCode = RepositoryManger.shareMangerPre.cityCode
        requestServer(this, {
            RepositoryManger.service.queryCityBusiness(cityCode)
        }, {
            leftAreaList.clear()
            leftAreaList.addAll(it)

        })
    }

    /**
     * Takes the filters as arguments and reads pageNum from the field, so callers choose reset or
     * append by setting pageNum first.
     */
    private fun searchShopData(circleId: String, cityCode: String, sort: String, styleId: String) {
        // The full-page loading view is used only when nothing is on screen; otherwise only the
        // dialog shows over the existing rows.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        showLoadingDialog()
        requestServer(this, {
            // pageNum is incremented inside the request, e.g. 0 becomes page 1 and 2 becomes page
            // 3, with 6 items per page.
            RepositoryManger.service.searchShopGoods(
                circleId,
                cityCode,
                RepositoryManger.shareMangerPre.latitude,
                RepositoryManger.shareMangerPre.longitude,
                "",
                6,
                ++pageNum,
                sort,
                styleId
            )
        }, {
            // Taken before addAll so it marks where new rows start. For example, 6 shown plus 4
            // returned notifies an insert of 4 rows at 6.
            val itemCount = adapter.itemCount
            // Page 1 replaces the list, so a refresh never keeps stale rows.
            if (pageNum == 1) {
                dataList.clear()
            }
            dataList.addAll(it)

            // Notifying before the empty view clears rows left from an earlier filter that now
            // returns nothing.
            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(itemCount, it.size)
                }
                showDefaultView()
            }
            // A page shorter than the 6 asked for ends load-more.
            binding.refreshLayout.setNoMoreData(it.size < 6)
            dismissLoadingDialog()
        }, {
            // Rolls back the increment so the next load-more asks for the same page again.
            pageNum--
            showMsg(this, it)
            // Keeps already loaded rows visible on failure and shows the error view only when the
            // list is empty.
            if (dataList.size <= 0) {
                showErrorView()
            }
            dismissLoadingDialog()
        }, {
            // Ends both the refresh and load-more animations, since the search may have been
            // started by either one.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            dismissLoadingDialog()
        })
    }

    /**
     * Builds a new popup on each call but reuses the shared area adapter and its list, so
     * selection flags persist between openings.
     */
    private fun showAreaWidow(rootView: View) {
        //获取popView的 xml布局文件
        val popView = LayoutInflater.from(this).inflate(R.layout.popup_all_area, null)
        //初始化控件
        val mRecyclerViewLeft = popView.findViewById<RecyclerView>(R.id.rv_left)
        //初始化pop
        val popUpWindow =
            PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.screenHeight / 4, true)

        //分别设置适配器
        mRecyclerViewLeft.adapter = adapterLeftArea
        // Detaches the shared adapter when the popup closes, so the next popup's RecyclerView can
        // attach it.
        popUpWindow.setOnDismissListener { mRecyclerViewLeft.adapter = null }

        // Marks only the tapped area as selected and clears the rest; the tapped area's name and
        // code become the tab label and the cityCode filter.
        adapterLeftArea.setItemClickListener {
            for (i in 0 until leftAreaList.size) {
                if (it == i) {
                    leftAreaList[i].ifSelected = (1)
                    (rootView as TextView).apply {
                        text = leftAreaList[i].cityName
                        setTextColor(Color.parseColor("#F32543"))
                    }

                    cityCode = leftAreaList[i].cityCode
                    // Relies on the refresh listener from initListener to reset the page and
                    // search with the new cityCode.
                    binding.refreshLayout.autoRefresh()
                    popUpWindow.dismiss()
                } else {
                    leftAreaList[i].ifSelected = 0
                }
            }
            adapterLeftArea.notifyDataSetChanged()
        }


        popUpWindow.isTouchable = true
        popUpWindow.showAsDropDown(rootView)
    }

    /**
     * Each option sets its own code, highlights its own text, resets the other two and
     * tvPriorityDistance to black, refreshes, then closes.
     */
    private fun showDistanceWidow(rootView: View) {
        //获取popView的 xml布局文件
        val popView = LayoutInflater.from(this).inflate(R.layout.popup_distance_select, null)
        //初始化控件
        val tvSaleHigh = popView.findViewById<TextView>(R.id.tv_sale_high)
        val tvSaleLow = popView.findViewById<TextView>(R.id.tv_sale_low)
        val tvPriceHigh = popView.findViewById<TextView>(R.id.tv_price_high)
        //初始化pop
        val popUpWindow =
            PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        tvSaleHigh.apply {
            setOnClickListener {
                tvSaleHigh.setTextColor(Color.parseColor("#F32543"))
                tvSaleLow.setTextColor(Color.parseColor("#ff000000"))
                tvPriceHigh.setTextColor(Color.parseColor("#ff000000"))
                // Sort code "1" comes from tv_sale_high, "2" from tv_sale_low and "3" from
                // tv_price_high.
                sort = "1"
                binding.tvSortType.text = tvSaleHigh.text
                binding.refreshLayout.autoRefresh()
                binding.tvSortType.setTextColor(Color.parseColor("#F32543"))
                binding.tvPriorityDistance.setTextColor(Color.parseColor("#ff000000"))
                popUpWindow.dismiss()
            }
        }
        tvSaleLow.apply {
            setOnClickListener {
                tvSaleHigh.setTextColor(Color.parseColor("#ff000000"))
                tvSaleLow.setTextColor(Color.parseColor("#F32543"))
                tvPriceHigh.setTextColor(Color.parseColor("#ff000000"))
                sort = "2"
                binding.tvSortType.text = tvSaleLow.text
                binding.refreshLayout.autoRefresh()
                binding.tvSortType.setTextColor(Color.parseColor("#F32543"))
                binding.tvPriorityDistance.setTextColor(Color.parseColor("#ff000000"))
                popUpWindow.dismiss()
            }
        }
        tvPriceHigh.apply {
            setOnClickListener {
                tvSaleHigh.setTextColor(Color.parseColor("#ff000000"))
                tvSaleLow.setTextColor(Color.parseColor("#ff000000"))
                tvPriceHigh.setTextColor(Color.parseColor("#F32543"))
                sort = "3"
                binding.tvSortType.text = tvPriceHigh.text
                binding.refreshLayout.autoRefresh()
                binding.tvSortType.setTextColor(Color.parseColor("#F32543"))
                binding.tvPriorityDistance.setTextColor(Color.parseColor("#ff000000"))
                popUpWindow.dismiss()
            }
        }

        popUpWindow.isTouchable = true
        popUpWindow.showAsDropDown(rootView)
    }

    /**
     * The right column stays empty until a left category is tapped, because only the left adapter
     * is attached here.
     */
    private fun showClassifyWidow(rootView: View) {
        //获取popView的 xml布局文件
        val popView = LayoutInflater.from(this).inflate(R.layout.popup_all_classify, null)
        //初始化控件
        val mRecyclerViewLeft = popView.findViewById<RecyclerView>(R.id.rv_left)
        val mRecyclerViewRight = popView.findViewById<RecyclerView>(R.id.rv_right)
        //初始化pop
        val popUpWindow =
            PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.screenHeight / 4, true)

        //分别设置适配器
        mRecyclerViewLeft.adapter = adapterLeftClass
        // Detaches both shared adapters on close so they can be attached to the next popup's
        // lists.
        popUpWindow.setOnDismissListener {
            mRecyclerViewLeft.adapter = null
            mRecyclerViewRight.adapter = null
        }

        // Selects the tapped left category and copies its children into the right list; the other
        // categories are deselected.
        adapterLeftClass.setItemClickListener {
            for (i in 0 until leftClassList.size) {
                if (it == i) {
                    leftClassList[i].ifSelected = (1)
                    // Attached on first selection, since the dismiss listener cleared it from any
                    // earlier popup.
                    mRecyclerViewRight.adapter = adapterRightClass

                    rightClassList.clear()
                    rightClassList.addAll(leftClassList[it].children)
                    adapterRightClass.notifyDataSetChanged()
                } else {
                    leftClassList[i].ifSelected = 0
                }
            }
            adapterLeftClass.notifyDataSetChanged()
            adapterRightClass.notifyDataSetChanged()
        }

        // The tapped child's id becomes styleId, replacing the value from the intent, and its name
        // becomes the tab label.
        adapterRightClass.setItemClickListener {
            for (i in 0 until rightClassList.size) {
                if (it == i) {
                    rightClassList[i].ifSelected = (1)
                    styleId = rightClassList[i].id
                    (rootView as TextView).apply {
                        text = rightClassList[i].detailName
                        setTextColor(Color.parseColor("#F32543"))
                    }
                    // Refreshes from page 1 with the new styleId; the popup closes after the loop.
                    binding.refreshLayout.autoRefresh()
                } else {
                    rightClassList[i].ifSelected = 0
                }
            }
            adapterRightClass.notifyDataSetChanged()
            popUpWindow.dismiss()
        }
        popUpWindow.isTouchable = true
        popUpWindow.showAsDropDown(rootView)
    }
}

/*
 * Shows the group-buy center screen: the user's level and orders still needed, a banner carousel,
 * a progress bar for each level, and a paged list of goods that area, category and sort popups can
 * filter. init starts several independent requests. getSpellClass chains into getSpellClassRule
 * and then getUserSpellClass, so the level rules are loaded before the user's progress is written
 * into them by index. Each filter popup updates one of the fields cityCode, styleId or sort, then
 * calls autoRefresh. The refresh listener resets pageNum, and searchShopData reloads page 1 with
 * the current filters. Every adapter wraps one of the list fields, so each update clears that
 * list, refills it and then notifies the adapter.
 */
package com.briravio.market.business.home.ui

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.ScaleInTransformer
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.adapter.HomeSelectAdapter
import com.briravio.market.business.home.adapter.LeftAreaAdapter
import com.briravio.market.business.home.adapter.LeftClassAdapter
import com.briravio.market.business.home.adapter.RightClassAdapter
import com.briravio.market.business.home.adapter.SpellBannerImageAdapter
import com.briravio.market.business.home.adapter.SpellLevelAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.CityArea
import com.briravio.market.data.net.been.ClassifyData
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.RuleVoList
import com.briravio.market.data.net.been.SecondClass
import com.briravio.market.data.net.been.SpellBanner
import com.briravio.market.data.net.been.SpellClass
import com.briravio.market.data.net.been.SpellProgress
import com.briravio.market.data.net.been.SpellProgressData
import com.briravio.market.databinding.ActivitySpellOrderCenterBinding
import com.briravio.market.wigth.LinearItemDecoration

/**拼单组局Activity*/
class SpellOrderCenterActivity : BaseBindingActivity<ActivitySpellOrderCenterBinding>() {
    /**
     * Passed to every search as the circle filter. Nothing in this class assigns it, so each
     * search sends its initial value.
     */
    private var circleId = ""
    /**
     * Category filter for searches, set when a second-level category is picked in
     * showClassifyWidow.
     */
    private var styleId = ""
    /**
     * Sort key for searches, starting at "0". The sort popup sets it to "1", "2" or "3".
     */
    var sort = "0"
    /**
     * City filter for the goods search, set only by the area popup. The banner and area requests
     * read the city code from shared preferences instead.
     */
    private var cityCode = ""


    /**
     * The three rule warnings from getSpellClassRule, joined with newlines.
     */
    private var textStr = ""

    /**
     * Categories for the left pane of the classify popup, reloaded from the server each time that
     * popup is opened.
     */
    private val leftClassList = arrayListOf<ClassifyData>()
    private val adapterLeftClass by lazy { LeftClassAdapter(leftClassList) }
    /**
     * Areas for the area popup, loaded once by queryCityBusiness during init.
     */
    private val leftAreaList = arrayListOf<CityArea>()
    private val adapterLeftArea by lazy { LeftAreaAdapter(leftAreaList) }
    /**
     * Goods shown in rvContent. Item clicks read the goods id from this list by the clicked
     * position.
     */
    private val dataList = arrayListOf<HomeSelectBean>()
    private val adapter by lazy { HomeSelectAdapter(this, dataList) }
    /**
     * Holds the children of whichever left-pane category was tapped last.
     */
    private val rightClassList = arrayListOf<SecondClass>()
    private val adapterRightClass by lazy { RightClassAdapter(rightClassList) }
    private val bannerList = arrayListOf<SpellBanner>()
    /**
     * Level rules in order. getUserSpellClass writes each level's progress by index, and the whole
     * list is also passed to SpellRuleActivity.
     */
    private val progressList = arrayListOf<RuleVoList>()
    private val adapterProgress by lazy { SpellLevelAdapter(progressList) }
    private val list1 = arrayListOf<String>()
    private val list2 = arrayListOf<String>()


    override fun init() {
        binding.ivBackBtn?.setOnClickListen { finish() }

        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10F)))

        binding.rvProgress.adapter = adapterProgress

        queryCityBusiness()
        getSpellClass()
        // post runs the first search after init returns, so initViewStatusManage below has already
        // run when searchShopData switches between loading, empty and error views.
        binding.rvContent.post {
            searchShopData(circleId, cityCode, sort, styleId)
        }
        initViewStatusManage(binding.rvContent, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(emptyView: View) {
            }
        })


        queryActiveSlider()

        list1.add("1")
        list1.add("0")
        list1.add("0")
        list1.add("0")
        list1.add("0")

        list2.add("2")
        list2.add("3")

        for (i in 1 until list1.size) {
            for (j in list2.indices) {
                list1[j + 1] = list2[j]
            }
        }

        Log.e("dfdgd刚发的", list1.toString())

    }

    /**
     * Every filter popup ends in autoRefresh, which reaches the refresh listener registered here.
     */
    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes searchShopData request page 1, and its success handler then
            // replaces the list instead of appending to it.
            pageNum = 0
            searchShopData(circleId, cityCode, sort, styleId)
        }
        //加载更多监听
        binding.refreshLayout.setOnLoadMoreListener {
            // pageNum is left as it is, so the search asks for the page after the last one loaded.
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
        // The row click and the play click both open the product detail with the tapped row's
        // goods id.
        adapter.setItemClickListener { pos ->
            startActivity(
                newIndexIntent(this, ProductDetailActivity::class.java)
                    .putExtra("goodsId", dataList[pos].id)
            )
        }
        adapter.setItemPlayClickListener { pos ->
            startActivity(
                newIndexIntent(this, ProductDetailActivity::class.java)
                    .putExtra("goodsId", dataList[pos].id)
            )
        }
        binding.ivSpellAttention.setOnClickListen {
            startActivity(
                newIndexIntent(this, SpellRuleActivity::class.java)
                    .putExtra("data", progressList)
            )
        }
    }

    //轮播图
    private fun queryActiveSlider() {
        // This local value shadows the cityCode field, so the banner always follows the stored
        // city, not the area picked in the popup.
        val cityCode = RepositoryManger.shareMangerPre.cityCode
        requestServer(this, { RepositoryManger.service.getSpellActiveSlider(cityCode) }, {
            Log.e("轮播图接口=====", it.toString())
            bannerList.clear()
            bannerList.addAll(it)
            // The banner is configured again on each successful response, using the refreshed
            // bannerList.
            binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(SpellBannerImageAdapter(bannerList))
                .addPageTransformer(ScaleInTransformer()) //添加页面过渡器
                .addPageTransformer(AlphaPageTransformer()) //添加页面动画效果
                .setIndicator(CircleIndicator(this), false) //设置指示器
                .setLoopTime(2000).start()
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        })
    }

    /**
     * Categories are fetched each time the button is tapped, and the popup opens only from the
     * success callback, so it always shows the latest list.
     */
    private fun getShopClassify(rootView: View) {
        requestServer(this, { RepositoryManger.service.getShopClassify() }, {
            leftClassList.clear()
            leftClassList.addAll(it)
            showClassifyWidow(rootView)
        })
    }

    /**
     * The next request starts only inside each success callback, so the level rules and the user's
     * progress are loaded in order.
     */
    private fun getSpellClass(){
        requestServer(this,{ RepositoryManger.service.getSpellClass() }, {
            Log.e("组局中心", it.toString())
            binding.tvLevel.text=it.pinName
            // Shows the orders still needed to upgrade as "还剩" + gapNumber + "单升级".
            binding.tvNeedRise.text="还剩"+it.gapNumber+"单升级"
            //组局信息
            getSpellClassRule()
        })

    }
    //规则
    private fun getSpellClassRule(){
        requestServer(this,{ RepositoryManger.service.getSpellClassRule() }, {
            Log.e("组局规则=", it.toString())
            progressList.clear()
            // The list is replaced before getUserSpellClass runs, because that method writes
            // progress into these entries by index.
            progressList.addAll(it.pinExpertRuleVoList)
            adapterProgress.notifyDataSetChanged()
            textStr=it.pinRuleWarn1+"\n"+it.pinRuleWarn2+"\n"+it.pinRuleWarn3
            getUserSpellClass()
        })
    }

    //用户
    private fun getUserSpellClass(){
        // pinNameCode "1" to "5" is the user's current level. Levels below it are set to 100, and
        // the current level gets gapNumberRate × 100, truncated. For example, code "3" with rate
        // "0.456" gives progress 100, 100 and 45 for the first three levels. Any other code leaves
        // progress unchanged.
        requestServer(this,{ RepositoryManger.service.getUserSpellClass() }, {
            Log.e("组局中心登记", it.toString())
            when(it.pinNameCode){
                "1"->{
                    progressList[0].progress=(it.gapNumberRate.toDouble()*100).toInt()
                }
                "2"->{
                    progressList[0].progress=100
                    progressList[1].progress=(it.gapNumberRate.toDouble()*100).toInt()
                }
                "3"->{
                    progressList[0].progress=100
                    progressList[1].progress=100
                    progressList[2].progress=(it.gapNumberRate.toDouble()*100).toInt()
                }
                "4"->{
                    progressList[0].progress=100
                    progressList[1].progress=100
                    progressList[2].progress=100
                    progressList[3].progress=(it.gapNumberRate.toDouble()*100).toInt()
                }
                "5"->{
                    progressList[0].progress=100
                    progressList[1].progress=100
                    progressList[2].progress=100
                    progressList[3].progress=100
                    progressList[4].progress=(it.gapNumberRate.toDouble()*100).toInt()
                }
            }
            adapterProgress.notifyDataSetChanged()
        })
    }
    /**
     * Fills the area list from the city in shared preferences. The area popup reads this list
     * later and does not fetch it again.
     */
    private fun queryCityBusiness() {
        val cityCode = RepositoryManger.shareMangerPre.cityCode
        requestServer(this, { RepositoryManger.service.queryCityBusiness(cityCode) }, {
            leftAreaList.clear()
            leftAreaList.addAll(it)
        })
    }

    /**
     * Number of the last page requested. It is incremented before each request and decremented on
     * failure, so a retry asks for the same page again.
     */
    private var pageNum = 0
    private fun searchShopData(circleId: String, cityCode: String, sort: String, styleId: String) {
        // The loading view appears only while the list is empty, so refreshing a filled list keeps
        // its content on screen.
        if (dataList.size <= 0) showLoadingView()//加载中
        requestServer(this, {
            val latitude = RepositoryManger.shareMangerPre.latitude
            val longitude = RepositoryManger.shareMangerPre.longitude
            // Requests 6 goods per page, using the pre-incremented page number and the stored
            // latitude and longitude.
            RepositoryManger.service.searchSpellGoods(
                circleId,
                cityCode,
                latitude,
                longitude,
                "",
                6,
                ++pageNum,
                sort,
                styleId,
                "1"
            )
        }, {
            // The item count is read before adding rows so it can serve as the insert position.
            // For example, with 12 rows, page 3 returning 6 items notifies an insert of 6 rows at
            // position 12.
            val startPosition = adapter.itemCount
            if (pageNum == 1) dataList.clear()
            dataList.addAll(it)
            // An empty result on page 1 clears the list and shows the empty view. An empty later
            // page leaves the list as it is.
            if ((dataList.size) <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()//空布局显示
            }
            else {
                if (pageNum == 1) adapter.notifyDataSetChanged()
                else adapter.notifyItemRangeInserted(startPosition, it.size)
                showDefaultView()//内容
            }
            // Load-more is re-enabled after every successful request, including one that returned
            // no rows.
            binding.refreshLayout.setNoMoreData(false)//恢复上拉状态
        }, {
            // Undoes the pre-increment. The error view replaces content only when nothing has been
            // loaded yet.
            pageNum--
            showMsg(this, it)
            if (dataList.size <= 0) showErrorView()//错误连接
        }, {
            // Stops both the refresh and the load-more indicators, whichever one started this
            // request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }


    /**区域选择*/
    private fun showAreaWidow(rootView: View) {
        // The popup is full width (-1), a quarter of the screen tall, and focusable, so touches
        // outside it dismiss it.
        val view = LayoutInflater.from(this).inflate(R.layout.popup_all_area, null)
        val rvLeft = view.findViewById<RecyclerView>(R.id.rv_left)
        val popupWindow = PopupWindow(view, -1, ScreenUtil.getScreenHeight() / 4, true)
        rvLeft.adapter = adapterLeftArea
        // The adapter is shared across popups. It is detached from this popup's list on dismiss
        // and attached to a new list the next time the popup opens.
        popupWindow.setOnDismissListener { rvLeft.adapter = null }
        // Only the tapped area is marked selected. Its name goes into the trigger view, which
        // callers must pass as a TextView. Its cityCode then becomes the filter, and autoRefresh
        // reloads page 1 with it.
        adapterLeftArea.setItemClickListener {
            for (i in leftAreaList.indices) {
                if (it == i) {
                    leftAreaList[i].ifSelected = 1
                    (rootView as TextView).apply {
                        text = leftAreaList[i].cityName
                        setTextColor(Color.parseColor("#F32543"))
                    }
                    this.cityCode = leftAreaList[i].cityCode
                    binding.refreshLayout.autoRefresh()
                    popupWindow.dismiss()
                } else leftAreaList[i].ifSelected = 0
            }
            adapterLeftArea.notifyDataSetChanged()
        }
        popupWindow.isTouchable = true
        popupWindow.showAsDropDown(rootView)
    }

    /**优先距离*/
    private fun showDistanceWidow(rootView: View) {
        // The three options set sort to "1", "2" or "3". Each one turns the chosen option red and
        // the others black, copies its label to tvSortType and sets tvPriorityDistance to black.
        val view = LayoutInflater.from(this).inflate(R.layout.popup_distance_select, null)
        val tvSaleHigh = view.findViewById<TextView>(R.id.tv_sale_high)
        val tvSaleLow = view.findViewById<TextView>(R.id.tv_sale_low)
        val tvPriceHigh = view.findViewById<TextView>(R.id.tv_price_high)
        val popupWindow = PopupWindow(view, -1, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        tvSaleHigh.setOnClickListener {
            tvSaleHigh.setTextColor(Color.parseColor("#F32543"))
            tvSaleLow.setTextColor(Color.parseColor("#ff000000"))
            tvPriceHigh.setTextColor(Color.parseColor("#ff000000"))
            sort = "1"
            binding.tvSortType.text = tvSaleHigh.text
            // sort is already set at this point, so the refresh this starts searches with the new
            // sort.
            binding.refreshLayout.autoRefresh()
            binding.tvSortType.setTextColor(Color.parseColor("#F32543"))
            binding.tvPriorityDistance.setTextColor(Color.parseColor("#ff000000"))
            popupWindow.dismiss()
        }
        tvSaleLow.setOnClickListener {
            tvSaleHigh.setTextColor(Color.parseColor("#ff000000"))
            tvSaleLow.setTextColor(Color.parseColor("#F32543"))
            tvPriceHigh.setTextColor(Color.parseColor("#ff000000"))
            sort = "2"
            binding.tvSortType.text = tvSaleLow.text
            binding.refreshLayout.autoRefresh()
            binding.tvSortType.setTextColor(Color.parseColor("#F32543"))
            binding.tvPriorityDistance.setTextColor(Color.parseColor("#ff000000"))
            popupWindow.dismiss()
        }
        tvPriceHigh.setOnClickListener {
            tvSaleHigh.setTextColor(Color.parseColor("#ff000000"))
            tvSaleLow.setTextColor(Color.parseColor("#ff000000"))
            tvPriceHigh.setTextColor(Color.parseColor("#F32543"))
            sort = "3"
            binding.tvSortType.text = tvPriceHigh.text
            binding.refreshLayout.autoRefresh()
            binding.tvSortType.setTextColor(Color.parseColor("#F32543"))
            binding.tvPriorityDistance.setTextColor(Color.parseColor("#ff000000"))
            popupWindow.dismiss()
        }
        popupWindow.isTouchable = true
        popupWindow.showAsDropDown(rootView)
    }

    /**全部分类*/
    private fun showClassifyWidow(rootView: View) {
        // Two-level picker: tapping a left category fills the right pane with its children, and
        // tapping a right item applies that category and closes the popup.
        val view = LayoutInflater.from(this).inflate(R.layout.popup_all_classify, null)
        val rvLeft = view.findViewById<RecyclerView>(R.id.rv_left)
        val rvRight = view.findViewById<RecyclerView>(R.id.rv_right)
        val popupWindow = PopupWindow(view, -1, ScreenUtil.getScreenHeight() / 4, true)
        rvLeft.adapter = adapterLeftClass
        popupWindow.setOnDismissListener {
            rvLeft.adapter = null
            rvRight.adapter = null
        }
        adapterLeftClass.setItemClickListener {
            for (i in leftClassList.indices) {
                if (it == i) {
                    leftClassList[i].ifSelected = 1
                    // The right pane stays empty until a left category is tapped, because its
                    // adapter is attached only here.
                    rvRight.adapter = adapterRightClass
                    rightClassList.clear()
                    rightClassList.addAll(leftClassList[it].children)
                    adapterRightClass.notifyDataSetChanged()
                } else leftClassList[i].ifSelected = 0
            }
            adapterLeftClass.notifyDataSetChanged()
            adapterRightClass.notifyDataSetChanged()
        }
        adapterRightClass.setItemClickListener {
            for (i in rightClassList.indices) {
                if (it == i) {
                    rightClassList[i].ifSelected = 1
                    // The selected child's id becomes styleId, and its detailName is shown in the
                    // trigger view, which must be a TextView.
                    styleId = rightClassList[i].id
                    (rootView as TextView).apply {
                        text = rightClassList[i].detailName
                        setTextColor(Color.parseColor("#F32543"))
                    }
                    binding.refreshLayout.autoRefresh()
                } else rightClassList[i].ifSelected = 0
            }
            adapterRightClass.notifyDataSetChanged()
            // The popup closes after any right-pane tap, even when the tapped index matched no
            // entry.
            popupWindow.dismiss()
        }
        popupWindow.isTouchable = true
        popupWindow.showAsDropDown(rootView)
    }
}

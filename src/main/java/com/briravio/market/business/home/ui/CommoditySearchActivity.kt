/*
 * Runs a goods search screen: a default panel with saved history tags and hot-word tags, and a
 * results panel with a paged list and three filter popups (category, city area, sort order). Each
 * way of starting a search writes the shared fields (inputWords, styleId, cityCode, sort) and then
 * calls autoRefresh on the refresh layout. Tapping a tag, pressing Enter and picking a filter are
 * all such ways. The refresh listener resets pageNum and calls searchShopData. Load-more calls the
 * same method without the reset, so pageNum alone decides whether a response replaces or extends
 * dataList. A text watcher switches between the two panels as the search box empties or fills.
 */
package com.briravio.market.business.home.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.adapter.HomeSelectAdapter
import com.briravio.market.business.home.adapter.LeftAreaAdapter
import com.briravio.market.business.home.adapter.LeftClassAdapter
import com.briravio.market.business.home.adapter.RightAreaAdapter
import com.briravio.market.business.home.adapter.RightClassAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.CityArea
import com.briravio.market.data.net.been.ClassifyData
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.SecondClass
import com.briravio.market.data.net.been.ShopCircle
import com.briravio.market.databinding.ActivityCommoditySearchBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.util.KeyboardUtils
import com.briravio.market.wigth.LinearItemDecoration
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommoditySearchActivity : BaseBindingActivity<ActivityCommoditySearchBinding>() {
    /**
     * One Dialog is created on first use in showDialog and reused afterwards; only its content
     * view is rebuilt each time.
     */
    private var dialog: Dialog? = null
    /**
     * Number of the last page requested. It is 0 before a search, and searchShopData increments it
     * before each request, so a refresh that resets it to 0 asks for page 1.
     */
    private var pageNum = 0

    /**
     * The tag adapter is built around this list object, so history is changed in place with
     * clear/addAll followed by notifyDataChanged.
     */
    private val historyList = arrayListOf<String>()
    private val historyAdapter = object : TagAdapter<String>(historyList) {
        override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
            val tv = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_flowlayou,
                parent, false
            ) as TextView
            tv.text = s
            return tv
        }
    }

    /**
     * Filled once in init from the "hotWordsList" extra; the adapter below keeps this same list
     * instance.
     */
    private var hotList = arrayListOf<String>()
    private val hotAdapter = object : TagAdapter<String>(hotList) {
        override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
            val tv = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_flowlayou,
                parent, false
            ) as TextView
            tv.text = s!!
            return tv
        }
    }

    /**
     * Shared with HomeSelectAdapter, which renders it directly; item clicks index into it by
     * position.
     */
    private val dataList: ArrayList<HomeSelectBean> = arrayListOf()
    private val adapter by lazy { HomeSelectAdapter(this, dataList) }

    private val leftClassList: ArrayList<ClassifyData> = arrayListOf()
    private val adapterLeftClass by lazy { LeftClassAdapter(leftClassList) }
    private val rightClassList: ArrayList<SecondClass> = arrayListOf()
    private val adapterRightClass by lazy { RightClassAdapter(rightClassList) }

    private val leftAreaList: ArrayList<CityArea> = arrayListOf()
    private val adapterLeftArea by lazy { LeftAreaAdapter(leftAreaList) }
    private val rightAreaList: ArrayList<ShopCircle> = arrayListOf()
    private val adapterRightArea by lazy { RightAreaAdapter(rightAreaList) }

    /**
     * Current keyword. The refresh and load-more listeners reread it from the search box before
     * each request.
     */
    var inputWords = ""
    private var circleId = ""
    /**
     * Sent with every search. It stays empty until an area is picked in the area popup.
     */
    private var cityCode = ""
    /**
     * Category filter. It can come from the "styleId" extra or from the category popup, and an
     * empty value means no category.
     */
    private var styleId = ""
    /**
     * Sort code for searches: "0" until an option in the sort popup sets "1", "2" or "3".
     */
    var sort = "0"

    override fun init() {
        // Pushes the title bar down by the status bar height so its content sits below the status
        // bar.
        if (Build.VERSION.SDK_INT >= 19) {
            binding.llTitleBar.setPadding(
                binding.llTitleBar.paddingLeft,
                binding.llTitleBar.paddingTop + ScreenUtil.getStatusBarHeight(),
                binding.llTitleBar.paddingRight,
                binding.llTitleBar.paddingBottom
            )
        }

        // Focus and the soft keyboard are requested after a one-second delay rather than
        // immediately in init.
        binding.etSearch.postDelayed({
            binding.etSearch.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etSearch, 0)
        }, 1000)

        var mHotWordsList =
            intent.getSerializableExtra("hotWordsList") as ArrayList<String>
        // "-1" is turned into an empty string so that later checks only need isEmpty.
        styleId = intent.getStringExtra("styleId")
        if (styleId == "-1") {
            styleId = ""
        }

        hotList.clear()
        hotList.addAll(mHotWordsList)

        binding.tflHistory.adapter = historyAdapter
        binding.tflHistory.setOnTagClickListener { view, position, parent ->
            binding.etSearch.setText(historyList[position])
            // Puts the cursor after the inserted tag text. autoRefresh then runs the refresh
            // listener, which reads the box and searches from page 1.
            binding.etSearch.setSelection(historyList[position].length)
            inputWords = historyList[position]
            binding.refreshLayout.autoRefresh()
            KeyboardUtils.hideKeyboard(binding.etSearch)
            true
        }

        binding.tflHot.adapter = hotAdapter
        hotAdapter.notifyDataChanged()
        binding.tflHot.setOnTagClickListener { view, position, parent ->
            binding.etSearch.setText(hotList[position])
            binding.etSearch.setSelection(hotList[position].length)
            inputWords = hotList[position]
            binding.refreshLayout.autoRefresh()
            // Hot-word taps are also added to the stored history, unlike history-tag taps.
            RepositoryManger.shareManger.addSearchCommunityTag(hotList[position])
            KeyboardUtils.hideKeyboard(binding.etSearch)
            true
        }

        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        // getTagList shows the default panel only when no styleId was passed, so it does not hide
        // a category search started below.
        getTagList()

        if (styleId != "-1" && styleId.isNotEmpty()) {
            binding.clDefault.visibility = View.GONE
            binding.rlResult.visibility = View.VISIBLE
            binding.classifySearch.visibility = View.VISIBLE
            // Posting defers the first search until the list view has been laid out; the keyword
            // is still empty here, so only the category filters.
            binding.rvContent.post {
                searchShopData(inputWords, sort, styleId)
            }
        }

        initViewStatusManage(binding.rvContent, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                val emptyBinding = view.getEmptyBinding()
                emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                emptyBinding.tvStatueContent.text = "暂无商品～"
            }
        })
    }

    override fun initListener() {
        // Item clicks and play clicks both open the product detail screen with the tapped item's
        // id.
        adapter.setItemClickListener {
            startActivity(
                newIndexIntent(ProductDetailActivity::class.java)
                    .putExtra("goodsId", dataList[it].id)
            )
        }
        adapter.setItemPlayClickListener {
            startActivity(
                newIndexIntent(ProductDetailActivity::class.java)
                    .putExtra("goodsId", dataList[it].id)
            )
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // An empty box clears the results and returns to the default panel, and a
                // non-empty box shows the results panel and filter bar. Typing alone never starts
                // a search.
                if (binding.etSearch.text.isEmpty()) {
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    binding.clDefault.visibility = View.VISIBLE
                    binding.rlResult.visibility = View.GONE
                    binding.classifySearch.visibility = View.GONE
                } else {
                    binding.clDefault.visibility = View.GONE
                    binding.rlResult.visibility = View.VISIBLE
                    binding.classifySearch.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.clDefault.setOnClickListen {
            KeyboardUtils.hideKeyboard(binding.etSearch)
        }

        binding.tvAllClassify.setOnClickListen {
            getShopClassify(binding.tvAllClassify)
        }

        binding.tvCityArea.setOnClickListen {
            queryCityBusiness(binding.tvCityArea)
        }

        binding.tvSortType.setOnClickListen {
            showDistanceWidow(binding.tvSortType)
        }

        binding.ivBack.setOnClickListen {
            // Back first clears a non-empty search box, which the text watcher turns into the
            // default panel. Only a second press with an empty box closes the screen.
            if (binding.etSearch.text.isEmpty()) {
                finish()
            } else {
                binding.etSearch.setText("")
            }
        }
        binding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the key-up half of Enter triggers a search, so one press does not search
                // twice.
                when (event.action) {
                    KeyEvent.ACTION_UP -> {
                        inputWords = binding.etSearch.text.toString()
                        // An empty Enter still refreshes, which searches with whatever category,
                        // area and sort filters are set.
                        if (inputWords.isEmpty()) {
                            inputWords = ""
                            binding.etSearch.setText(inputWords)
                            binding.classifySearch.visibility = View.VISIBLE
                            binding.refreshLayout.autoRefresh()
                        } else {
                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
                                    as InputMethodManager
                            imm.hideSoftInputFromWindow(binding.etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                            // The keyword is saved to history on the IO dispatcher while the
                            // refresh runs.
                            launch(Dispatchers.IO) {
                                RepositoryManger.shareManger.addSearchCommunityTag(inputWords)
                            }
                            binding.refreshLayout.autoRefresh()
                        }
                    }
                    else -> {
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText's normal key
            // handling still runs.
            false
        }

        binding.ivDelete.setOnClickListen {
            // The clear-history confirmation appears only when there is history to delete.
            if (historyList.size > 0) {
                showDialog()
            }
        }
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Resetting to 0 makes searchShopData request page 1 and replace dataList.
                pageNum = 0
                inputWords = binding.etSearch.text.toString()
                searchShopData(inputWords, sort, styleId)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // pageNum is not reset here, so the next page is requested and appended.
                inputWords = binding.etSearch.text.toString()
                searchShopData(inputWords, sort, styleId)
            }
        })
    }

    private fun getTagList() {
        launch(Dispatchers.Main) {
            val searchList = withContext(Dispatchers.IO) {
                // History is stored as one comma-joined string, for example "a,b" becomes ["a",
                // "b"].
                var searchStr = RepositoryManger.shareManger.getSearchCommunityTag()
                val searchList = ArrayList<String>(searchStr.split(","))
                // Splitting an empty string yields one empty element, so that case is turned into
                // an empty list instead of one blank tag.
                if (searchList.size == 1 && searchList[0] == "") {
                    searchList.clear()
                }
                searchList
            }
            historyList.clear()
            historyList.addAll(searchList)
            historyAdapter.notifyDataChanged()

            // The default panel is forced only when no category search is active.
            if (styleId.isEmpty()) {
                binding.clDefault.visibility = View.VISIBLE
                binding.rlResult.visibility = View.GONE
            }
        }
    }

    private fun queryCityBusiness(rootView: View) {
        // This local value shadows the cityCode field: the area list is looked up with the saved
        // city code, while searches use the field set by the popup.
        val cityCode = RepositoryManger.getShareMangerPre().cityCode
        requestServer(this,
            { RepositoryManger.getService().queryCityBusiness(cityCode) },
            { list ->
                leftAreaList.clear()
                // The list is replaced before the popup opens, so each opening shows the latest
                // server data.
                leftAreaList.addAll(list)
                showAreaWidow(rootView)
            })
    }

    private fun getShopClassify(rootView: View) {
        requestServer(this,
            { RepositoryManger.getService().getShopClassify() },
            { list ->
                leftClassList.clear()
                leftClassList.addAll(list)
                showClassifyWidow(rootView)
            })
    }

    private fun searchShopData(inputName: String, sortType: String, styleId: String) {
        showLoadingDialog()
        // Switches to the results panel even when the search came from a tag tap or a popup rather
        // than typing.
        binding.clDefault.visibility = View.GONE
        binding.rlResult.visibility = View.VISIBLE
        // The full-screen loading view appears only when nothing is listed yet, so load-more keeps
        // the current items visible.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        requestServer(this,
            {

                val latitude = RepositoryManger.getShareMangerPre().latitude
                val longitude = RepositoryManger.getShareMangerPre().longitude
                // Asks for 6 items per page. ++pageNum takes effect when the request is made, so a
                // refresh after a reset requests page 1.
                RepositoryManger.getService().searchShopGoods(
                    "", cityCode, latitude, longitude, inputName, 6,
                    ++pageNum, sortType, styleId
                )
            },
            {
                binding.rlResult.visibility = View.VISIBLE
                // Item count before appending. If page 2 returns 4 items after 6 are shown, the
                // insert notice below covers positions 6 to 9.
                val start = adapter.itemCount
                // Page 1 replaces the old results, and later pages are appended.
                if (pageNum == 1) {
                    dataList.clear()
                }
                dataList.addAll(it)
                // An empty list after adding means the first page came back empty, so the empty
                // view is shown.
                if (dataList.size <= 0) {
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    if (pageNum == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemRangeInserted(start, it.size)
                    }
                    showDefaultView()
                }
                // A page shorter than the 6 asked for ends load-more.
                binding.refreshLayout.setNoMoreData(it.size < 6)
                dismissLoadingDialog()
            },
            {
                // Undoes the increment made for the failed request, so the next load-more retries
                // the same page.
                pageNum--
                showMsg(this, it)
                // The error view replaces the list only when nothing is shown; otherwise the
                // existing results stay with just the message.
                if (dataList.size <= 0) {
                    showErrorView()
                }
                dismissLoadingDialog()
            }, {
                // Stops both the refresh and load-more indicators, because either could have
                // started this request.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                dismissLoadingDialog()
            })
    }

    /*展示对话框*/
    private fun showDialog() {
        if (dialog == null) {
            dialog = Dialog(this, R.style.dialog)
        }
        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.dialog_delete_search, null)
        val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)
        val tv_ensure = v.findViewById<TextView>(R.id.tv_ensure)
        tv_cancel.setOnClickListener {
            dialog!!.dismiss()
        }
        tv_ensure.setOnClickListener {
            RepositoryManger.shareManger.cleanSearchCommunityTag()
            // Reloads from storage after clearing, which yields an empty history list and
            // refreshes the tags.
            getTagList()
            dialog!!.dismiss()
        }
        dialog!!.setContentView(v)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        val display = windowManager.defaultDisplay
        val params = dialog!!.window?.attributes
        if (params != null) {
            // Makes the dialog two thirds of the display width, for example 720 px on a 1080 px
            // wide display.
            params.width = display.width * 2 / 3
        }
        dialog!!.window?.attributes = params
        dialog!!.show()
    }

    private fun showClassifyWidow(rootView: View) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.popup_all_classify, null)
        val rvLeft = contentView.findViewById<RecyclerView>(R.id.rv_left)
        val rvRight = contentView.findViewById<RecyclerView>(R.id.rv_right)
        // Full-width popup a quarter of the screen tall, for example 600 px on a 2400 px screen,
        // and focusable so outside touches dismiss it.
        val popUp = PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight() / 4, true)
        rvLeft.adapter = adapterLeftClass
        // The adapters are activity fields reused by every popup, so dismissing detaches them from
        // this popup's lists.
        popUp.setOnDismissListener {
            rvLeft.adapter = null
            rvRight.adapter = null
        }
        adapterLeftClass.setItemClickListener { position ->
            for (index in leftClassList.indices) {
                // Marks only the tapped category as selected and loads its children into the right
                // list. The right list gets its adapter only after a left item is tapped.
                if (position == index) {
                    leftClassList[index].ifSelected = 1
                    rvRight.adapter = adapterRightClass
                    rightClassList.clear()
                    rightClassList.addAll(leftClassList[position].children)
                    adapterRightClass.notifyDataSetChanged()
                } else {
                    leftClassList[index].ifSelected = 0
                }
            }
            adapterLeftClass.notifyDataSetChanged()
            adapterRightClass.notifyDataSetChanged()
        }
        adapterRightClass.setItemClickListener { position ->
            for (index in rightClassList.indices) {
                // Marks the tapped subcategory, makes its id the search styleId, shows its name on
                // the filter label, and starts a refreshed search.
                if (position == index) {
                    rightClassList[index].ifSelected = 1
                    this@CommoditySearchActivity.styleId = rightClassList[position].id
                    (rootView as TextView).text = rightClassList[position].detailName
                    rootView.setTextColor(Color.parseColor("#F32543"))
                    binding.refreshLayout.autoRefresh()
                } else {
                    rightClassList[index].ifSelected = 0
                }
            }
            adapterRightClass.notifyDataSetChanged()
            popUp.dismiss()
        }
        popUp.isTouchable = true
        popUp.showAsDropDown(rootView)
    }

    private fun showAreaWidow(rootView: View) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.popup_all_area, null)
        val rvLeft = contentView.findViewById<RecyclerView>(R.id.rv_left)
        val popUp = PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight() / 4, true)
        rvLeft.adapter = adapterLeftArea
        popUp.setOnDismissListener { rvLeft.adapter = null }
        adapterLeftArea.setItemClickListener { position ->
            for (index in leftAreaList.indices) {
                // Marks the tapped area, sets cityCode for later searches, labels the button with
                // the city name, refreshes and closes the popup.
                if (position == index) {
                    leftAreaList[index].ifSelected = 1
                    (rootView as TextView).text = leftAreaList[position].cityName
                    rootView.setTextColor(Color.parseColor("#F32543"))
                    cityCode = leftAreaList[position].cityCode
                    binding.refreshLayout.autoRefresh()
                    popUp.dismiss()
                } else {
                    leftAreaList[index].ifSelected = 0
                }
            }
            adapterLeftArea.notifyDataSetChanged()
        }
        popUp.isTouchable = true
        popUp.showAsDropDown(rootView)
    }

    private fun showDistanceWidow(rootView: View) {
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.popup_distance_select, null)
        val tvSaleHigh = contentView.findViewById<TextView>(R.id.tv_sale_high)
        val tvSaleLow = contentView.findViewById<TextView>(R.id.tv_sale_low)
        val tvPriceHigh = contentView.findViewById<TextView>(R.id.tv_price_high)
        val popUp = PopupWindow(
            contentView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, true
        )

        // Each option sets its own sort code, shows its text on the sort label, and highlights
        // itself while resetting the other two options to black. It also turns the distance label
        // black and starts a refreshed search.
        tvSaleHigh.setOnClickListener {
            tvSaleHigh.setTextColor(Color.parseColor("#F32543"))
            tvSaleLow.setTextColor(Color.parseColor("#ff000000"))
            tvPriceHigh.setTextColor(Color.parseColor("#ff000000"))
            sort = "1"
            binding.tvSortType.text = tvSaleHigh.text
            binding.refreshLayout.autoRefresh()
            binding.tvSortType.setTextColor(Color.parseColor("#F32543"))
            binding.tvPriorityDistance.setTextColor(Color.parseColor("#ff000000"))
            popUp.dismiss()
        }
        tvSaleLow.setOnClickListener {
            tvSaleHigh.setTextColor(Color.parseColor("#ff000000"))
            tvSaleLow.setTextColor(Color.parseColor("#F32543"))
            tvPriceHigh.setTextColor(Color.parseColor("#ff000000"))
            // Same handling as the option above, with sort code "2".
            sort = "2"
            binding.tvSortType.text = tvSaleLow.text
            binding.refreshLayout.autoRefresh()
            binding.tvSortType.setTextColor(Color.parseColor("#F32543"))
            binding.tvPriorityDistance.setTextColor(Color.parseColor("#ff000000"))
            popUp.dismiss()
        }
        tvPriceHigh.setOnClickListener {
            tvSaleHigh.setTextColor(Color.parseColor("#ff000000"))
            tvSaleLow.setTextColor(Color.parseColor("#ff000000"))
            tvPriceHigh.setTextColor(Color.parseColor("#F32543"))
            // Same handling again, with sort code "3".
            sort = "3"
            binding.tvSortType.text = tvPriceHigh.text
            binding.refreshLayout.autoRefresh()
            binding.tvSortType.setTextColor(Color.parseColor("#F32543"))
            binding.tvPriorityDistance.setTextColor(Color.parseColor("#ff000000"))
            popUp.dismiss()
        }
        popUp.isTouchable = true
        popUp.showAsDropDown(rootView)
    }
}

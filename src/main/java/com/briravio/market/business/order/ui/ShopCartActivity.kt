/*
 * Shows the user's shopping cart as pages of store groups, and lets them change quantities, select
 * items, delete the selected ones or go on to order confirmation. getShopCartList loads pages
 * through requestServer into dataList, which the adapter renders. The adapter calls
 * updateSelectSize back, which recomputes the totals and the comma-joined selectSkuIds that the
 * delete and pay actions then read. A title-bar toggle swaps the bottom bar between pay mode and
 * delete mode, and an UPDATE_SHOP_CART_LIST event reloads from page 1.
 */
package com.briravio.market.business.order.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.order.adapter.ShopCartAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.ShopCart
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityShopCartBinding
import com.briravio.market.formatTow
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopCartActivity : BaseBindingActivity<ActivityShopCartBinding>() {

    /**
     * Last page number requested; 0 means the next request asks for page 1.
     */
    private var pageNum = 0
    /**
     * Last page that loaded successfully, used to restore pageNum after a failed refresh.
     */
    private var loadedPageNum = 0
    val dataList = ArrayList<ShopCart>()
    var sumPrice = ""
    var sumSalePrice = ""
    /**
     * Rebuilt on every updateSelectSize run as skuIds like "5,9" with no trailing comma; empty
     * means nothing is selected, which the delete and pay handlers check.
     */
    var selectSkuIds = StringBuilder()

    /**
     * The click listener gets a group index g into dataList and a child index c into that store's
     * shopCartExtList, and opens the detail page for that item's spuId.
     */
    val adapter by lazy {
        ShopCartAdapter(dataList).apply {
            itemClickListener = { g, c ->
                startActivity(
                    newIndexIntent(this@ShopCartActivity, ShopDetailActivity::class.java)
                        .putExtra("spuId", dataList[g].shopCartExtList[c].spuId)
                )
            }
        }
    }

    override fun init() {
        registerEventBus()
        binding.titleBar.apply {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "我的购物车"
            tvRight.text = "管理"
            tvRight.visibility = View.VISIBLE
            // The tag holds the mode, 0 for normal (pay bar shown) and 1 for manage (delete bar
            // shown); the listener casts it with as Int, so it must stay an Int.
            tvRight.tag = 0
            tvRight.setTextColor(Color.WHITE)
            tvRight.setOnClickListen {
                if (tvRight.tag as Int == 0) {
                    tvRight.tag = 1
                    tvRight.text = "完成"
                    binding.rlPay.visibility = View.GONE
                    binding.rlDelete.visibility = View.VISIBLE
                } else {
                    tvRight.tag = 0
                    tvRight.text = "管理"
                    binding.rlPay.visibility = View.VISIBLE
                    binding.rlDelete.visibility = View.GONE
                }
            }
        }
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        // Retry on the error view calls getShopCartList again with the current pageNum.
        initViewStatusManage(
            binding.rvContent,
            errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
                override fun errorView(view: View) {
                    val errorBinding = view.getErrorBinding()
                    errorBinding.tvRetry.setOnClickListen { getShopCartList() }
                }
            },
            emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
                override fun emptyView(view: View) {
                    val emptyBinding = view.getEmptyBinding()
                    emptyBinding.ivStatueImage.setImageResource(R.mipmap.ic_ep_shop)
                    emptyBinding.tvStatueContent.text = "暂无加购～"
                }
            }
        )
        // Posting queues the first load on the main thread, so it runs after init has returned.
        binding.rlContent.post {
            getShopCartList()
        }
    }

    override fun initListener() {
        adapter.updateSelectSize = {
            //计算合计
            launch(Dispatchers.Main) {
                // For example, two selected items with sumSalePrice "10.5" and "3" give 13.5
                // before formatTow, and their skuIds 5 and 9 build "5,9," before the trim below.
                var totalSalePrice = 0f
                var totalPrice = 0f
                selectSkuIds = StringBuilder()
                var selectSize = 0
                for (shopCart in dataList) {
                    for (cart in shopCart.shopCartExtList) {
                        if (cart.isSelect) {
                            selectSize++
                            totalSalePrice += cart.sumSalePrice.toFloat()
                            totalPrice += cart.sumPrice.toFloat()
                            selectSkuIds.append(cart.skuId.toString() + ",")
                        }
                    }
                }
                sumSalePrice = formatTow(totalSalePrice)
                sumPrice = formatTow(totalPrice)
                // The trailing comma is removed only when at least one id was appended.
                if (!TextUtils.isEmpty(selectSkuIds.toString()))
                    selectSkuIds.delete(selectSkuIds.length - 1, selectSkuIds.length)
                launch(Dispatchers.Main) {
                    binding.tvMoney.text = sumSalePrice
                    binding.tvSelect.text = "已选" + selectSize + "款"
                }
            }
        }

        // The adapter's status string is passed to shopCartSubtract unchanged.
        adapter.shopAddOrLess = { status, parentPos, childPos ->
            shopCartSubtract(status, parentPos, childPos)
        }
        //全选
        binding.tvAll.setOnClickListen {
            adapter.allSelect()
        }
        //移除选中
        binding.tvDelete.setOnClickListen {
            if (!TextUtils.isEmpty(selectSkuIds.toString())) {
                removeSelectShop(selectSkuIds.toString())
            } else {
                showMsg(this, "请选择要删除的商品")
            }
        }
        //提交订单
        binding.tvToPay.setOnClickListen {
            if (!TextUtils.isEmpty(selectSkuIds.toString())) {
                launch(Dispatchers.Main) {
                    // selectList lives in the companion and so outlives this instance; clearing it
                    // first makes each submission hold only the current selection.
                    selectList.clear()
                    for (shopCart in dataList) {
                        val sl = ArrayList<ShopCart.Cart>()
                        for (cart in shopCart.shopCartExtList) {
                            if (cart.isSelect) {
                                sl.add(cart)
                            }
                        }
                        if (sl.size > 0) {
                            // Each store gets a new ShopCart holding only its selected items, and
                            // stores with no selected item are left out.
                            val selectShopCart = ShopCart(sl, shopCart.storeName, shopCart.storeId)
                            selectList.add(selectShopCart)
                        }

                    }
                    // Started from inside this block, so selectList is filled before
                    // ConfirmOrderActivity starts.
                    launch(Dispatchers.Main) {
                        startActivity(
                            newIndexIntent(
                                this@ShopCartActivity,
                                ConfirmOrderActivity::class.java
                            )
                                .putExtra("sumprice", sumPrice)
                                .putExtra("sumSalePrice", sumSalePrice)
                        )
                    }
                }
            } else {
                showMsg(this, "请选择商品")
            }
        }
        // Resetting pageNum makes the request ask for page 1, which replaces dataList.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            getShopCartList()
        }
        // Load-more goes on from the current pageNum, so it asks for the next page.
        binding.refreshLayout.setOnLoadMoreListener {
            getShopCartList()
        }
    }

    //获取购物车列表
    fun getShopCartList() {
        // The full-screen loading view shows only when no rows are on screen yet.
        if (dataList.size <= 0) showLoadingView()
        requestServer({
            // pageNum is incremented before the request, so resetting it to 0 makes the next call
            // ask for page 1. The failure callback undoes the increment so that a retry asks for
            // the same page again; after a failed refresh with rows shown, load-more goes on after
            // the loaded pages.
            RepositoryManger.service.getShopCartList(++pageNum)
        }, {
            // The old count is taken before addAll so that new rows are inserted from the old end;
            // with 10 groups shown and 5 arriving on page 2, positions 10 to 14 are inserted.
            val positionStart = adapter.itemCount
            if (pageNum == 1) dataList.clear()
            loadedPageNum = pageNum
            dataList.addAll(it.result)
            if (dataList.size <= 0) {
                adapter.reset()
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.reset()
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(positionStart, it.result.size)
                }
                showDefaultView()
            }
            // isLastPage turns off load-more once the server reports no more pages.
            binding.refreshLayout.setNoMoreData(it.isLastPage)
        }, {
            // For example, if a refresh fails while pages 1 to 3 are shown, pageNum goes from 1 to
            // 0 and is then set back to 3.
            pageNum--
            if (pageNum == 0 && dataList.isNotEmpty()) pageNum = loadedPageNum
            showMsg(this, it)
            if (dataList.size <= 0) showErrorView()
        }, {
            // This callback ends both the refresh and the load-more indicators, whichever of the
            // two started the request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    /**
     * 加减
     */
    private fun shopCartSubtract(status: String, parentPos: Int, childPos: Int) {
        // The skuId is read before the request, while the success callback uses the same parentPos
        // and childPos to replace that row with the cart the server returns and then recompute the
        // totals.
        val id = dataList[parentPos].shopCartExtList[childPos].skuId
        requestServer({
            RepositoryManger.service.shopCartSubtract(id, status)
        }, {
            adapter.updateItem(parentPos, childPos, it.shopCart)
            adapter.updateSelectSize()
        }, {
            showMsg(this, it)
        })
    }

    /**
     * 移除选中
     */
    private fun removeSelectShop(skuIds: String) {
        // skuIds is the comma-joined selection from selectSkuIds.
        requestServer({
            RepositoryManger.service.removeShopCar(skuIds)
        }, {
            launch {
                // The rows are removed before the list is told that they changed.
                withContext(Dispatchers.Main) {
                    adapter.deleteSelectList()
                }
                launch(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                    adapter.updateSelectSize()
                    // An empty adapter after deletion switches the screen to the empty view.
                    if (adapter.itemCount == 0) showEmptyView()
                }
            }
        }, {
            showMsg(this, it)
        })
    }

    /**
     * The event is delivered on the main thread, and an update event reloads the cart from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.UPDATE_SHOP_CART_LIST -> {
                pageNum = 0
                getShopCartList()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The shared selection is cleared when this activity is destroyed.
        selectList.clear()
    }

    companion object {
        /**
         * A companion list shared across instances, filled by the pay handler just before
         * ConfirmOrderActivity starts.
         */
        val selectList = ArrayList<ShopCart>()
    }
}

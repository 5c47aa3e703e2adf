/*
 * Shows a product detail screen for the spuId passed in the intent, fading the title bar in as the
 * page scrolls. getShopInfo loads the product, fills the web view and the SKU list, and hands the
 * first SKU to setShopInfo. setShopInfo stores skuId, refreshes the collect state for logged-in
 * users, and rebuilds the banner with the SKU image at the front. SelectGoodsDialog calls back
 * into setShopInfo and addShopCart, and all of these share skuId, isCollect, skuInfoList and
 * bannerImgList. A login event rechecks the collect state, and onDestroy posts the last collect
 * flag.
 */
package com.briravio.market.business.order.ui

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.core.widget.NestedScrollView
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ViewStatusManger
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.order.adapter.ShopDetailBannerAdapter
import com.briravio.market.checkLoginClick
import com.briravio.market.configHtml
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.ShopInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityShopDetailBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.isUserLogin
import com.briravio.market.wigth.SelectGoodsDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopDetailActivity : BaseBindingActivity<ActivityShopDetailBinding>() {

    /**
     * Index 0 holds the current SKU image and the product images follow it; setShopInfo keeps this
     * layout.
     */
    private val bannerImgList = ArrayList<String>()
    /**
     * Changed only in the collect request callbacks, so it matches how tvCollect looks;
     * userCollect uses it to choose between remove and add.
     */
    var isCollect = false
    /**
     * Stays -1 until the intent is read; a missing extra sends -1 to the server.
     */
    var spuId = -1
    var skuId = -1
    var skuInfoList = ArrayList<ShopInfo.SkuInfo>()
    override fun init() {
        registerEventBus()
        binding.titleBar.run {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "商品详情"
            // The bar starts fully transparent, and tag 1 marks it as not yet opaque for the
            // scroll listener.
            titleBar.background.mutate().alpha = 0
            ivBack.setImageResource(R.mipmap.ic_back2)
            tvBarTitle.setTextColor(Color.argb(0, 255, 255, 255))
            titleBar.tag = 1
        }
        spuId = intent.getIntExtra("spuId", -1)
        getShopInfo(spuId)
    }

    override fun initListener() {
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val bannerHeight = binding.banner.measuredHeight
                val titleBarHeight = binding.titleBar.titleBar.measuredHeight
                // The fade covers this many pixels: with a 600px banner and a 150px bar the
                // distance is 450, so scrollY 225 gives alpha (225/450*255) = 127.
                val distance = bannerHeight - titleBarHeight
                if (scrollY < distance) {
                    val alpha = (scrollY * 1.0f / distance * 255).toInt()
                    binding.titleBar.run {
                        binding.titleBar.titleBar.background.mutate().alpha = alpha
                        binding.titleBar.tvBarTitle.setTextColor(
                            Color.argb(
                                alpha, 255, 255, 255
                            )
                        )
                        binding.titleBar.titleBar.tag = 1
                    }
                } else if (binding.titleBar.titleBar.tag as Int != 0) {
                    binding.titleBar.titleBar.tag = 0
                    binding.titleBar.run {
                        binding.titleBar.titleBar.background.mutate().alpha = 255
                        this.tvBarTitle.setTextColor(Color.argb(255, 255, 255, 255))
                    }
                }
            })
        binding.tvCollect.setOnClickListen {
            checkLoginClick {
                // Passes the current flag, so each click toggles the collect state.
                userCollect(skuId, isCollect)
            }
        }
        binding.tvCart.setOnClickListen {
            checkLoginClick {
                startActivity(newIndexIntent(ShopCartActivity::class.java))
            }
        }
        binding.tvAddCart.setOnClickListen {
            checkLoginClick {
                // The first callback applies the SKU picked in the dialog and replaces the front
                // banner image; the second adds the chosen quantity. The skuId inside these
                // lambdas is read when they run, so it reflects any SKU switch made before that.
                val dialog = SelectGoodsDialog(
                    skuId,
                    skuInfoList, { setShopInfo(it, true) }, { addShopCart(skuId, it) })
                dialog.showNow(supportFragmentManager, "selectDialog")
            }
        }
        binding.tvNumber.setOnClickListen {
            // Unlike the other buttons this one needs no login, but it needs the SKU list to be
            // loaded.
            if (skuInfoList.size > 0) {
                val dialog = SelectGoodsDialog(
                    skuId,
                    skuInfoList, { setShopInfo(it, true) }, { addShopCart(skuId, it) })
                dialog.showNow(supportFragmentManager, "selectDialog")
            } else
                showMsg(this, "信息不完整")
        }
        binding.tvBuy.setOnClickListen {
            checkLoginClick {
                val dialog = SelectGoodsDialog(
                    skuId,
                    skuInfoList, { setShopInfo(it, true) }, { addShopCart(skuId, it) })
                dialog.showNow(supportFragmentManager, "selectDialog")
            }
        }
        initViewStatusManage(binding.scrollView, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().tvRetry.setOnClickListen {
                    // Retrying reloads the same spuId that init read.
                    getShopInfo(spuId)
                }
            }
        })
    }

    fun getShopInfo(id: Int) {
        showLoadingView()
        requestServer({ RepositoryManger.service.getShopInfo(id) }, {
            showDefaultView()
            val info = it.spuinfo
            // Each comma-separated URL is appended after whatever the list already holds.
            info.spuImg.split(",").forEach { str ->
                bannerImgList.add(str)
            }
            binding.webView.loadData(info.spuDetailHtml.configHtml(), "text/html", "utf-8")
            skuInfoList.clear()
            skuInfoList.addAll(it.skuinfo)
            //设置默认SaleSkuID
            val skuInfo = it.skuinfo[0]
            setShopInfo(skuInfo)
        }, {
            showMsg(this, it)
            showErrorView()
        })
    }

    /**
     * The server's success means collected; any failure is shown as not collected, with no
     * message.
     */
    private fun isCollect(skuId: Int) {
        requestServer({
            RepositoryManger.service.isCollectShop(skuId)
        }, success = {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_collect_on, 0, 0)
            binding.tvCollect.text = "已收藏"
            binding.tvCollect.setTextColor(Color.parseColor("#00C2AD"))
            isCollect = true
        }, fail = {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_collect_off, 0, 0)
            binding.tvCollect.text = "收藏"
            binding.tvCollect.setTextColor(Color.parseColor("#999999"))
            isCollect = false
        })
    }

    /**
     * If already collected, it sends a remove request with a skuId map; otherwise it sends
     * collectShop. The UI and isCollect change only on success.
     */
    fun userCollect(skuId: Int, collected: Boolean) {
        if (collected)
            requestServer({
                val maps = HashMap<String, Any>()
                maps["skuId"] = skuId
                RepositoryManger.service.removeCollect(maps)
            }, success = {
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_collect_off, 0, 0)
                binding.tvCollect.text = "收藏"
                binding.tvCollect.setTextColor(Color.parseColor("#999999"))
                isCollect = false
            }, fail = {
                showMsg(this, it)
            })
        else {
            requestServer({
                RepositoryManger.service.collectShop(skuId)
            }, success = {
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_collect_on, 0, 0)
                binding.tvCollect.text = "已收藏"
                binding.tvCollect.setTextColor(Color.parseColor("#00C2AD"))
                isCollect = true
            }, fail = {
                showMsg(this, it)
            })
        }
    }

    fun addShopCart(skuId: Int, num: Int = 1) {
        // The button stays disabled until complete runs on success or failure, so taps made while
        // the request is running can't add the item again.
        binding.tvAddCart.isEnabled = false
        requestServer({
            RepositoryManger.service.addShopCar(skuId, num)
        }, success = {
            showMsg(this, "加入购物车成功")
            EventBus.getDefault().post(EventSimple<Any>(AppEventCode.UPDATE_SHOP_CART_LIST))
        }, fail = {
            showMsg(this, it)
        }, complete = {
            binding.tvAddCart.isEnabled = true
        })
    }


    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<Int>) {
        if (event.code == AppEventCode.LOGIN_SUCCESS) {
            // The collect state can only be queried after login, so it is fetched as soon as login
            // succeeds.
            isCollect(skuId)
        }
    }


    override fun onDestroy() {
        // Posted before super.onDestroy so that subscribers get the final collect state.
        EventBus.getDefault()
            .post(EventSimple(AppEventCode.UPDATE_COLLECT_SHOP_LIST, isCollect))
        super.onDestroy()
    }


    /**
     * With isRemoveFirst false it inserts the SKU image at the front of the list. With true it
     * first drops the old front image, for example [s1,a,b] becomes [s2,a,b] when SKU s2 is
     * chosen.
     */
    fun setShopInfo(skuInfo: ShopInfo.SkuInfo, isRemoveFirst: Boolean = false) {
        skuId = skuInfo.skuId
        //用户已登陆
        if (isUserLogin()) {
            isCollect(skuInfo.skuId)
        }
        binding.tvName.text = skuInfo.skuName
        binding.tvPrice.text = "¥${skuInfo.salePrice}"
        binding.tvOriginalPrice.text = Html.fromHtml("原价 ¥<s>${skuInfo.price}</s>")
        val desc = StringBuilder()
        skuInfo.attrValueList.forEach {
            desc.append(it.attr + ":" + it.attr_value + ",")
        }
        // Removes the trailing comma, so "color:red,size:L," becomes "color:red,size:L"; an empty
        // attribute list leaves the text empty.
        if (desc.isNotEmpty()) desc.delete(desc.length - 1, desc.length)
        binding.tvNumber.text = "已选    $desc"
        if (isRemoveFirst) bannerImgList.removeAt(0)
        bannerImgList.add(0, skuInfo.skuImg)
        // A new adapter is built on each call so that the banner shows the updated list.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(ShopDetailBannerAdapter(bannerImgList))
            .setIndicator(CircleIndicator(this), false)
            .isAutoLoop(false)
        // Each call adds another listener, and all of them write the same page text.
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tvCurrentPage.text = (position + 1).toString()

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Resets the counter to the first page and shows the total image count.
        binding.tvCurrentPage.text = "1"
        binding.tvSize.text = bannerImgList.size.toString()
    }
}

/*
 * Shows the detail page for one product, whose id comes from the "goodsId" intent extra. It loads
 * that product from the server and fills the price, video, merchant, rule and tag views from the
 * response. A successful detail response then starts the dependent requests: the friend video list
 * (which in turn loads the recommend video list), the same-store recommendations and the first
 * page of the paged product list. Each of these fills its own list behind a lazily created
 * adapter. Values copied from the response, such as merchant id, coordinates, sale status, goods
 * type and group size limits, are state that the click handlers read later, so those handlers
 * depend on a detail response having arrived. Pull-to-refresh resets the page counter and reruns
 * the whole chain, load-more fetches the next list page, and the video player follows the
 * activity's pause, resume and destroy.
 */
package com.briravio.market.business.classify.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.adapter.FriendAdapter
import com.briravio.market.business.classify.adapter.SetMealAdapter
import com.briravio.market.business.classify.adapter.StarRecommendAdapter
import com.briravio.market.business.classify.adapter.StoreRecommendAdapter
import com.briravio.market.business.home.adapter.HomeSelectAdapter
import com.briravio.market.business.home.ui.SpellOrderInfoActivity
import com.briravio.market.business.login.KeyLoginActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.CollectParm
import com.briravio.market.data.net.been.GoodsInclude
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.MerchantRecommand
import com.briravio.market.data.net.been.ShopGoodsInfo
import com.briravio.market.data.net.been.VideoListBean
import com.briravio.market.data.net.been.VideoListInfo
import com.briravio.market.databinding.ActivityProductDetailBinding
import com.briravio.market.util.ThirdPartyMapsGuide
import com.briravio.market.wigth.LinearItemDecoration
import com.briravio.market.wigth.ProduceShareDialog

import java.util.ArrayList

class ProductDetailActivity : BaseBindingActivity<ActivityProductDetailBinding>() {
    /**
     * Last detail response. It stays null until the first detail request succeeds, and both share
     * buttons read it.
     */
    private var dataBean: ShopGoodsInfo? = null
    /**
     * Set once in init from the intent. Every request here and every extra passed to the
     * video-list screen uses it.
     */
    private var goodsId = ""
    private var productImage = ""
    private var salePrice = ""
    private var oldPrice = ""
    private var goodsDesc = ""
    private var merchantId = ""
    /**
     * Filled only for chain merchants, in the detail callback. getStorePhone sends it along with
     * merchantId, and it stays empty otherwise.
     */
    private var innerMerchantsId = ""
    /**
     * Kept as text. showDialog parses it and refuses to open while it and merchantLon are not
     * numbers, as with the initial empty string.
     */
    private var merchantLat = ""
    private var dialog: Dialog? = null
    private var merchantLon = ""
    private var merchantAddress = ""
    /**
     * Status code of the product, copied from the response and read by the buy button. "202" and
     * "203" block buying, and any other value, including the initial empty string, lets the click
     * through.
     */
    private var saleStatus = ""
    /**
     * Goods type, either "common" or "organize", which decides which screen the buy button opens.
     * While it is empty or holds another value, the buy click does nothing.
     */
    private var sealType = ""
    /**
     * Mirrors the collect icon. It is set from the detail response and again from each collect
     * response, and it picks whether the next tap sends "1" or "0".
     */
    private var collectState = false
    /**
     * Group size limits, filled only for "organize" goods and forwarded to the group order screen.
     */
    private var personNumMin = ""
    private var personNumMax = ""
    private var averagePrice = ""
    //商品详情左侧套餐适配器
    private val setMealList: ArrayList<GoodsInclude> = arrayListOf()
    private val adapterLeft: SetMealAdapter by lazy { SetMealAdapter(this, setMealList) }

    //商品详情朋友秀适配器
    private val dataList: ArrayList<VideoListInfo> = arrayListOf()
    private var isInStock = false
    private val adapterFriend: FriendAdapter by lazy { FriendAdapter(dataList) }

    //商品详情明星推荐适配器
    private val dataList1: ArrayList<VideoListInfo> = arrayListOf()
    private val adapterRecommend: StarRecommendAdapter by lazy { StarRecommendAdapter(dataList1) }

    //本店推荐适配器
    private val dataListStore: ArrayList<MerchantRecommand> = arrayListOf()
    private val adapterStore: StoreRecommendAdapter by lazy { StoreRecommendAdapter(dataListStore) }


    //商品推荐数据
    private var pageNum: Int = 0
    private val selectList: ArrayList<HomeSelectBean> = arrayListOf();
    private val adapters: HomeSelectAdapter by lazy { HomeSelectAdapter(this, selectList) }
    override fun init() {
        binding.ivBackBtn.setOnClickListen { finish() }
        // Requires the "goodsId" extra, and the non-null assertion throws if it is missing. Every
        // place in this class that opens another detail page passes it.
        goodsId = intent.getStringExtra("goodsId")!!
        getGoodsDetailById(goodsId)
        //商品详情左侧套餐适配器
        binding.rvSetMeal.adapter = adapterLeft
        //商品详情朋友秀适配器
        binding.rvShow.adapter = adapterFriend
        //商品详情明星推荐适配器
        binding.rvRecommend.adapter = adapterRecommend
        binding.rvStoreRecommend.adapter = adapterStore
        binding.rvStoreRecommend.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10F), false))
        binding.rvLike.adapter = adapters
        binding.rvLike.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10F), false))
    }

    override fun initListener() {
        // Load-more starts enabled; setNoMoreData below tracks whether more pages exist.
        binding.refreshLayout.setEnableLoadMore(true)
        // Refresh sets pageNum back to 0 so that the list request started by the reloaded details
        // asks for page 1 again, which clears the old list.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            getGoodsDetailById(goodsId)
            // This finishes the refresh indicator on a timer, not on the detail response. The
            // completion block of queryDelicateGoods also finishes it.
            binding.refreshLayout.finishRefresh(2000)
        }
        // Load-more asks for the page after pageNum, without reloading the product details.
        binding.refreshLayout.setOnLoadMoreListener {
            queryDelicateGoods()
        }
        binding.ivCallPhone.setOnClickListen {
            getStorePhone(merchantId)
        }
        binding.ivNavigationBtn.setOnClickListen {
            showDialog(merchantAddress, merchantLon, merchantLat)
        }
        binding.tvBuyNow.setOnClickListen {
            // Blocked statuses only show a message. In every other status the goods type picks the
            // target screen.
            when (saleStatus) {
                "202" -> showMsg("非常抱歉，该商品已售罄！");
                "203" -> showMsg("非常抱歉，该商品已下架！");
                else -> {
                    // Ordinary goods go straight to order confirmation, with the literal text
                    // "null" as spellId, and no login check is made on this path.
                    if (sealType == "common") {
                        startActivity(
                            newIndexIntent(
                                this,
                                OrderConfirmActivity::class.java
                            ).putExtra("goodsId", goodsId).putExtra("spellId", "null")
                        )
                    } else if (sealType == "organize") {
                        // Group buys need a stored token. Without one the user is sent to login
                        // instead, and the click is not retried afterwards.
                        if (TextUtils.isEmpty(RepositoryManger.getShareManger().token)) {
                            startActivity(newIndexIntent(this, KeyLoginActivity::class.java))
                        } else {
                            startActivity(
                                newIndexIntent(
                                    this,
                                    SpellOrderInfoActivity::class.java
                                ).putExtra("min", personNumMin)
                                    .putExtra("max", personNumMax)
                                    .putExtra("merchantId", merchantId)
                                    .putExtra("goodsId", goodsId)
                                    .putExtra("averagePrice", averagePrice)
                            )
                        }
                    }
                }
            }
        }
        // Runs on every scroll step. getLocalVisibleRect returns true while any part of the player
        // is on screen, so the title bar stays transparent over the video and gets a solid colour
        // once the player has scrolled fully out of view.
        binding.nestedScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val rect = Rect()
            binding.superVodPlayerView.getHitRect(rect)
            if (binding.superVodPlayerView.getLocalVisibleRect(rect)) {
                Log.e("TAG", "onScrollChange:  llTitleBar可见")
                binding.relTitleBar.setBackgroundColor(Color.TRANSPARENT)
            } else {
                Log.e("TAG", "onScrollChange:  llTitleBar不可见")
                binding.relTitleBar.setBackgroundColor(Color.parseColor("#F32543"))
            }
        }
        binding.tvShareWx.setOnClickListen {
            // Needs dataBean, which is only set by a successful detail response. A tap before that
            // point hits the non-null assertion.
            ProduceShareDialog(this, dataBean!!).showNow(supportFragmentManager, "share")
        }
        // Every friend item opens the same full friend list for this product, whichever item was
        // tapped.
        adapterFriend.setItemClickListener {
            startActivity(
                newIndexIntent(this, StarRecommendActivity::class.java).putExtra(
                    "type",
                    "friend"
                ).putExtra("goodsId", goodsId)
            )
        }
        binding.tvNetShowAll.setOnClickListen {
            startActivity(
                newIndexIntent(this, StarRecommendActivity::class.java).putExtra(
                    "type",
                    "friend"
                ).putExtra("goodsId", goodsId)
            )
        }
        adapterRecommend.setItemClickListener {
            startActivity(
                newIndexIntent(this, StarRecommendActivity::class.java).putExtra(
                    "type",
                    "recommend"
                ).putExtra("goodsId", goodsId)
            )
        }
        // Opens a new detail page on top of this one for the tapped store item. Going back returns
        // to the current product.
        adapterStore.setItemClickListener {
            startActivity(
                newIndexIntent(
                    this,
                    ProductDetailActivity::class.java
                ).putExtra("goodsId", dataListStore[it].id)
            )
        }
        binding.tvRecommendAll.setOnClickListen {
            startActivity(
                newIndexIntent(this, StarRecommendActivity::class.java).putExtra(
                    "type",
                    "recommend"
                ).putExtra("goodsId", goodsId)
            )
        }
        binding.tvMoreStore.setOnClickListen {
            startActivity(
                newIndexIntent(
                    this,
                    MultiMerchantActivity::class.java
                ).putExtra("merchantId", merchantId)
            )
        }
        // The tap sends the opposite of the current state. The icon and collectState are then set
        // from the server's result, not from the requested state.
        binding.ivCollect.setOnClickListen {
            if (!collectState) {
                collectGoods(goodsId, "1")
            } else {
                collectGoods(goodsId, "0")
            }
        }

        //加入分享
        binding.ivShareTop.setOnClickListen {
            ProduceShareDialog(this, dataBean!!).showNow(supportFragmentManager, "share")
        }
        // A product in the paged list also opens a new instance of this screen.
        adapters.setItemPlayClickListener {
            startActivity(
                newIndexIntent(
                    this,
                    ProductDetailActivity::class.java
                ).putExtra("goodsId", selectList[it].id)
            )
        }
    }

    /**
     * 查询商品详情
     */
    @SuppressLint("SetTextI18n")
    private fun getGoodsDetailById(goodsId: String) {
        // Each callback given to requestServer below calls dismissLoadingDialog, so the spinner
        // closes on success and on error.
        showLoadingDialog()
        val latitude = RepositoryManger.getShareMangerPre().latitude
        val longitude = RepositoryManger.getShareMangerPre().longitude
        val cityCode = RepositoryManger.getShareMangerPre().cityCode
        requestServer({
            RepositoryManger.service.getGoodsDetailById(goodsId, latitude, longitude)
        }, {
            dataBean = it
            // The cover image falls back to the product image when the video has no cover URL.
            ImageLoader.with(binding.ivCover.context).centerCrop()
                .url(it.video.coverUrl ?: it.imgUrl)
                .show(binding.ivCover)
            productImage = it.imgUrl
            SuperPlayerModel().run {
                // Tencent Cloud app id
                appId = 0
                // A null video URL becomes an empty string, so the player still receives a model.
                url = it.video.videoUrl ?: ""
                coverPictureUrl = it.video.coverUrl
                binding.superVodPlayerView.playWithModel(this)
                binding.superVodPlayerView.setLoop(true)
            }
            salePrice = it.promotionPrice
            oldPrice = it.originalPrice
            sealType = it.goodsType
            collectState = it.isLike
            // Both branches reapply the same padding, so only the background image differs between
            // the collected and uncollected looks.
            if (it.isLike) {
                binding.ivCollect.setBackgroundResource(R.mipmap.ic_collect_already)
                binding.ivCollect.setPadding(8, 8, 8, 8)
            } else {
                binding.ivCollect.setBackgroundResource(R.mipmap.ic_collect)
                binding.ivCollect.setPadding(8, 8, 8, 8)
            }
            // "common" shows the single price row with its struck-through list price. "organize"
            // hides that row and shows the group-buy block. Any other type runs neither branch,
            // and the views keep their previous visibility.
            when (it.goodsType) {
                "common" -> {
                    binding.topLayout.visibility = View.GONE
                    binding.tvPrice.visibility = View.VISIBLE
                    binding.tvOldPrice.visibility = View.VISIBLE
                    binding.tvSaleNum.visibility = View.VISIBLE
                    binding.tvYuan.visibility = View.VISIBLE
                    binding.tvPrice.text = it.promotionPrice
                    binding.tvOldPrice.text = "门市价¥" + it.originalPrice
                    binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvSaleNum.text = "总销售:${it.salesVolume}"
                    if (TextUtils.isEmpty(it.discount)) {
                        binding.tvDiscount.visibility = View.GONE
                    } else {
                        binding.tvDiscount.visibility = View.VISIBLE
                        binding.tvDiscount.text = it.discount + ""
                    }
                    // The profit row is shown only to users whose stored type is "scout", and only
                    // for common goods. The organize branch always hides it.
                    if (RepositoryManger.getShareManger().userType == "scout") {
                        binding.relGoodsBac.visibility = View.VISIBLE
                        binding.tvProfit.text = it.profit
                    } else {
                        binding.relGoodsBac.visibility = View.GONE
                    }
                }
                "organize" -> {
                    binding.topLayout.visibility = View.VISIBLE
                    binding.tvPrice.visibility = View.GONE
                    binding.tvOldPrice.visibility = View.GONE
                    binding.tvSaleNum.visibility = View.GONE
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvYuan.visibility = View.GONE
                    binding.tvSpellPrice.text = it.promotionPrice
                    binding.tvMarketPrice.text = "¥" + it.originalPrice
                    binding.tvMarketPrice.paint.flags = binding.tvMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    // Shows the size range, for example minScope "2" and maxScope "5" become
                    // "2-5人拼单". Both values must be non-null, as the assertions below require.
                    binding.tvNumSpell.text = it.minScope + "-" + it.maxScope + "人拼单"
                    personNumMin = it.minScope!!
                    personNumMax = it.maxScope!!
                    // Only the exact text "1.0" selects the no-discount wording. Any other value
                    // is parsed and multiplied by 10 for display, so "0.8" shows "8.0".
                    if (it.pinUserGradeDto.discount == "1.0") {
                        binding.tvText1.text = "组局" + it.pinUserGradeDto.pinName + "不享受折扣"
                    } else {
                        binding.tvText1.text = "组局" + it.pinUserGradeDto.pinName + "专享额外"
                        binding.tvText2.text = (it.pinUserGradeDto.discount.toDouble() * 10).toString()
                    }
                    binding.tvPersonPrice.text = "¥" + it.pinUserGradeDto.avgPrice
                    averagePrice = it.pinUserGradeDto.avgPrice
                    //专区商品返利隐藏
                    binding.relGoodsBac.visibility = View.GONE
                }
            }
            binding.tvGoodsDescription.text = it.description
            goodsDesc = it.description
            merchantId = it.merchantsId
            merchantAddress = it.merchantsDto.address
            merchantLat = it.merchantsDto.latitude
            merchantLon = it.merchantsDto.longitude
            binding.tvBuyPrice.text = it.promotionPrice
            // Both counts are parsed as Int and throw on non-numeric text. For example, 100 total
            // and 100 sold gives 0, which counts as out of stock.
            isInStock = it.totalQuantity.toInt() - it.volume.toInt() > 0
            // The status switch further down sets tvBuyNow's text again, so for common and
            // organize goods the label chosen here is replaced.
            if (isInStock) {
                if (it.goodsType == "common") {
                    binding.tvBuyNow.text = "立即购买"
                } else if (it.goodsType == "organize") {
                    binding.tvBuyNow.text = "组个局"
                }
            } else {
                binding.tvBuyNow.text = "售罄"
            }

            // isChain is compared as text with "1". Only chain merchants get the "N家门店通用" link and
            // a value in innerMerchantsId.
            if (it.merchantsDto.isChain == 1.toString()) {
                //连锁查看更多商户
                binding.tvMoreStore.visibility = View.VISIBLE
                binding.tvMoreStore.text = it.chainNumber + "家门店通用"
                innerMerchantsId = it.merchantsDto.merchantsId
            } else {
                binding.tvMoreStore.visibility = View.GONE
            }
            //商品详情左侧套餐适配器
            setMealList.clear()
            setMealList.addAll(it.goodsInclude)
            adapterLeft.notifyDataSetChanged()
            //有效期
            val timeToStr =
                DateUtil.timeStampToYearMothDays(java.lang.Long.parseLong(it.validTimeBegin))
            val timeToStr1 =
                DateUtil.timeStampToYearMothDays(java.lang.Long.parseLong(it.validTimeEnd))
            binding.tvValidityTime.text = timeToStr + "-" + timeToStr1
            binding.tvUseTime.text = "营业中" +
                    it.useTime
            // Each of the tags tv through tv3 is shown only when its flag holds and is hidden
            // otherwise, so a refresh also removes tags that no longer apply.
            if (it.isAnytimeBack) {
                binding.tv.visibility = View.VISIBLE
                binding.tv.text = "随时退"
            } else {
                binding.tv.visibility = View.GONE
            }
            if (it.isFreeAppointment) {
                binding.tv1.visibility = View.VISIBLE
                binding.tv1.text = "免预约"
            } else {
                binding.tv1.visibility = View.GONE
            }
            if (it.isOverdueBack) {
                binding.tv2.visibility = View.VISIBLE
                binding.tv2.text = "过期可退"
            } else {
                binding.tv2.visibility = View.GONE
            }
            // The invoice tag is shown when isSelfTicket is "0".
            if (it.merchantsDto.isSelfTicket == "0") {
                binding.tv3.visibility = View.VISIBLE
                binding.tv3.text = "可开票"
            } else {
                binding.tv3.visibility = View.GONE
            }
            //使用规则
            binding.tvUseRuleInfo.text = it.useRole
            //店铺信息
            binding.tvMerchantName.text = it.merchantsDto.mname
            ImageLoader.with(binding.ivShopLogo.context)
                .round(ScreenUtil.dip2px(6F), ImageCornerType.ALL).centerCrop()
                .url(it.merchantsDto.portrait).show(binding.ivShopLogo)

            ImageLoader.with(binding.ivDetailCover.context)
                .round(ScreenUtil.dip2px(1F), ImageCornerType.ALL).centerCrop()
                .url(it.detailImg!!).show(binding.ivDetailCover)
            //营业时间
            binding.tvApplicableTime.text = it.merchantsDto.openingHours
            binding.tvAddress.text = it.merchantsDto.address
            // A null distance is treated as "0.00", and the value is rounded to two decimals. For
            // example, "1.2345" is shown as "距离我1.23km".
            val format =
                String.format("%.2f", (it.distance ?: "0.00").toDouble())
            binding.tvAddressDistance.text = "距离我" + format + "km"
            // Stored for the buy button, which checks the same codes again at click time.
            saleStatus = it.status.code
            // "202" and "203" show the server's message, relabel the button and grey it out. Any
            // other code restores the normal label and background, which also undoes an earlier
            // grey state after a refresh.
            when (it.status.code) {
                "202" -> {
                    showMsg(it.status.msg)
                    binding.tvBuyNow.text = "已售罄"
                    binding.tvBuyNow.setBackgroundResource(R.drawable.shape_gry_btn_bg_15)
                }
                "203" -> {
                    showMsg(it.status.msg)
                    binding.tvBuyNow.text = "已下架"
                    binding.tvBuyNow.setBackgroundResource(R.drawable.shape_gry_btn_bg_15)
                }
                else -> {
                    if (it.goodsType == "common") {
                        binding.tvBuyNow.text = "立即购买"
                    } else if (it.goodsType == "organize") {
                        binding.tvBuyNow.text = "组个局"
                    }
                    binding.tvBuyNow.setBackgroundResource(R.drawable.shape_attend_class_bg)
                }
            }
            // The follow-up requests start only after a successful detail response, so if the
            // details fail, the video, store and list sections are not reloaded.
            dismissLoadingDialog()
            //商品朋友秀列表
            getGoodsVideoList("2")
            //查询本店推荐
            getGoodsByMerchantsId(merchantId, goodsId)
            // On the first load pageNum is 0, so this requests page 1. After a refresh it has been
            // reset to 0 and does the same.
            queryDelicateGoods()
            Log.e("发的GV发送对方", it.toString())
        }, {
            showMsg(it)
            dismissLoadingDialog()
        }, {
            dismissLoadingDialog()
        })
    }

    private fun getStorePhone(merchantId: String) {
        requestServer({
            // innerMerchantsId is empty unless the merchant is a chain, and in that case an empty
            // string is sent.
            val merchants =
                if (!TextUtils.isEmpty(innerMerchantsId)) innerMerchantsId else ""
            RepositoryManger.service.getStorePhone(merchantId, merchants)
        }, {
            // ACTION_DIAL opens the dialer with the returned number already filled in and does not
            // place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.secretBindDTO.secretNo}")))
        })
    }

    //收藏商品接口
    private fun collectGoods(goodsId: String, state: String) {
        // state "1" asks to collect and "0" asks to remove. The caller picks the value from
        // collectState.
        val parm = CollectParm().apply {
            this.goodsId = goodsId
            this.state = state
        }
        requestServer({
            RepositoryManger.service.collectGoods(parm)
        }, {
            Log.e("收藏接口==", it.toString())
            // The icon follows the returned result rather than the state that was sent. A true
            // result always shows "收藏成功" and a false one always shows "取消收藏".
            if (it.result) {
                binding.ivCollect.setBackgroundResource(R.mipmap.ic_collect_already)
                binding.ivCollect.setPadding(8, 8, 8, 8)
                collectState = true
                showMsg("收藏成功")
            } else {
                binding.ivCollect.setBackgroundResource(R.mipmap.ic_collect)
                binding.ivCollect.setPadding(8, 8, 8, 8)
                collectState = false
                showMsg("取消收藏")
            }
        })
    }

    //查询本店推荐
    private fun getGoodsByMerchantsId(merchantId: String, goodsId: String) {
        requestServer({
            RepositoryManger.service.getGoodsByMerchantsId(merchantId, goodsId)
        }, {
            Log.e("本店推荐==", it.toString())
            Log.e("本店推荐长度==", it.size.toString())
            dataListStore.clear()
            dataListStore.addAll(it)
            adapterStore.notifyDataSetChanged()
            // The whole store recommendation block is hidden when the merchant returns no other
            // goods.
            if (dataListStore.size <= 0) {
                binding.storeRecommendLayout.visibility = View.GONE
            } else {
                binding.storeRecommendLayout.visibility = View.VISIBLE
            }
        })
    }

    private fun queryDelicateGoods() {
        val latitude = RepositoryManger.getShareMangerPre().latitude
        val longitude = RepositoryManger.getShareMangerPre().longitude
        val cityCode = RepositoryManger.getShareMangerPre().cityCode
        requestServer({
            // pageNum is incremented before the call, so it already holds the requested page when
            // the callbacks below read it.
            RepositoryManger.service.queryDelicateGoods(
                cityCode,
                latitude,
                "8",
                longitude,
                "15",
                "",
                ++pageNum
            )
        }, { it: ArrayList<HomeSelectBean> ->
            Log.e("sdfsfdsdfds", it.toString())
            Log.e("挂号费改", it.size.toString())
            // The count is taken before the new items are added, so that it can serve as the
            // insert position. For example, with 16 items shown and 8 arriving on page 3, the
            // range inserted is 16 to 23.
            val currentItemCount = adapters.itemCount
            // Page 1 replaces the list, and later pages append to it.
            if (pageNum == 1) {
                selectList.clear()
            }
            selectList.addAll(it)
            // The empty view appears only when nothing is left after the merge. An empty later
            // page keeps the existing items on screen.
            if (selectList.size <= 0) {
                adapters.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapters.notifyDataSetChanged()
                } else {
                    adapters.notifyItemRangeInserted(currentItemCount, it.size)
                }
                showDefaultView()
            }
            // A page with fewer than 6 items turns further load-more off. A full page turns it
            // back on, for example after a refresh.
            if (it.size < 6) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setNoMoreData(false)
            }

        }, {
            // Undoes the pre-increment so the next load retries the same page instead of skipping
            // it. A failed refresh goes back to the pages still shown.
            --pageNum
            // When the failed request was page 1, the counter is rebuilt from the items still
            // shown as the list size divided by 8, rounded up. For example, 20 items give (20 + 7)
            // / 8 = 3, and an empty list gives 0.
            if (pageNum == 0) pageNum = (selectList.size + 7) / 8
            showMsg(it)
            // A failure keeps the existing items, and the error view appears only when the list is
            // empty.
            if (selectList.size <= 0) {
                showErrorView()
            }
        }, {
            // The completion block finishes both indicators, whichever one started the request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    /**
     * 视频列表：朋友秀2 明星推荐1
     */
    private fun getGoodsVideoList(videoType: String) {
        requestServer({
            RepositoryManger.service.getGoodsVideoList(
                "3",
                1,
                "1",
                goodsId,
                videoType
            )
        }, { it: VideoListBean ->
            Log.e("gfdfhfdh", it.toString())
            // The friend list is replaced on every call. The section is hidden when the response
            // has no records.
            dataList.clear()
            dataList.addAll(it.records)
            adapterFriend.notifyDataSetChanged()
            if (dataList.size <= 0) {
                binding.showLayout.visibility = View.GONE
            } else {
                binding.showLayout.visibility = View.VISIBLE
            }
            // The recommend videos are requested only after the friend list succeeds, so if the
            // friend request fails the recommend section keeps its old content.
            getGoodsRecommendVideoList("1")
        })
    }

    override fun onPause() {
        super.onPause()
        // The player is paused and resumed together with the activity, so the looping video stops
        // while the page is not in the foreground.
        binding.superVodPlayerView.onPause();
    }

    override fun onResume() {
        super.onResume()
        binding.superVodPlayerView.onResume();
    }

    /**
     * 视频列表：朋友秀2 明星推荐1
     */
    private fun getGoodsRecommendVideoList(videoType: String) {
        requestServer({
            RepositoryManger.service.getGoodsVideoList(
                "3",
                1,
                "1",
                goodsId,
                videoType
            )
        }, { it: VideoListBean ->
            Log.e("gfdfhfdh", it.toString())
            // Same replace-and-hide handling as the friend list, applied to the recommend section.
            dataList1.clear()
            dataList1.addAll(it.records)
            adapterRecommend.notifyDataSetChanged()
            if (dataList1.size <= 0) {
                binding.recommendLayout.visibility = View.GONE
            } else {
                binding.recommendLayout.visibility = View.VISIBLE
            }
        })
    }

    /**
     * title receives the merchant address and is passed only to the second map launcher. lng and
     * lat are the merchant coordinates as text.
     */
    private fun showDialog(
        title: String,
        lng: String,
        lat: String
    ) {
        // Returns without any message while either coordinate is not a number, for example before
        // the details have loaded.
        if (lng.toDoubleOrNull() == null || lat.toDoubleOrNull() == null) return
        // The Dialog object is created once and reused. The content view is inflated again and its
        // listeners are rebound on each call.
        if (dialog == null) {
            dialog = Dialog(this, R.style.dialog);
        }
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_intent_thirdmap, null)
        val tvGaode: TextView = inflate.findViewById(R.id.tv_gaode_map)
        val tvTencent: TextView = inflate.findViewById(R.id.tv_tencent_map)
        val tvBaidu: TextView = inflate.findViewById(R.id.tv_baidu_map)
        val tvcancel: TextView = inflate.findViewById(R.id.tv_cancel)
        dialog?.apply {
            setContentView(inflate)
            // With cancelling by touch and by back both turned off, only the three map buttons and
            // the cancel button close the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        // Each map button parses the coordinates, which the check at the top already guaranteed to
        // be numbers, and then closes the dialog.
        tvGaode.setOnClickListener {
            ThirdPartyMapsGuide.goToGaoDeMap(this, lng.toDouble(), lat.toDouble())
            dialog?.dismiss()
        }

        tvTencent.setOnClickListener {
            ThirdPartyMapsGuide.goToTencentMap(
                this,
                title,
                lng.toDouble(), lat.toDouble()
            )
            dialog?.dismiss()
        }
        tvBaidu.setOnClickListener {
            ThirdPartyMapsGuide.baiduMap(this, lng.toDouble(), lat.toDouble())
            dialog?.dismiss()
        }
        tvcancel.setOnClickListener {
            dialog?.dismiss()
        }
        // The dialog is anchored at the bottom of the window and widened to the display width
        // below, which makes it a full-width bottom sheet.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val m = windowManager
        val d = m.defaultDisplay // 为获取屏幕宽、高
        val p = dialog?.window?.attributes // 获取对话框当前的参数值
        p?.width = d.width // 宽度设置为全屏
        dialog?.window?.attributes = p // 设置生效
        dialog?.show()

    }

    /**
     * Android calls this only for the configuration changes the activity declares it handles.
     * Otherwise the activity is recreated and init runs again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait brings back the bottom video bar, the menu and pull-to-refresh, and sets the
        // fullscreen flag on the window.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.bottomVideoLayout.visibility=View.VISIBLE
            binding.llMenu.visibility=View.VISIBLE
            binding.refreshLayout.setEnableRefresh(true)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }else{
            binding.bottomVideoLayout.visibility=View.GONE
            binding.llMenu.visibility=View.GONE
            // Any refresh in progress is finished before refresh is turned off, so its indicator
            // does not stay open in landscape.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setEnableRefresh(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is reset and released after the activity is destroyed. Unlike onPause and
        // onResume, it is not used again afterwards.
        binding.superVodPlayerView.resetPlayer()
        binding.superVodPlayerView.release()
    }
}

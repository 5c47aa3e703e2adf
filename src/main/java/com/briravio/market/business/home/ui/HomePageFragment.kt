/*
 * Drives the marketplace home screen. It shows a banner carousel, a category tab row, a group-buy
 * strip and a paged featured-goods list, each filled by its own server call, and sends taps to the
 * search, city, product, scan and scout screens. lazyData wires adapters and listeners, then calls
 * getHomeData, which issues the five requests one after another; refresh, onResume and load-more
 * reuse the same methods. Location comes first: initGPS and checkLocationPermission lead to
 * initLocation, whose Tencent callbacks store latitude, longitude and a city code in shared
 * preferences, and the goods requests read those values each time they run. A flow bar repeating
 * the title bar's search, location and scan controls appears once the title bar scrolls fully out
 * of view.
 */
package com.briravio.market.business.home.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.adapter.BannerImageAdapter
import com.briravio.market.business.home.adapter.HomeSelectAdapter
import com.briravio.market.business.home.adapter.HomeSpellAdapter
import com.briravio.market.business.home.adapter.HomeTableAdapter
import com.briravio.market.business.mine.ui.CaptureActivity
import com.briravio.market.business.recommend.ApplyStarscoutActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.HomeTabData
import com.briravio.market.data.net.been.HomeTopData
import com.briravio.market.data.net.been.OpenCity
import com.briravio.market.data.net.been.ScoutStatus
import com.briravio.market.data.net.been.SliderData
import com.briravio.market.databinding.FragmentHomepageBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.util.PermissionUtil
import com.briravio.market.wigth.LinearItemDecoration
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.ScaleInTransformer

class HomePageFragment : BaseBindingFragment<FragmentHomepageBinding>(), TencentLocationListener {
    /**
     * Replaced on every slider response and handed whole to ChangeCityActivity; onResume searches
     * it by id to set the location label, so before the first slider response no label update can
     * match.
     */
    val openCityList: java.util.ArrayList<OpenCity?> = java.util.ArrayList()
    /**
     * Replaced on every slider response and passed to CommoditySearchActivity by both search
     * boxes.
     */
    val hotWordsList: java.util.ArrayList<String> = java.util.ArrayList()
    val bannerList: java.util.ArrayList<SliderData> = java.util.ArrayList()
    /**
     * Request code for CaptureActivity; onActivityResult gives it its own empty branch, so it does
     * not fall into the branch that clears the list and shows the location prompt.
     */
    private val SCANNING_REQUEST_CODE = 111
    private var playPosition = -1
    /**
     * Holds the banner view that already has its lifecycle observer, page transformers and page
     * listener. It is compared by identity, so these are added once per view instance although the
     * slider request repeats on every refresh and resume; a new binding gets them again.
     */
    private var configuredBanner: View? = null
    private val tabList: ArrayList<HomeTabData> = arrayListOf()
    private val tabAdapter by lazy { HomeTableAdapter(tabList) }

    private val selectList: ArrayList<HomeSelectBean> = arrayListOf()
    /**
     * Built on first access, which can be initGPS before lazyData runs, so activity must be
     * non-null at that moment; selectList is changed in place and the adapter is then notified.
     */
    private val adapters by lazy { HomeSelectAdapter(activity!!, selectList) }


    private val spellList: ArrayList<HomeSelectBean> = arrayListOf()
    private val adapterSpell by lazy { HomeSpellAdapter(spellList) }

    /**
     * Page of the featured list last requested; 0 means the next request fetches page 1 and
     * replaces the list. Refresh and onResume reset it, and load-more only advances it.
     */
    private var pageNum = 0

    override fun init() {
        // Starts the location flow; the goods list stays hidden behind relRequestLocation until
        // initLocation registers successfully.
        initGPS()
    }
    private var isAdIn = false
    override fun lazyData() {
        binding.rvTab.adapter = tabAdapter
        binding.rvContent.adapter = adapters
        // Adds 10dp spacing between featured items; rvSpell gets the same spacing below.
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f), false))
        binding.refreshLayout.setEnableLoadMore(true)
        binding.rvSpell.adapter = adapterSpell
        binding.rvSpell.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f), false))

        // Empty and error states apply to rvContent only; queryDelicateGoods switches between them
        // and the default view.
        initViewStatusManage(binding.rvContent, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                view.getEmptyBinding().apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_no_works)
                    tvStatueContent.text = "暂无商品～"
                }

            }
        })
        // Resetting pageNum before getHomeData makes queryDelicateGoods request page 1, so its
        // success branch clears the old items.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            getHomeData()
            // Finishes the refresh after a 2.5 s delay; queryDelicateGoods' complete callback may
            // finish it sooner.
            binding.refreshLayout.finishRefresh(2500)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Asks for pageNum + 1; the success branch appends and notifies only the inserted
            // range.
            queryDelicateGoods()
        }


        // tvSearch and tvFlowSearch open the same screen with the current hot words, since the
        // flow bar stands in for the title bar once it is scrolled off.
        binding.tvSearch.setOnClickListen {
            startActivity(
                newIndexIntent(
                    CommoditySearchActivity::class.java
                ).putExtra("hotWordsList", hotWordsList)
                    .putExtra("styleId", "-1")
            )
        }

        binding.tvFlowSearch.setOnClickListen {
            startActivity(
                newIndexIntent(
                    CommoditySearchActivity::class.java
                ).putExtra("hotWordsList", hotWordsList)
                    .putExtra("styleId", "-1")
            )
        }

        binding.tvLocation.setOnClickListen {
            startActivity(newIndexIntent(ChangeCityActivity::class.java).putExtra("openCityList", openCityList))
        }

        binding.tvFlowLocation.setOnClickListen {
            startActivity(newIndexIntent(ChangeCityActivity::class.java).putExtra("openCityList", openCityList))
        }

        // The click position indexes tabList directly, so the adapter must show tabList in the
        // same order.
        tabAdapter.setItemClickListener {
            startActivity(
                newIndexIntent(ProductListActivity::class.java)
                    .putExtra("styleId", tabList[it].id)
                    .putExtra("title", tabList[it].detailName)
            )
        }

        adapters.setItemClickListener {
            startActivity(newIndexIntent(ProductDetailActivity::class.java).putExtra("goodsId", selectList[it].id))
        }

        // The play action on a featured item opens the same detail screen as a normal item click.
        adapters.setItemPlayClickListener {
            startActivity(newIndexIntent(ProductDetailActivity::class.java).putExtra("goodsId", selectList[it].id))
        }

        adapterSpell.setItemClickListener {
            startActivity(newIndexIntent(ProductDetailActivity::class.java).putExtra("goodsId", spellList[it]!!.id))

        }
        binding.northernScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // getLocalVisibleRect overwrites the rectangle filled by getHitRect and returns
                // false only when no part of the title bar is on screen, so the flow bar shows
                // only then.
                val hitRect: Rect = Rect()
                binding.llTitleBar.getHitRect(hitRect)

                if (binding.llTitleBar.getLocalVisibleRect(hitRect)) {
                    Log.e("TAG", "onScrollChange:  llTitleBar可见")
                    binding.llFlowBar.visibility = View.GONE
                } else {
                    Log.e("TAG", "onScrollChange:  llTitleBar不可见")
                    binding.llFlowBar.visibility = View.VISIBLE
                }
            }
        })

        // Both scan icons go through intentScan, which asks for the camera permission first.
        binding.ivScan.setOnClickListen {
            intentScan()
        }

        binding.ivFlowScan.setOnClickListen {
            intentScan()
        }
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val listVisibily: MutableList<Int> = mutableListOf()

                    recyclerView.layoutManager
                    listVisibily.clear()
                    Log.e("显示的数量===", "${listVisibily.size}")
                }
            }
        })



        binding.flAdvert.setOnClickListen {
            startActivity(newIndexIntent(ApplyStarscoutActivity::class.java))
        }

        // Hides the scout banner now and stores "0", which getScoutStatus reads to keep the banner
        // hidden on later loads.
        binding.ivDeleteBtn.setOnClickListen {
            binding.flAdvert.visibility = View.GONE
            RepositoryManger.shareManger.scoutBtnStatus = "0"
        }

        binding.tvSpellCenter.setOnClickListen {
            startActivity(newIndexIntent(SpellOrderCenterActivity::class.java))
        }

        // With GPS on, this goes straight to the permission check; otherwise the system location
        // settings open, and coming back with code 11185 re-runs initGPS, which checks the
        // provider again.
        binding.tvStartGetLocation.setOnClickListen {
            val locationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                //GPS模块打开了
                checkLocationPermission()
            } else {
                val startLocation = Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                ) //隐式意图
                startActivityForResult(startLocation, 11185)
            }
        }

        // The first load runs here with whatever coordinates are stored, possibly before any
        // location update has arrived.
        getHomeData()
    }


    /**
     * Each request updates only its own part of the screen, so one failure leaves the others
     * intact. Only queryDelicateGoods handles failure and ends the refresh animation.
     */
    private fun getHomeData() {
        queryActiveSlider()  //轮播图接口
        queryAllRootStyle()  //一级目录的接口
        getSpellGoods() //拼单的接口
        queryDelicateGoods() //精选的接口
        getScoutStatus()
    }


    /**
     * 轮播图接口
     */
    private fun queryActiveSlider() {
        // Read once per call, so a city code stored later by onLocationChanged applies from the
        // next call on.
        val cityCode = RepositoryManger.shareMangerPre.cityCode
        requestServer({
            RepositoryManger.service.queryActiveSlider(cityCode, "0")
        },
            success = { it: HomeTopData ->
                Log.e("轮播图接口=====", it.toString())
                binding.tvSearch.text = it.showWord
                binding.tvFlowSearch.text = it.showWord
                bannerList.clear()
                bannerList.addAll(it.listSlider)

                openCityList.clear()
                openCityList.addAll(it.openCities)
                hotWordsList.clear()
                hotWordsList.addAll(it.listHotWords)
                Log.e("hotWordsList=====", hotWordsList.toString())
                val firstSetUp = configuredBanner !== binding.banner
                configuredBanner = binding.banner
                if (firstSetUp) binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .addPageTransformer(ScaleInTransformer())
                    .addPageTransformer(AlphaPageTransformer())
                binding.banner.setAdapter(BannerImageAdapter(bannerList))
                    .setIndicator(CircleIndicator(activity), false)
                    .setLoopTime(3000)
                    .start()
                binding.indicatorLine.setViewPager(binding.banner, bannerList.size)
                binding.indicatorLine.move(0f, 0, false)
                if (bannerList.size > 0)
                    binding.line1.setStartColor(Color.parseColor(bannerList[0]!!.backColor.trim()), true)
                binding.line1.setEndColor(Color.parseColor("#F6F6F6"), true)
                if (firstSetUp) binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // Keeps the line indicator and the gradient start color in step with the shown
                    // page; bannerList is read at callback time, so later responses are picked up
                    // without adding a new listener.
                    override fun onPageSelected(position: Int) {
                        binding.indicatorLine.move(0f, position, false)
                        if (bannerList.size > 0)
                            binding.line1.setStartColor(Color.parseColor(bannerList[position]!!.backColor.trim()), true)
                        binding.line1.setEndColor(Color.parseColor("#F6F6F6"), true)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
            })
    }

    //一级标签的数据
    private fun queryAllRootStyle() {
        // Replaces tabList and redraws the whole tab row on each response.
        requestServer({
            RepositoryManger.service.queryAllRootStyle()
        },
            success = { it: ArrayList<HomeTabData> ->
                tabList.clear()
                tabList.addAll(it)
                tabAdapter.notifyDataSetChanged()

            })
    }

    //获取拼一拼的的列表
    private fun getSpellGoods() {
        val latitude = RepositoryManger.shareMangerPre.latitude
        val longitude = RepositoryManger.shareMangerPre.longitude
        val cityCode = RepositoryManger.shareMangerPre.cityCode
        // Uses the featured-goods endpoint with its own fixed arguments and replaces spellList on
        // every response instead of appending.
        requestServer({
            // One page: pageNum is the featured list's.
            RepositoryManger.service.queryDelicateGoods(cityCode, latitude, "10", longitude, "15", "1", 1)
        },
            success = { it: ArrayList<HomeSelectBean> ->
                Log.e("挂号费改", it.size.toString())
                spellList.clear()
                spellList.addAll(it)
                adapterSpell.notifyDataSetChanged()
            })
    }


//精选商品

    private fun queryDelicateGoods() {
        val latitude = RepositoryManger.shareMangerPre.latitude
        val longitude = RepositoryManger.shareMangerPre.longitude
        val cityCode = RepositoryManger.shareMangerPre.cityCode
        // Each success or failure adjusts pageNum, which refresh, load-more and onResume all
        // share.
        requestServer({
            // Advances the page before the call; onFailed steps it back so that a retry asks for
            // the same page again, and a failed refresh back to the pages still shown.
            pageNum++
            RepositoryManger.service.queryDelicateGoods(cityCode, latitude, "8", longitude, "15", "", pageNum)
        },
            success = { it: ArrayList<HomeSelectBean> ->
                Log.e("sdfsfdsdfds", it.toString())
                Log.e("挂号费改", it.size.toString())
                val itemCount = adapters.itemCount
                if (pageNum == 1) {
                    selectList.clear()
                }
                selectList.addAll(it)

                if (selectList.size <= 0) {
                    adapters.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    if (pageNum == 1)
                        adapters.notifyDataSetChanged()
                    else
                        adapters.notifyItemRangeInserted(itemCount, it.size)
                    showDefaultView()
                }

                if (it.size < 6) {
                    binding.refreshLayout.setNoMoreData(true)
                } else {
                    binding.refreshLayout.setNoMoreData(false)
                }


            },
            fail = {
                pageNum--
                if (pageNum == 0) pageNum = (selectList.size + 7) / 8
                showMsg(this, it)
                if (selectList.size <= 0) {
                    showErrorView()
                }
            },
            complete = {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            })

    }


    /**
     * 拿到相机权限之后，进入扫描二维码页面
     */

    private fun intentScan() {
        // The scanner opens only after the camera permission is granted; on refusal the user is
        // sent to the app's permission settings with a message.
        PermissionManger().with(this)
            .request(
                arrayOf(
                    Manifest.permission.CAMERA
                )
            )
            .callBack(object :
                PermissionManger.PermissionCallBack {
                override fun success() {
                    val intent = Intent(activity, CaptureActivity::class.java)
                    startActivityForResult(intent, SCANNING_REQUEST_CODE)
                }

                override fun fail(permissions: java.util.ArrayList<String>) {
                    val permissionUtil = PermissionUtil()
                    permissionUtil.gotoPermission(activity!!)
                    showMsg(this@HomePageFragment, "未获取必要权限，请前往设置打开")
                }

            })
    }


    /**
     * If GPS is off, no permission request is made here and the location prompt stays until the
     * user taps tvStartGetLocation.
     */
    private fun initGPS() {
        val locationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            checkLocationPermission()

        }
        // Clears the list and shows the location prompt whatever the provider state; only
        // initLocation's success branch reverses this.
        selectList.clear()
        adapters.notifyDataSetChanged()
        binding.rvContent.visibility = View.GONE
        binding.relRequestLocation.visibility = View.VISIBLE
    }

    /**
     * On grant, initLocation registers this fragment for location updates.
     */
    private fun checkLocationPermission() {
        var manger = PermissionManger()
        manger.with(activity!!)
            .request(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                )
            )//设置请求权限
            .callBack(object : PermissionManger.PermissionCallBack {
                override fun success() {
                    initLocation()
                }

                override fun fail(permissions: ArrayList<String>) {
                    var manger = PermissionManger()
                    manger.with(activity!!)
                        .request(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                            )
                        )
                }


            })
    }

    /**
     * Kept so onDestroy can unregister this fragment; null until initLocation runs.
     */
    private var locationManager: TencentLocationManager? = null


    private fun initLocation() {


        // 创建定位请求
        val request: TencentLocationRequest = TencentLocationRequest.create()
            // 设置定位周期(位置监听器回调周期) 10s
            .setInterval(10000)
            // 设置定位level
            .setRequestLevel(4)
            // 设置是否允许使用GPS
            .setAllowGPS(true)
            // 设置返回结果是否需要带方向信息
            .setAllowDirection(true)
            // 设置是否允许室内定位
            .setIndoorLocationMode(true)

        // 获取定位对象实例
        val lcm: TencentLocationManager = TencentLocationManager.getInstance(activity).also {
            locationManager = it
        }

        // 注册位置监听器
        val locationListener: TencentLocationListener = this
        // errno 0 means registration worked; the list is then shown and autoRefresh starts a
        // refresh with the coordinates stored so far.
        val errno = lcm.requestLocationUpdates(request, locationListener)
        // 判断注册位置监听器是否成功
        if (errno == 0) {
            Log.i("locationManager", "注册位置监听器成功")
            binding.rvContent.visibility = View.VISIBLE
            binding.relRequestLocation.visibility = View.GONE
            binding.refreshLayout.autoRefresh()
        } else {
            Log.i("locationManager", "定位失败")
            // Same fallback state as initGPS: empty list with the location prompt shown.
            selectList.clear()
            adapters.notifyDataSetChanged()
            binding.rvContent.visibility = View.GONE
            binding.relRequestLocation.visibility = View.VISIBLE
        }


    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }


    /**
     * Each successful update overwrites the stored latitude, longitude and city code, so the next
     * request uses the latest fix; a non-zero errno leaves the stored values unchanged.
     */
    override fun onLocationChanged(
        tencentLocation: TencentLocation?,
        errno: Int,
        reason: String?
    ) {
        Log.e("鬼地方个地方", reason)
        if (0 == errno) {
            val loc = Location(tencentLocation?.getProvider())
            // With errno 0 and a null location, this throws NullPointerException before anything
            // is stored.
            loc.setLatitude(tencentLocation?.getLatitude() ?: throw NullPointerException())
            loc.setLongitude(tencentLocation!!.getLongitude())
            loc.setAccuracy(tencentLocation.getAccuracy())
            loc.setBearing(tencentLocation.getBearing())
            RepositoryManger.shareMangerPre.latitude = tencentLocation.getLatitude().toString()
            RepositoryManger.shareMangerPre.longitude = tencentLocation.getLongitude().toString()
            // The city code is always this fixed value, whatever the coordinates are.
            RepositoryManger.shareMangerPre.cityCode = "330100"
            Log.e(
                "地图返回=====",
                tencentLocation.getLatitude().toString() + " longitude" + tencentLocation.getLongitude()
            )


        }
    }

    /**
     * 获取风扇介绍状态
     */
    private fun getScoutStatus() {
        // Sets the visibility of the scout banner (flAdvert), which opens ApplyStarscoutActivity
        // when tapped.
        requestServer({
            RepositoryManger.service.getScoutStatus()
        },
            success = { it: ScoutStatus ->
                when (it.state) {
                    "2" -> {
                        //风扇
                        binding.flAdvert.visibility = View.GONE
                    }
                    else -> {
                        if (RepositoryManger.shareManger.scoutBtnStatus == "0") {
                            //隐藏不可见
                            binding.flAdvert.visibility = View.GONE
                        } else {
                            binding.flAdvert.visibility = View.VISIBLE
                        }
                    }
                }

                if (RepositoryManger.shareManger.userType.contains("scout")) {
                    binding.flAdvert.visibility = View.GONE
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1101 starts location; any other code shows the not-enabled message but
        // still reveals the list and hides the prompt.
        if (requestCode == 1101) {
            initLocation()
        } else {
            showMsg(this, "您未开启定位权限")
            binding.rvContent.visibility = View.VISIBLE
            binding.relRequestLocation.visibility = View.GONE
        }
    }

    /**
     * Code 11185 comes from the location settings screen opened by tvStartGetLocation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Every request code other than 11185 and SCANNING_REQUEST_CODE lands in the
            // else branch. That branch clears the goods list and shows the location prompt.
            11185 -> {
                initGPS()
            }
            SCANNING_REQUEST_CODE -> {
            }
            else -> {
                selectList.clear()
                adapters.notifyDataSetChanged()
                binding.rvContent.visibility = View.GONE
                binding.relRequestLocation.visibility = View.VISIBLE
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        val newCityIds = RepositoryManger.shareManger.changeCityId
        if (!TextUtils.isEmpty(newCityIds)) {
            // The loop does not stop at a match, so if ids repeat, the last matching city name is
            // the one shown.
            for (x in 0 until openCityList.size) {
                if (newCityIds == openCityList[x]!!.id) {
                    binding.tvLocation.text = openCityList[x]!!.cityName
                }
            }
        }

        // Every resume reloads all sections from page 1, including the first resume after
        // lazyData's own load.
        pageNum = 0
        getHomeData()
    }


    override fun onPause() {

        super.onPause()

    }

    override fun onDestroy() {
        // Stops the update callbacks so onLocationChanged is not invoked after this fragment is
        // destroyed; nothing happens if initLocation never ran.
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

}

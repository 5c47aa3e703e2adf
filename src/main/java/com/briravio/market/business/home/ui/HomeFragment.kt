/*
 * Builds the home screen: it fills a list adapter from a chain of three server calls, drives
 * header and ad animations from the scroll offset, and opens the search, city-change, scanner and
 * web screens. The banner call's success starts the category call, whose success starts the goods
 * call, so the first goods page always comes after banners and categories. Load-more repeats only
 * the goods call, and the shared pageNum decides whether a page replaces or extends the list. The
 * fragment also listens for location updates from the moment init runs until onDestroy. The
 * openCityList from the banner call is what onResume searches to apply a changed city.
 */
package com.briravio.market.business.home.ui

import android.Manifest
import android.content.Intent
import android.location.Location
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.briravio.market.AppEventCode
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.home.adapter.HomeAdapter
import com.briravio.market.business.mine.ui.CaptureActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.BannerInfo
import com.briravio.market.data.net.been.OpenCity
import com.briravio.market.databinding.FragmentHomeBinding
import com.briravio.market.util.PermissionUtil
import com.briravio.market.web.WebActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own location listener; the same instance is passed to requestLocationUpdates
 * and removeUpdates.
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(), TencentLocationListener {

    /**
     * Records the ad's current position, so changeADStatus can skip repeated animations for the
     * same state.
     */
    private var isAdIn = false

    /**
     * Created lazily on first use in lazyData. By then context is attached and path is still "",
     * since no shown code reassigns it.
     */
    private val adapter by lazy {
        HomeAdapter(context!!, this, path)
    }
    /**
     * Last page number requested. It starts at 0, and queryDelicateGoods increments it before
     * sending, so the first request asks for page 1.
     */
    private var pageNum = 0
    /**
     * Filled from the banner response, handed to ChangeCityActivity, and searched in onResume.
     */
    private val openCityList = ArrayList<OpenCity>()

    private val hotWordsList = ArrayList<String>()
    /**
     * City code sent with goods queries. It stays empty until onResume matches a stored city id.
     */
    private var cityCode = ""

    val SCANNING_REQUEST_CODE: Int = 111

    private var path = "";
    /**
     * Starts location updates at once and also asks for the permission; a grant calls initLocation
     * a second time.
     */
    override fun init() {
        initLocation()
        checkLocationPermission()
    }

    override fun lazyData() {
        registerEventBus()
        // Tag 0 or 1 records whether the header alpha was last set by the partial-fade branch
        // below.
        binding.vBg.tag = 0
        binding.vBg.background.mutate().alpha = 0
        binding.rvContent.adapter = adapter
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Below 200 px the header fades in linearly. For example, an offset of 100 gives
                // 100/200*255 = 127.
                if (recyclerView.computeVerticalScrollOffset() < 200) {
                    binding.vBg.background.mutate().alpha =
                        (recyclerView.computeVerticalScrollOffset()
                            .toFloat() / 200 * 255).toInt()
                    binding.vBg.tag = 1
                } else {
                    // Full opacity is applied only on the first scroll event past 200 px after a
                    // partial fade, and the tag reset stops it repeating.
                    if ((binding.vBg.tag as Int) == 1) {
                        binding.vBg.tag = 0
                        binding.vBg.background.mutate().alpha = 255
                    }
                }

                // Within 100 dp of the top the ad returns to its place; further down it slides
                // partly out.
                if (recyclerView.computeVerticalScrollOffset() <= ScreenUtil.dip2px(100f)) {
                    changeADStatus(false)
                } else {
                    changeADStatus()
                }
                when (val layoutManager = recyclerView.layoutManager!!) {
                    is LinearLayoutManager -> {
                        layoutManager.findFirstVisibleItemPosition()
                        layoutManager.findLastVisibleItemPosition()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        binding.refreshLayout.setEnableLoadMore(true)
        // Resetting pageNum makes the chain end with page 1, which replaces the list.
        // finishRefresh(2000) closes the indicator after a fixed delay, whatever the request does.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            getHomeData()
            binding.refreshLayout.finishRefresh(2000)
        }
        // Load-more only fetches the next goods page, which is appended.
        binding.refreshLayout.setOnLoadMoreListener {
            queryDelicateGoods()
        }
        binding.tvSearch.setOnClickListen {
            startActivity(
                newIndexIntent(CommoditySearchActivity::class.java)
                    .putExtra("hotWordsList", hotWordsList)
                    .putExtra("styleId", "-1")
            )
        }
        binding.tvLocation.setOnClickListen {
            startActivity(
                newIndexIntent(ChangeCityActivity::class.java)
                    .putExtra("openCityList", openCityList)
            )
        }


        // The camera grant opens the scanner for a result tagged with SCANNING_REQUEST_CODE.
        // Denial opens the permission settings through PermissionUtil and shows a message.
        binding.headLayout.setOnClickListen {
            PermissionManger()
                .with(this)
                .request(
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                )
                .callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        val intent = Intent(activity, CaptureActivity::class.java);
                        startActivityForResult(intent, SCANNING_REQUEST_CODE)
                    }

                    override fun fail(permissions: java.util.ArrayList<String>) {
                        PermissionUtil().gotoPermission(activity!!)
                        showMsg("未获取必要权限，请前往设置打开")
                    }
                })
        }

        // Starts the banner → category → goods chain.
        getHomeData()
    }

    private fun getHomeData() {
        queryActiveSlider()
    }

    private fun queryActiveSlider() {
        // This local shadows the cityCode field. Banners use the stored code from shareMangerPre,
        // while goods use the field set in onResume.
        val cityCode = RepositoryManger.shareMangerPre.getCityCode()
        requestServer(
            function = { RepositoryManger.service.queryActiveSlider(cityCode, "0") },
            success = {
                Log.e("轮播图接口=====", it.toString())
                binding.tvSearch.text = it.showWord
                adapter.updateBannerList(it.listSlider)

                adapter.updateHotWordsList(it.listHotWords)
                adapter.notifyDataSetChanged()
                openCityList.clear()
                openCityList.addAll(it.openCities)
                hotWordsList.clear()
                hotWordsList.addAll(it.listHotWords)
                Log.e("hotWordsList=====", hotWordsList.toString())
                queryAllRootStyle()
            })
    }

    /**
     * Only the success of this call starts the first goods query, so categories are in the adapter
     * before goods arrive.
     */
    private fun queryAllRootStyle() {
        requestServer(
            function = { RepositoryManger.service.queryAllRootStyle() },
            success = {
                adapter.updateTableList(it)
                adapter.updateTableList(it)
                adapter.updateTableList(it)
                adapter.notifyDataSetChanged()
                queryDelicateGoods()
            }
        )
    }

    /**
     * pageNum is incremented inside the request lambda, so the success branch sees the page just
     * requested. Page 1 replaces the list. Later pages are appended at startPos, the item count
     * before insertion, and an empty later page turns on no-more-data; an empty first page does
     * not.
     */
    private fun queryDelicateGoods() {
        requestServer(
            function = {
                RepositoryManger.service.queryDelicateGoods(
                    cityCode, "", "10", "", "15", "1", ++pageNum
                )
            },
            success = {
                Log.e("sdfsfdsdfds", it.toString())
                val startPos = adapter.itemCount
                if (pageNum == 1) {
                    adapter.updateSelectList(it)
                    adapter.notifyDataSetChanged()
                    binding.refreshLayout.finishLoadMore()
                } else {
                    adapter.uploadSelectList(it, startPos, it.size)
                    adapter.notifyDataSetChanged()
                    binding.refreshLayout.finishLoadMore()
                    if (it.size == 0) {
                        binding.refreshLayout.setNoMoreData(true)
                    }
                }
            }
        )
    }


    /**
     * 检查定位权限
     */
    private fun checkLocationPermission() {
        // On denial it asks again with request code 1101, whose answer arrives in
        // onRequestPermissionsResult.
        PermissionManger()
            .with(this)
            .request(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            .callBack(object : PermissionManger.PermissionCallBack {
                override fun success() {
                    initLocation()
                }

                override fun fail(permissions: java.util.ArrayList<String>) {

                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1101
                    )
                    showMsg("未获取权限，请前往设置开启")
                }
            })

    }

    /**
     * 初始化定位监听
     */
    private fun initLocation() {
        //定位请求数据
        var request: TencentLocationRequest = TencentLocationRequest.create()
            .setInterval(3000) // 设置时间间隔
            .setRequestLevel(4)
            .setAllowGPS(true)
            .setAllowDirection(true)
            .setIndoorLocationMode(true)
        // Registers this fragment for updates every 3000 ms, and a result of 0 is logged as
        // success. Calls come from init, the permission grant and the 1101 result, so registration
        // can run more than once.
        val result = TencentLocationManager.getInstance(activity)
            .requestLocationUpdates(
                request, this
            )

        //注册位置监听器
        if (result == 0) {
            Log.i("locationManager", "注册位置监听器成功")
        } else {
            Log.i("locationManager", "定位失败")
        }
    }

    override fun onLocationChanged(
        tencentLocation: TencentLocation?,
        status: Int,
        reason: String?
    ) {
        when (status) {
            // Only ERROR_OK is handled: the coordinates, accuracy and bearing are copied into a
            // Location and logged. Other statuses fall through.
            TencentLocation.ERROR_OK -> {
                // 定位成功
                val location = Location(tencentLocation?.provider)
                location.latitude = tencentLocation?.latitude!!
                location.longitude = tencentLocation.longitude
                location.accuracy = tencentLocation.accuracy
                location.bearing = tencentLocation.bearing
                Log.e("地图返回=====", "${tencentLocation?.latitude} longitude${tencentLocation?.longitude}")
            }
        }
    }

    /**
     * Provider status changes are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }


    // 监听授权请求回调
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The 1101 answer from checkLocationPermission calls initLocation again; any other request
        // code shows the not-enabled message.
        if (requestCode == 1101) {
            //定位
            initLocation()
        } else {
            showMsg("您未开启定位权限")
        }
    }

    /**
     * 改变广告的位置
     */
    private fun changeADStatus(isIn: Boolean = true) {
        // The early return keeps each scroll event from restarting the animation. When sliding in,
        // the ad moves right by half its width (a 120 px view moves 60 px) and fades to 0.45
        // alpha; otherwise it returns to 0 and full alpha.
        if (isIn == isAdIn) return
        isAdIn = isIn
        binding.ivAdvert.animate().translationX(if (isIn) binding.ivAdvert.width / 2f else 0f)
            .setInterpolator(
                AccelerateDecelerateInterpolator()
            ).alpha(if (isIn) 0.45f else 1f).setDuration(400).start()
    }

    override fun onResume() {
        super.onResume()
        // The city id comes from shareManger, not shareMangerPre. A match needs openCityList
        // already loaded, so a resume before the banner call returns changes nothing. If ids
        // repeat, the last matching entry wins.
        val city = RepositoryManger.shareManger.getChangeCityId()
        if (!TextUtils.isEmpty(city)) {
            for (i in 0 until openCityList.size) {
                if (city == openCityList.get(i).id) {
                    binding.tvLocation.text = openCityList.get(i).cityName
                    cityCode = openCityList.get(i).cityCode
                }
            }
        }
    }

    /**
     * 页面销毁时清除定位监听
     */
    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in initLocation, so no updates reach a destroyed
        // fragment.
        TencentLocationManager.getInstance(activity).removeUpdates(this)
    }

    /**
     * Delivered on the main thread because the handler touches views; the subscription is
     * registered in lazyData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(simple: EventSimple<*>) {
        when (simple.code) {
            AppEventCode.SHOW_AD -> {
                // Only a SHOW_AD event carrying BannerInfo shows the ad. Its click then opens
                // WebActivity with that banner's name and url, and other payloads are ignored.
                if (simple.data is BannerInfo) {
                    val info = simple.data as BannerInfo
                    binding.ivAdvert.visibility = View.VISIBLE
                    binding.ivAdvert.setOnClickListen {
                        startActivity(
                            newIndexIntent(WebActivity::class.java)
                                .putExtra("title", info.rotationChartName)
                                .putExtra("loadUrl", info.url)
                                .putExtra("isShare", true)
                        )
                    }
                }
            }
        }
    }


}

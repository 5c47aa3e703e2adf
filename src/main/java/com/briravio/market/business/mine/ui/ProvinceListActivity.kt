/*
 * Walks the user through a province, city and district pick, opening one instance of this screen
 * per level and writing each pick into the shared AddressUtil fields. Each instance reads its
 * level from the "type" extra and its parent id from "currentId", then loads that level's list
 * from the server. A tap either opens the next level or ends the chain. Ending the chain calls
 * AddressUtil.removeAllActivity, clears lower-level fields left from earlier picks and posts
 * SELECT_ADDRESS_CODE. Instances register with AddressUtil in init and unregister in onDestroy.
 */
package com.briravio.market.business.mine.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.Province
import com.briravio.market.util.AddressUtil

import android.widget.ImageView
import android.widget.TextView

import org.greenrobot.eventbus.EventBus

class ProvinceListActivity : BaseActivity() {
    private val listData = arrayListOf<Province>()
    private val selectAdapter by lazy { AddressSelectAdapter(listData) }
    /**
     * One of PROVINCE, CITY or DISTRICT. It picks the title, the server endpoint and which
     * AddressUtil fields a tap writes.
     */
    private var currentType = PROVINCE
    /**
     * When this equals "community", a city-level pick also ends the chain.
     */
    private var from = ""

    companion object {
        const val PROVINCE = 17
        const val CITY = 18
        const val DISTRICT = 19
    }

    override fun init() {
        AddressUtil.addActivity(this)
        iv_back.setOnClickListen { finish() }
        // The default 17 equals PROVINCE, so a screen started without "type" shows the province
        // list.
        currentType = intent.getIntExtra("type", 17)
        from = intent.getStringExtra("from")
        when (currentType) {
            PROVINCE -> tv_bar_title.text = "选择省"
            CITY -> tv_bar_title.text = "选择市/区"
            DISTRICT -> tv_bar_title.text = "选择区/县"
        }
        rv_content.adapter = selectAdapter
        // The click gives a list position. After the level's fields are written, index becomes the
        // level of this pick: PROVINCE 17 gives 17-17+1=1, CITY 2, DISTRICT 3.
        selectAdapter.itemClickListener = {
            val province = listData[it]
            when (currentType) {
                PROVINCE -> {
                    AddressUtil.provinceName = province.name
                    AddressUtil.provinceCode = province.id
                }
                CITY -> {
                    AddressUtil.cityName = province.name
                    AddressUtil.cityCode = province.id
                }
                DISTRICT -> {
                    AddressUtil.districtName = province.name
                    AddressUtil.districtCode = province.id
                }
            }
            AddressUtil.index = currentType - PROVINCE + 1
            AddressUtil.index
            // 如果是从社区列表选择而来
            if (from=="community"){
                // The community chain stops at arealevel 2 or 3, or at the three listed ids. Any
                // other pick, such as an arealevel 1 province, opens the next level with this
                // item's id as currentId.
                if (!(province.arealevel==2||(province.id==710000)||(province.id==820000)||(province.id==810000)||(province.arealevel==3))){
                    // An arealevel 1 item leads to the city list. Any other level leads to
                    // districts.
                    val newType = if (province.arealevel == 1) CITY else DISTRICT
                    startActivity(newIndexIntent(ProvinceListActivity::class.java).putExtra("type", newType).putExtra("currentId", province.id).putExtra("from",from))
                }else{
                    AddressUtil.removeAllActivity()
                    // index is the level of the last pick. At 1 only a province was chosen, so
                    // the old city and district are cleared. At 2 only the old district is
                    // cleared, so earlier picks do not leak into this address.
                    when {
                        AddressUtil.index == 2 -> {
                            AddressUtil.districtName = ""
                            AddressUtil.districtCode=0
                        }
                        AddressUtil.index == 1 -> {
                            AddressUtil.cityName = ""
                            AddressUtil.cityCode = 0
                            AddressUtil.districtName = ""
                            AddressUtil.districtCode = 0
                        }
                    }
                    // Reset after the clearing above, so the next chain starts with index 0.
                    AddressUtil.index = 0
                    // Posted only after all AddressUtil fields are final for this address.
                    EventBus.getDefault().post(EventSimple(AppEventCode.SELECT_ADDRESS_CODE))
                }
            }else{
                // Outside the community flow, only arealevel 3 or the three listed ids end the
                // chain. Arealevel 2 cities go on to a district list.
                if (!(province.arealevel==3||(province.id==710000)||(province.id==820000)||(province.id==810000))){
                    val newType = if (province.arealevel == 1) CITY else DISTRICT
                    startActivity(newIndexIntent(ProvinceListActivity::class.java).putExtra("type", newType).putExtra("currentId", province.id).putExtra("from",from))
                }else{
                    // Same ending as the community branch: close the registered screens, clear
                    // stale lower levels, reset index and post the event.
                    AddressUtil.removeAllActivity()
                    when {
                        AddressUtil.index == 2 -> {
                            AddressUtil.districtName = ""
                            AddressUtil.districtCode=0
                        }
                        AddressUtil.index == 1 -> {
                            AddressUtil.cityName = ""
                            AddressUtil.cityCode = 0
                            AddressUtil.districtName = ""
                            AddressUtil.districtCode = 0
                        }
                    }
                    AddressUtil.index = 0
                    EventBus.getDefault().post(EventSimple(AppEventCode.SELECT_ADDRESS_CODE))
                }
            }

        }
        initViewStatusManage(rv_content, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                // Retry reloads with the same currentId extra that the first load used.
                view.findViewById<View>(R.id.tv_retry).setOnClickListen { getData(intent.getIntExtra("currentId", 0)) }
            }
        })
        getData(intent.getIntExtra("currentId", 0))
    }


    /**
     * The endpoint is chosen by currentType. currId is not used for PROVINCE, and the else branch
     * serves DISTRICT and any other type value.
     */
    fun getData(currId: Int = 0) {
        showLoadingView()
        requestServer({
            when (currentType) {
                PROVINCE -> {
                    RepositoryManger.service.getProvinceList()
                }
                CITY -> RepositoryManger.service.getCityList(currId)
                else -> RepositoryManger.service.getDistrictList(currId)
            }
        }, {
            showDefaultView()
            // The adapter holds this same list object, so clearing and refilling it in place
            // followed by notifyDataSetChanged shows the new rows.
            listData.clear()
            listData.addAll(it)
            selectAdapter.notifyDataSetChanged()
        }, {
            // On failure the message is shown and the error view replaces the list, and its retry
            // button calls getData again.
            showMsg(it)
            showErrorView()
        })
    }


    /**
     * The adapter reads the list it is given and never copies it, so changes the activity makes to
     * listData reach the adapter directly.
     */
    class AddressSelectAdapter(private var listData: ArrayList<Province>) : RecyclerView.Adapter<AddressSelectAdapter.ViewHolder>() {
        var itemClickListener: (Int) -> Unit = {}
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView:View=LayoutInflater.from(parent.context).inflate(R.layout.item_address_select,parent,false)
            val viewHolder= ViewHolder(itemView)
            // The listener is set once per holder and reads adapterPosition at click time. This
            // way a recycled holder reports its current row rather than the row it was made for.
            itemView.setOnClickListen { itemClickListener.invoke(viewHolder.adapterPosition) }
            return viewHolder
        }

        override fun getItemCount()=listData.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(listData[position])
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(province: Province) = with(itemView) {
                tv_data.text = province.name
            }

        }
    }

    override fun getLayoutResourceId() = R.layout.activity_province_list

    override fun onDestroy() {
        // Unregisters from AddressUtil before the base class tears down.
        AddressUtil.removeActivity(this)
        super.onDestroy()
    }
}

// View lookups by id, in place of the kotlinx.android.synthetic import
private val ProvinceListActivity.iv_back: ImageView get() = findViewById(R.id.iv_back)
/**
 * Each access calls findViewById again. No view is cached.
 */
private val ProvinceListActivity.tv_bar_title: TextView get() = findViewById(R.id.tv_bar_title)
private val ProvinceListActivity.rv_content: RecyclerView get() = findViewById(R.id.rv_content)
private val View.tv_data: TextView get() = findViewById(R.id.tv_data)

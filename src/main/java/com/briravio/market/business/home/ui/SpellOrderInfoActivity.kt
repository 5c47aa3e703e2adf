/*
 * Collects the details of a group event (address, time, headcount, group type and organiser
 * message) and then opens order confirmation. init reads the bounds and ids from the launching
 * intent, builds the headcount options and three fixed group types, and asks the server for the
 * merchant's chain locations, which decides whether the address row can be tapped. The next-step
 * button checks each field in turn and posts them through createSpellInfo. On success that call
 * stores the returned id and amount in fields, and the PAY_SUCCESS event handler later reads the
 * stored id.
 */
package com.briravio.market.business.home.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.DateUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.briravio.market.AppEventCode
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.classify.ui.OrderConfirmActivity
import com.briravio.market.business.classify.ui.SpellOrderDetailActivity
import com.briravio.market.business.home.adapter.PersonNumAdapter
import com.briravio.market.business.home.adapter.SpellTypeAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ChainsBean
import com.briravio.market.data.net.been.OrderSpellParam
import com.briravio.market.data.net.been.PersonNumData
import com.briravio.market.data.net.been.PinWordStackDto
import com.briravio.market.data.net.been.SpellTypeData
import com.briravio.market.databinding.ActivitySpellOrderInfoBinding
import com.briravio.market.wigth.SpellAttentionDialog
import com.briravio.market.wigth.ToPayDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpellOrderInfoActivity : BaseBindingActivity<ActivitySpellOrderInfoBinding>() {
    override fun init() {
        // Registering here is what lets onEventCallBack receive payment events.
        registerEventBus()
        binding.titleBar.tvBarTitle.text = "组局信息"
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        // The launching intent must carry min, max, merchantId, goodsId and averagePrice as
        // strings; a missing extra throws at the !! and a non-numeric min or max throws in toInt.
        minNum = intent.getStringExtra("min")!!.toInt()
        maxNum = intent.getStringExtra("max")!!.toInt()
        merchantId = intent.getStringExtra("merchantId")!!
        goodsId = intent.getStringExtra("goodsId")!!
        averagePrice = intent.getStringExtra("averagePrice")!!
        // One unselected option per headcount in the inclusive range, e.g. min "2" and max "4"
        // give "2", "3", "4"; if min is greater than max the list stays empty.
        for (num in minNum..maxNum) { //区间数据
            val data = PersonNumData()
            data.dataNumber = num.toString()
            data.ifSelected = 0
            listNum.add(data)
        }

        Log.e("胜多负少的", listNum.toString())
        // adapterTop is created lazily around listNum itself, so the rows added above are what it
        // shows.
        binding.rvNum.adapter = adapterTop
        adapterTop.notifyDataSetChanged()


        // Three fixed group types, each paired with the type code sent to the server (2, 3 and 1
        // in this order); none starts selected, so spellType stays empty until the user taps one.
        val dataMix = SpellTypeData()
        dataMix.dataNumber = "混搭局"
        dataMix.type = "2"
        dataMix.ifSelected = 0
        val dataWomen = SpellTypeData()
        dataWomen.dataNumber = "女生局"
        dataWomen.type = "3"
        dataWomen.ifSelected = 0
        val dataMan = SpellTypeData()
        dataMan.dataNumber = "男生局"
        dataMan.type = "1"
        dataMan.ifSelected = 0
        listType.add(dataMix)
        listType.add(dataWomen)
        listType.add(dataMan)
        binding.rvType.adapter = adapterType
        adapterType.notifyDataSetChanged()



        getMoreMerchant()
    }

    override fun initListener() {
        binding.tvNextStep.setOnClickListen {

            // Checks run in order: address, time, headcount, type, message; the first empty one
            // shows its prompt and stops the click, so one tap shows at most one prompt.
            val address = binding.tvSelectAddress.text.toString()
            if (TextUtils.isEmpty(address)){
                showMsg("请选择组局地址")
                return@setOnClickListen
            }
            val appointTime = binding.tvTimeShow.text.toString()
            if (TextUtils.isEmpty(appointTime)){
                showMsg("请选择组局时间")
                return@setOnClickListen
            }

            // personNumber and spellType come only from the item click listeners below, not from
            // any view.
            if (TextUtils.isEmpty(personNumber)){
                showMsg("请选择组局人数")
                return@setOnClickListen
            }
            if (TextUtils.isEmpty(spellType)){
                showMsg("请选择组局类型")
                return@setOnClickListen
            }
            val leaveMsg = binding.etLeaveMsg.text.toString()
            if (TextUtils.isEmpty(leaveMsg)){
                showMsg("请输入局长留言")
                return@setOnClickListen
            }
            // merchantId is passed in the mnameId position of createSpellInfo.
            createSpellInfo(address,appointTime, averagePrice, goodsId, merchantId,personNumber,leaveMsg, spellType)

        }


        binding.relTimeSelect.setOnClickListen {
            // The picker shows year, month, day, hour and minute with seconds off; the formatted
            // result goes into tvTimeShow, whose text is what the time check and the request read.
            TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                val time =
                    DateUtil.timeStampToYearMothDayTimeMin(date.time)
                binding.tvTimeShow.text = time
            })
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .build()
                .show() // 弹出时间选择器
        }


        binding.relAddressSelect.setOnClickListen {
            // Request code 17 must match the check in onActivityResult, which also requires result
            // code 18.
            startActivityForResult(newIndexIntent(SpellOrderAddressActivity::class.java)
                .putExtra("merchantId",merchantId)
                .putExtra("intentType",1),17)
        }

        binding.ivAttention.setOnClickListen {
            val attentionDialog =   SpellAttentionDialog(this, "网络交友需谨慎，在星辰汇交友时切记擦亮眼睛，增强自身防骗意识。\n" +
                    "不要轻易添加陌生人的微信/QQ，与陌生人发生金钱往来保持万分谨慎，以免遭受不必要的财产损失。"
            )
                attentionDialog.show()
        }



        // Single selection: the tapped row gets ifSelected 1 and its number is stored, and every
        // other row is reset to 0. notifyDataSetChanged runs inside the loop, once per row.
        adapterTop.setItemClickListener { position ->
            for (i in 0 until listNum.size) {
                if (i == position) {
                    listNum[position].ifSelected = 1
                    personNumber = listNum[position].dataNumber
                } else {
                    listNum[i].ifSelected = 0
                }
                adapterTop.notifyDataSetChanged()

            }
        }

        // Same single-selection rule as the headcount list, storing the row's type code instead of
        // its label.
        adapterType.setItemClickListener { position ->
            for (i in 0 until listType.size) {
                if (i == position) {
                    listType[position].ifSelected = 1
                    spellType = listType[position].type
                } else {
                    listType[i].ifSelected = 0
                }
                adapterType.notifyDataSetChanged()
            }
        }

    }

     /**
      * Both bounds are filled from the intent in init before the headcount list is built.
      */
     private var maxNum = 0
     private var minNum = 0
    private var toPayDialog: ToPayDialog? = null




    private fun getMoreMerchant() {
        // The stored latitude and longitude are sent with merchantId.
        val latitude = RepositoryManger.shareMangerPre.latitude
        val longitude = RepositoryManger.shareMangerPre.longitude
        requestServer(this@SpellOrderInfoActivity,
            {
                RepositoryManger.service.getMoreMerchant(merchantId,latitude,longitude)
            },
            {
                // Clearing first keeps repeated calls from piling up old locations.
                dataList.clear()
                dataList.addAll(it.listChains)
                // With at least one chain location the address row stays tappable for picking.
                // With none, the response's own address is filled in and the row is disabled,
                // which also satisfies the address check.
                if (dataList.size > 0){
                    binding.relAddressSelect.isEnabled = true
                }else {
                    binding.tvSelectAddress.text = it.address
                    binding.relAddressSelect.isEnabled = false
                }

            }
        )
    }

    private fun createSpellInfo(
       address: String,
        appointTime: String,
        averagePrice: String,
        goodsId: String,
        mnameId: String,
        personNumber: String,
        remark: String,
        type: String
    ) {
        // appointTime is sent empty and the picked text goes in appointTimeStr; id is sent empty.
        requestServer(this@SpellOrderInfoActivity,
            {
                RepositoryManger.service.createSpellInfo(PinWordStackDto().apply {
                    this.address = address
                    this.appointTime = ""
                    this.appointTimeStr = appointTime
                    this.averagePrice = averagePrice
                    this.goodsId = goodsId
                    this.id = ""
                    this.mnameId = mnameId
                    this.personNumber = personNumber
                    this.remark = remark
                    this.type = type
                })
            },
            {
                Log.e("创建组局接口",it.toString())
                // spellId is kept because the PAY_SUCCESS handler opens the detail screen with it.
                spellId = it.id
                spellOrderAmount = it.averagePrice

                startActivity(newIndexIntent(OrderConfirmActivity::class.java)
                    .putExtra("goodsId", goodsId)
                    .putExtra("spellId",spellId))

            },{
                // This third callback ignores what it receives and always shows the same prompt
                // about picking a time at least two hours from now.
                showMsg("请选择现在起两小时之后的时间！")
            }
        )
    }



    private var merchantId = ""
    private var goodsId = ""
    /**
     * Passed through unchanged from the intent into the create request.
     */
    private var averagePrice = ""  //商品添加拼字价格
    /**
     * Set only by the headcount click listener; an empty value blocks the next step.
     */
    private var personNumber = ""   //人数
    /**
     * Holds the type code of the selected group type, not its label.
     */
    private var spellType = ""   //局类型
    private var orderId = ""  //订单id

    /**
     * Empty until createSpellInfo succeeds.
     */
    private var spellId = ""  //组局信息id
    /**
     * Taken from the create response's averagePrice, not from the intent's value.
     */
    private var spellOrderAmount = ""  //金额


    /**
     * Only its size is read, to decide whether the address row is enabled.
     */
    private val dataList = arrayListOf<ChainsBean>()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the address picker's reply is accepted; if data is null the address text becomes
        // empty, so the next-step check still blocks.
        if (requestCode == 17 && resultCode == 18) {

            binding.tvSelectAddress.text = data?.getStringExtra("address")

        }
    }


    private fun createProductOrder(
      bizid: String,
        goodsId: String,
        quantity: String
    ) {
        requestServer(
            this@SpellOrderInfoActivity,
            {
                RepositoryManger.service.createSpellOrder(OrderSpellParam().apply {
                    this.bizId = bizid
                    this.goodsId = goodsId
                    this.quantity = quantity
                })

            },
            {
                orderId = it
                getEnablePayType(orderId)
                Log.e("gfdfhfdh", orderId)
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(msg: EventSimple<*>) {  //待付款支付成功
        when (msg.code) {
            AppEventCode.PAY_SUCCESS -> {
                startActivity(newIndexIntent(SpellOrderDetailActivity::class.java).putExtra("spellId", spellId))
                toPayDialog?.dismiss()
            }
        }
    }

    /**
     * Shared with adapterTop; the click listener changes the items in place, so the adapter sees
     * the change without a new list.
     */
    private val listNum = arrayListOf<PersonNumData>()
    private val adapterTop by lazy { PersonNumAdapter(listNum) }

    /**
     * Shared with adapterType in the same way, holding the three types added in init.
     */
    private val listType = arrayListOf<SpellTypeData>()
    private val adapterType by lazy { SpellTypeAdapter(listType) }



    private fun getEnablePayType(mid: String) {
        requestServer(
            this,
            {
                RepositoryManger.service.getEnablePayType(mid)
            },
            {
                val payType = if (it.payProductList.size >= 2) {
                    "both"
                } else {
                    if (it.payProductList.firstOrNull()?.productCode == "wxpay") {
                        "wxpay"
                    } else if (it.payProductList.firstOrNull()?.productCode == "alipay") {
                        "alipay"
                    } else {
                        ""
                    }
                }
                toPayDialog = ToPayDialog(
                    this,
                    "",
                    mid,
                    spellOrderAmount,
                    payType
                ) {
                }
                toPayDialog?.showNow(supportFragmentManager, "toPay")
                Log.e("gfdfhfdh",it.toString())
            }
        )
    }
}

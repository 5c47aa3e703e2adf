/*
 * Shows a bottom-sheet dialog where the user picks one SKU of a product and a quantity, then
 * either opens the payment screen or passes the quantity to the add-to-cart callback. createView
 * turns each ShopInfo.SkuInfo into a GoodsSku with a one-line attribute summary and shows these as
 * single-select tags in a TagFlowLayout. setData keeps the cover image, price and code text in
 * step with the chosen tag. selectSkuId is the shared state: it starts as the constructor's skuId,
 * setData changes it, and the pay button sends it on.
 */
package com.briravio.market.wigth

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nornebex.developkit.base.BaseBottomSheetDialog
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.business.order.ui.PayGoodsActivity
import com.briravio.market.checkLoginClick
import com.briravio.market.data.net.been.ShopInfo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import android.widget.ImageView

/**
 * selectGoods receives the tapped SkuInfo, but addShopCart receives only the quantity, so the
 * caller has to remember the SKU it last got from selectGoods.
 */
class SelectGoodsDialog(
    private val skuId: Int,
    private val dataList: ArrayList<ShopInfo.SkuInfo>,
    private val selectGoods: (skuInfo: ShopInfo.SkuInfo) -> Unit,
    private val addShopCart: (num: Int) -> Unit
) : BaseBottomSheetDialog() {
    /**
     * Built in the same order as dataList, so an index into one names the same SKU in the other.
     * The tag click handler relies on this.
     */
    private val goodsSkuList = ArrayList<GoodsSku>()
    /**
     * The SKU id the pay button sends. It changes only in setData.
     */
    private var selectSkuId = skuId
    override fun getLayoutId(): Int {
        return R.layout.dialog_selcet_goods
    }

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createView(view: View) {
        val flowLayout = view.findViewById<TagFlowLayout>(R.id.flow_layout)
        //处理数据
        for (info in dataList) {
            // For attributes color/red and size/L this builds "color:red,size:L," and the step
            // below trims it to "color:red,size:L". An SKU with no attributes gets an empty
            // summary.
            val builder = StringBuilder()
            for (value in info.attrValueList) {
                builder.append("${value.attr}:${value.attr_value}" + ",")
            }
            // drop the trailing separator
            if (builder.isNotEmpty()) {
                builder.delete(builder.length - 1, builder.length)
            }
            goodsSkuList.add(
                GoodsSku(
                    info.skuId,
                    info.skuImg,
                    builder.toString(),
                    info.salePrice,
                    info.price,
                    info.skuCode
                )
            )
        }

        // getView sets this to the tag whose skuId matches the selected one (the constructor's at
        // first). If none matches it stays 0, so the first tag is highlighted without setData
        // running.
        var selectPos = 0
        val adapter = object : TagAdapter<GoodsSku>(goodsSkuList) {
            override fun getView(parent: FlowLayout?, position: Int, t: GoodsSku?): View {
                val textView: TextView = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_flowlayou_markt, parent, false) as TextView
                textView.text = t?.skuDetail
                // A tag whose skuId equals selectSkuId fills the header through setData and
                // records its position for the initial highlight.
                if (selectSkuId == t?.skuId) {
                    t?.let {
                        setData(view, it)
                    }
                    selectPos = position
                }
                return textView
            }

            // Selected tags use the theme color and unselected ones go back to dark grey, so only
            // the chosen tag's text stands out.
            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                if (view is TextView) {
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.theme_color
                        )
                    )
                }
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                if (view is TextView) {
                    view.setTextColor(Color.parseColor("#333333"))
                }
            }
        }
        flowLayout.adapter = adapter
        // This runs after the adapter is assigned because building the tags is what calls getView
        // and sets selectPos.
        adapter.setSelectedList(selectPos)
        // Limits selection to one tag, so the selectedList checks in the pay and cart handlers
        // mean "one SKU chosen".
        flowLayout.setMaxSelectCount(1)
        flowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(tagView: View?, position: Int, parent: FlowLayout?): Boolean {
                // The header is updated from goodsSkuList, while dataList at the same index gives
                // the caller its original SkuInfo.
                setData(view, goodsSkuList[position])
                selectGoods.invoke(dataList[position])
                adapter.setSelectedList(position)
                return true
            }

        })
        setOnClickListen(view.iv_close) {
            dismiss()
        }
        setOnClickListen(view.iv_less) {
            // The decrement stops at 1. Reaching 1 switches the minus icon to its other image, and
            // the plus handler switches it back.
            var parseInt = view.et_num.text.toString().toInt()
            if (parseInt > 1) {
                parseInt--
                if (parseInt <= 1) {
                    view.iv_less.setImageResource(R.mipmap.ic_cart_less_enable)
                }
            }
            view.et_num.text = parseInt.toString()
        }
        setOnClickListen(view.iv_add) {
            var parseInt = view.et_num.text.toString().toInt()
            // The increment stops at 999, so the buttons keep the count between 1 and 999.
            if (parseInt < 999) {
                parseInt++
                view.iv_less.setImageResource(R.mipmap.ic_cart_less_able)
            }

            view.et_num.text = parseInt.toString()
        }
        setOnClickListen(view.tv_pay) {
            // Both actions need a selected tag. Without one they only show a message.
            if (view.flow_layout.selectedList.isEmpty()) {
                showMsg("请选择商品")
            } else {
                context!!.checkLoginClick {
                    // Passes the SKU id and the parsed quantity as extras, then closes the dialog.
                    startActivity(Intent(context, PayGoodsActivity::class.java)
                        .putExtra("skuId", selectSkuId)
                        .putExtra("num", view.et_num.text.toString().toInt())
                    )
                    dismiss()
                }
            }

        }
        setOnClickListen(view.tv_add) {
            if (view.flow_layout.selectedList.isEmpty()) {
                showMsg("请选择商品")
            } else {
                context!!.checkLoginClick {
                    addShopCart.invoke(view.et_num.text.toString().toInt())
                }
            }
        }
    }


    /**
     * Called from getView for the matching tag and from every tag click. It stores the id first so
     * a later pay uses this SKU.
     */
    private fun setData(view: View, goodsSku: GoodsSku) {
        selectSkuId = goodsSku.skuId
        ImageLoader.with(view.iv_cover.context)
            .centerCrop()
            .url(addServerHead(goodsSku.skuImageUrl))
            .show(view.iv_cover)
        // Shows the sale price with a yuan sign prefix. The plain price is kept in GoodsSku but
        // not shown here.
        view.tv_price.text = "¥" + goodsSku.salePrice
        view.tv_num.text = "编号：" + goodsSku.skuCode
    }

    /**
     * A flattened copy of one SkuInfo for the tags and header, with skuDetail holding the joined
     * attribute text.
     */
    data class GoodsSku(
        val skuId: Int,
        val skuImageUrl: String,
        val skuDetail: String,
        val salePrice: String,
        val price: String,
        val skuCode: String
    )
}

// View lookups by id, in place of the kotlinx.android.synthetic import
private val View.iv_close: ImageView get() = findViewById(R.id.iv_close)
/**
 * Each access calls findViewById on the receiver again and caches nothing. They are called on the
 * root view that createView receives.
 */
private val View.iv_less: ImageView get() = findViewById(R.id.iv_less)
private val View.iv_add: ImageView get() = findViewById(R.id.iv_add)
private val View.iv_cover: ImageView get() = findViewById(R.id.iv_cover)
private val View.et_num: TextView get() = findViewById(R.id.et_num)
private val View.flow_layout: TagFlowLayout get() = findViewById(R.id.flow_layout)
private val View.tv_pay: TextView get() = findViewById(R.id.tv_pay)
private val View.tv_add: TextView get() = findViewById(R.id.tv_add)
private val View.tv_price: TextView get() = findViewById(R.id.tv_price)
private val View.tv_num: TextView get() = findViewById(R.id.tv_num)

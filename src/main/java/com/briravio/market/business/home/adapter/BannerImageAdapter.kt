/*
 * Feeds slider entries into the banner carousel. The carousel asks onCreateHolder for a page view,
 * then onBindView loads that entry's image and attaches a click handler. The click handler reads
 * the entry's style string and opens one of three places: a web page, a product detail screen, or
 * one of two application screens. Other styles do nothing when tapped. The list given to the
 * constructor is passed to BannerAdapter and also read directly by the click handler, so both work
 * on the same entries.
 */
package com.briravio.market.business.home.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.setOnClickListen
import com.youth.banner.adapter.BannerAdapter
import com.briravio.market.R
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.mine.ui.MerchantSettlemenActivity
import com.briravio.market.business.recommend.ApplyStarscoutActivity
import com.briravio.market.data.net.been.SliderData
import com.briravio.market.web.WebH5Activity

/**
 * dataList is kept as a property so the click handler can look up the tapped entry by its
 * position.
 */
class BannerImageAdapter(val dataList: ArrayList<SliderData>) :
    BannerAdapter<SliderData, BannerImageAdapter.BannerViewHolder>(dataList) {

    /**
     * The view is inflated with attachToRoot false because the carousel's RecyclerView attaches
     * item views itself.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_banner, parent, false)
        val ss = BannerViewHolder(view)

        for (v in dataList) {

        }
        return ss
    }

    /**
     * data carries the entry to draw, while the click handler reads dataList at the same position
     * to choose where to go.
     */
    override fun onBindView(holder: BannerViewHolder?, data: SliderData?, position: Int, size: Int) {
        // 绑定数据到视图
        holder?.bind(data!!)
        // 点击事件
        holder?.itemView?.setOnClickListen {
            // Styles "2" and "5", and any value not listed, run no code, so tapping those pages
            // has no effect.
            when (dataList[position].style) {
                "0" -> {
                    // Style "0" opens WebH5Activity with the entry's goodsUrl as loadUrl, and with
                    // isHtml and isShare both false.
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            WebH5Activity::class.java
                        )
                            .putExtra("isHtml", false)
                            .putExtra("isShare", false)
                            .putExtra("loadUrl", dataList[position].goodsUrl)
                    )
                }
                "1" -> {
                    // Style "1" passes only the entry's goodsId to ProductDetailActivity.
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            ProductDetailActivity::class.java
                        )
                            .putExtra("goodsId", dataList[position].goodsId)
                    )
                }
                "2" -> {
                }
                "3" -> {
                    // 明星申请
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            ApplyStarscoutActivity::class.java
                        )
                    )
                }
                "4" -> {

                    // 商家入驻
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            MerchantSettlemenActivity::class.java
                        )
                    )
                }

                "5" -> {  //  只是一张图片
                }
            }

        }
    }

    /**
     * The holder stores nothing of its own, and bind looks up iv_image on the item view each time
     * it runs.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: SliderData) {
            // The 6dp radius is converted to pixels for the current screen and applied to all four
            // corners before imgPath is loaded.
            ImageLoader.with(itemView.context)
                .round(ScreenUtil.dip2px(6f), ImageCornerType.ALL)
                .url(data.imgPath)
                .show(itemView.findViewById(R.id.iv_image))
        }
    }
}

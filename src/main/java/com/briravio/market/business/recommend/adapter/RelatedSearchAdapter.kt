/*
 * Binds a HomeSelectBean entry into an item_related_search row: the merchant portrait, the video
 * cover, a selection icon, the price, the store name and the item name. Both images go through
 * ImageLoader with a gray error resource. The portrait is cropped to a circle, and the cover is
 * center-cropped with all corners rounded by the radius that ScreenUtil.dip2px returns for 8f.
 */
package com.briravio.market.business.recommend.adapter

import android.content.Context
import android.view.View

import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.databinding.ItemRelatedSearchBinding

import java.util.ArrayList

/***==============================================================
 *
 *  注释:    相似搜索
 *
 *  ============================================================*/
class RelatedSearchAdapter(val context: Context, teacherList: ArrayList<HomeSelectBean>) : BaseRecyclerViewAdapter<HomeSelectBean>(R.layout.item_related_search, teacherList) {

    override fun bindItem(itemView: View, data: HomeSelectBean, position: Int) {

        itemView.run {
            ItemRelatedSearchBinding.bind(this).apply {

                // A null portrait, video or cover URL is replaced with an empty string before it
                // reaches the loader.
                ImageLoader.with(ivHeadPic.context).errorRes(R.color.bg_gray).circleCrop().url(data.merchantsInfoVo.portrait?:"").show(ivHeadPic)
                ImageLoader.with(ivGoodsPic.context).errorRes(R.color.bg_gray).round(ScreenUtil.dip2px(8f), ImageCornerType.ALL).centerCrop()
                        .url(data.video?.coverUrl?:"").show(ivGoodsPic)

                // Only 0 and 1 set the icon. Any other ifSelected value leaves the background that
                // a recycled row kept from its previous item.
                when(data.ifSelected){
                    0->{
                        ivSelect.setBackgroundResource(R.mipmap.ic_invoice_select)
                    }
                    1->{
                        ivSelect.setBackgroundResource(R.mipmap.ic_invoice_selected)
                    }
                }
                // Adds the yuan sign in front of the price, so a promotionPrice of 99 is shown as
                // ¥99.
                tvPrice.text = "¥"+data.promotionPrice

                tvStoreName.text = data.merchantsInfoVo.mname
                tvGoodsDesc.text = data.name


            }
        }
    }

}

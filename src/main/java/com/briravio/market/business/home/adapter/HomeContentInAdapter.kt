/*
 * Binds ModuleItemBean entries into home content cards through BaseRecyclerViewAdapter, which
 * supplies the item layout and the list. displayType is fixed for the adapter's lifetime and picks
 * the cover size. After that, the cover is loaded with all corners rounded, the name is shown, and
 * a video marker is toggled from videoOnly.
 */
package com.briravio.market.business.home.adapter

import android.util.Log
import android.view.View

import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.ModuleItemBean
import com.briravio.market.databinding.ItemHomeContentBinding

class HomeContentInAdapter(courseList: ArrayList<ModuleItemBean>,  val displayType: Int) :
    BaseRecyclerViewAdapter<ModuleItemBean>(R.layout.item_home_content, courseList) {

    override fun bindItem(itemView: View, data: ModuleItemBean, position: Int) {
        with(ItemHomeContentBinding.bind(itemView)) {

            Log.e("ddf个梵蒂冈的",displayType.toString())
            val params =ivCover.layoutParams
            // For example, displayType 1 gives a cover 108 dp wide and 155 dp tall. Values other
            // than 0, 1 and 2 leave the layout params as they are.
            when (displayType) {
                0 -> {
                    params.height = ScreenUtil.dip2px(110f)
                    params.width = ScreenUtil.dip2px(155f)
                }
                1 -> {
                    params.height = ScreenUtil.dip2px(155f)
                    params.width = ScreenUtil.dip2px(108f)
                }
                2->{
                    params.height = ScreenUtil.dip2px(110f)
                    params.width = ScreenUtil.dip2px(108f)
                }
            }

            // Assigning the params back makes the view request a new layout with the changed size.
            ivCover.layoutParams=params



            ImageLoader.with(ivCover.context).round(ScreenUtil.dip2px(8f), ImageCornerType.ALL).centerCrop()
                .url(data.imgUrl.addServerHead()).show(ivCover)
            tvName.text=data.name

            // Comparing with true hides the icon when videoOnly is null. Both branches set
            // visibility, so a recycled view never keeps the previous item's state.
            if (data.videoOnly==true){
                ivVideo.visibility= View.VISIBLE
            }else{
                ivVideo.visibility=View.GONE
            }

        }

    }
}

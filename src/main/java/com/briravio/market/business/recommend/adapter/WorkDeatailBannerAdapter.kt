/*
 * Supplies the pages of a banner of work-detail images. Each page inflates item_banner1, and its
 * image path is passed through addServerHead and loaded with constrain. Only an image whose
 * imgSort is 0 has its view height set. That height comes from the ratio of screen width to image
 * width and is capped at 1200 px. Other pages' heights are left untouched.
 */
package com.briravio.market.business.recommend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.youth.banner.adapter.BannerAdapter
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.WorkDetailContent

class WorkDeatailBannerAdapter(private val imageList: ArrayList<WorkDetailContent.ImageBean>) :
    BannerAdapter<WorkDetailContent.ImageBean, WorkDeatailBannerAdapter.BannerViewHolder>(imageList) {
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(imagePath: String,high: Int,sort: Int,width: Int) {
            ImageLoader.with(itemView.context)
                .constrain()
                .url(imagePath.addServerHead()).show(itemView.findViewById(R.id.iv_image))

            if (sort == 0) {
                val ivImage = itemView.findViewById<ImageView>(R.id.iv_image)
                //根据比例适配
                val layoutParams = ivImage.layoutParams

                val screenWidth = ScreenUtil.getScreenWidth()
                if (screenWidth >= width) {
                    // The height scales by the ratio of screen width to image width, capped at
                    // 1200. A 1080 px screen with a 500 px image gives a factor of 2.16.
                    val maxHigh = (screenWidth.toFloat() / width * high).toInt()
                    // A 1080 px screen with a 500 px wide, 800 px tall image gives 1728, which the
                    // cap cuts to 1200.
                    layoutParams.height = when {
                        maxHigh >= 1200 -> 1200
                        else -> maxHigh
                    }
                    // Assigning layoutParams back is what makes the view apply the new height.
                    ivImage.layoutParams = layoutParams
                } else {
                    // On a screen narrower than the image, the factor shrinks the height: 1080 /
                    // 2000 * 1500 gives 810 px.
                    val maxHigh2 = (screenWidth.toFloat() / width * high).toInt()
                    layoutParams.height = when {
                        maxHigh2 >= 1200 -> 1200
                        else -> maxHigh2
                    }
                    ivImage.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * parent may be null here, so the context is read with a safe call. attachToRoot false leaves
     * attaching to the banner's RecyclerView.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // 加载布局
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_banner1, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: WorkDetailContent.ImageBean?, position: Int, size: Int) {
        // A null holder skips binding. data is asserted non-null with !! before its fields are
        // read.
        if (holder != null) {
            val imagePath = data!!.imgPath
            val high = data.imgHeight
            val sort = data.imgSort
            val width = data.imgWidth
            holder.bind(imagePath,high,sort,width)
        }
    }

}

/*
 * Shows VideoDetail items in item_open_detaile rows. bindItem fetches the cover bitmap from the
 * server-prefixed imgUrl and hands it to compressBitmapSize. That method derives a size near
 * screen width, and zoomImg resizes the bitmap to it with a Matrix, while contentType decides what
 * the row displays.
 */
package com.briravio.market.business.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.View
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.VideoDetail
import com.briravio.market.databinding.ItemOpenDetaileBinding

class OpenClassAdapter(val context: Context,newDynamicList: ArrayList<VideoDetail>) :
    BaseRecyclerViewAdapter<VideoDetail>(R.layout.item_open_detaile, newDynamicList) {
    override fun bindItem(itemView: View, data: VideoDetail, position: Int) {
        ItemOpenDetaileBinding.bind(itemView).apply {
            val coverUrl = data.imgUrl.addServerHead()
            // The URL is stored under the R.id.iv_cover key rather than the plain tag. The async
            // callback compares it, so a view recycled to another item does not take this stale
            // bitmap.
            ivCover.setTag(R.id.iv_cover, coverUrl)
            ImageLoader.getBitmap(itemView.context, coverUrl) {
                if (ivCover.getTag(R.id.iv_cover) == coverUrl) {
                    ivCover.setImageBitmap(compressBitmapSize(it))
                }
            }

            // Both 0 and 1 show the cover, but only 1 also shows the video icon. 2 hides the cover
            // and shows words indented by six spaces.
            when (data.contentType) {
                0 -> {
                    flCover.visibility = View.VISIBLE
                    ivVideo.visibility = View.GONE
                    tvDesc.visibility = View.GONE
                }

                1 -> {
                    flCover.visibility = View.VISIBLE
                    ivVideo.visibility = View.VISIBLE
                    tvDesc.visibility = View.GONE
                }

                2 -> {
                    flCover.visibility = View.GONE
                    tvDesc.visibility = View.VISIBLE
                    tvDesc.text = "      " + data.words
                }

            }
        }


    }

    private fun compressBitmapSize(bitmap: Bitmap): Bitmap {
        // The scale makes the width 95% of the screen. For example, a 720 px screen and a 360x480
        // bitmap give 684/360 = 1.9, so the target is 684x912.
        val scale = ScreenUtil.screenWidth * 0.95f / bitmap.width
        Log.e("fdddgfd\u9f13\u6363\u9f13\u6363", "$scale")
        return zoomImg(
            bitmap,
            (bitmap.width * scale).toInt(),
            (bitmap.height * scale).toInt()
        )!!
    }

    /**
     * Per-axis factors are target over source size, such as 684/360 and 912/480. createBitmap
     * applies them to the whole source with filtering on and returns a new bitmap.
     */
    private fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        val width = bm.width
        val height = bm.height
        val matrix = Matrix()
        val scaleWidht = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        matrix.postScale(scaleWidht, scaleHeight)
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }
}

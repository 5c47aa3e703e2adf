/*
 * Shows VideoDetail items in item_light_detaile rows. bindItem loads a cover bitmap from the
 * prefixed imgUrl and passes it to compressBitmapSize, which sets the target size from the screen
 * width. zoomImg then applies that size through a Matrix, and contentType picks which of cover,
 * video icon and text block stay visible.
 */
package com.briravio.market.business.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.View
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.VideoDetail
import com.briravio.market.databinding.ItemLightDetaileBinding
import com.nornebex.developkit.image.ImageLoader

class LightClassAdapter(val context: Context,newDynamicList: ArrayList<VideoDetail>) :
    BaseRecyclerViewAdapter<VideoDetail>(R.layout.item_light_detaile, newDynamicList) {
    override fun bindItem(itemView: View, data: VideoDetail, position: Int) {
        ItemLightDetaileBinding.bind(itemView).apply {
            val coverUrl = data.imgUrl.addServerHead()
            // The URL is stored in the view's tag before the asynchronous load. The callback then
            // drops a bitmap that arrives after this view has been rebound to a different item.
            ivCover.tag = coverUrl
            ImageLoader.getBitmap(itemView.context, coverUrl) {
                if (ivCover.tag == coverUrl) {
                    ivCover.setImageBitmap(compressBitmapSize(it))
                }
            }
            // Types 0 and 1 both show the cover and hide the video icon and text. Type 2 hides the
            // cover and shows words after six leading spaces.
            when (data.contentType) {
                0 -> {
                    flCover.visibility = View.VISIBLE
                    ivVideo.visibility = View.GONE
                    tvDesc.visibility = View.GONE
                }

                1 -> {
                    flCover.visibility = View.VISIBLE
                    ivVideo.visibility = View.GONE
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
        // The bitmap is fitted to 95% of the screen width. For example, a 1080 px screen and a
        // 500x300 bitmap give 1026/500 = 2.052, so the target is 1026x615 after truncating toInt.
        val scale = ScreenUtil.screenWidth * 0.95f / bitmap.width
        Log.e("fdddgfd\u9f13\u6363\u9f13\u6363", "$scale")
        return zoomImg(
            bitmap,
            (bitmap.width * scale).toInt(),
            (bitmap.height * scale).toInt()
        )!!
    }

    /**
     * Each axis is scaled by target over source, so 1026/500 and 615/300. createBitmap with filter
     * true builds a new, smoothed bitmap from the whole source.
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

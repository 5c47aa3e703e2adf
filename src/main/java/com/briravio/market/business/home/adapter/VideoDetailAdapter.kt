/*
 * Binds video detail rows that show an image cover, a cover with a video marker, or indented text,
 * chosen by contentType. Cover bitmaps are rescaled to 95% of the screen width, keeping their
 * aspect ratio, and are applied only if the view is still waiting for that URL.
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
import com.briravio.market.databinding.ItemVideoDetaileBinding

class VideoDetailAdapter(val context: Context, newDynamicList: ArrayList<VideoDetail>)
    : BaseRecyclerViewAdapter<VideoDetail>(R.layout.item_video_detaile, newDynamicList) {
    override fun bindItem(itemView: View, data: VideoDetail, position: Int) {
        val binding = ItemVideoDetaileBinding.bind(itemView)
        val coverUrl = data.imgUrl.addServerHead()
        // The tag records the URL this view awaits; if the view is rebound before the bitmap
        // arrives, the tag differs and the stale bitmap is dropped.
        binding.ivCover.tag = coverUrl
        ImageLoader.getBitmap(itemView.context, coverUrl) {
            if (binding.ivCover.tag == coverUrl) {
                binding.ivCover.setImageBitmap(compressBitmapSize(it))
            }
        }
        when (data.contentType) {
            0 -> {
                binding.flCover.visibility = View.VISIBLE
                binding.ivVideo.visibility = View.GONE
                binding.tvDesc.visibility = View.GONE
            }
            1 -> {
                binding.flCover.visibility = View.VISIBLE
                binding.ivVideo.visibility = View.VISIBLE
                binding.tvDesc.visibility = View.GONE
            }
            2 -> {
                binding.flCover.visibility = View.GONE
                binding.tvDesc.visibility = View.VISIBLE
                // Six leading spaces indent the first line of the text.
                binding.tvDesc.text = "      ${data.words}"
            }
        }
    }


    private fun compressBitmapSize(bitmap: Bitmap): Bitmap {
        // This factor maps the bitmap width to 95% of the screen width; for example, a 1080px
        // screen and a 500x300 bitmap give 1026/500 = 2.052, so the result is 1026x615.
        val matrixSize = (ScreenUtil.screenWidth * 0.95F / bitmap.width)
        Log.e("fdddgfd鼓捣鼓捣", matrixSize.toString())
        return zoomImg(bitmap, (bitmap.width * matrixSize).toInt(), (bitmap.height * matrixSize).toInt())!!
    }

    private fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        // The x and y factors come from whole-number target sizes, so they can differ slightly,
        // for example 2.052 and 615/300 = 2.05.
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }
}

/*
 * Shows picked images as a grid of square cells, with one trailing add cell while fewer than 9
 * images exist. getItemCount and onBindViewHolder share that limit, so the add cell is always the
 * last position. Add and remove clicks go to the two listener lambdas with the holder's current
 * position; the adapter never changes dataList itself.
 */
package com.briravio.market.business.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.imagepicker.been.ImageBeen
import com.briravio.market.R

import java.util.ArrayList

/**
 * 功能：添加图片
 */
class PushAddPictureAdapter(
	private val dataList: ArrayList<ImageBeen>
) : RecyclerView.Adapter<PushAddPictureAdapter.ViewHolder>() {

	/**
	 * Receives the add cell's position, which equals dataList.size.
	 */
	var addPictureListener: (index: Int) -> Unit = {}
	var removePictureListener: (index: Int) -> Unit = {}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
		val flBg: FrameLayout = itemView.findViewById(R.id.fl_bg)
		val ivRemove: ImageView = itemView.findViewById(R.id.iv_remove)
		val ivAdd: ImageView = itemView.findViewById(R.id.iv_add)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushAddPictureAdapter.ViewHolder {
		val itemView = LayoutInflater.from(parent.context)
			.inflate(R.layout.item_add_picture, parent, false)
		//设置布局的动态尺寸
		val params = itemView.layoutParams
		// Three cells per row: if dip2px(88f) gave 264 on a 1080px-wide screen, each cell is (1080
		// - 264) / 3 = 272px.
		params.width = (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(88f)) / 3
		params.height = params.width
		itemView.layoutParams = params
		return ViewHolder(itemView)
	}

	override fun onBindViewHolder(holder: PushAddPictureAdapter.ViewHolder, position: Int) {
		if (dataList.size < 9 && position == itemCount - 1) {
			holder.flBg.setBackgroundColor(Color.parseColor("#F6F7F8"))
			// Clears any image left from when this recycled holder showed a picture.
			holder.ivCover.setImageResource(0)
			holder.ivRemove.isVisible = false
			holder.ivAdd.isVisible = true
			holder.itemView.setOnClickListen {
				// The position is read at click time, so it stays correct after items shift.
				addPictureListener(holder.adapterPosition)
			}
		} else {
			holder.flBg.setBackgroundColor(Color.TRANSPARENT)
			holder.ivAdd.isVisible = false
			ImageLoader.with(holder.ivCover.context)
				.centerCrop()
				.url(dataList[position].path)
				.show(holder.ivCover)
			holder.ivRemove.isVisible = true
			holder.ivRemove.setOnClickListen {
				removePictureListener(holder.adapterPosition)
			}
			// An empty listener replaces the add handler that a recycled holder may still carry.
			holder.itemView.setOnClickListen {

			}
		}
	}

	override fun getItemCount(): Int {
		// With 3 images there are 4 cells; with 9 images there are 9 cells and no add cell.
		return if (dataList.size < 9) dataList.size + 1 else dataList.size
	}
}

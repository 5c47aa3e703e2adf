package com.nornebex.imagepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nornebex.imagepicker.R
import com.nornebex.imagepicker.been.ImageBeen

/**
 * Grid of the picker: a camera cell first, then every image or video of the list. In multiple
 * choice each cell shows its number in the selection; tapping the number selects or unselects it.
 */
class videoListAdapter(private val list: ArrayList<ImageBeen>, private val isMany: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEAD = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * The selection in the order it was made. A file counts as selected when its path is in here.
     */
    val selectList = ArrayList<ImageBeen>()
    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onHeadClick()

        /** pos is the index in the list, without the camera cell. */
        fun onItemClick(pos: Int, imagePath: String)
        fun onSelectClick(selectCount: Int)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Copies the list, so the caller's own list (the screen's selection) is never changed from
     * here.
     */
    fun setSelectList(newList: ArrayList<ImageBeen>) {
        val copy = ArrayList(newList)
        selectList.clear()
        selectList.addAll(copy)
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        val tvSelect: TextView = itemView.findViewById(R.id.tv_select)
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEAD else TYPE_ITEM

    override fun getItemCount(): Int = list.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_HEAD) R.layout.picker_item_camera else R.layout.picker_item_image
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // Square cells, three to a row.
        view.layoutParams.height = parent.width / 3
        if (viewType == TYPE_HEAD) {
            view.setOnClickListener { itemClickListener?.onHeadClick() }
            return object : RecyclerView.ViewHolder(view) {}
        }
        return ImageHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ImageHolder) return
        val imageBeen = list[position - 1]
        // Glide draws a video's first frame as well.
        Glide.with(holder.ivImage).load(imageBeen.path).centerCrop().into(holder.ivImage)
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(holder.adapterPosition - 1, imageBeen.path)
        }
        if (!isMany) {
            holder.tvSelect.visibility = View.GONE
            return
        }
        val index = selectList.indexOfFirst { it.path == imageBeen.path }
        holder.tvSelect.visibility = View.VISIBLE
        holder.tvSelect.text = if (index == -1) "" else "${index + 1}"
        holder.tvSelect.setBackgroundColor(if (index == -1) 0x80000000.toInt() else 0xFFFF5A5F.toInt())
        holder.tvSelect.setOnClickListener { changeSelect(imageBeen) }
    }

    /**
     * Selects or unselects the file and numbers the selection again from 1.
     */
    private fun changeSelect(imageBeen: ImageBeen) {
        val selected = selectList.firstOrNull { it.path == imageBeen.path }
        if (selected == null) {
            selectList.add(imageBeen)
        } else {
            selectList.remove(selected)
            selected.position = 0
            imageBeen.position = 0
        }
        selectList.forEachIndexed { i, it -> it.position = i + 1 }
        notifyDataSetChanged()
        itemClickListener?.onSelectClick(selectList.size)
    }
}

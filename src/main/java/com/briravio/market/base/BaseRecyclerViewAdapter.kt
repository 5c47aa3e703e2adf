/*
 * Adapter over a caller-owned list that inflates one layout for every row and leaves the row
 * content to bindItem. The list is kept by reference, so a caller that changes it must notify the
 * adapter itself.
 */
package com.briravio.market.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.setOnClickListen

/**
 * @Description 基础recyclerView
 */
abstract class BaseRecyclerViewAdapter<T>(private val layoutId: Int, private val dataList: ArrayList<T>) : RecyclerView.Adapter<BaseRecyclerViewAdapter<T>.ViewHolder>() {
    var itemClickListener: (position: Int) -> Unit = {}

    /**
     * JvmName avoids a JVM signature clash with the setter generated for itemClickListener.
     */
    @JvmName("setItemClickListenerFun") fun setItemClickListener(listener: (position: Int) -> Unit) { itemClickListener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter<T>.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        val viewHolder = ViewHolder(view)
        // The listener is set once per holder and reads adapterPosition at click time, so it
        // reports the row's current position; that value is RecyclerView.NO_POSITION while the
        // holder has no position.
        view.setOnClickListen {
            itemClickListener(viewHolder.adapterPosition)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    abstract fun bindItem(itemView: View, data: T, position: Int)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: T, position: Int) {
            bindItem(itemView, data, position)
        }
    }
}

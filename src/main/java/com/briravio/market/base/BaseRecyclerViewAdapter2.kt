/*
 * Base RecyclerView adapter that inflates one layout for every row and gives subclasses a typed
 * view binding instead of a raw View. The binding type is read through reflection from the
 * subclass's generic superclass when each ViewHolder is created. It is then reused for every
 * bindItem call on that holder. Row clicks go to a single replaceable position callback.
 */
package com.briravio.market.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.nornebex.developkit.setOnClickListen
import java.lang.reflect.ParameterizedType

abstract class BaseRecyclerViewAdapter2<T, VB : ViewBinding>(
    private val layoutId: Int,
    private val dataList: ArrayList<T>
) :
    RecyclerView.Adapter<BaseRecyclerViewAdapter2<T, VB>.ViewHolder>() {

    /**
     * Does nothing by default; callers replace it either by assigning this property or through
     * setItemClickListener.
     */
    var itemClickListener: (position: Int) -> Unit = { _ ->
    }

    /**
     * The JvmName avoids a JVM signature clash with the property's generated setter, which takes
     * the same function type.
     */
    @JvmName("setItemClickListenerFun") fun setItemClickListener(listener: (position: Int) -> Unit) { itemClickListener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view).also {
            view.setOnClickListen {
                // The holder's adapter position is read at click time, so it reflects the row's
                // current position rather than the one it had when created.
                itemClickListener(it.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Reflection runs once per holder, not on every bind.
         */
        private val binding: VB = initBinding(itemView)

        fun bind(data: T, position: Int) {
            bindItem(binding, data, position)
        }

    }

    // Builds the binding by calling the static bind(View) of the VB type argument
    private fun initBinding(itemView: View): VB {
        // This cast holds only when the concrete adapter directly extends this class with concrete
        // type arguments; index 1 is VB, and index 0 is T.
        val type = javaClass.genericSuperclass as ParameterizedType
        val c = type.actualTypeArguments[1] as Class<VB>
        val bindFun = c.getDeclaredMethod("bind", View::class.java)
        // The null receiver works because generated binding classes declare bind as static.
        return bindFun(null, itemView) as VB
    }

    abstract fun bindItem(binding: VB, data: T, position: Int)
}

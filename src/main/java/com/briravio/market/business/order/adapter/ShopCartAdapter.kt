/*
 * Shows a shopping cart as one row per store, and each row holds a nested list of that store's
 * items driven by ShopItemDetailAdapter. Selection, quantity and click events from a nested list
 * are passed on through this adapter's callbacks, with the store row's position added. The nested
 * adapter built for each position is kept in a map so that a later item update can refresh just
 * that row. Bulk select and delete work directly on the shared dataList.
 */
package com.briravio.market.business.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briravio.market.R
import com.briravio.market.data.net.been.ShopCart

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ShopCartAdapter(private val dataList: ArrayList<ShopCart>) : RecyclerView.Adapter<ShopCartAdapter.ViewHolder>(),
    CoroutineScope by MainScope(){

    /**
     * Select-all toggle state. Each allSelect call flips it, and reset clears it without touching
     * the item flags.
     */
    private var isAllSelect = false
    // Child adapters keyed by the parent item's position
    private val holderAdapter = HashMap<Int, RecyclerView.Adapter<*>>()

    /**
     * Invoked whenever the selected count may have changed: from nested lists, from allSelect and
     * from reset.
     */
    var updateSelectSize:()->Unit = {}

    /**
     * Receives the store row position and the id that the nested list reports.
     */
    var itemClickListener:(Int, Int)->Unit = {_, i->}

    /**
     * Receives the shop id, the store row position and the nested item position. The count
     * argument from the nested list is not passed on.
     */
    var shopAddOrLess: (String, Int, Int) -> Unit = {_,_,_ ->}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shop_cart, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        fun bind(cart: ShopCart, position: Int) {
            itemView.findViewById<RecyclerView>(R.id.rv_content).apply {
                // Turned off so that the inner list does not take part in nested scrolling with
                // the outer list.
                isNestedScrollingEnabled = false

                // A new child adapter is built on every bind, so it always reflects this store's
                // current item list.
                val adapter = ShopItemDetailAdapter(cart.shopCartExtList).apply {
                    updateSelectNum = {
                        this@ShopCartAdapter.updateSelectSize()
                    }
                    shopAddOrLess = {
                        shopId, num, pos->
                        adapterPosition.let {
                            this@ShopCartAdapter.shopAddOrLess(shopId, it, pos)
                        }
                    }
                    itemClickListener = { shopId->
                        this@ShopCartAdapter.itemClickListener(adapterPosition, shopId)
                    }
                }
                // Replaces any earlier adapter for this position, so updateItem notifies the most
                // recently bound one.
                holderAdapter[position] = adapter
                this.adapter = adapter
            }

            itemView.findViewById<TextView>(R.id.tv_name).apply {
                text = cart.storeName
            }
        }
    }

    fun allSelect(){
        launch {
            // Example: starting from false, the first call selects every item and the second
            // clears them all, whatever their previous individual states.
            isAllSelect = !isAllSelect
            dataList.forEach {
                it.shopCartExtList.forEach {
                    it.isSelect = isAllSelect
                }
            }

            // The refresh runs after the loop has finished, so the outer list and the selected
            // count update once.
            launch(Dispatchers.Main) {
                notifyDataSetChanged()
                updateSelectSize()
            }
        }
    }

    /**
     * Removes selected items from every store, then drops stores left with no items. It calls no
     * notify method itself.
     */
    fun deleteSelectList(){
        dataList.forEach {
            // An iterator is used so that items can be removed while walking the list.
            var i = it.shopCartExtList.iterator()
            while (i.hasNext()){
                val next = i.next()

                if(next.isSelect){
                    i.remove()
                }
            }
        }

        // Second pass: a store whose items were all selected, such as one with 2 items both
        // selected, is now empty and is removed.
        val iterator = dataList.iterator()

        while (iterator.hasNext()){
            val next = iterator.next()
            if(next.shopCartExtList.size<=0){
                iterator.remove()
            }

        }
    }

    fun reset(){
        // Only the flag is cleared, and item selection flags keep their values.
        isAllSelect = false
        updateSelectSize()
    }

    fun updateItem(parentPos: Int, childPos: Int, shopCart: ShopCart.Cart){
        // Keeps the current selection. For example, if item 1 of store 0 is selected, the new
        // shopCart is marked selected before it is stored.
        val isSelect = dataList[parentPos].shopCartExtList[childPos].isSelect
        shopCart.isSelect = isSelect
        dataList[parentPos].shopCartExtList[childPos] = shopCart
        // Only the nested row is redrawn. Nothing happens if no child adapter is stored for
        // parentPos.
        holderAdapter[parentPos]?.notifyItemChanged(childPos)

    }

}

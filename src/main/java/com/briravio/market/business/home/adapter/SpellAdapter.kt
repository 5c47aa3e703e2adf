/*
 * Shows group members with an avatar, a leader badge and a call button, and reports taps through
 * two assignable callbacks. Click listeners are attached once per holder in onCreateViewHolder.
 * They read the holder's position at tap time, so a recycled holder reports the item it currently
 * shows. onBindViewHolder only sets the image and the visibility of the badge and button from the
 * item.
 */
package com.briravio.market.business.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.UserInfoPinDtoList
import com.briravio.market.databinding.ItemSpellListBinding

import java.util.ArrayList

class SpellAdapter(private val dataList: ArrayList<UserInfoPinDtoList>) : RecyclerView.Adapter<SpellAdapter.ViewHolder>() {
    /**
     * Both callbacks default to no-ops and are read when a tap happens, so a callback assigned
     * after the adapter is attached still takes effect.
     */
    var itemClickListener: (Int) -> Unit = {}
    var leftCellPhoneListener: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spell_list, parent, false)
        val viewHolder = ViewHolder(view)

        viewHolder.itemView.setOnClickListen {
            itemClickListener.invoke(viewHolder.position)
        }

        // The call icon has its own click listener, so a tap on it goes to leftCellPhoneListener
        // rather than to the row's itemClickListener.
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_call_phone).setOnClickListen {
            leftCellPhoneListener.invoke(viewHolder.position)

        }
        return viewHolder
    }

    override fun getItemCount() = dataList.size

    /**
     * The position argument is used to pick the item rather than holder.adapterPosition.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataList[position].apply {
            holder.bind(this)
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(msg: UserInfoPinDtoList) {

            val bind = ItemSpellListBinding.bind(itemView)
            // errorRes puts ic_spell_shafa in place when the icon can't be loaded, and the image
            // is cropped to a circle.
            ImageLoader.with(bind.ivHeadImage.context).
            errorRes(R.mipmap.ic_spell_shafa).circleCrop().url(msg.icon).show(bind.ivHeadImage)


            // Only the exact string "1" shows the badge. Any other value, null included, sets
            // GONE, so the row frees that space. The call icon below follows the same rule.
            if(msg.ifLeader == "1"){
                bind.ivLeaderLogo.visibility = View.VISIBLE
            }else{
                bind.ivLeaderLogo.visibility = View.GONE

            }

            if(msg.ifPhone == "1"){
                bind.ivCallPhone.visibility = View.VISIBLE
            }else{
                bind.ivCallPhone.visibility = View.GONE

            }



        }


    }


}

/*
 * Binds each ChainsBean as a selectable store row with its name, opening time, distance and
 * address, and marks the selection from ifSelected.
 */
package com.briravio.market.business.home.adapter

import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.ChainsBean
import com.briravio.market.databinding.ItemSpellAddresssBinding

import java.util.ArrayList

class SpellAddressAdapter(dataList: ArrayList<ChainsBean>) : BaseRecyclerViewAdapter<ChainsBean>(R.layout.item_spell_addresss, dataList) {
    override fun bindItem(itemView: View, data: ChainsBean, position: Int) {
        val bind = ItemSpellAddresssBinding.bind(itemView)
        bind.tvName.text = data.cname
        bind.tvOpenTime.text = "营业中"+data.opentime

        // The distance is parsed from text and rounded to two places in the default locale, so
        // "1.234" becomes "1.23". A non-numeric value throws.
        val bDistance = String.format("%.2f", data.distance.toDouble())

        bind.tvDistanceAddress.text = "${bDistance}km | ${data.address}"

        // Only 0 and 1 change the icon. Other values keep the icon the recycled row showed before.
        when(data.ifSelected){
            0 ->{
                bind.ivSelectStatus.setBackgroundResource(R.mipmap.ic_no_selected)

            }

            1 ->{
                bind.ivSelectStatus.setBackgroundResource(R.mipmap.ic_selected_image)

            }

        }

    }

}

/*
 * Binds each SecondClass to a row in item_search_right that shows its detailName, with the text
 * colour set by its ifSelected flag.
 */
package com.briravio.market.business.home.adapter

import android.graphics.Color
import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.SecondClass
import com.briravio.market.databinding.ItemSearchRightBinding

import java.util.ArrayList

class RightClassAdapter(dataList: ArrayList<SecondClass>) : BaseRecyclerViewAdapter<SecondClass>(R.layout.item_search_right, dataList) {


    override fun bindItem(itemView: View, data: SecondClass, position: Int) {
        val bind = ItemSearchRightBinding.bind(itemView)

        bind.tvTag.text = data.detailName

        // Only 0 and 1 set a colour. Any other value leaves whatever colour the recycled row last
        // had.
        when(data.ifSelected){
            0 -> {
                bind.tvTag.setTextColor(Color.parseColor("#333333"))
            }

            1 ->{
                bind.tvTag.setTextColor(Color.parseColor("#F32543"))

            }

        }

    }

}

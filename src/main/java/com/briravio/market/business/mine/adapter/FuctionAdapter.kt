/*
 * Binds function entries, each made of an image and a title, into rows of a shared base adapter.
 */
package com.briravio.market.business.mine.adapter

import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.MyFunction
import com.briravio.market.databinding.ItemUserFunctionBinding

class FuctionAdapter(teacherList: ArrayList<MyFunction>) :
    BaseRecyclerViewAdapter<MyFunction>(R.layout.item_user_function, teacherList) {
    override fun bindItem(itemView: View, data: MyFunction, position: Int) {
        val binding = ItemUserFunctionBinding.bind(itemView)
        // imge is handed to setImageResource, so it must hold a drawable resource id.
        binding.ivCover.setImageResource(data.imge)
        binding.tvTitle.text = data.title
    }
}

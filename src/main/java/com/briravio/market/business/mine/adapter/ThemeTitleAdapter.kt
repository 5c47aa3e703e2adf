/*
 * Gives BaseRecyclerViewAdapter a list of strings and the item_theme_title layout; bindItem leaves
 * each row as inflated.
 */
package com.briravio.market.business.mine.adapter

import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter

import java.util.ArrayList

class ThemeTitleAdapter(dataList: ArrayList<String>) :
    BaseRecyclerViewAdapter<String>(R.layout.item_theme_title, dataList) {
    override fun bindItem(itemView: View, data: String, position: Int) {

    }
}

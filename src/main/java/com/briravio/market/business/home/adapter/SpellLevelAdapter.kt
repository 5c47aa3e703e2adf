/*
 * Binds each spell level row: an icon chosen by item id, a label that is the name on the first row
 * and a formatted discount on the others, and a progress bar hidden on the last row.
 */
package com.briravio.market.business.home.adapter

import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.RuleVoList
import com.briravio.market.databinding.ItemSpellProgressBinding

class SpellLevelAdapter(dataList: ArrayList<RuleVoList>) : BaseRecyclerViewAdapter<RuleVoList>(R.layout.item_spell_progress, dataList) {
    override fun bindItem(itemView: View, data: RuleVoList, position: Int) {
        val viewBinding = ItemSpellProgressBinding.bind(itemView)
        // Only ids "1" to "5" set an icon; any other id leaves the background unchanged.
        when (data.id) {
            "1" -> {
                viewBinding.ivLevel.setBackgroundResource(R.mipmap.ic_spell_level1)
            }
            "2" -> {
                viewBinding.ivLevel.setBackgroundResource(R.mipmap.ic_spell_level2)
            }
            "3" -> {
                viewBinding.ivLevel.setBackgroundResource(R.mipmap.ic_spell_level3)
            }
            "4" -> {
                viewBinding.ivLevel.setBackgroundResource(R.mipmap.ic_spell_level4)
            }
            "5" -> {
                viewBinding.ivLevel.setBackgroundResource(R.mipmap.ic_spell_level5)
            }

        }
        if (position==0){
            viewBinding.tvLevelName.text= data.name
        }else{
            // The discount is shifted one decimal place right and trailing zeros are dropped, so
            // 0.8 becomes "8折" and 0.85 becomes "8.5折"; a value that does not parse as a number is
            // shown as it is, with the suffix.
            viewBinding.tvLevelName.text= (data.discount.toString().toBigDecimalOrNull()?.movePointRight(1)?.stripTrailingZeros()?.toPlainString() ?: data.discount.toString()) + "折"
        }

        viewBinding.progress.progress = data.progress
        if (position == itemCount - 1) {
            viewBinding.progress.visibility = View.GONE
        } else {
            viewBinding.progress.visibility = View.VISIBLE
        }

    }

}

/*
 * Lists plain strings, one per item_spell_rule_in row; RuleOutAdapter builds a new one for each
 * rule row to lay out that rule's cells.
 */
package com.briravio.market.business.home.adapter

import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.databinding.ItemSpellRuleInBinding

import java.util.ArrayList

class RuleInnerAdapter(dataList: ArrayList<String>) : BaseRecyclerViewAdapter<String>(R.layout.item_spell_rule_in, dataList) {


    override fun bindItem(itemView: View, data: String, position: Int) {
        val bind = ItemSpellRuleInBinding.bind(itemView)

        bind.tvText.text = data

    }

}

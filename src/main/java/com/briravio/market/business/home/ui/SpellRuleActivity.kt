/*
 * Shows the group rules passed in through the "data" extra. The list is placed after one
 * placeholder row whose fields are all "-1", so three rules make four rows in the adapter.
 */
package com.briravio.market.business.home.ui

import android.util.Log
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.RuleOutAdapter
import com.briravio.market.data.net.been.RuleVoList
import com.briravio.market.databinding.ActivitySpellRuleBinding

class SpellRuleActivity : BaseBindingActivity<ActivitySpellRuleBinding>() {
    private val progressList = ArrayList<RuleVoList>()
    private val adapter by lazy { RuleOutAdapter(progressList) }
    override fun init() {
        binding.titleBar.apply {
            tvBarTitle.text = "组局规则"
            ivBack.setOnClickListen { finish() }
        }
        binding.rvContent.adapter = adapter
        // The unchecked cast fails at runtime when the extra is absent or is not an ArrayList.
        val data = intent.getSerializableExtra("data") as ArrayList<RuleVoList>
        Log.e("广泛地给对方", data.toString())
        progressList.clear()
        // This placeholder always sits at index 0, so the passed rules start at index 1.
        val element = RuleVoList().apply {
            id = "-1"
            name = "-1"
            discount = "-1"
            conditionEnd = "-1"
            progress = -1
        }
        progressList.add(element)
        progressList.addAll(data)
        adapter.notifyDataSetChanged()
    }
}

/*
 * Turns each RuleVoList into up to four text cells (level, title, discount and order range) and
 * hands them to a nested RuleInnerAdapter. A field equal to "-1" yields a fixed label instead of
 * data.
 */
package com.briravio.market.business.home.adapter

import android.view.View

import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.RuleVoList
import com.briravio.market.databinding.ItemSpellRuleBinding

import java.math.BigDecimal
import java.util.ArrayList

class RuleOutAdapter(dataList: ArrayList<RuleVoList>) : BaseRecyclerViewAdapter<RuleVoList>(R.layout.item_spell_rule, dataList) {


    override fun bindItem(itemView: View, data: RuleVoList, position: Int) {
        val bind = ItemSpellRuleBinding.bind(itemView)

        val arrayList = ArrayList<String>()


        //等级
        when(data.id){
            "1" ->{
                arrayList.add("V1")
            }
            "2" ->{
                arrayList.add("V2")
            }
            "3" ->{
                arrayList.add("V3")

            }  "4" ->{
                arrayList.add("V4")

            }  "5" ->{
                arrayList.add("V5")

            }

            "-1" ->{
                //等级
                arrayList.add("等级")
            }

        }

        //称谓
        if(data.name == "-1"){
            arrayList.add("称谓")
        }else{
            arrayList.add(data.name)

        }

        //折扣
        when(data.discount){
            "-1" ->{
                arrayList.add("权益")
            }

            "0.0" ->{
                arrayList.add("无权益")
            }

            else -> {
                arrayList.add("${(data.discount.toBigDecimal() * BigDecimal.TEN).toDouble()}折")
            }

        }

        when(data.conditionEnd){
            "-1" ->{
                arrayList.add("条件")
            }

            "5" ->{
                arrayList.add("0-5单")
            }
            "20" ->{
                arrayList.add("5-20单")
            }
            "50" ->{
                arrayList.add("20-50单")
            }
            "100" ->{
                // conditionEnd "100" shows the open-ended range only at adapter position 5. Every
                // other position gets 50-100单.
                if(position == 5){
                    arrayList.add("100单以上")

                }else{
                    arrayList.add("50-100单")

                }

            }
        }






        bind.rvContent.adapter = RuleInnerAdapter(arrayList)

    }

}

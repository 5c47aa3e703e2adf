/*
 * Holds a RuleVoList list and three separate warning strings, with references fixed at
 * construction.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class SpellProgress(val pinExpertRuleVoList:ArrayList<RuleVoList>,
                         val pinRuleWarn1:String,
                         val pinRuleWarn2:String,
                         val pinRuleWarn3:String)

/*
 * Pairs a problem name with a selection flag.
 */
package com.briravio.market.data.net.been

/**
 * Only isSelected is var, so selection can change in place while proName stays fixed.
 */
data class ProblemData(val proName:String,var isSelected:Boolean)

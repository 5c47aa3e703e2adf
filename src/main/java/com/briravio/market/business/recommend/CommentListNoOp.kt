/*
 * Stateless singleton function object whose invoke returns Unit and does nothing.
 */
package com.briravio.market.business.recommend

/**
 * 评论列表的空操作回调
 */
internal object CommentListNoOp : () -> Unit {
    override fun invoke() = Unit
}

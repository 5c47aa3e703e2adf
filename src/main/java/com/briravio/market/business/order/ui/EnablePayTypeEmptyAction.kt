/*
 * A shared callback that does nothing, for places that require a () -> Unit.
 */
package com.briravio.market.business.order.ui

internal object EnablePayTypeEmptyAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Builds the artwork detail error view, optionally wiring its retry text to reload the recommended
 * works list.
 */
package com.briravio.market.business.recommend

import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.getErrorBinding

class ArtWorksDetailErrorViewBuilder(
    private val activity: ArtWorksDetailActivity,
    private val isRetry: Boolean
) : ViewStatusManger.ErrorViewBuilder {

    override fun errorView(view: View) {
        view.getErrorBinding().run {
            // Without retry, tvRetry gets no click handler and tapping it does nothing.
            if (isRetry) {
                tvRetry.setOnClickListen {
                    activity.getRecommendWorkList()
                }
            }
        }
    }

}

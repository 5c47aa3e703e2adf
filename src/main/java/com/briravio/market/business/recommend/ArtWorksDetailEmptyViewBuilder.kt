/*
 * Fills the shared empty-state layout with a no-works image and the "no works yet" text for the
 * artwork detail status manager.
 */
package com.briravio.market.business.recommend

import android.view.View
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.getEmptyBinding

class ArtWorksDetailEmptyViewBuilder : ViewStatusManger.EmptyViewBuilder {
    override fun emptyView(view: View) {
        view.getEmptyBinding().apply {
            ivStatueImage.setImageResource(R.mipmap.ic_no_works)
            tvStatueContent.text = "暂无作品～"
        }
    }
}

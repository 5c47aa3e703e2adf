/*
 * Shows a ShareDialog tagged "share" on the activity's fragment manager. The dialog gets one
 * action for WeChat friends and one for WeChat Moments, and both read their data from this
 * launcher's activity.
 */
package com.briravio.market.business.recommend

import com.briravio.market.wigth.ShareDialog

/**
 * 分享点击
 */
internal class ShareDialogLauncher(val activity: ArtWorksDetailActivity) : () -> Unit {
    override fun invoke() {
        ShareDialog(ShareWeixinAction(this), ShareWeixinCircleAction(this))
            .show(activity.supportFragmentManager, "share")
    }
}

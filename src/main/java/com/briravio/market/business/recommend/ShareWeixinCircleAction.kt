/*
 * Works the same as ShareWeixinAction except that the target is WeChat Moments. The link, the
 * title from tvName, the description from tvDesc and the headPicUrl image are all built
 * identically.
 */
package com.briravio.market.business.recommend

import com.umeng.socialize.bean.SHARE_MEDIA
import com.briravio.market.util.ShareUtil

/**
 * 分享到微信朋友圈
 */
internal class ShareWeixinCircleAction(private val outer: ShareDialogLauncher) : () -> Unit {
    override fun invoke() {
        val share = ShareUtil
        val ctx = outer.activity
        val media = SHARE_MEDIA.WEIXIN_CIRCLE
        val pageUrl =
            "http://share.example/app-h5/#/worksShow?communityWorkId=" + outer.activity.communityWorkId
        val msgTitle =
            "艺苑推荐：" + outer.activity.binding.tvName.text + "的艺术之家更新了！快来看看吧！"
        // The cast throws if tvDesc holds anything but a plain String.
        val msgDesc = outer.activity.binding.tvDesc.text as String
        share.shareWebUrlPic(ctx, media, pageUrl, msgTitle, msgDesc, outer.activity.headPicUrl)
    }
}

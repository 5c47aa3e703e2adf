/*
 * Passes the short-video player's share tap to RecommendFragment, which is left holding the tapped
 * position and the saved cover file when compression of that file starts.
 */
package com.briravio.market.business.recommend

import android.view.View
import com.nornebex.developkit.image.ImageLoader
import com.tencent.liteav.demo.superplayer.shortVideo.SuperShortVideoView

/**
 * 点击分享：saves the video's cover, compresses it, and shares the goods mini program with it.
 */
internal class RecommendShareClickListener(private val fragment: RecommendFragment) :
    SuperShortVideoView.OnShareClickListener {
    override fun onShare(view: View, position: Int) {
        fragment.sharePosition = position
        ImageLoader.getBitmap(view.context, fragment.list[position].placeholderImage) {
            // The name is the current time in milliseconds, so shares made at different moments
            // write different files.
            val file = fragment.saveFile(it, System.currentTimeMillis().toString() + ".jpg")
            fragment.file = file
            fragment.lubanCompressImage(file.path)
        }
    }
}

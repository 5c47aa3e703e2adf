/*
 * Runs the login-gated check on a comment tap, which may open the reply dialog with the stored
 * comment, author and target user ids.
 */
package com.briravio.market.business.recommend

import android.view.View
import com.briravio.market.checkLoginClick

internal class ArtWorksDetailCommentClickListener(
    private val activity: ArtWorksDetailActivity,
    private val content: String,
    private val communityWorkId: String,
    private val fid: String,
    private val toUserId: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.checkLoginClick {
            activity.showDialog(content, communityWorkId, fid, toUserId)
        }
        // Runs whatever the login check decided, so the comment click dialog is closed every time;
        // `!!` throws if that dialog is null.
        activity.commentClickeDialog!!.dismiss()
    }

}

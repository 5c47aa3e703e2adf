/*
 * Handles the upload tap of the short-video view. It first asks, through the fragment, for the
 * storage and camera permissions. On success it opens the video picker with extras for the video
 * type and the recommend source. On refusal it opens this app's settings page and then shows a
 * message asking the user to grant the permissions there.
 */
package com.briravio.market.business.recommend

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.showMsg
import com.nornebex.imagepicker.ui.VideoListActivity
import com.tencent.liteav.demo.superplayer.shortVideo.SuperShortVideoView
import com.briravio.market.util.PermissionUtil

/**
 * 点击上传视频：opens the video picker tagged "recommend", whose pick comes back to RecommendFragment
 * as event 17 and opens VideoUploadActivity. The mine tab's 发布视频 starts it from its own fragment.
 */
internal class RecommendUploadClickListener(private val fragment: Fragment) :
    SuperShortVideoView.OnUploadClickListener {
    override fun onUpload(view: View?, position: Int) {
        PermissionManger().with(fragment).request(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ).callBack(object : PermissionManger.PermissionCallBack {
            override fun success() {
                fragment.startActivity(
                    fragment.newIndexIntent(VideoListActivity::class.java)
                        .putExtra("type", "video").putExtra("from", "recommend")
                )
            }

            override fun fail(permissions: ArrayList<String>) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the refusal arrives, so the message below would not be shown
                // either.
                PermissionUtil().gotoPermission(fragment.requireContext())
                showMsg("未获取权限，请前往设置开启")
            }
        })
    }
}

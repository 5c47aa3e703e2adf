/*
 * Opens the phone dialer for one entry of the fragment's phone list once a permission request
 * succeeds, and shows a settings hint when it fails.
 */
package com.briravio.market.business.mine.ui.fragment

import android.content.Intent
import android.net.Uri
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.showMsg

class CallPhoneCallback(
    private val mineFragment: MinesFragment,
    private val index: Int
) : PermissionManger.PermissionCallBack {
    override fun success() {
        // The index picks the number, so index 1 dials the second entry of phoneList with a "tel:"
        // prefix.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mineFragment.phoneList[index]))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mineFragment.startActivity(intent)
    }

    override fun fail(permissions: ArrayList<String>) {
        mineFragment.showMsg("缺少必要权限，请前往设置中开启")
    }
}

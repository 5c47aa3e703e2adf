/*
 * Acts as a callback for a chosen store phone on the product detail screen. It requests the
 * CALL_PHONE permission and, once granted, opens the dialer with the store's secret number. If the
 * permission is denied, it shows a message instead.
 */
package com.briravio.market.business.classify.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.showMsg
import com.briravio.market.data.net.been.StorePhone
import java.util.ArrayList

/**
 * Implementing the function type lets an instance be passed wherever a (StorePhone) -> Unit
 * callback is expected.
 */
class StorePhoneCallHandler(private val activity: ProductDetailActivity) : ((StorePhone) -> Unit) {
    override fun invoke(it: StorePhone) {
        Log.e("gfdfhfdh", it.toString())
        PermissionManger().with(activity)
            .request(arrayOf(Manifest.permission.CALL_PHONE))
            .callBack(object : PermissionManger.PermissionCallBack {
                override fun success() {
                    // The number comes from secretBindDTO.secretNo; ACTION_DIAL only fills the
                    // dialer and does not place the call.
                    val data = Uri.parse("tel:" + it.secretBindDTO.secretNo)
                    val intent = Intent(Intent.ACTION_DIAL, data)
                    // NEW_TASK opens the dialer in its own task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }

                override fun fail(permissions: ArrayList<String>) {
                    activity.showMsg("缺少必要权限，请前往设置中开启")
                }
            })
    }
}

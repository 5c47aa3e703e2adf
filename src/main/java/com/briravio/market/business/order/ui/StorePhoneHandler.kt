/*
 * A callback for a fetched StorePhone that requests CALL_PHONE permission and passes its secretNo
 * to StorePhoneCallPermission for dialing.
 */
package com.briravio.market.business.order.ui

import android.util.Log

import com.nornebex.developkit.permission.PermissionManger
import com.briravio.market.data.net.been.StorePhone

internal class StorePhoneHandler(
    internal val activity: OrderDetailActivity
) : (StorePhone) -> Unit {

    override fun invoke(phone: StorePhone) {
        Log.e("gfdfhfdh", phone.toString())
        val secretNo: String? = phone.secretBindDTO.secretNo
        // A null or empty secretNo returns early, so no permission prompt or dialer appears.
        if (secretNo.isNullOrEmpty()) return
        PermissionManger().with(activity)
            .request(arrayOf("android.permission.CALL_PHONE"))
            .callBack(StorePhoneCallPermission(this, secretNo))
    }
}

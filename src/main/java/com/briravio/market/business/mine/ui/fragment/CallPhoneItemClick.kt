/*
 * Handles a tap on the phone list by requesting CALL_PHONE, letting CallPhoneCallback dial, then
 * closing the dialog.
 */
package com.briravio.market.business.mine.ui.fragment

import android.Manifest
import com.nornebex.developkit.permission.PermissionManger

class CallPhoneItemClick(private val mineFragment: MinesFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        PermissionManger()
            .with(mineFragment)
            .request(arrayOf(Manifest.permission.CALL_PHONE))
            .callBack(CallPhoneCallback(mineFragment, index))
        // The dialog must be non-null here or the !! throws.
        mineFragment.dialog!!.dismiss()
    }
}

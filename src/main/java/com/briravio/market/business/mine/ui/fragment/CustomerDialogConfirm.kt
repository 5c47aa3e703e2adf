/*
 * Handles confirmation in the customer dialog by decoding the image resource picked by the random
 * index. It keeps that bitmap on the fragment, then uses a coroutine on the fragment's scope to
 * either ask for storage permission or save the photo. The dialog is closed straight away.
 */
package com.briravio.market.business.mine.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.nornebex.developkit.showMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerDialogConfirm(
    private val mineFragment: MinesFragment,
    private val random: Int
) : () -> Unit {
    override fun invoke() {
        val bitmap =
            BitmapFactory.decodeResource(mineFragment.resources, mineFragment.customerList[random])
        // The bitmap is stored on the fragment rather than passed on, since savePhoto takes no
        // argument.
        mineFragment.keepBitmap = bitmap
        mineFragment.launch {
            // Without storage permission, ask for it instead of saving
            if (ContextCompat.checkSelfPermission(
                    mineFragment.activity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 0 is used, and nothing is saved in this branch.
                ActivityCompat.requestPermissions(
                    mineFragment.activity!!,
                    mineFragment.PERMISSIONS,
                    0
                )
            } else {
                // The write runs on the IO dispatcher, and the success message is shown only after
                // it returns.
                withContext(Dispatchers.IO) {
                    mineFragment.savePhoto()
                }
                mineFragment.showMsg("保存成功！")
            }
        }
        // This line runs once launch returns, so closing the dialog does not wait for the save.
        mineFragment.dialogCustomer!!.dismiss()
    }
}

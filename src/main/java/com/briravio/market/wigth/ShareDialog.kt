/*
 * Shows a full-width bottom sheet with cancel and two share buttons. Each share button runs its
 * caller-supplied callback only when ShareUtil reports the Wx app installed, and otherwise shows a
 * message. Every button closes the sheet.
 */
package com.briravio.market.wigth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nornebex.developkit.base.BaseBottomSheetDialog
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.util.ShareUtil

/**
 * The two callbacks hold the actual share logic; the sheet only decides whether to invoke them.
 */
class ShareDialog(val wxShare: () -> Unit, val momentShare: () -> Unit) : BaseBottomSheetDialog() {


    override fun createView(view: View) {


        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListen {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_wx).setOnClickListen {
            // If the sheet is detached, context is null, so neither the callback nor the message
            // runs, yet the dismiss below still closes it.
            context?.let {
                if (ShareUtil.isWxAppInstalled(it))
                    wxShare()
                else
                    showMsg("您还未安装手机微信，请下载安装后，使用微信分享功能")
            }
            dismiss()
        }


        view.findViewById<TextView>(R.id.tv_moments).setOnClickListen {
            context?.let {
                if (ShareUtil.isWxAppInstalled(it))
                    momentShare()
                else
                    showMsg("您还未安装手机微信，请下载安装后，使用微信分享功能")
            }
            dismiss()
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }


    override fun getWindowWidth(): Int {
        return ScreenUtil.getScreenWidth()
    }


    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

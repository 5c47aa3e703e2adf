/*
 * A dialog that asks for a password before entering a live stream or classroom; isLive picks the
 * heading text. Back presses and outside taps cannot cancel it, so only the close icon dismisses
 * it. Confirm passes the text, unless it is empty, to the confirm callback without closing the
 * dialog.
 */
package com.briravio.market.wigth

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R

class GenseeLivePasswordDialog(context: Context, private val isLive: Boolean, private val confirm: (String) -> Unit) : BaseDialog(context) {
    override fun getDialogLayoutRes() = R.layout.dialog_gensee_live_password
    override fun init() {
        if (isLive) {
            findViewById<TextView>(R.id.tv_01).text = "输口令       看直播"
        } else {
            findViewById<TextView>(R.id.tv_01).text = "输口令       进课堂"
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListen {
            dismiss()
        }
        setCancelable(false)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListen {
            val text = findViewById<EditText>(R.id.et_pw)
            val trim = text.text.toString()
            if (TextUtils.isEmpty(trim)) {
                showMsg(context,"口令不能为空～")
            } else {
                // The text is passed on exactly as typed, with no trimming, so whitespace counts
                // as input.
                confirm.invoke(trim)
            }
        }
    }
}

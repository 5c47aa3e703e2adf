/*
 * A dialog for changing the user's nickname: the confirm tap checks the typed name locally, then
 * sends it to the server through requestServer with a request block, a success block and a failure
 * block. On success, changeSuccess runs first, then the name is saved in
 * RepositoryManger.shareManger, an UPDATE_USER_INFO event is posted on the default EventBus, and
 * the dialog closes.
 */
package com.briravio.market.wigth

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import org.greenrobot.eventbus.EventBus

class ChangeNameDialog(context: Context, private val changeSuccess: () -> Unit) : BaseDialog(context) {
    override fun getDialogLayoutRes() = R.layout.dialog_change_nick_name

    override fun init() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListen {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val text = findViewById<EditText>(R.id.et_name)
            // Holds the field text as typed: no whitespace is stripped, so only a truly empty
            // field fails the isEmpty check.
            val trim = text.text.toString()
            if (TextUtils.isEmpty(trim)) {
                showMsg("昵称不能为空")
            } else {
                // The length guard keeps substring(0, 2) in range, so a one-character name like
                // "a" skips the prefix check and is sent.
                if (trim.length >= 2) {
                    val substring = trim.substring(0, 2)
                    // Only the exact prefixes "MS" and "ms" are rejected here; the early return
                    // leaves the dialog open and sends nothing.
                    if (substring == "MS") {
                        showMsg("不能以MS开头哦～")
                        return@setOnClickListener
                    }
                    val substring1 = trim.substring(0, 2)
                    if (substring1 == "ms") {
                        showMsg("不能以MS开头哦～")
                        return@setOnClickListener
                    }}

                changeNickName(trim)
            }
        }
    }

    private fun changeNickName(nickName: String) {
        requestServer({
            RepositoryManger.service.updateUserInfo(nickName)
        }, {
            changeSuccess.invoke()
            showMsg("昵称修改成功")
            RepositoryManger.shareManger.nickName = nickName
            EventBus.getDefault().post(EventSimple<Any?>(AppEventCode.UPDATE_USER_INFO))
            dismiss()
        }, { msg ->
            if (msg.isNotEmpty()) {
                showMsg(msg)
            }
        })
    }
}

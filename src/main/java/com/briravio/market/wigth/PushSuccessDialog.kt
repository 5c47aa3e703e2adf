/*
 * Shows a result dialog whose icon, title, hint and action button text switch between a success
 * and a failure version. init looks up the views once, and showDialog shows the dialog and fills
 * them for the chosen outcome. Callers react through the two listener properties.
 */
package com.briravio.market.wigth

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R

class PushSuccessDialog(context: Context) : BaseDialog(context) {
    override fun getDialogLayoutRes(): Int = R.layout.dialog_push_success

    private lateinit var ivSuccess: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvHint: TextView
    private lateinit var tvGoto: TextView

    /**
     * Defaults to a no-op so invoking it before assignment does nothing; only the success mode
     * calls it.
     */
    var tvGotoListener: (() -> Unit) = {}
    var okListener: (() -> Unit) = {}

    /**
     * The lateinit views are assigned here, so showDialog reading them before init has run throws
     * UninitializedPropertyAccessException.
     */
    override fun init() {
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        tvOk.setOnClickListen {
            dismiss()
            okListener.invoke()
        }
        ivSuccess = findViewById(R.id.iv_success)
        tvTitle = findViewById(R.id.tv_01)
        tvHint = findViewById(R.id.tv_02)
        tvGoto = findViewById(R.id.tv_goto)
    }

    fun showDialog(isSuccess: Boolean = true) {
        show()
        if (isSuccess) {
            ivSuccess.setImageResource(R.mipmap.ic_success)
            tvTitle.text = "作品上传成功"
            tvHint.text = "您可以在我的作品中查看"
            tvGoto.text = "立即前往"
            // Each call replaces the button's click handler, so the most recent mode shown decides
            // what it does.
            tvGoto.setOnClickListen {
                tvGotoListener.invoke()
            }
        } else {
            ivSuccess.setImageResource(R.mipmap.ic_fail)
            tvTitle.text = "作品上传失败"
            tvHint.text = "您可以重新上传试试"
            tvGoto.text = "重新发送"
            // In failure mode the button only closes the dialog and never calls tvGotoListener.
            tvGoto.setOnClickListen {
                dismiss()
            }
        }
    }
}

/*
 * Plain modal dialog that displays a caller-given text and closes when the acknowledge button is
 * tapped.
 */
package com.briravio.market.wigth

import android.content.Context
import android.widget.TextView
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R

class SpellAttentionDialog(context: Context, private val content: String) : BaseDialog(context) {


    override fun init() {
        findViewById<TextView>(R.id.tv_known).setOnClickListen {
            dismiss()
        }

        // The text is fixed at construction, so each instance shows one message.
        findViewById<TextView>(R.id.tv_content).text = content


    }

    override fun getDialogLayoutRes(): Int {
        return R.layout.dialog_spell_attention
    }
}

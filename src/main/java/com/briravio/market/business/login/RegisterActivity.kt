/*
 * Registration screen where the user requests an SMS code for a phone number and then submits the
 * phone and code to the server. Tapping the code button saves the number into the shared phone
 * field. It also starts a 60-second countdown that disables the button. The register button uses
 * that saved number, not the current text, so the code must be requested first.
 */
package com.briravio.market.business.login

import android.os.CountDownTimer
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseActivity
import com.briravio.market.checkPhone
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer

class RegisterActivity : BaseActivity() {
    /**
     * Set only when a valid number requests a code; empty until then, which register checks.
     */
    private var phone = "";
    override fun getLayoutResourceId(): Int = R.layout.activity_register

    override fun init() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListen { finish() };
        findViewById<TextView>(R.id.tv_bar_title).text = "注册"
        findViewById<TextView>(R.id.tv_code).setOnClickListen {
            phone = findViewById<EditText>(R.id.et_phone).text.toString();
            if (checkPhone(phone))
                sendMobileCode(phone)
        }
        findViewById<TextView>(R.id.tv_register).setOnClickListen {
            val code = findViewById<EditText>(R.id.et_code).text.toString()
            when {
                phone.isEmpty() -> {
                    showMsg("请先获取验证码")
                }
                code.isEmpty() -> {
                    showMsg("请输入验证码")
                }
                else -> register(phone, code);
            }
        }

    }

    private fun sendMobileCode(phone: String) {
        // The timer starts before the request, so repeat taps are blocked while the send is
        // pending.
        countDownTimer.start()
        findViewById<TextView>(R.id.tv_code).isEnabled = false
        requestServer(
            { RepositoryManger.service.sendMobileCode(phone, "2") },
            {
                showMsg("验证码发送成功，请注意查收")
            },
            {
                countDownTimer.cancel()
                // Cancelling does not run onFinish, so it is called directly to restore the label
                // and re-enable the button.
                countDownTimer.onFinish()
                showMsg(it)
                findViewById<TextView>(R.id.tv_code).isEnabled = true
            }
        )
    }

    private fun register(phone: String, code: String) {
        val params = HashMap<String, Any>().apply {
            this["code"] = code
            this["sourceChannel"] = 1
            this["telephone"] = phone
        }
        requestServer(
            { RepositoryManger.service.userRegister(params) },
            {
                showMsg("注册成功")
                finish()
            },
            { showMsg(it) }
        );
    }

    /**
     * Runs 60000 ms with one tick per second; at 59000 ms left the label shows 59.
     */
    private val countDownTimer = object : CountDownTimer(1000 * 60.toLong(), 1000) {
        override fun onFinish() {
            findViewById<TextView>(R.id.tv_code).text = "获取验证码";
            findViewById<TextView>(R.id.tv_code).isEnabled = true


        }

        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.tv_code).text = "剩余" + (millisUntilFinished / 1000) + "秒"
        }

    }

    override fun onDestroy() {
        // Stops ticks from updating views after the activity is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }


}

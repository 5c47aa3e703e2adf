/*
 * Confirms the user's current phone number with an SMS code, then opens BindPhoneActivity. Tapping
 * the code button checks the typed number with checkPhone, starts a 60-second countdown, disables
 * the button and requests a code. Tapping the next button rejects an empty code, then sends the
 * saved number and the code to checkOldPhone. The phone field links the two steps, so a code must
 * be requested first.
 */
package com.briravio.market.business.mine.ui

import android.os.CountDownTimer
import android.text.TextUtils
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.checkPhone
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.SendSmsParam
import com.briravio.market.data.net.been.ValicatePhone
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityBindPhoneBinding
import com.briravio.market.util.ActivityManager

class VerifyOldPhoneActivity : BaseBindingActivity<ActivityBindPhoneBinding>() {
    /**
     * Set only when a code is requested, so verification submits the number the code went to, not
     * later edits; it stays empty if no code was requested.
     */
    private var phone: String = ""
    private var code: String = ""

    override fun init() {
        ActivityManager.addActivity(this)
        binding.titleBar.apply {
            ivBack.setOnClickListen {
                finish()
            }
            tvBarTitle.text = "验证手机号"
        }

        binding.tvCode.setOnClickListen {
            phone = binding.etPhone.text.toString()
            if (phone.checkPhone()) {
                sendMobileCode(phone)
            }
        }

        binding.tvLogin.apply {
            text = "下一步"
            setOnClickListen {
                code = binding.etCode.text.toString()
                if (TextUtils.isEmpty(code)) {
                    showMsg(this@VerifyOldPhoneActivity, "请输入验证码")
                    return@setOnClickListen
                }

                mobileSmsLogin(phone, code)
            }
        }
    }

    /**
     * Ticks each second for 60 seconds; 59500 ms left shows 59 seconds, and onFinish restores the
     * label and re-enables the button.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCode.text = "剩余" + millisUntilFinished / 1000 + "秒"
        }

        override fun onFinish() {
            binding.tvCode.text = "获取验证码"
            binding.tvCode.isEnabled = true
        }
    }

    /**
     * Cancelled first so no later tick writes to the binding of a destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun sendMobileCode(phone: String) {
        // The button is disabled before the request to block repeat taps; the failure callback
        // re-enables it.
        countDownTimer.start()
        binding.tvCode.isEnabled = false
        requestServer(this, {
            val sendSmsParam = SendSmsParam().apply {
                channel = phone
                sendType = "1007"
            }
            RepositoryManger.getService().getSmsYzm(sendSmsParam)
        }, {
            showMsg(this@VerifyOldPhoneActivity, "验证码发送成功，请注意查收")
        }, {
            binding.tvCode.isEnabled = true
        })
    }

    /**
     * On success BindPhoneActivity opens; on failure this screen does nothing more.
     */
    private fun mobileSmsLogin(phone: String, code: String) {
        val validatePhone = ValicatePhone().apply {
            cellphone = phone
            checkCode = code
        }
        requestServer(this, {
            RepositoryManger.getService().checkOldPhone(validatePhone)
        }, {
            showMsg(this, "验证成功!")
            startActivity(newIndexIntent(this, BindPhoneActivity::class.java))
        }, {
        })
    }
}

/*
 * Handles password reset. The code button reads the phone field, and if checkPhone accepts it,
 * disables itself, starts a 60-second countdown and asks the server to send a code. Submit checks
 * the fields in a fixed order, shows the first failing message, and only when all checks pass
 * sends code, password and phone to forgetPassword. Success shows a toast and closes the screen. A
 * failed code request stops the countdown and runs onFinish to restore the button, and onDestroy
 * cancels the timer.
 */
package com.briravio.market.business.login

import android.os.CountDownTimer
import android.text.TextUtils
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.checkPhone
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityForgetPwBinding
import com.briravio.market.patternPw

class ForgetPwActivity : BaseBindingActivity<ActivityForgetPwBinding>() {

    override fun init() {
        //初始化标题
        binding.titleBar.apply {
            ivBack.setOnClickListen {
                finish()
            }
            tvBarTitle.text = "找回密码"

        }
    }

    override fun initListener() {
        binding.tvCode.setOnClickListen {
            // Stored before validation, so phone keeps whatever was typed at the last code tap,
            // even if checkPhone rejected it.
            phone = binding.etPhone.text.toString()
            if (checkPhone(phone)) {
                sendMobileCode(phone)
            }
        }
        binding.tvSubmit.setOnClickListen {
            val code = binding.etCode.text.toString()
            val password = binding.etPw.text.toString()
            val rePassword = binding.etPw2.text.toString()

            when {
                // Submit uses the stored phone, not the current field, so edits made after the
                // code tap are not sent.
                phone.isEmpty() -> {
                    showMsg("请先获取验证码")
                }
                code.isEmpty() -> {
                    showMsg("验证码不能为空")
                }
                password.isEmpty() -> {
                    showMsg("请输入新密码")
                }
                !patternPw(password) -> {
                    showMsg("请输入6-10位字母和数字")
                }
                rePassword.isEmpty() -> {
                    showMsg("请确认新的密码")
                }
                !patternPw(rePassword) -> {
                    showMsg("请输入6-10位字母和数字")
                }
                !TextUtils.equals(password, rePassword) -> {
                    showMsg("请确保两次密码输入一致")
                }
                else -> {
                    forgetPassWord(code, password, phone)
                }
            }
        }
    }

    /**
     * Empty until the code button is first tapped.
     */
    private var phone = ""

    private fun sendMobileCode(phone: String) {
        // Disabled before the request so repeat taps cannot send again during the countdown.
        binding.tvCode.isEnabled = false
        countDownTimer.start()
        requestServer(this, {
            RepositoryManger.service.sendMobileCode(
                phone,
                "1"
            )
        }, {
            showMsg("验证码发送成功，请注意查收")
        }, {
            countDownTimer.cancel()
            // onFinish is called by hand because cancel alone leaves the countdown label and the
            // disabled button in place.
            countDownTimer.onFinish()
            showMsg(it)
            binding.tvCode.isEnabled = true
        })
    }

    private fun forgetPassWord(code: String, password: String, telephone: String) {
        val params: HashMap<String, Any> = HashMap()
        params["code"] = code
        params["password"] = password
        params["telephone"] = telephone
        requestServer(this, {
            RepositoryManger.service.forgetPassword(params)
        }, {
            showMsg("已重置密码")
            finish()
        }, {
            showMsg(it)
        })
    }

    //倒计时
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            binding.tvCode.text = "获取验证码"
            binding.tvCode.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 59,400 ms left shows 59.
            binding.tvCode.text = "剩余" + millisUntilFinished / 1000 + "秒"
        }

    }

    override fun onDestroy() {
        // Cancelled before super so no tick updates the binding after the screen is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }
}

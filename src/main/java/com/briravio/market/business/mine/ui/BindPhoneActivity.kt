/*
 * Binds a phone number by SMS code: tapping the code button reads the entered number, checks it,
 * starts a 60-second countdown and requests a code. Tapping confirm sends the stored number and
 * the typed code for verification. On success the number is saved to RepositoryManger.shareManger
 * and removeAllActivity is called.
 */
package com.briravio.market.business.mine.ui

import android.os.CountDownTimer
import android.text.TextUtils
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

class BindPhoneActivity : BaseBindingActivity<ActivityBindPhoneBinding>() {

    /**
     * Overwritten on every tap of the code button, even when checkPhone rejects the number; the
     * confirm step sends this stored value, not the current field text.
     */
    private var phone: String = ""
    private var code: String = ""

    override fun init() {
        ActivityManager.addActivity(this)
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "绑定手机号"
        binding.tvCode.setOnClickListen {
            phone = binding.etPhone.text.toString()
            if (phone.checkPhone()) sendMobileCode(phone)
        }
        binding.tvLogin.text = "确认"
        binding.tvLogin.setOnClickListen {
            code = binding.etCode.text.toString()
            if (TextUtils.isEmpty(code)) {
                showMsg("请输入验证码")
                return@setOnClickListen
            }
            mobileSmsLogin(phone, code)
        }
    }

    //发送验证码
    private fun sendMobileCode(phone: String) {
        // The countdown starts and the button is disabled before the request goes out, so repeated
        // taps cannot send again; the third callback passed to requestServer re-enables the
        // button.
        countDownTimer.start()
        binding.tvCode.isEnabled = false
        requestServer({
            RepositoryManger.service.getSmsYzm(SendSmsParam().apply {
                this.channel = phone
                this.sendType = "1009"
            })
        }, { showMsg("验证码发送成功，请注意查收") }, { binding.tvCode.isEnabled = true })
    }

    //验证验证码
    private fun mobileSmsLogin(phone: String, code: String) {
        val phones = ValicatePhone()
        phones.cellphone = phone
        phones.checkCode = code
        requestServer({ RepositoryManger.service.checkOldPhone(phones) }, {
            showMsg("验证成功!")
            RepositoryManger.shareManger.phoneNum = phone
            ActivityManager.removeAllActivity()
        }, {
            finish()
        })
    }

    /**
     * 短信倒计时
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(
        (1000 * 60).toLong(), 1000
    ) {
        // Runs about once a second over 60000 ms; l is milliseconds left, so 59000 shows 剩余59秒,
        // and integer division drops the fraction.
        override fun onTick(l: Long) {
            binding.tvCode.text = "剩余" + l / 1000 + "秒"
        }

        override fun onFinish() {
            binding.tvCode.text = "获取验证码"
            binding.tvCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Cancelled before teardown so no further tick writes to the binding of a destroyed
        // screen.
        countDownTimer.cancel()
        super.onDestroy()
        ActivityManager.removeActivity(this)
    }
}

/*
 * Runs a login screen that uses a phone number and an SMS code. One button asks the server for a
 * code and starts a 60-second countdown that relabels the button and disables it. The other button
 * sends the phone number and the code to log in. Both handlers reread the phone field and stop
 * when checkPhone returns false. A successful login copies the returned user data into
 * RepositoryManger.shareManger, then either opens MyPreferActivity or closes this screen. One
 * shared timer drives the countdown, and onDestroy cancels it.
 */
package com.briravio.market.business.login

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.checkPhone
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.WebClient
import com.briravio.market.data.net.been.LoginParam
import com.briravio.market.data.net.been.SendSmsParam
import com.briravio.market.data.net.been.SmsYzmBean
import com.briravio.market.data.net.been.SmsYzmLoginBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityBindPhoneBinding
import com.briravio.market.util.ActivityManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneSmsLoginActivity : BaseBindingActivity<ActivityBindPhoneBinding>() {

    /**
     * Only sendMobileCode's last callback changes this count, and it allows five sends. On the
     * sixth run smsCount becomes 6, which is greater than 5, so the limit branch fires.
     */
    private var smsCount = 0
    private var phone: String = ""
    private var code: String = ""

    override fun init() {
        ActivityManager.addActivity(this)
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.titleBar
            .tvBarTitle.text = "验证码登录"

        binding.tvCode.setOnClickListen {
            // The field is read again on each click, so any edit made since the last click is
            // used.
            phone = binding.etPhone.text.toString()
            if (!phone.checkPhone())
                return@setOnClickListen

            getMobileCode(phone)
        }

        binding.tvLogin.setOnClickListen {
            phone = binding.etPhone.text.toString()
            code = binding.etCode.text.toString()
            if (!phone.checkPhone())
                return@setOnClickListen

            // isEmpty only checks the length, so a code made of spaces still passes to
            // mobileSmsLogin.
            if (TextUtils.isEmpty(code)) {
                showMsg("请输入验证码")
                return@setOnClickListen
            }

            mobileSmsLogin(phone, code)
        }
    }

    /**
     * 发送验证码
     */
    private fun sendMobileCode(phone: String) {
        // The countdown starts before the request is sent, just as it does in getMobileCode.
        countDownTimer.start()
        binding.tvCode.isEnabled = true;
        requestServer(this@PhoneSmsLoginActivity, {
            val sms = SendSmsParam()
            sms.channel = phone
            sms.sendType = "1008"
            RepositoryManger.service.getSmsYzm(sms)
        }, {
            showMsg("验证码发送成功，请注意查收")
        }, {
            binding.tvCode.isEnabled = false
            showMsg("$it")
        }, {
            smsCount++

            if (smsCount > 5) {
                countDownTimer.cancel()
                // cancel() does not call onFinish, so it is called directly to restore the label
                // and re-enable the button. The next line then disables the button again, so it
                // stays unusable after the limit is reached.
                countDownTimer.onFinish()
                binding.tvCode.isEnabled = false
                showMsg("每天发送次数不得超过5次")
            } else {
                showMsg("验证码发送成功，请注意查收")
            }

        })
    }

    /**
     * 发送验证码
     */
    private fun getMobileCode(phone: String) {
        // The countdown starts before the request is sent; only a network failure stops it.
        countDownTimer.start()
        // The button stays disabled while the countdown runs, and onFinish is what enables it
        // again.
        binding.tvCode.isEnabled = false;
        val sms = SendSmsParam()
        sms.channel = phone
        sms.sendType = "1008"

        WebClient.getInstance().yzmLogin(sms).enqueue(object : Callback<SmsYzmBean?> {
            override fun onResponse(
                call: Call<SmsYzmBean?>,
                response: Response<SmsYzmBean?>
            ) {
                Log.i("response", response.toString())

                // A non-200 or unsuccessful response shows no message and leaves the countdown
                // running.
                if (response.code() != 200 || !response.isSuccessful) {
                    binding.tvCode.isEnabled = false
                } else {
                    val bean = response.body() as SmsYzmBean
                    Log.i("WebClient返回数据", response.body().toString())
                    binding.tvCode.isEnabled = false
                    // Only bean codes 0 and 1080812004 produce a message. Any other code is passed
                    // over silently.
                    if (bean.code == 0) {
                        showMsg("验证码发送成功，请注意查收")
                    } else if (bean.code == 1080812004) {
                        showMsg(bean.msg!!)
                    }
                }
            }

            // A network failure stops the countdown and puts back the button.
            override fun onFailure(call: Call<SmsYzmBean?>, t: Throwable) {
                Log.i("onFailure", t.toString())
                countDownTimer.cancel()
                countDownTimer.onFinish()
                showMsg("验证码发送失败，请检查网络")
            }

        })
    }

    private fun mobileSmsLogin(phone: String, code: String) {
        val loginParam = LoginParam()
        loginParam.cellphone = phone
        loginParam.checkCode = code
        WebClient.getInstance().yzmCodeLogin(loginParam).enqueue(object : Callback<SmsYzmLoginBean?> {
            override fun onResponse(
                call: Call<SmsYzmLoginBean?>,
                response: Response<SmsYzmLoginBean?>
            ) {
                Log.i("response", response.toString())

                // Responses that are not 200 or not successful are ignored: no message is shown,
                // and the screen stays open.
                if (response.code() == 200 && response.isSuccessful) {
                    val bean = response.body() as SmsYzmLoginBean
                    Log.i("WebClient返回数据", response.body().toString())
                    if (bean.code == 0) {
                        showMsg(bean.msg!!) // 登录成功
                        var datas = bean.data
                        // If data is null, shareManger keeps its earlier values, so the password
                        // check below reads whatever was stored before.
                        if (datas != null) {
                            RepositoryManger.shareManger.apply {
                                phoneNum = datas.cellphone
                                realName = datas.realName
                                userName = datas.name
                                userNumber = datas.userNumber
                                token = datas.access_token
                                userPassWord = datas.password
                                userId = datas.id
                                merchantId = datas.relativeId
                            }
                        }

                        // When the stored password is "0", MyPreferActivity opens on top of this
                        // screen without finishing it. Any other value closes the screen and
                        // returns to the previous one.
                        if (RepositoryManger.shareManger.userPassWord == "0") {
                            startActivity(newIndexIntent(MyPreferActivity::class.java))
                        } else {
                            finish()
                        }
                    } else if (bean.code == 1080812004) {
                        showMsg(bean.msg!!)
                    }
                }
            }

            override fun onFailure(call: Call<SmsYzmLoginBean?>, t: Throwable) {
                Log.i("onFailure", t.toString())
                showMsg("登录失败，请检查网络")
            }
        })
    }


    /**
     * 验证码倒计时
     */
    private val countDownTimer: CountDownTimer =
        object : CountDownTimer(60000, 1000) {
            // This runs when the 60 seconds run out, and also when a handler calls it directly
            // after cancel(). In both cases it restores the original label and enables the button.
            override fun onFinish() {
                binding.tvCode.text = "获取验证码"
                binding.tvCode.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates the milliseconds, so 59400 ms left shows as 剩余59秒.
                binding.tvCode.text = "剩余" + millisUntilFinished / 1000 + "秒"
            }
        }

    override fun onDestroy() {
        // The timer is cancelled before the activity is torn down, so no tick or finish callback
        // writes to the binding after destroy.
        countDownTimer.cancel()
        super.onDestroy()
    }

}

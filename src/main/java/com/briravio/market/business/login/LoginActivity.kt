/*
 * Runs sign-in by SMS code or WeChat and hands every successful login to keepLogin. The code
 * button stores the typed phone number, sends a code and starts a 60-second countdown. The login
 * button sends that stored number with the entered code once the agreement is ticked. The WeChat
 * path asks the server whether the account has a bound phone, then either logs in or opens the
 * bind screen. The activity registers with ActivityManager in init and unregisters in onDestroy,
 * so keepLogin's removeAllActivity can close it.
 */
package com.briravio.market.business.login

import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.app.MyApp
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.ui.BindPhoneActivity
import com.briravio.market.checkPhone
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.LoginInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityLoginBinding
import com.briravio.market.util.ActivityManager
import com.briravio.market.util.ShareUtil
import com.briravio.market.web.WebActivity
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {

    /**
     * Flipped by the agreement row; the login button refuses to proceed while it is false.
     */
    private var isSelectAgreement = false
    /**
     * Set only when the code button is tapped, so login uses the number captured then, not the
     * field's current text; empty means the code button was never tapped.
     */
    private var phone:String=""
    /**
     * Runs 60000 ms and ticks every 1000 ms; onTick shows whole seconds, e.g. 59999 ms left shows
     * 59.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
        //millisInFuture表示剩余时间 countDownInterval表示间隔的时间（ms）
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCode.text = "剩余${millisUntilFinished / 1000}秒"
        }

        // Also called directly by sendMobileCode's failure callback to restore the label and
        // re-enable the button.
        override fun onFinish() {
            binding.tvCode.text = "获取验证码"
            binding.tvCode.isEnabled = true
        }
    }
    override fun init() {
        ActivityManager.addActivity(this)
        binding.tvLogin.setOnClickListen {
            val code = binding.etCode.text.toString()
            if (phone.isEmpty()){
                this.showMsg("请先获取验证码")
                return@setOnClickListen
            }
            if (code.isEmpty()){
                this.showMsg("请输入验证码")
                return@setOnClickListen
            }
            if (!isSelectAgreement){
                this.showMsg("请勾选同意用户协议和隐私协议")
                return@setOnClickListen
            }
            // Dismissed by the last callback passed to requestServer in login.
            showLoadingDialog()
            SystemUtil.hideSoftKeyboard(this, binding.tvLogin)
            login(phone,code)
        }
        binding.tvCode.setOnClickListen {
            phone = binding.etPhone.text.toString()
            // The number is stored even if this check fails, which lets the login button's empty
            // check pass.
            if (phone.checkPhone())
                sendMobileCode(phone)
        }
        binding.ivClose.setOnClickListen { finish() }
        binding.tvRegister.setOnClickListen {
            startActivity(newIndexIntent(RegisterActivity::class.java))
        }
        binding.tvPwLogin.setOnClickListen {
            startActivity(newIndexIntent(PwLoginActivity::class.java))
        }
        //微信登录
        binding.tvWxLogin.setOnClickListen {
            // Each !! throws if the returned map lacks that key.
            ShareUtil.shareWXLogin(this, { map ->
                val openId = map["openid"]!!
                val imageHead = map["profile_image_url"]!!
                val nickName = map["screen_name"]!!
                wxIsBindPhone(openId,nickName,imageHead)
            }, {
                this.showMsg(it)
                dismissLoadingDialog()
            })
        }

        // Keeps the flag and the icon in step on every tap.
        binding.relAgreeYinsi.setOnClickListen {
            if (isSelectAgreement){
                isSelectAgreement=false
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_select_circle)
            }else{
                isSelectAgreement=true
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_select_lesson)
            }
        }
        binding.tvUserAgreement.setOnClickListen {
            startActivity(Intent(this,WebActivity::class.java).putExtra("title","用户协议").putExtra("loadUrl","http://agreement.shop.example/service.html"))
        }
        binding.tvPrivacyAgreement.setOnClickListen {
            startActivity(Intent(this,WebActivity::class.java).putExtra("title","隐私政策").putExtra("loadUrl","http://agreement.shop.example/private_fetcher.html"))
        }
    }

    private fun sendMobileCode(phone:String){
        // Disabled before the request so repeated taps cannot send again during the countdown;
        // only onFinish or the failure callback re-enables it.
        binding.tvCode.isEnabled=false
        countDownTimer.start()
        requestServer({
            RepositoryManger.service.sendMobileCode(phone,"6")
        }, {
            this.showMsg("验证码发送成功，请注意查收")
        }, {
            // cancel stops further ticks, then onFinish resets the text so it does not freeze on a
            // countdown value.
            countDownTimer.cancel()
            countDownTimer.onFinish()
            binding.tvCode.isEnabled=true
            this.showMsg(it)
        })
    }

    private fun login(phone:String, code:String){
        val map = hashMapOf<String, Any>()
        map["telephone"]=phone
        map["code"]=code
        map["source"]=1
        map["kaptcha"]=""
        map["uuid"]=""
        map["isShowKaptcha"]=false
        map["isExistenceLogin"]=true
        map["deviceType"]="3"
        // A missing device id is sent as an empty deviceNo rather than left out.
        if (MyApp.deviceId==null){
            map["deviceNo"]=""
        }else{
            map["deviceNo"]=MyApp.deviceId!!
        }
        // the verification code stays out of the log
        Log.i("发给的地方给对方",map.filterKeys { it != "code" }.toString())
        // The fourth callback dismisses the loading dialog opened by the login button.
        requestServer({
            RepositoryManger.service.loginByPhone(map)
        }, {
            keepLogin(it)
        },{
            this.showMsg(it)
        }, {
            dismissLoadingDialog()
        })
    }

    /**
     * A successful bind check leads straight to wxLogin; an error means no bound phone, so the
     * bind screen gets the WeChat profile to finish registration.
     */
    fun wxIsBindPhone(openId: String,nickName:String,profileImageUrl:String){
        requestServer({ RepositoryManger.service.wxIsBindPhone(openId) }, {
            wxLogin(openId)
        }, {
            startActivity(newIndexIntent(BindPhoneActivity::class.java).putExtra("nickName", nickName).putExtra("openId", openId).putExtra("profileImageUrl",profileImageUrl))
            dismissLoadingDialog()
        })
    }

    /**
     * Sends the WeChat openId with the same deviceNo rule as login; success goes through
     * keepLogin.
     */
    private fun wxLogin(openId: String){
        val map = hashMapOf<String, Any>()
        map["isExistenceLogin"]= true
        map["openId"]=openId
        map["source"]="1"
        if (MyApp.deviceId==null){
            map["deviceNo"]=""
        }else{
            map["deviceNo"]=MyApp.deviceId!!
        }
        requestServer({ RepositoryManger.service.wxAuthLogin(map) }, {
            keepLogin(it)
        }, {
            this.showMsg(it)
        }, {
            dismissLoadingDialog()
        })
    }


    /**
     * Cancelling the timer stops ticks from writing to the binding after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.removeActivity(this)
        countDownTimer.cancel()
    }

}

/**
 * Keeps a login (SMS, password or WeChat): the session fields are written before the event is
 * posted and the login screens are closed.
 */
internal fun keepLogin(data: LoginInfo) {
    // The head image path is passed through addServerHead before it is stored.
    RepositoryManger.shareManger.imageHead = data.headImg.addServerHead()
    RepositoryManger.shareManger.nickName = data.nickName
    RepositoryManger.shareManger.phoneNum = data.telephone
    RepositoryManger.shareManger.userName = data.username
    RepositoryManger.shareManger.realName = data.realName
    RepositoryManger.shareManger.token = data.token
    RepositoryManger.shareManger.userId = data.userId
    // Posted only after all session fields are written, so subscribers see the new token and user
    // data.
    EventBus.getDefault().post(EventSimple(AppEventCode.LOGIN_SUCCESS))
    // Closes every activity registered with ActivityManager, including this login screen.
    ActivityManager.removeAllActivity()
}

/*
 * Signs in with a phone number and password. The login button checks the number with checkPhone,
 * then requires a non-empty password and a ticked agreement, and only then shows the loading
 * dialog, hides the keyboard and calls login. login builds the request map and passes it to
 * requestServer; the reply goes to keepLogin and an error text goes to showMsg. isSelectAgreement
 * is the only state: the agreement row toggles it and the login button reads it.
 */
package com.briravio.market.business.login

import android.content.Intent
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.R
import com.briravio.market.app.MyApp
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.checkPhone
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityPwLoginBinding
import com.briravio.market.util.ActivityManager
import com.briravio.market.web.WebActivity

class PwLoginActivity : BaseBindingActivity<ActivityPwLoginBinding>() {

    private var isSelectAgreement = false

    override fun init() {
        // removeAllActivity after a successful login closes this screen and the SMS login under it.
        ActivityManager.addActivity(this)
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "密码登录"
        binding.tvLogin.setOnClickListen {
            val phone = binding.etPhone.text.toString()
            val password = binding.etPw.text.toString()
            // checkPhone alone decides whether the number is accepted; on false the click stops
            // here, before the password and agreement checks.
            if (!phone.checkPhone()) return@setOnClickListen
            if (password.isEmpty()){
                this.showMsg("请输入密码")
                return@setOnClickListen
            }
            if (!isSelectAgreement){
                this.showMsg("请勾选同意用户协议和隐私协议")
                return@setOnClickListen
            }
            // The loading dialog is shown only after every check has passed; the fourth callback
            // given to requestServer in login dismisses it.
            showLoadingDialog()
            SystemUtil.hideSoftKeyboard(this, binding.tvLogin)
            login(phone, password)
        }
        binding.tvForgetPw.setOnClickListen {
            startActivity(newIndexIntent(ForgetPwActivity::class.java))
        }
        // This screen is opened from the SMS login, which lies under it.
        binding.tvPhoneLogin.setOnClickListen { finish() }

        // Each tap flips the flag and swaps the checkbox image to match, so the image always shows
        // the state that the login button reads.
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

    /**
     * The server receives telephone, password, source, deviceType and deviceNo, with source sent
     * as a number and deviceType as a string.
     */
    private fun login(phone:String, password:String){
        val map = hashMapOf<String, Any>()
        map["telephone"]=phone
        map["password"]=password
        map["source"]=1
        map["deviceType"]="3"
        // deviceNo is always in the map; it is sent empty when MyApp.deviceId is null, and the
        // non-null branch reads deviceId again with !!.
        if (MyApp.deviceId==null){
            map["deviceNo"]=""
        }else{
            map["deviceNo"]=MyApp.deviceId!!
        }
        // The first lambda runs the call, the second takes the reply, the third takes an error
        // text, and the fourth dismisses the loading dialog.
        requestServer({
            RepositoryManger.service.passwordLogin(map)
        }, {
            keepLogin(it)
        },{
            this.showMsg(it)
        }, {
            dismissLoadingDialog()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.removeActivity(this)
    }

}

package com.briravio.market.business.login

import android.content.Intent
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.databinding.ActivityKeyLoginBinding
import com.briravio.market.isUserLogin
import com.briravio.market.util.ActivityManager
import com.briravio.market.web.WebActivity

/**
 * 登录入口：本机号码登录走验证码登录，其他手机号走手机号登录。
 * Opened when the session expires and by a logged-out purchase. No carrier one-key SDK is in the
 * app, so the one-key button verifies the number by SMS code instead.
 */
class KeyLoginActivity : BaseBindingActivity<ActivityKeyLoginBinding>() {

    private var isSelectAgreement = false

    override fun init() {
        // Registered like the other login screens, so removeAllActivity after a login closes it.
        ActivityManager.addActivity(this)
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "登录"
        // The number last used on this device, masked in the middle, e.g. 138****5678.
        val phone = RepositoryManger.shareManger.getPhoneNum()
        if (phone.length == 11) {
            binding.tvLoginPhone.text = phone.replaceRange(3, 7, "****")
        }
    }

    override fun initListener() {
        binding.tvLoginBtn.setOnClickListen {
            if (!isSelectAgreement) {
                showMsg("请勾选同意用户协议和隐私协议")
                return@setOnClickListen
            }
            startActivity(newIndexIntent(PhoneSmsLoginActivity::class.java))
        }
        binding.tvPhoneLoginBtn.setOnClickListen {
            startActivity(newIndexIntent(LoginActivity::class.java))
        }
        binding.relAgreeYinsi.setOnClickListen {
            isSelectAgreement = !isSelectAgreement
            binding.ivSelect.setBackgroundResource(
                if (isSelectAgreement) R.mipmap.ic_select_lesson else R.mipmap.ic_select_circle
            )
        }
        binding.tvUserAgreement.setOnClickListen {
            startActivity(Intent(this, WebActivity::class.java).putExtra("title", "用户协议").putExtra("loadUrl", "http://agreement.shop.example/service.html"))
        }
        binding.tvPrivacyAgreement.setOnClickListen {
            startActivity(Intent(this, WebActivity::class.java).putExtra("title", "隐私政策").putExtra("loadUrl", "http://agreement.shop.example/private_fetcher.html"))
        }
    }

    /**
     * The SMS login closes only itself, so coming back here logged in closes the entry too.
     */
    override fun onRestart() {
        super.onRestart()
        if (isUserLogin()) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.removeActivity(this)
    }
}

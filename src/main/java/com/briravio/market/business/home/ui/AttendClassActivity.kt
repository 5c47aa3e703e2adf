/*
 * Collects a name and phone number from two text fields and sends them to the server as a
 * course-purchase inquiry. The confirm button passes the current field text to uploadMsg, which
 * checks the phone before the name and sends the request only when every check passes. Tapping the
 * background hides the soft keyboard.
 */
package com.briravio.market.business.home.ui

import android.text.TextUtils
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityAttendClassBinding
import com.briravio.market.patternPhone

class AttendClassActivity : BaseBindingActivity<ActivityAttendClassBinding>() {

    override fun init() {
        binding.titleBar.run {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "购课咨询"
        }
        binding.tvConfirm.setOnClickListen {
            val name = binding.etName.text.toString()
            val tell = binding.etPhone.text.toString()
            uploadMsg(name, tell)
        }
        binding.clBg.setOnClickListen {
            SystemUtil.hideSoftKeyboard(this, binding.clBg)
        }
    }

    private fun uploadMsg(name: String, tell: String) {
        // Checks stop at the first failure, so an empty phone is reported even when the name is
        // also empty; TextUtils.isEmpty lets a whitespace-only name through.
        if (TextUtils.isEmpty(tell)) {
            showMsg(this, "请输入您的手机号")
        } else if (!tell.patternPhone()) {
            showMsg(this, "手机号码格式不正确")
        } else if (TextUtils.isEmpty(name)) {
            showMsg(this, "请输入你的名字")
        } else {
            // On success a toast is shown and the screen closes; on failure the error text is
            // shown and both fields keep what was typed.
            requestServer({ RepositoryManger.service.uploadBuyCourse(name, tell) }, {
                showMsg(this, "已提交成功，24小时内会有客服联系您")
                finish()
            }, {
                showMsg(this, it)
            })
        }
    }

    private fun requestMsg() {

    }

}

/*
 * Lets the user change their password. init wires the back button and title, and initListener
 * wires three eye icons that mask or unmask the old, new and confirm fields, plus the submit
 * button. The submit button checks the inputs in a fixed order before updatePw sends them through
 * requestServer. A failed check shows a message and ends that click, so only input that passes
 * every check reaches the server. Views are reached through the extension getters at the end of
 * the file.
 */
package com.briravio.market.business.mine.ui

import android.content.Context
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.patternPw
import com.briravio.market.util.ShareUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.greenrobot.eventbus.EventBus

//修改密码
class UpdatePwActivity:BaseActivity() {
    override fun getLayoutResourceId(): Int = R.layout.activity_update_pw

    override fun init(){
        iv_back.setOnClickListen {
            finish()
        }
        tv_bar_title.text = "修改密码"
    }

    /**
     * Each flag is true while its field is masked. A click swaps the transformation, flips the
     * flag, and then picks the icon from the new value, so true shows ic_hint_pw and false shows
     * ic_show_pw.
     */
    private var hint1Statue = true //初始为不显示
    private var hint2Statue = true //初始为不显示
    private var hint3Statue = true //初始为不显示
    override fun initListener(){
        iv_hint1.setOnClickListen {
            // While the flag is still true, HideReturnsTransformationMethod is set and the text
            // becomes readable. The other two icons repeat this with their own field and flag.
            et_old_pw.transformationMethod = if(hint1Statue)HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            hint1Statue = !hint1Statue
            iv_hint1.setImageResource(if(hint1Statue)R.mipmap.ic_hint_pw else R.mipmap.ic_show_pw)
        }
        iv_hint2.setOnClickListen {
            et_new_pw.transformationMethod = if(hint2Statue)HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            hint2Statue = !hint2Statue
            iv_hint2.setImageResource(if(hint2Statue)R.mipmap.ic_hint_pw else R.mipmap.ic_show_pw)
        }
        iv_hint3.setOnClickListen {
            et_new_pw2.transformationMethod = if(hint3Statue)HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            hint3Statue = !hint3Statue
            iv_hint3.setImageResource(if(hint3Statue)R.mipmap.ic_hint_pw else R.mipmap.ic_show_pw)
        }
        tv_update.setOnClickListen {
            //隐藏软键盘
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden on every tap, before any check, so it closes even when a
            // check then fails.
            imm.hideSoftInputFromWindow(tv_update.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            val  oldPw = et_old_pw.text.toString()
            // The current password is only checked for being empty. Unlike the new entries, it
            // never goes through patternPw.
            if(oldPw.isEmpty()){
                showMsg(this,"请输入当前密码")
                return@setOnClickListen
            }
            val  newPw = et_new_pw.text.toString()
            if(newPw.isEmpty()){
                showMsg(this,"请输入新密码")
                return@setOnClickListen
            }
            if(!patternPw(newPw)){
                showMsg(this,"请输入6-10位字母和数字")
                return@setOnClickListen
            }
            val newPw2 = et_new_pw2.text.toString()
            if(newPw2.isEmpty()){
                showMsg(this,"请确认新的密码")
                return@setOnClickListen
            }
            if(!patternPw(newPw2)){
                showMsg(this,"请输入6-10位字母和数字")
                return@setOnClickListen
            }
            // The match test comes last, so two entries that each pass patternPw but differ are
            // only caught here.
            if(!TextUtils.equals(newPw,newPw2)){
                showMsg(this,"请确保两次密码输入一致")
                return@setOnClickListen
            }
            // The new password goes first and the old one second, the order updatePw takes and
            // passes on to updatePassword.
            updatePw(newPw,oldPw)
        }
    }

    /**
     * 提交修改密码
     */
    private fun updatePw(newPw:String,oldPw:String){
        // The fail lambda shows the message it is given and does not call finish, so the screen
        // stays open with the fields as typed.
        requestServer({  RepositoryManger.service.updatePassword(newPw,oldPw)},
            {
                showMsg(this,"密码修改成功")
                // On success the screen calls wxLogout, clears shared data and posts event 2339
                // before finishing. Anything listening for 2339 runs after cleanData has been
                // called.
                ShareUtil.wxLogout(this)
                RepositoryManger.shareManger.cleanData()
                EventBus.getDefault().post(EventSimple(AppEventCode.REST_PASSWORD))
                finish()
            }, fail = {
                msg -> showMsg(this,msg)
        })
    }


}

// View lookups by id, in place of the kotlinx.android.synthetic import
private val UpdatePwActivity.iv_back: ImageView get() = findViewById(R.id.iv_back)
/**
 * Each getter calls findViewById on every access and caches nothing, so a name read twice in one
 * listener looks the view up twice.
 */
private val UpdatePwActivity.tv_bar_title: TextView get() = findViewById(R.id.tv_bar_title)
private val UpdatePwActivity.et_old_pw: EditText get() = findViewById(R.id.et_old_pw)
private val UpdatePwActivity.et_new_pw: EditText get() = findViewById(R.id.et_new_pw)
private val UpdatePwActivity.et_new_pw2: EditText get() = findViewById(R.id.et_new_pw2)
private val UpdatePwActivity.iv_hint1: ImageView get() = findViewById(R.id.iv_hint1)
private val UpdatePwActivity.iv_hint2: ImageView get() = findViewById(R.id.iv_hint2)
private val UpdatePwActivity.iv_hint3: ImageView get() = findViewById(R.id.iv_hint3)
private val UpdatePwActivity.tv_update: TextView get() = findViewById(R.id.tv_update)

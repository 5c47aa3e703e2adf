/*
 * Shows a course introduction. The title and video id come from the launching intent, the video
 * list for that id is fetched, and the first item's image is shown, or an empty or error view
 * instead. The "get now" button submits contact details. A logged-in user's stored phone and name
 * are sent directly; anyone else types them into a dialog first. A successful submission opens a
 * second dialog whose back button closes the activity. Each dialog object is created once and
 * reused, but its layout is re-inflated and rebound on every show.
 */
package com.briravio.market.business.home.ui

import android.app.Dialog
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.VideoDetail
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityCourseIntroduceBinding
import com.briravio.market.isUserLogin
import kotlinx.coroutines.launch

class CourseIntroduceActivity :BaseBindingActivity<ActivityCourseIntroduceBinding>(){

    /**
     * Holds the latest fetched list and is replaced on each success. Its size chooses between the
     * empty and default views, and on failure decides whether the error view replaces content
     * already shown.
     */
    private val dataList= arrayListOf<VideoDetail>()
    private val dataShareList= arrayListOf<VideoDetail>()

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.titleBar.tvBarTitle.text=intent.getStringExtra("title")

        val videoId=intent.getStringExtra("id")
        Log.e("add个梵蒂冈的",videoId)
        showLoadingDialog()
        // The non-null assertion throws if the intent carries no "id" extra.
        getVideoList(videoId!!)
    }

    override fun initListener() {
        binding.tvGetNow.setOnClickListen {
            if (isUserLogin()){
                val phoneNum=RepositoryManger.shareManger.phoneNum
                val userName=RepositoryManger.shareManger.realName
                Log.e("dsfsdfsdf地方",phoneNum+userName)

                // The real name wins when it is non-empty; otherwise the nickname is sent with the
                // stored phone number.
                if (userName.isNotEmpty()){
                    submitContact(phoneNum,userName!!)
                }else{
                    submitContact(phoneNum,RepositoryManger.shareManger.nickName)
                }
            }else{
                showDialog()
            }
        }

    }

    private fun getVideoList(videoId:String){
        requestServer({
            RepositoryManger.service.getVideoList(videoId)
        },{
            dataList.clear()
            dataList.addAll(it)
            Log.e("dsfsdf发大幅度",dataList.size.toString())
            if (dataList.size<=0){
                showEmptyView()
                dismissLoadingDialog()
            }else{
                Log.e("ddsgds第三方",dataShareList.size.toString())
                // The bitmap arrives in a callback, so it is applied to the image view inside
                // launch rather than directly.
                ImageLoader.getBitmap(this,addServerHead(dataList[0].imgUrl)!!){ bitmap ->
                    launch {
                        binding.ivContent.setImageBitmap(bitmap)
                    }
                }

                showDefaultView()
                // The default view appears at once, but the loading dialog stays up for another
                // 300 ms.
                Handler().postDelayed({
                    dismissLoadingDialog()
                }, 300)
            }
        },{
            showMsg(this,it)
            // After a failure, content from an earlier successful load stays visible; only an
            // empty list switches to the error view.
            if (dataList.size<=0){
                showErrorView()
            }
            dismissLoadingDialog()
        })
    }
    private var dialog: Dialog? = null
    /**
     * Because the layout is inflated again on each call, both input fields start empty every time
     * the dialog opens.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = Dialog(this, R.style.dialog)
        }
        val windowManager: WindowManager = this.windowManager
        val inflater = LayoutInflater.from(this)
        val layout = inflater.inflate(R.layout.dialog_experence_course, null)
        val etPhoneNum = layout.findViewById<EditText>(R.id.et_phone_number)
        val etNameUser = layout.findViewById<EditText>(R.id.et_name_user)
        val ivClose = layout.findViewById<ImageView>(R.id.iv_close)
        val tvSubMitNow = layout.findViewById<TextView>(R.id.tv_submmit)
        dialog?.setContentView(layout)
        dialog?.setCanceledOnTouchOutside(false)//点击屏幕周围是否可取消弹框
        dialog?.setCancelable(false)//点击返回键 弹框是否取消
        ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        tvSubMitNow.setOnClickListener{
            val etPhone=etPhoneNum.text.toString()
            val etName=etNameUser.text.toString()
            // Checks run in order: empty phone, phone shorter than 11 characters, then empty name.
            // Only the length is checked, so "1380013800" (10 characters) is rejected but any 11
            // characters pass.
            if (etPhone.isEmpty()){
                showMsg(this,"请输入手机号...")
                return@setOnClickListener
            }
            if (etPhone.length<11){
                showMsg(this,"请输入正确手机号")
                return@setOnClickListener
            }
            if (etName.isEmpty()){
                showMsg(this,"请输入姓名")
                return@setOnClickListener
            }
            submitContact(etPhone,etName)
            // The dialog closes as soon as the request is started, whatever its outcome.
            dialog?.dismiss()
        }

        val dialogWindow: Window? = dialog!!.window
        dialogWindow?.setGravity(Gravity.CENTER)
        //设置宽度
        //获取屏幕宽度
        val display = windowManager.defaultDisplay
        val p = dialog?.window?.attributes
        if (p != null) {
            // Integer arithmetic: a 1080-pixel-wide display gives 1080 * 3 / 4 = 810.
            p.width = (display.width * 3 / 4) //宽度设置为屏幕的0.75
        }
        dialog!!.window?.setAttributes(p)
        dialog?.show()
    }

    /**
     * Sends phone, name and a fixed source of "1". Success opens the confirmation dialog, and
     * failure only shows the server message.
     */
    private fun submitContact(phone:String,userName:String){
        showLoadingView()
        val map=HashMap<String,Any>()
        map["telephone"]= phone
        map["username"]= userName
        map["source"]= "1"
        Log.e("打印参数==",map.toString())

        requestServer({
            RepositoryManger.service.submitContact(map)
        },{
            showDialogSuc()
        },{
            showMsg(this,it)
        })
    }

    private var dialogSuc: Dialog? = null
    /**
     * Built the same way as the input dialog: reused, re-inflated, centered, three quarters of the
     * screen wide, and closable only by its own buttons.
     */
    private fun showDialogSuc() {
        if (dialogSuc == null) {
            dialogSuc = Dialog(this, R.style.dialog)
        }
        val windowManager: WindowManager = this.windowManager
        val inflater = LayoutInflater.from(this)
        val layout = inflater.inflate(R.layout.dialog_formal_course, null)
        val ivClose = layout.findViewById<ImageView>(R.id.iv_close)
        val tvBackFirst = layout.findViewById<TextView>(R.id.tv_back_first_page)
        dialogSuc?.setContentView(layout)
        dialogSuc?.setCanceledOnTouchOutside(false)//点击屏幕周围是否可取消弹框
        dialogSuc?.setCancelable(false)//点击返回键 弹框是否取消
        ivClose.setOnClickListener {
            dialogSuc?.dismiss()
        }
        // Leaves the page entirely, while the close icon only hides the dialog.
        tvBackFirst.setOnClickListener {
            dialogSuc?.dismiss()
            finish()
        }

        val dialogWindow: Window? = dialogSuc!!.window
        dialogWindow?.setGravity(Gravity.CENTER)
        //设置宽度
        //获取屏幕宽度
        val display = windowManager.defaultDisplay
        val p = dialogSuc?.window?.attributes
        if (p != null) {
            p.width = (display.width * 3 / 4) //宽度设置为屏幕的0.75
        }
        dialogSuc!!.window?.setAttributes(p)
        dialogSuc?.show()
    }
}

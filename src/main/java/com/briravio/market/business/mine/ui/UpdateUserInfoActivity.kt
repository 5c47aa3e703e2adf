/*
 * Lets the user change their nickname and head image and saves both on the server. init fills the
 * screen from the locally stored profile and wires the buttons. Tapping the head row asks for
 * storage and camera permissions, then opens the image list screen, whose pick comes back through
 * EventBus into onEvent and sets headPath. Confirm hides the keyboard, checks the nickname and
 * calls updateUserInfo. That method compresses a picked image with Luban before sending, or sends
 * the nickname alone; on success it stores the nickname locally, posts UPDATE_USER_INFO and closes
 * the screen.
 */
package com.briravio.market.business.mine.ui

import android.Manifest
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.FileUtil
import com.nornebex.imagepicker.ui.ImageListActivity
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.cleanSpace
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityUpdateUserInfoBinding
import com.briravio.market.util.PermissionUtil
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UpdateUserInfoActivity : BaseBindingActivity<ActivityUpdateUserInfoBinding>() {

    /**
     * Stays null until onEvent receives a picked image; while null, confirm sends the nickname
     * only.
     */
    private var headPath: String? = null

    override fun init() {
        // onEvent only receives the picker's result once this registration has run.
        registerEventBus()

        binding.titleBar.ivBack.setOnClickListen { finish() }

        binding.titleBar.tvBarTitle.text = "修改资料"

        val shareManger = RepositoryManger.shareManger
        ImageLoader.with(binding.ivHead.context)
            .errorRes(R.drawable.shape_default_head_bg)
            .circleCrop()
            .url(shareManger.imageHead)
            .show(binding.ivHead)

        val nickName = shareManger.nickName
        // An empty stored nickname leaves the field as the layout sets it.
        if (nickName.isNotEmpty()) binding.etNickName.setText(nickName)

        binding.tvConfirm.setOnClickListen {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                    binding.tvConfirm.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )

            // The empty check runs on the text after cleanSpace, not on the raw field.
            val nickName = binding.etNickName.text.toString().cleanSpace()
            if (nickName.isEmpty()) {
                showMsg("昵称不能为空")
                return@setOnClickListen
            }
            // headPath is passed as is, so its nullness picks the branch in updateUserInfo.
            updateUserInfo(headPath, nickName)
        }

        binding.rlHead.setOnClickListen {
            PermissionManger().with(this)
                .request(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                )
                .callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        // The picked path arrives later in onEvent, not as a result of this call.
                        startActivity(newIndexIntent(ImageListActivity::class.java))
                    }

                    override fun fail(permissions: ArrayList<String>) {
                        // Any denied permission sends the user to the settings screen, and the
                        // picker is not opened.
                        PermissionUtil().gotoPermission(this@UpdateUserInfoActivity)
                        showMsg("未获取权限，请前往设置开启")
                    }
                })
        }
    }

    private fun updateUserInfo(headImage: String?, nickName: String) {
        // Each path closes this dialog: the last requestServer callback, or the compression error
        // handler.
        showLoadingDialog()

        if (headImage != null) {
            Luban.with(this)
                .load(headImage)
                .ignoreBy(500)
                .setTargetDir(FileUtil.getCachePath())
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        // The compressed head goes up with the nickname in one multipart request.
                        requestServer(
                            {
                                // Assumes Luban hands a non-null file to onSuccess.
                                val body = RequestBody.create(MediaType.parse("image/*"), file!!)
                                // The image goes in a form part named "file", with the compressed
                                // file's name.
                                RepositoryManger.service.updateUserInfo(nickName, MultipartBody.Part.createFormData("file", file.name, body))
                            },
                            {
                                showMsg("信息修改成功")
                                // Only the nickname is stored locally; the new head image is not
                                // written to shareManger here.
                                RepositoryManger.shareManger.nickName = nickName
                                // Other screens learn of the change through this event before this
                                // one closes.
                                EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_USER_INFO))
                                finish()
                            },
                            { msg -> showMsg(msg) },
                            { dismissLoadingDialog() }
                        )
                    }

                    // No request is sent on a compression failure, so the new nickname is not
                    // saved either.
                    override fun onError(e: Throwable?) {
                        dismissLoadingDialog()
                        showMsg("图片格式不合法，换张图片试试吧～")
                    }
                })
                .launch()
        } else {
            requestServer(
                {
                    // The nickname-only call, used when no head image was picked.
                    RepositoryManger.service.updateUserInfo(nickName)
                },
                {
                    showMsg("信息修改成功")
                    RepositoryManger.shareManger.nickName = nickName
                    EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_USER_INFO))
                    finish()
                },
                { msg -> showMsg(msg) },
                { dismissLoadingDialog() }
            )
        }
    }

    // Code 17 carries the path of the picked head image
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        // Events with any other code are ignored.
        if (eventSimple.code == 17) {
            // Assumes the data is a String for this code; each new pick replaces the previous
            // path.
            headPath = eventSimple.data as String
            ImageLoader.with(binding.ivHead.context)
                .errorRes(R.mipmap.ic_default_head)
                .circleCrop()
                .url(headPath!!)
                .show(binding.ivHead)
        }
    }
}

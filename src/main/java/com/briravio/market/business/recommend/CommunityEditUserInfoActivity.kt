/*
 * Edits the community profile: the nickname, hobby, area and avatar are prefilled from
 * RepositoryManger's shared store, and new values are collected on this screen. The avatar and
 * area are picked in other activities, which report back through EventBus. This screen registers
 * for those events in init(). The picked avatar path is kept in headPath, and the selected codes
 * are held in AddressUtil. On confirm, the avatar is compressed with Luban if one was picked, and
 * the profile is sent to the server. On success, saved() stores the values locally, broadcasts
 * UPDATE_USER_INFO and closes the screen.
 */
package com.briravio.market.business.recommend

import android.Manifest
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
import com.briravio.market.business.mine.ui.ProvinceListActivity
import com.briravio.market.cleanSpace
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityCommunityEditUserinfoBinding
import com.briravio.market.util.AddressUtil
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

/**
 * @Description ：社区用户信息修改
 */
class CommunityEditUserInfoActivity : BaseBindingActivity<ActivityCommunityEditUserinfoBinding>() {
    /**
     * Stays null until an event with code 17 arrives, so updateUserInfo only uploads a picture
     * when one was picked on this screen.
     */
    private var headPath: String? = null

    override fun init() {
        // Registration happens first so that the result events from the picker and address screens
        // can reach onEvent and onEventCallBack.
        registerEventBus()
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "编辑"
        val shareManger = RepositoryManger.getShareManger()
        ImageLoader.with(binding.ivHead.context)
            .errorRes(R.drawable.shape_default_head_bg)
            .circleCrop()
            .url(shareManger.getImageHead())
            .show(binding.ivHead)
        // Each stored value is applied only when it is non-empty, so empty stored fields leave the
        // layout's own text in place.
        if (shareManger.getNickName().isNotEmpty())
            binding.etNickName.setText(shareManger.getNickName())
        if (shareManger.getCommunityArea().isNotEmpty())
            binding.tvAddress.text = shareManger.getCommunityArea()
        if (shareManger.getHobby().isNotEmpty())
            binding.etHobby.setText(shareManger.getHobby())
        binding.tvConfirm.setOnClickListen {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                binding.tvConfirm.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            // The nickname is checked after cleanSpace, so input that cleanSpace reduces to empty
            // is rejected with a toast.
            val nickName = binding.etNickName.text.toString().cleanSpace()
            val hobby = binding.etHobby.text.toString().cleanSpace()
            val address = binding.tvAddress.text.toString()
            if (nickName.isEmpty()) {
                showMsg("昵称不能为空")
                return@setOnClickListen
            }
            // When no area is shown, -1 is sent for both codes; for example, an empty tvAddress
            // sends cityCode=-1 and provinceCode=-1. The codes are read from AddressUtil at
            // confirm time, not parsed from the address text.
            var cityCode = -1
            var provinceCode = -1
            if (address.isNotEmpty()) {
                cityCode = AddressUtil.cityCode
                provinceCode = AddressUtil.provinceCode
            }
            updateUserInfo(headPath, nickName, cityCode, provinceCode, hobby)
        }
        binding.rlHead.setOnClickListen {
            // Storage and camera permissions are all requested before the image list opens.
            PermissionManger().with(this)
                .request(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ).callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        startActivity(newIndexIntent(this@CommunityEditUserInfoActivity, ImageListActivity::class.java))
                    }

                    // On refusal, the app's permission settings are opened and a toast explains
                    // why.
                    override fun fail(permissions: ArrayList<String>) {
                        PermissionUtil().gotoPermission(this@CommunityEditUserInfoActivity)
                        this@CommunityEditUserInfoActivity.showMsg("未获取权限，请前往设置开启")
                    }

                })
        }
        binding.tvAddress.setOnClickListen {
            startActivity(
                newIndexIntent(this, ProvinceListActivity::class.java)
                    .putExtra("type", 17)
                    .putExtra("from", "community")
            )
        }
    }

    //修改用户信息
    private fun updateUserInfo(headImage: String?, nickName: String, cityCode: Int, provinceCode: Int, hobby: String) {
        // Each branch below ends by dismissing this dialog: either in the request's last callback
        // or in the compression onError.
        showLoadingDialog()
        if (headImage != null) {
            Luban.with(this)
                .load(headImage)
                .ignoreBy(500)
                .setTargetDir(FileUtil.getCachePath())
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(file: File) {
                        // The compressed avatar goes up with the other values in one multipart request.
                        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
                        requestServer(this@CommunityEditUserInfoActivity, {
                            RepositoryManger.getService().fixCommunityUserInfoPic(part, cityCode, provinceCode, nickName, hobby)
                        }, { saved(nickName, hobby) }, { showMsg(it) }, { dismissLoadingDialog() })
                    }

                    // No request is sent when compression fails, so the dialog is dismissed here
                    // directly.
                    override fun onError(e: Throwable) {
                        dismissLoadingDialog()
                        showMsg("图片格式不合法，换张图片试试吧～")
                    }
                }).launch()
        } else {
            // Without a new avatar picked in this session, only the values are sent.
            requestServer(this, {
                RepositoryManger.getService().fixCommunityUserInfo(
                    cityCode,
                    provinceCode,
                    nickName,
                    hobby
                )
            }, {
                saved(nickName, hobby)
            }, {
                showMsg(it)
            }, {
                dismissLoadingDialog()
            })
        }
    }

    /**
     * Runs only after a successful request, so the local store is only changed once the server has
     * accepted the update.
     */
    private fun saved(nickName: String, hobby: String) {
        showMsg("信息修改成功")
        RepositoryManger.getShareManger().setNickName(nickName)
        RepositoryManger.getShareManger().setHobby(hobby)
        // Stored exactly as the tvAddress text, which is province name followed by city name
        // with no separator.
        RepositoryManger.getShareManger().setCommunityArea(
            binding.tvAddress.text.toString()
        )
        // Other EventBus subscribers are notified before finish() closes this screen.
        EventBus.getDefault().post(EventSimple(AppEventCode.UPDATE_USER_INFO))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        // EventBus delivers every EventSimple to both handlers, so each one filters by code. Code
        // 17 carries the picked image path as a String.
        if (eventSimple.code == 17) {
            headPath = eventSimple.data as String
            ImageLoader.with(binding.ivHead.context)
                .errorRes(R.mipmap.ic_default_head)
                .circleCrop()
                .url(headPath!!)
                .show(binding.ivHead)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(simple: EventSimple<*>) {
        if (simple.code == AppEventCode.SELECT_ADDRESS_CODE) {
            // Province and city names are joined directly; this text is what saved() later stores
            // as the community area.
            binding.tvAddress.text = "${AddressUtil.provinceName}${AddressUtil.cityName}"
        }
    }
}

/*
 * Runs an application form that loads the user's current application state, collects name, phone,
 * invite code and screenshots, and then submits them. Submission follows a fixed order. The submit
 * click validates the fields, and uploadPicture asks the server for one upload URL and key per
 * selected image. uploadImage then PUTs each file with OkHttp, and only when the count of
 * successful uploads equals the selection size does applyStar send the joined keys. The form
 * values are saved to properties at click time and read later from upload callbacks, while
 * selectList is shared by the adapter, the picker and the upload loop.
 */
package com.briravio.market.business.recommend

import android.Manifest
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.imagepicker.been.ImageBeen
import com.nornebex.imagepicker.ui.ImageListActivity
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.PushAddPictureAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.StarParam
import com.briravio.market.databinding.FragmentApplyStarscoutBinding
import com.briravio.market.util.PermissionUtil
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApplyStarscoutActivity : BaseBindingActivity<FragmentApplyStarscoutBinding>() {

    private var uploadUrl = ""
    private var objectKey = ""
    private var name = ""
    private var phone = ""
    private var inviteCode = ""
    /**
     * Filled from OkHttp callback threads, so each add and the completion check happen under a
     * lock on this list.
     */
    private var listPic = arrayListOf<String>()  //每次申请清空数组


    private var imagePath: String? = null
    /**
     * The adapter is built on this same list object, so every change here must be followed by a
     * notify call on the adapter.
     */
    var selectList: ArrayList<ImageBeen> = ArrayList()
    private val adapter: PushAddPictureAdapter by lazy {
        PushAddPictureAdapter(selectList) }

    override fun init() {
        registerEventBus()
        binding.rvContent.adapter = adapter
        // Prefills the phone field from the stored number; the user can still edit it before
        // submitting.
        binding.etPhoneNumber.setText(RepositoryManger.shareManger.phoneNum)
        // The server state decides whether the form and submit button are shown at all.
        getScoutStatus()
    }

    override fun initListener() {
     binding.ivBackBtn.setOnClickListen {
       finish()
     }

        // On permission success the picker opens in multi-select mode with the current selection
        // as an extra; the chosen images come back through onEvent, not as an activity result.
        adapter.addPictureListener = {

            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            PermissionManger().with(this).request(permissions)
                .callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        startActivity(newIndexIntent(this@ApplyStarscoutActivity, ImageListActivity::class.java).putExtra("isMany", true).putExtra("selectList", selectList as Serializable?))
                    }

                    override fun fail(permissions: ArrayList<String>) {
                        PermissionUtil().gotoPermission(this@ApplyStarscoutActivity)
                        showMsg(this@ApplyStarscoutActivity, "未获取必要权限，请前往设置打开")
                    }
                })
        }

        adapter.removePictureListener = {
            selectList.removeAt(it)
            adapter.notifyItemRemoved(it)
        }

        binding.tvSubmit.setOnClickListen {

            // Kept in properties rather than locals because the last upload callback reads them
            // later to call applyStar.
            name = binding.etName.text.toString()
            phone = binding.etPhoneNumber.text.toString()
            inviteCode = binding.etInviteCode.text.toString()

            if (TextUtils.isEmpty(name)) {
                showMsg(this@ApplyStarscoutActivity, "请输入姓名")
                return@setOnClickListen
            }

            if (TextUtils.isEmpty(phone)) {
                showMsg(this@ApplyStarscoutActivity, "请输入电话号码")
                return@setOnClickListen
            }
            if (!isPhone(phone)) {
                showMsg(this@ApplyStarscoutActivity, "手机号格式不正确")
                return@setOnClickListen
            }
            // Checks run in order, name, phone presence, phone format, images, and the first
            // failure shows its message and stops the click.
            if (selectList.size <= 0) {
                showMsg(this@ApplyStarscoutActivity, "请上传证明文件截图")
                return@setOnClickListen
            }
            uploadPicture()
        }
    }


    /**
     * 验证手机号码
     * @param phone
     * @return
     */
    fun isPhone(phone: String): Boolean {
        // For example, "13000000000" has 11 characters, starts with 1, has 3 second and nine
        // digits after, so it matches; "12000000000" fails on the second digit; a 10-character
        // string returns false before the regex runs.
        var match = false
        //正则表达式的模式
        if (phone.length != 11) {
            Log.i("TAG", "isPhone: " + "手机位数不对")
            match = false
        } else {
            var p: Pattern? = null
            var m: Matcher? = null
            var b = false
            /**
             * "^[1]"代表第1位为数字1，
             * "[3456789]"代表第二位可以为为3到9,
             * "\\d{9}$"代表后面是可以是0～9的数字，有9位。
             */
            p = Pattern.compile("^1[3456789]\\d{9}$")
            m = p.matcher(phone)
            b = m.matches()
            match = b
            Log.i("TAG", "isPhone: " + "是否正则匹配" + b)
        }
        // Both branches return the value of match.
        return if (!match) {
            match
        } else true
    }

    private fun getScoutStatus() {
        requestServer({

            RepositoryManger.service.getScoutStatus()
        }) {
            // "0" shows the status text and hides the form; "1" only records the user type in
            // shared storage and leaves the views as they are; any unlisted state changes nothing.
            when (it.state) {
                "0" -> {
                    binding.tvLoadingStatus.visibility = View.VISIBLE
                    binding.submitLayout.visibility = View.GONE
                    binding.tvSubmit.visibility = View.GONE
                }
                "1" -> {
                    RepositoryManger.shareManger.userType = "scout"
                }
                "2" -> {  //审核失败
                    binding.tvLoadingStatus.visibility = View.GONE
                    binding.submitLayout.visibility = View.VISIBLE
                    binding.tvSubmit.visibility = View.VISIBLE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        when (eventSimple.code) {
            // 图片选择页返回的已选图片
            18 -> {
                // Cleared before adding because the picker was handed the current selection and
                // returns the full list, so appending would duplicate entries.
                selectList.clear()

                @Suppress("UNCHECKED_CAST")
                selectList.addAll(eventSimple.data as java.util.ArrayList<ImageBeen>)
                adapter.notifyDataSetChanged()
            }
        }

    }


    private fun uploadPicture() {

        // The bucket comes from substrings of the gateway address, and "dev" is tested before
        // "test".
        val bucketName =
            when {
                "https://gateway.starmarket.example".contains("dev") -> "intelligent-dev"
                "https://gateway.starmarket.example".contains("test") -> "intelligent-test"
                else -> "intelligent-prod"
            }
        requestServer({

            // uploadNumber asks for as many URLs as there are selected images; the loop below
            // indexes upUrls and evidence by selectList index, so both must hold at least that
            // many entries.
            RepositoryManger.service.uploadPicture(
                bucket = bucketName,
                fileType = "0",
                startWith = "intelligent-portrait",
                uploadNumber = selectList.size.toString()
            )
        }) {
            // One key and URL per selected image: each image is PUT to its own URL under its own
            // key.
            objectKey = it.evidence[0]
            uploadUrl = it.upUrls[0]
            // Cleared before any request starts so the completion count begins at zero for this
            // submission.
            listPic.clear()
            // The dialog stays up until the last upload succeeds or any upload fails.
            showLoadingDialog()
            for (i in selectList.indices) {
                uploadImage(it.upUrls[i], selectList[i].path, it.evidence[i])
            }
        }
    }


    //请求上传到obs的图片
    private fun uploadImage(uploadUrl: String, filePath: String, objectKey: String) {
        val client: OkHttpClient = OkHttpClient()
        // Sends the file bytes as the PUT body to the server-issued URL, with an x-obs-acl header
        // set to private.
        val request: Request = Request.Builder()
            .addHeader("x-obs-acl", "private")
            .url(uploadUrl)
            .put(RequestBody.create(MediaType.parse("image/*"), File(filePath)))
            .build()
        client.newCall(request).enqueue(object : Callback {

            //请求失败走这个方法
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp runs callbacks on a background thread, so dialog and toast work is posted
                // to the UI thread.
                runOnUiThread {
                    dismissLoadingDialog()
                    showMsg(this@ApplyStarscoutActivity, "图片上传失败，请重试")
                }
            }

            //请求成功走这个方法
            override fun onResponse(call: Call, response: Response) {

                Log.v("okhttp请求的url", "onResponse()" + uploadUrl)
                if (response.isSuccessful) {
                    Log.e("TAG_okHttp_request", response.body().toString())
                    // Every successful PUT adds its image's key, so listPic names each uploaded
                    // file.
                    val done = synchronized(listPic) {
                        // Adding and comparing under one lock means only the callback whose add
                        // brings the count up to selectList.size goes on to submit.
                        listPic.add("intelligent-portrait" + "/" + objectKey)
                        listPic.size == selectList.size
                    }
                    if (done) {
                        dismissLoadingDialog()
                        // With two entries, "[intelligent-portrait/k1, intelligent-portrait/k2]"
                        // becomes "intelligent-portrait/k1, intelligent-portrait/k2" once the
                        // brackets are stripped.
                        var s = listPic.toString()
                        s = s.replace("[", "") // [ 替换为空字符串
                        s = s.replace("]", "") // ] 替换为空字符串
                        Log.e("打印图片字段picStr", s)

                        // The comma-joined keys travel as the evidence field of the application.
                        applyStar(name, inviteCode, phone, s)
                    }
                }
                // Closes the response on both success and error status to release its connection.
                response.close()
            }
        })
    }

    private fun getUploadPicUrl() {

        // Requests a readable URL for objectKey from a fixed bucket, shows the first URL
        // circle-cropped in ivAddPicture, then submits that URL as the evidence.
        requestServer({

            RepositoryManger.service.getUploadPicUrl(
                bucket = "user-dev",
                objectName = objectKey
            )
        }) {
            ImageLoader.with(binding.ivAddPicture.context)
                .errorRes(R.drawable.shape_default_head_bg)
                .circleCrop()
                .url(it.img_url[0])
                .show(binding.ivAddPicture)

            applyStar(name, inviteCode, phone, it.img_url[0])
        }
    }


    private fun applyStar(
        nickName: String,
        code: String,
        phone: String,
        headUrl: String
    ) {
        // The last parameter fills evidence, so callers pass either the joined upload keys or a
        // single image URL.
        val starParam = StarParam().apply {
            this.name = nickName
            this.phone = phone
            this.inviteCode = code
            this.evidence = headUrl
        }

        requestServer({

            RepositoryManger.service.applyStar(starParam)
        }) {

            showMsg(this@ApplyStarscoutActivity, "申请成功")
            // Reloads the status so the screen switches to whatever state the server now reports
            // for the new application.
            getScoutStatus()

        }
    }
}

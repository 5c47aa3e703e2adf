/*
 * Profile editing screen that shows the current avatar, nickname, sex and birthday, loads a grid
 * of selectable hobby items, and submits the edited values. init fills the fields from shared
 * storage and intent extras, then getPerfectInfo loads the hobby list and marks the saved ones. A
 * new avatar path arrives through onEvent and is kept in headPath. On submit, the selected hobby
 * ids are joined into idListStr. With no new avatar, updateUserInfoNohead is called. Otherwise
 * uploadPicture gets an upload ticket, uploadImage PUTs the file, and updateUserInfo sends the
 * resulting object key. Both update paths save the nickname, post UPDATE_USER_INFO and finish the
 * screen.
 */
package com.briravio.market.business.mine.ui

import android.Manifest
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.imagepicker.ui.ImageListActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.PerfectAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.FixUserParam
import com.briravio.market.data.net.been.FixUserParamNohead
import com.briravio.market.data.net.been.PerfectBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMyInformationBinding
import com.briravio.market.util.PermissionUtil
import com.briravio.market.wigth.LinearItemDecoration
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Only used to pick a storage bucket by substring. This value contains neither "dev" nor "test",
 * so the bucket resolves to "user-prod".
 */
private const val BASE_URL = "https://gateway.shop.example"

class MyInformationActivity : BaseBindingActivity<ActivityMyInformationBinding>() {
    private var sb: StringBuffer? = null
    /**
     * Rebuilt on every submit tap, with redirects, retries and caching turned off. DownloadTask
     * uses it, so that task needs a submit to have happened first.
     */
    private var httpClient: OkHttpClient? = null
    private val list: ArrayList<String> = ArrayList<String>()
    /**
     * Local file path of a newly picked avatar, set by onEvent when the event code is 17. While it
     * stays null or empty, submit keeps the existing avatar.
     */
    private var headPath: String? = null
    /**
     * Both values come from the first entry of the upload ticket response. objectKey is later sent
     * as the profile icon.
     */
    private var uploadUrl = ""
    private var objectKey = ""
    /**
     * Set only from the date picker. The picker opens only when no birthday was passed in, so this
     * stays empty whenever intentBirth is non-empty.
     */
    var birth = ""
    private var nickName = ""
    private var sexType = ""
    private var userHobby: String? = ""
    /**
     * Built as comma plus space separated ids. For example, selected ids 3 and 7 give "[3, 7]"
     * from toString, which becomes "3, 7" once the brackets are stripped.
     */
    private var idListStr = ""
    var intentBirth = ""
    /**
     * The adapter is built on this same list. Changing ifSelect here and then calling
     * notifyDataSetChanged redraws the grid.
     */
    private val dataList = arrayListOf<PerfectBean>()
    /**
     * Never cleared, so each successful getPerfectInfo appends to it again.
     */
    private val tempList = arrayListOf<String>()

    override fun init() {
        // Must run before any event arrives, otherwise the avatar path from the image picker would
        // not reach onEvent.
        registerEventBus()

        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "我的资料"

        //用户头像
        ImageLoader.with(binding.ivHeadCover.context)
            .errorRes(R.drawable.shape_default_head_bg)
            .circleCrop()
            .url(RepositoryManger.shareManger.imageHead)
            .show(binding.ivHeadCover)

        //用户昵称
        val userNickName = RepositoryManger.shareManger.nickName

        if (userNickName.isNotEmpty()) {
            binding.etNikeName.setText(userNickName)
        }

        // "0" shows the girl icon as selected and "1" shows the boy icon. Any other value leaves
        // both icons as laid out.
        sexType = intent.getStringExtra("sex") ?: ""
        userHobby = RepositoryManger.shareManger.hobby
        Log.e("是多少", userHobby)

        //用户性别

        when (sexType) {
            "0" -> {
                binding.ivBoySelect.setBackgroundResource(R.mipmap.ic_info_boy_noselect)
                binding.ivGirlSelect.setBackgroundResource(R.mipmap.ic_info_girl_select)
            }
            "1" -> {
                binding.ivBoySelect.setBackgroundResource(R.mipmap.ic_info_boy_select)
                binding.ivGirlSelect.setBackgroundResource(R.mipmap.ic_info_girl_noselect)
            }
        }


        intentBirth = intent.getStringExtra("birth") ?: ""

        //生日
        binding.tvBirth.text = intentBirth


        val userName = RepositoryManger.shareManger.userName
        // The account name is used as a fallback only when no nickname is stored.
        if (userNickName.isEmpty() && TextUtils.isEmpty(userName).not()) {
            binding.etNikeName.setText(userName)
        }

        // Four column vertical staggered grid. Reading adapter here creates the lazy adapter over
        // dataList.
        binding.rvContent.layoutManager = (StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL))
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        Log.e("发送到发送到的", "$BASE_URL/ddd")
        getPerfectInfo()
    }

    override fun initListener() {
        binding.ivHeadCover.setOnClickListen {
            // The picker only opens after all three permissions are granted. The chosen file comes
            // back later as an event, not as an activity result.
            PermissionManger().with(this).request(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
                .callBack(object : PermissionManger.PermissionCallBack {
                    override fun success() {
                        startActivity(newIndexIntent(this@MyInformationActivity, ImageListActivity::class.java))
                    }

                    override fun fail(permissions: ArrayList<String>) {
                        PermissionUtil().gotoPermission(this@MyInformationActivity)
                        showMsg(this@MyInformationActivity, "未获取权限，请前往设置开启")
                    }
                })
        }


        binding.ivBoySelect.setOnClickListen {
            binding.ivBoySelect.setBackgroundResource(R.mipmap.ic_info_boy_select)
            binding.ivGirlSelect.setBackgroundResource(R.mipmap.ic_info_girl_noselect)
            sexType = "1"
        }
        binding.ivGirlSelect.setOnClickListen {
            binding.ivBoySelect.setBackgroundResource(R.mipmap.ic_info_boy_noselect)
            binding.ivGirlSelect.setBackgroundResource(R.mipmap.ic_info_girl_select)
            sexType = "0"
        }

        //生日
        binding.tvBirth.setOnClickListen {
            // Once a birthday was passed in, tapping does nothing, so it cannot be changed here.
            if (TextUtils.isEmpty(intentBirth)) {
                val pvTime: TimePickerView = TimePickerBuilder(this,
                    OnTimeSelectListener { date, v -> //选中事件回调
                        birth = DateUtil.timeStampToYearMothDay(date.time)
                        binding.tvBirth.text = birth
                    })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .build()

                pvTime.show()

            }
        }


        binding.tvCommit.setOnClickListen {
            httpClient = OkHttpClient.Builder()
                .followRedirects(false)
                .retryOnConnectionFailure(false)
                .cache(null)
                .build()

            // Snapshot these values into fields before branching, because the avatar path reads
            // them later from an asynchronous callback.
            nickName = binding.etNikeName.text.toString()

            val list: ArrayList<String> = ArrayList()
            for (i in 0 until dataList.size) {
                if (dataList[i].ifSelect == 1) {
                    list.add(dataList[i].id)
                }
            }
            idListStr = list.toString().replace("[", "")
            idListStr = idListStr.replace("]", "")

            // Null and empty both count as no new avatar.
            if (TextUtils.isEmpty(headPath)) {
                val imageHead = RepositoryManger.shareManger.imageHead
                updateUserInfoNohead(birth, nickName, sexType, idListStr)
            } else {
                //先上传图片
                uploadPicture()
            }
        }


        adapter.setItemClickListener {
            val list: ArrayList<String> = ArrayList()
            for (i in 0 until dataList.size) {
                if (dataList[i].ifSelect == 1) {
                    list.add(dataList[i].id)
                }
            }
            // Counts the current selections first. Below 9, a tap toggles the item. At 9, only
            // deselecting works. For example, with 9 selected, tapping an unselected item just
            // shows the limit message.
            if (list.size < 9) {
                if (dataList[it].ifSelect == 0) {
                    dataList[it].ifSelect = 1
                } else if (dataList[it].ifSelect == 1) {
                    dataList[it].ifSelect = 0
                }
            } else {
                if (dataList[it].ifSelect == 0) {
                    showMsg(this, "不能多于9个")
                } else if (dataList[it].ifSelect == 1) {
                    dataList[it].ifSelect = 0
                }
            }
            adapter.notifyDataSetChanged()
        }

    }

    //获取完善信息列表
    private fun getPerfectInfo() {
        // Replaces the whole list with the server result, then rebuilds the selection from the
        // saved hobby string.
        requestServer({
            RepositoryManger.service.getPerfectList()
        }, {
            dataList.clear()
            dataList.addAll(it)

            if (!TextUtils.isEmpty(userHobby)) {
                // Each saved id is wrapped in parentheses so that contains matches whole ids only.
                // Saved "1,12" becomes "(1), (12)", so item 2 looks for "(2)" and is not matched,
                // whereas a plain "1,12".contains("2") would match.
                val list = userHobby!!.split(",")
                for (a in list.indices) {
                    tempList.add("(" + list[a].trim() + ")")
                }
                var end = tempList.toString()
                end = end.replace("[", "").replace("]", "")
                Log.e("end===", end)
                if (userHobby!!.contains((","))) {
                    // With several saved ids, every item is set explicitly to 1 or 0.
                    for (d in dataList.indices) {
                        if (end.contains("(" + dataList[d].id + ")")) {
                            dataList[d].ifSelect = 1
                        } else {
                            dataList[d].ifSelect = 0
                        }
                    }
                } else {
                    // A single saved id needs an exact match. Items that do not match keep the
                    // ifSelect value the server sent.
                    for (b in dataList.indices) {
                        if (userHobby == dataList[b].id) {
                            dataList[b].ifSelect = 1
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Lazy, so it is created on first use in init, and it shares dataList by reference.
     */
    private val adapter: PerfectAdapter by lazy {
        PerfectAdapter(dataList)
    }

    //上传图片
    private fun uploadPicture() {
        val bucketName =
            when {
                BASE_URL.contains("dev") -> "user-dev"
                BASE_URL.contains("test") -> "user-test-d817"
                else -> "user-prod"
            }
        // Only the first evidence key and the first upload URL are used. headPath is non-empty
        // here because submit only calls this when a new avatar was picked.
        requestServer({
            RepositoryManger.service.uploadPicture(bucketName, "0", "user-portrait", "1")
        }, {
            objectKey = it.evidence[0]
            uploadUrl = it.upUrls[0]
            uploadImage(it.upUrls[0], headPath!!)
        })
    }

    //上传图片
    private fun uploadImage(url: String, filePath: String) {

        // A separate default client is used for this PUT, not httpClient. The private ACL header
        // is sent with the file body to the upload URL.
        val client = OkHttpClient()

        val request = Request.Builder()
            .addHeader("x-obs-acl", "private")
            .url(url)
            .put(RequestBody.create(MediaType.parse("image/*"), File(filePath)))
            .build()

        // OkHttp runs these callbacks on its own worker thread, not the main thread. A failed
        // upload shows a message, and the profile is not updated.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { showMsg(this@MyInformationActivity, "头像上传失败") }
            }

            // Runs on OkHttp's worker thread. On success it passes objectKey and the field
            // snapshots from submit into updateUserInfo.
            override fun onResponse(call: Call, response: Response) {
                Log.v("okhttp请求的url", "onResponse()$url")
                if (response.isSuccessful) {
                    Log.e("TAG_okHttp_request", response.body().toString())
                    updateUserInfo(
                        objectKey, birth, nickName, sexType, idListStr
                    )
                } else {
                    runOnUiThread { showMsg(this@MyInformationActivity, "头像上传失败") }
                }
                // Closed on both branches so the connection is released.
                response.close()
            }
        })

    }


    /**
     * Performs the same PUT as uploadImage, but synchronously on a background thread. It needs
     * uploadUrl, headPath and httpClient to be set already.
     */
    inner class DownloadTask : AsyncTask<Void?, Void?, String>() {
        override fun doInBackground(vararg params: Void?): String {
            val request: Request = Request.Builder()
                .addHeader("x-obs-acl", "private")
                .url(uploadUrl)
                .put(RequestBody.create(MediaType.parse("image/*"), File(headPath)))
                .build()

            val call = httpClient!!.newCall(request)
            val response = call.execute()
            val responseBody = response.body()
            if (responseBody != null) {
                Log.i("发大富大贵", uploadUrl)
            }
            response.close()
            return sb.toString()
        }

        override fun onPostExecute(aLong: String) {
        }
    }

    //get上传图片请求成功后的url
    private fun getUploadPicUrl() {
        requestServer({
            val bucketName =
                when {
                    BASE_URL.contains("dev") -> "user-dev"
                    BASE_URL.contains("test") -> "user-test"
                    else -> "user-prod"
                }

            RepositoryManger.service.getUploadPicUrl(bucketName, objectKey)
        }, {
            //上传头像成功,保存供之后使用
            RepositoryManger.shareManger.imageHead = it.img_url[0]
            ImageLoader.with(binding.ivHeadCover.context)
                .errorRes(R.drawable.shape_default_head_bg)
                .circleCrop()
                .url(it.img_url[0])
                .show(binding.ivHeadCover)
            Log.e("下载上传的头像img_url", it.img_url[0])
        })
    }


    /**
     * headImageUrl receives the upload object key, not a full URL. On success it shows a message,
     * saves the nickname, notifies other screens through EventBus and closes. On failure it shows
     * the error text and the screen stays open.
     */
    private fun updateUserInfo(
        headImageUrl: String,
        birth: String,
        nickName: String,
        sexType: String,
        perfectIds: String
    ) {
        requestServer({
            val param = FixUserParam()
            param.birthdayStr = birth
            param.icon = headImageUrl
            param.name = nickName
            param.sex = sexType
            param.hobby = perfectIds
            RepositoryManger.service.fixUserInfo(param)
        }, {
            showMsg(this, "信息修改成功")
            RepositoryManger.shareManger.nickName = nickName
            EventBus.getDefault().post(EventSimple<Any?>(AppEventCode.UPDATE_USER_INFO))

            finish()
        }, {
            showMsg(this, it)
        })
    }

    /**
     * Same flow as updateUserInfo, but the parameter object has no icon, so the stored avatar is
     * left unchanged.
     */
    private fun updateUserInfoNohead(birth: String, nickName: String, sexType: String, perfectIds: String) {
        requestServer({
            val param = FixUserParamNohead()
            param.birthdayStr = birth
            param.name = nickName
            param.sex = sexType
            param.hobby = perfectIds
            RepositoryManger.service.fixUserInfo(param)
        }, {
            showMsg(this, "信息修改成功")
            RepositoryManger.shareManger.nickName = nickName
            EventBus.getDefault().post(EventSimple<Any?>(AppEventCode.UPDATE_USER_INFO))

            finish()
        }, {
            showMsg(this, it)
        })
    }


    /**
     * Delivered on the main thread. Only code 17 is handled: its data is the picked image path,
     * which is stored and shown as a circular avatar. All other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSimple: EventSimple<*>) {
        when (eventSimple.code) {
            17 -> {
                headPath = (eventSimple.data as String)
                Log.e("fdgvdfvd", headPath)
                ImageLoader.with(binding.ivHeadCover.context)
                    .errorRes(R.mipmap.ic_default_head)
                    .circleCrop()
                    .url(headPath!!)
                    .show(binding.ivHeadCover)
            }
            else -> {
            }
        }
    }
}

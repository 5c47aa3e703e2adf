/*
 * Shows a course's lessons in a list and sends a tapped lesson to the live room or to replay. init
 * reads the fragment arguments (frozen counts, flags for buy, experience and show) into fields and
 * into the adapter, sets the adapter's tap callback and loads the lessons; onResume loads them
 * again with the same arguments. A tap first asks for storage, audio and camera permissions. Then,
 * based on the status string, it may show ChangeNameDialog before going on: status "1" runs
 * getIsOpenClass and then checkPanoChannel, and status "3" goes to replay. The callback writes
 * courseTitleName, which checkPanoChannel later reads.
 */
package com.briravio.market.business.classify.framgent

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.nornebex.developkit.permission.PermissionManger
import com.nornebex.developkit.showMsg
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.mine.adapter.SyllabusAdapter
import com.briravio.market.checkLoginClick
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CourseLesson
import com.briravio.market.data.net.been.PanoTokeParam
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.FragmentCourseSyllabusBinding
import com.briravio.market.util.PermissionUtil
import com.briravio.market.wigth.ChangeNameDialog

class CourseSyllabusFragment: BaseBindingFragment<FragmentCourseSyllabusBinding>() {
    /**
     * The adapter holds this same list, so the code changes it in place and calls
     * notifyDataSetChanged; assigning a new list would leave the adapter showing stale rows.
     */
    private val dataList = arrayListOf<CourseLesson>()
    private val adapter by lazy { SyllabusAdapter(dataList)}
    /**
     * Only the permission success callback sets this; checkPanoChannel passes it as the room
     * title, so it must be set before getIsOpenClass runs.
     */
    var courseTitleName =""
    var courseLessonIds =-1
    private var courseIdInt =-1

    /**
     * A negative value means no lesson is frozen and the live tag may show; a value of 0 or more
     * freezes lessons from that position on.
     */
    private var frozenLessonNum:Int?=-1
    private var frozenStatus:Int?=-1

    /**
     * Recomputed on each list load; true when any lesson has channelState 1.
     */
    private var ifHaveLive =false
    override fun init() {
        val bundle=arguments
        binding.rvContent.adapter=adapter
        // Bundle.getInt gives 0 for a missing key, and with 0 every lesson ends up frozen, because
        // index+1 >= 0 always holds.
        frozenLessonNum = bundle?.getInt("frozenLessonNum")
        frozenStatus = bundle?.getInt("frozenStatus")
        binding.tvTitle.text=bundle?.getString("courseName")
        adapter.isBuy =bundle?.getBoolean("isBuy",false)?:false
        adapter.isExperience = bundle?.getBoolean("isExperience",false)?:false

        adapter.isShow = bundle?.getBoolean("isShow",false)?:false
        // The adapter calls this with the lesson's status string, id, name and a flag that picks
        // the replay path.
        adapter.setRequestVideoPw { statue: String, courseLessonId: Int, courseLessonName: String, isPano: Boolean ->
            PermissionManger()
                .with(context!!)
                .request(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    )
                )
                .callBack(object : PermissionManger.PermissionCallBack {

                    override fun success() {
                        courseTitleName=courseLessonName
                        courseLessonIds =courseLessonId
                        val userName = RepositoryManger.shareManger.nickName

                        // Requires more than two characters, so "ms12" or "MS9" gives true, while
                        // "ms" alone or "Ms1" gives false.
                        val ifcancel =  if(userName.length > 2) {
                            userName.substring(0, 2) == "ms" || userName.substring(0, 2) == "MS"
                        }
                        else
                            false

                        // Only "1" (playable live) and "3" (replay) do anything; any other status
                        // is ignored after the permissions are granted.
                        when (statue) {
                            "1" -> {
                                // 可以播放
                                if (TextUtils.isEmpty(userName)||ifcancel) {
                                    // getIsOpenClass waits until the user saves a new name in the
                                    // dialog; if the dialog is closed without success, nothing is
                                    // requested.
                                    ChangeNameDialog(
                                        context!!,
                                        changeSuccess = {
                                            getIsOpenClass(courseLessonId.toString())
                                        }
                                    ).show()
                                } else {
                                    getIsOpenClass(courseLessonId.toString())
                                }
                            }
                            "3" -> {
                                // The same name check as the live branch, then isPano picks
                                // goReviewActivity or the replay fetch.
                                if (TextUtils.isEmpty(userName)||ifcancel) {
                                    ChangeNameDialog(
                                        context!!,
                                        changeSuccess = {
                                            if (isPano) {
                                                goReviewActivity()
                                            } else {
                                                getGliveReviewVideo(courseLessonId)
                                            }
                                        }
                                    ).show()
                                } else {
                                    if (isPano) {
                                        goReviewActivity()
                                    } else {
                                        getGliveReviewVideo(courseLessonId)
                                    }
                                }
                            }
                        }

                    }

                    // When any permission is refused, the app settings screen opens and the
                    // request is dropped.
                    override fun fail(permissions: ArrayList<String>) {
                        PermissionUtil().gotoPermission(context!!)
                        showMsg("未获取必要权限，请前往设置打开")
                    }
                })
        }
        // countgensee and countvideo only feed the two tab label counts; isLive and isBuy decide
        // whether the live tag shows.
        getCourseSyllabusList(bundle?.getInt("courseId")?:0,
            adapter.isBuy,
            bundle?.getInt("countgensee")?:0,
            bundle?.getInt("countvideo")?:0,
            bundle?.getBoolean("isLive")?:false  )

        courseIdInt =bundle?.getInt("courseId")?:0

    }

    //获取课节列表
    private fun getCourseSyllabusList(courseId: Int,
                                      isBuy:Boolean,
                                      circlenumber:Int,
                                      circleverification:Int,
                                      isLive:Boolean) {

        requestServer({ RepositoryManger.service.getPanoCourseLessonList(courseId)},
            {
                dataList.clear()
                dataList.addAll(it)

                binding.tvLive.text= "直播(${circlenumber})"
                binding.tvRecording.text= "录播(${circleverification})"
                // Reset before the scan so a live flag from an earlier load, such as one started
                // by onResume, does not carry over.
                ifHaveLive=false

                dataList.indices.forEach {
                    //添加属性判断课程是否被冻结
                    dataList[it].frozenStatus=frozenStatus!!
                    if(dataList[it].channelState==1) {
                        ifHaveLive=true
                    }
                    // Lesson at index i is frozen when i+1 >= frozenLessonNum; with 3, indices 0
                    // and 1 stay open and index 2 onward is frozen.
                    if(frozenLessonNum!!>=0){
                        dataList[it].frozenLessonNum=frozenLessonNum!!

                        if((it+1)>=frozenLessonNum!!){
                            //如果它的数组下标大于解冻课节数，那么就冻结
                            dataList[it].ifFrozen=true
                        }

                    }
                }

                //根据冻结状态决定是否显示直播中标签
                if(isLive&&isBuy&&ifHaveLive){
                    // The live tag shows only for a bought live course that has a live lesson and
                    // no freezing (a negative frozenLessonNum).
                    if(frozenLessonNum!!>=0){
                        binding.tvLiveStatue.visibility = View.GONE
                    }else{
                        binding.tvLiveStatue.visibility = View.VISIBLE
                    }
                }
                else{
                    //如果isBuy==false直接去查看数据,如果没有直播课就不显示直播中tag标签
                    binding.tvLiveStatue.visibility = View.GONE
                }
                adapter.notifyDataSetChanged()
            },
            { error ->
                showMsg(error)
            })
    }

    fun getGliveReviewVideo(courseLessonId:Int) {   //获取直播回放


        // On success the replay room id and student token go to startVod.
        requestServer({ RepositoryManger.service.getGliveReviewVideo(courseLessonId) },
            {
                Log.e("刚刚换返回风格==",it.toString())
                startVod(
                    context!!,
                    it.genseeBackPlay.reviewId,
                    it.genseeBackPlay.studentToken
                )

            }, {
                showMsg(it)
            })
    }
    private fun startVod(context: Context, joinRoomId: String, pw: String) {

    }

    /**
     * channelId is the lesson id as a string; it is parsed back with toInt before the channel
     * check.
     */
    fun getIsOpenClass(channelId:String){
        val userId = RepositoryManger.shareManger.userId
        // Builds the token request from the lesson id and the stored user id; its response gives
        // isOpenClass and classType for checkPanoChannel.
        val panoTokeParam = PanoTokeParam(
            0,channelId,3000,0,
            userId
        )
        Log.e("请求参数===",panoTokeParam.toString())

        requestServer({RepositoryManger.service.getOpenPanoToken(panoTokeParam)},
            {
                checkPanoChannel(channelId.toInt(),it.isOpenClass,it.classType)
            },
            {
                showMsg(it)
            })
    }

    //获取直播间预约状态
    private fun checkPanoChannel(courseLessonId: Int,isOpenClass:Boolean,classType:Int){
        // On success the live tag is shown and a room is entered; with isOpenClass true only
        // classType 1 or 2 leads to a room, any other type does nothing.
        requestServer({RepositoryManger.service.checkPanoChannel(courseLessonId)},
            {
             binding.tvLiveStatue.visibility = View.VISIBLE
                Log.i("dsgdgsdgs==",it.toString())

                if(isOpenClass){

                    if(classType==1){
                        goPanoHightLivingRoom(courseLessonId.toString(),courseTitleName)
                    }else if(classType ==2){
                        goPanoHightLivingRoom(courseLessonId.toString(),courseTitleName)
                    }
                }else{
                    //普通直播间
                    goPanoLivingRoom(courseLessonId.toString(),courseTitleName)
                }


            },
            {
                //改变已开播的状态
                dataList.indices.forEach {
                    // On failure the matching lesson gets channelState 2, the live tag is hidden
                    // and the list is redrawn before the error is shown.
                    if(dataList[it].courseLessonId==courseLessonId){
                        dataList[it].channelState=2
                    }
                }
                binding.tvLiveStatue.visibility = View.GONE
                adapter.notifyDataSetChanged()
                showMsg(it)
            })
    }

    private fun goPanoLivingRoom(channelId: String,title:String){
        // Entering a room goes through checkLoginClick on the host activity.
        checkLoginClick(activity!!) {
        }
    }

    private fun goPanoHightLivingRoom(channelId: String,title:String){
        checkLoginClick(activity!!) {
        }
    }
        fun goReviewActivity() { //进入点播页面
            checkLoginClick(activity!!) {
            }
        }

    override fun lazyData() {

    }

    /**
     * Loads the list again on every resume so frozen and live states follow the server after the
     * user comes back from another screen.
     */
    override fun onResume() {
        super.onResume()
        val bundle=arguments
        getCourseSyllabusList(bundle?.getInt("courseId")?:0,
            adapter.isBuy,
            bundle?.getInt("countgensee")?:0,
            bundle?.getInt("countvideo")?:0,
            bundle?.getBoolean("isLive")?:false)
    }
}

/*
 * Shows a course's lessons and lets the user pick one. The course ID is fetched from the server
 * and the results are filtered to eligible lessons, collected in dataList1. Lessons from the
 * frozenLessonNum position onward are marked frozen, and the rest are copied into dataList, which
 * the adapter displays. The tapped or first eligible lesson is stored in courseLessonId, and the
 * confirm button checks that field.
 */
package com.briravio.market.business.classify.ui

import android.graphics.Color
import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.mine.adapter.LessonSelectAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CourseLesson
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityLessonSelectBinding

class LessonSelectActivity : BaseBindingActivity<ActivityLessonSelectBinding>() {

    /**
     * -1 means no lesson is selected, and the confirm button refuses to close the screen in that
     * state.
     */
    private var courseLessonId: Int = -1

    private var frozenLessonNum = ""

    override fun init() {
        binding.titleBar.apply {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "选择课次"
            tvRight.apply {
                text = "确定"
                textSize = 15f
                setTextColor(Color.WHITE)
                setOnClickListen {
                    if (courseLessonId == -1){
                        showMsg("请选择课次")
                    }else {
                        finish()
                    }
                }
            }
        }
        binding.rvContent.adapter = adapter
        // The adapter reports a position in dataList, not dataList1, so the stored ID is the ID of
        // the lesson actually shown.
        adapter.itemClickListener = {
            courseLessonId = dataList[it].courseLessonId
        }

        binding.tvTitle.text = intent.getStringExtra("courseName")
        // The !! throws if the caller omits this extra, so every launch must supply it, with "-1"
        // meaning no freezing.
        frozenLessonNum = intent.getStringExtra("frozenLessonNum")!!
        initViewStatusManage(binding.rvContent,
            emptyViewBuilder = {
                val bind = it.getEmptyBinding()
                bind.ivStatueImage.setImageResource(R.mipmap.ic_ep_course)
                bind.tvStatueContent.text = "暂无可提交作品课次～"
                bind.tvBtn.visibility = View.GONE

            },
            errorViewBuilder = {
                it.getErrorBinding().tvRetry.setOnClickListen {
                    getCourseSyllabusList(intent.getIntExtra("courseId",0))
                }
            }
        )
        getCourseSyllabusList(intent.getIntExtra("courseId",0))
    }

    private val dataList = arrayListOf<CourseLesson>()
    private val dataList1 = arrayListOf<CourseLesson>()
    /**
     * The adapter holds the same dataList instance, so the list is changed in place and then
     * refreshed with notifyDataSetChanged.
     */
    private val adapter by lazy {
        LessonSelectAdapter(dataList)
    }

    private fun getCourseSyllabusList(courseId:Int) {
        showLoadingView()
        requestServer({ RepositoryManger.service.getPanoCourseLessonList(courseId) }, {
            showDefaultView()
            dataList.clear()
            it.forEach {
                // 保留线上课且录制状态为1，或频道状态为1、2、3的课次
                if ((it.teachingMethod ==1 && it.recordStatus ==1) || it.channelState == 2||it.channelState == 3 ||it.channelState == 1) {
                    // Preselects the first eligible lesson, so confirm works without a tap, even
                    // if that lesson is later frozen and hidden.
                    if (courseLessonId == -1){
                        courseLessonId = it.courseLessonId
                    }
                    dataList1.add(it)
                }
            }
            if (dataList1.size <= 0){
                showEmptyView()
            }else{
                // Positions are 1-based: with "3" and five eligible lessons, indices 2 to 4 are
                // frozen and two remain; with "0", all are frozen. A non-numeric value makes toInt
                // throw.
                if (frozenLessonNum != "-1" && frozenLessonNum.toInt() >= 0){
                    for (index in 0 until dataList1.size){
                        if (index+1 >= frozenLessonNum.toInt()){
                            dataList1[index].ifFrozen = true
                        }
                    }
                    for (index in 0 until dataList1.size){
                        if (!dataList1[index].ifFrozen)dataList.add(dataList1[index])
                    }
                }else{
                    dataList.addAll(dataList1)
                }
                adapter.notifyDataSetChanged()
                // When every eligible lesson is frozen, the list is empty rather than an empty
                // view, so confirm is hidden and a message explains why.
                if (dataList.size <= 0) {
                    binding.titleBar.tvRight.visibility = View.GONE
                    showMsg("暂无可上传作品的课次")
                }else{
                    binding.titleBar.tvRight.visibility = View.VISIBLE
                }
            }
        }, {
            showErrorView()
            showMsg(it)
        })
    }

}

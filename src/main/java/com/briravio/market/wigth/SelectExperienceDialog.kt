/*
 * Bottom-sheet dialog that shows a course's cover, price and period, loads the course's weeks from
 * the server, and lets the user pick one weekday and one time slot. The week tags and time tags
 * are two single-choice flow layouts that share the state fields below. Clicking a week replaces
 * timeList with that week's slots, and rendering auto-highlights the first selectable slot.
 * Confirm checks the choice and passes dayOfWeek, timeQuantumId and courseLessonId to the callback
 * before dismissing.
 */
package com.briravio.market.wigth

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nornebex.developkit.base.BaseBottomSheetDialog
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.CourseBuyWeek
import com.briravio.market.data.net.been.CourseInfo
import com.briravio.market.databinding.DialogSelectExperienceBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 选择体验时间段弹框
 */
@SuppressLint("SetTextI18n")
class SelectExperienceDialog(private val courseInfo: CourseInfo?, private val confirm: (dayOfWeek: Int,
                                                                        timeQuantumId: Int,
                                                                        courseLessonId: Int) -> Unit) : BaseBottomSheetDialog() {

    /**
     * Bound in createView; the week adapter's onSelected writes tvDate through it, so selection
     * must not happen before binding.
     */
    private lateinit var binding: DialogSelectExperienceBinding

    //周列表
    private val weekList = arrayListOf<CourseBuyWeek.BuyWeek>()
    /**
     * Week tags show dayOfWeekMean; selecting one also shows that week's currentDate in tvDate.
     */
    private val weekAdapter = object : TagAdapter<CourseBuyWeek.BuyWeek>(weekList) {
        override fun getView(parent: FlowLayout?, postion: Int, week: CourseBuyWeek.BuyWeek?): View {
            val tv = LayoutInflater.from(parent?.context).inflate(R.layout.item_flowlayou2
                    , parent, false) as TextView
            tv.text = week?.dayOfWeekMean
            tv.setBackgroundResource(R.drawable.shape_tag_bh)
            return tv
        }

        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            if (view is TextView) {
                binding.tvDate.text = weekList[position].currentDate
                view.setBackgroundResource(R.drawable.shape_select_goods_sku_bg)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.theme_color))
            }
        }

        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            if (view is TextView) {
                view.setBackgroundResource(R.drawable.shape_tag_bh)
                view.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    //时间段列表
    private val timeList = arrayListOf<CourseBuyWeek.BuyWeek.Time>()
    /**
     * Index into timeList of the chosen slot, where -1 means nothing is chosen; confirm refuses
     * -1.
     */
    private var selectTimePos = 0
    /**
     * Lets getView auto-select only the first slot with beyondDate true in each render pass; it is
     * reset to true on each week click.
     */
    private var isFirstSelect = true
    /**
     * Index of the current week, which the time-tag click uses to look up beyondDate.
     */
    private var selectWeekPos = 0
    private val timeAdapter = object : TagAdapter<CourseBuyWeek.BuyWeek.Time>(timeList) {
        override fun getView(parent: FlowLayout?, postion: Int, time: CourseBuyWeek.BuyWeek.Time?): View {
            val tv = LayoutInflater.from(parent?.context).inflate(R.layout.item_flowlayou2
                    , parent, false) as TextView
            tv.text = time?.courseTimes
            // Say slots 0 and 1 have beyondDate false and true. Slot 1 is drawn highlighted and
            // selectTimePos becomes 1, while slot 0 is drawn grey.
            if (timeList[postion].beyondDate && isFirstSelect) {
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.theme_color))
                tv.setBackgroundResource(R.drawable.shape_select_goods_sku_bg)
                selectTimePos = postion
                isFirstSelect = false
            } else {
                tv.setTextColor(Color.parseColor(if (timeList[postion].beyondDate) "#333333" else "#999999"))
                tv.setBackgroundResource(R.drawable.shape_tag_bh)
            }
            return tv
        }

        // Selecting a slot with beyondDate false restores the earlier selection selectTimePos
        // instead, so grey slots never stay selected.
        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            if (timeList[position].beyondDate) {
                if (view is TextView) {
                    view.setBackgroundResource(R.drawable.shape_select_goods_sku_bg)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.theme_color))
                }
            } else {
                if (selectTimePos != -1) {
                    setSelectedList(selectTimePos)
                }
            }
        }

        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            // Grey slots keep their grey colour on unselect.
            if (timeList[position].beyondDate && view is TextView) {
                view.setBackgroundResource(R.drawable.shape_tag_bh)
                view.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    override fun createView(root: View) {
        binding = DialogSelectExperienceBinding.bind(root)
        binding.ivClose.setOnClickListen {
            dismiss()
        }
        //周
        binding.flowWeek.adapter = weekAdapter
        // Pre-selects the first week tag before any data arrives.
        weekAdapter.setSelectedList(0)
        binding.flowWeek.setMaxSelectCount(1)
        binding.flowWeek.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Marks the clicked week, then rebuilds the time tags from that week's timeList.
                weekAdapter.setSelectedList(position)
                timeList.clear()
                timeList.addAll(weekList[position].timeList)
                isFirstSelect = true
                // Clears the slot choice so that only getView's auto-pick during the redraw can
                // set it again.
                selectTimePos = -1
                timeAdapter.notifyDataChanged()
                // If the redraw auto-picked a selectable slot, it is also marked selected in the
                // flow layout.
                if (selectTimePos != -1) {
                    timeAdapter.setSelectedList(selectTimePos)
                }
                selectWeekPos = position
                return true
            }
        })
        //时间段
        binding.flowTime.adapter = timeAdapter
        binding.flowTime.setMaxSelectCount(1)
        binding.flowTime.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Clicks on slots with beyondDate false are ignored, leaving the previous choice
                // in place.
                if (weekList[selectWeekPos].timeList[position].beyondDate) {
                    timeAdapter.setSelectedList(position)
                    selectTimePos = position
                }
                return true
            }
        })

        //课程信息
        courseInfo?.let {
            //商品图片
            ImageLoader.with(binding.ivCover.context)
                    .centerCrop()
                    .url(it.coverPath.addServerHead())
                    .show(binding.ivCover)
            //商品价格
            binding.tvPrice.text = "¥" + it.sale
            // ORs in the strike-through flag so the existing paint flags are kept.
            binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
            binding.tvOriginalPrice.text = "原价：¥" + it.coursePrice
            binding.tvData.text = "课程周期：${it.startDate}～${it.endDate}"
            // Weeks are only requested when courseInfo is non-null; otherwise both tag lists stay
            // empty.
            getWeekList(it.courseId)
        }

        binding.tvConfirm.setOnClickListen {
            // Shows "please select a time slot" when nothing is chosen.
            if (selectTimePos == -1) {
                showMsg("请选择时间段")
            } else {
                // Guards against indices left from an older list; if either is out of range, the
                // tap does nothing.
                if (weekList.size > selectWeekPos && timeList.size > selectTimePos) {
                    val week = weekList[selectWeekPos]
                    val time = timeList[selectTimePos]
                    if (time.beyondDate) {
                        // A slot needs both beyondDate and courseBuy. beyondDate false gives the
                        // expired message, and courseBuy false gives the full message.
                        if (time.courseBuy) {
                            // timeList was copied from this week's timeList, so the same index
                            // picks the same slot.
                            confirm.invoke(week.dayOfWeek, week.timeList[selectTimePos].timeQuantumId, week.timeList[selectTimePos].courseLessonId)
                            dismiss()
                        } else {
                            showMsg("该时间段人数已满，请选择其他时间段")
                        }
                    } else {
                        showMsg("该时间段已过期，请选择其他时间段")
                    }
                }
            }

        }
    }

    //获取周列表
    private fun getWeekList(courseId: Int) {
        // On success, the week tags are replaced and the time tags show the first week's slots. An
        // empty list leaves the time tags unchanged on screen.
        requestServer({
            RepositoryManger.service.getCourseWeekList(courseId)
        }, { weekListData ->
            weekList.clear()
            weekList.addAll(weekListData.buyCourseWeekList)
            weekAdapter.notifyDataChanged()
            timeList.clear()
            if (weekListData.buyCourseWeekList.size > 0) {
                timeList.clear()
                timeList.addAll(weekListData.buyCourseWeekList[0].timeList)
                // Clears the old slot index before redrawing, since the redraw may auto-pick a new
                // one.
                selectTimePos = -1
                timeAdapter.notifyDataChanged()
            }
        }, {
            // Failures are only shown as a message; the lists keep their previous contents.
            showMsg(it)
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_select_experience
    }

    /**
     * Height follows the content, while width fills the screen.
     */
    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}

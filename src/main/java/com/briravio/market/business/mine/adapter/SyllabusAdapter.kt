/*
 * Binds a list of course lessons into RecyclerView rows and decides what tapping each row does.
 * Each row shows a title with an icon, a date range and an optional status tag. The adapter's
 * three public flags (isExperience, isShow, isBuy) and each lesson's teachingMethod, channelState,
 * ifFrozen, frozenStatus and recordStatus pick the styling branch in ViewHolder.bind. A tap can go
 * to intentOrExperience, show a message, start AgreeDialogActivity, or hand the lesson to the
 * requestVideoPw callback, which does nothing until the host registers one through
 * setRequestVideoPw. The flags and the callback are read again inside the click blocks, so their
 * values at tap time matter.
 */
package com.briravio.market.business.mine.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.SystemUtil
import com.briravio.market.R
import com.briravio.market.business.home.ui.AttendClassActivity
import com.briravio.market.business.login.AgreeDialogActivity
import com.briravio.market.data.net.been.CourseLesson
import com.briravio.market.databinding.ItemSyllabusExpendChildsBinding

/**
 * The list is kept by reference, not copied. Changes the caller makes to it show up here, but the
 * matching RecyclerView notify call is needed before rows are rebound.
 */
class SyllabusAdapter(private val dataList: ArrayList<CourseLesson>)  : RecyclerView.Adapter<SyllabusAdapter.ViewHolder>() {

    /**
     * When true, rows skip the isShow layout and intentOrExperience opens nothing, so a tap that
     * falls through to it (isBuy false) has no effect.
     */
    var isExperience = false
    /**
     * Takes effect only while isExperience is false. Rows then hide the date, show only the
     * teaching-method icon and get no click handler.
     */
    var isShow = false
    /**
     * Read at bind time for the tag and colours, and again at tap time inside the click blocks.
     * Flipping it without a rebind changes what a tap does but not how the row looks.
     */
    var isBuy = false
    /**
     * Starts as a lambda that ignores its four arguments, so live and replay taps are dropped
     * silently until setRequestVideoPw replaces it.
     */
    private var requestVideoPw: (status: String,courseLessonId:Int,courseLessonName: String,isPano: Boolean) -> Unit = {_,_,_,_->}

    /**
     * Every row uses the same layout and viewType is ignored. The binding is created later, in
     * bind, from the inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_syllabus_expend_childs, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The item is looked up by the position argument, not by the holder's adapter
            // position.
            holder.bind(dataList[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * courseLesson is nullable. A null lesson leaves the recycled view as its previous binding
         * left it, except for the click listener cleared below.
         */
        fun bind(courseLesson: CourseLesson?, position: Int) {
            // bind(itemView) looks up the child views on every call instead of caching them in the
            // holder.
            val binding = ItemSyllabusExpendChildsBinding.bind(itemView)
            val model = courseLesson
            // Holders are recycled, so any handler from an earlier lesson is removed first.
            // Branches that never call setOnClickListen leave the row with no click handler.
            itemView.setOnClickListener(null)
            model?.let {
                binding.tvTitleChild.text = it.courseLessonName
                // With isExperience false and isShow true, a lesson with teachingMethod 2 gets
                // only the ic_recording icon and a hidden date. No colour, tag or handler is set
                // in this branch.
                if (!isExperience && isShow) {
                    binding.tvDate.visibility = View.GONE
                    if (it.teachingMethod == 0) {
                        binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_live_off, 0, 0, 0
                        )
                    } else {
                        binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_recording, 0, 0, 0
                        )
                    }
                } else {
                    // Any teachingMethod other than 0, such as 1 or 2, falls through to the
                    // recorded branch below.
                    if (it.teachingMethod == 0) {//直播
                        binding.tvDate.text =
                            "${model.startDate} ${model.startTime}~${model.endTime}"//开始直播
                        // A channelState outside 0 to 3 matches no case. Only the title and date
                        // text are then updated, and the row keeps its earlier colours and tag
                        // with no handler.
                        when (it.channelState) {
                            0 -> {//状态为0未开始
                                // Frozen lessons in every live state get the "#B8B6B6" styling and
                                // a status tag. They get a click handler only in the not-frozen
                                // path.
                                if (!model.ifFrozen) {
                                    binding.tvTitleChild.setTextColor(Color.parseColor("#B8B6B6"))
                                    binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                        R.mipmap.ic_live_off, 0, 0, 0
                                    )
                                    binding.tvDate.setTextColor(Color.parseColor("#B8B6B6"))
                                    binding.tvLive.visibility = View.GONE
                                    // Not-started rows are tappable whether bought or not. A buyer
                                    // gets the "暂未开始" message; anyone else goes through
                                    // intentOrExperience.
                                    itemView.setOnClickListen {
                                        if (isBuy) {
                                            showMsg("暂未开始")
                                        } else {
                                            intentOrExperience(itemView.context)
                                        }
                                    }
                                } else {
                                    binding.tvTitleChild.setTextColor(Color.parseColor("#B8B6B6"))
                                    binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                        R.mipmap.ic_live_off, 0, 0, 0)
                                    binding.tvDate.setTextColor(Color.parseColor("#B8B6B6"))
                                    binding.tvLive.setTextColor(Color.parseColor("#B8B6B6"))
                                    binding.tvLive.setBackgroundResource(R.drawable.shape_un_live_text_bg)
                                    binding.tvLive.visibility = View.VISIBLE
                                    // The two checks split on frozenStatus: 0 gives "未排班" and any
                                    // positive value gives "冻结". If frozenLessonNum is negative,
                                    // or frozenStatus is negative, neither check runs and tvLive
                                    // keeps the text from its previous binding.
                                    if (model.frozenStatus == 0 && model.frozenLessonNum >= 0){
                                        binding.tvLive.text = "未排班"
                                    }
                                    if (model.frozenStatus > 0 && model.frozenLessonNum >= 0){
                                        binding.tvLive.text = "冻结"
                                    }
                                }
                            }
                            1 -> {//正在直播
                                // For a live lesson, the "直播" tag and the "#00C2AD" colours appear
                                // only for buyers. Others see "#666666" text with no tag, but both
                                // get the same handler.
                                if (!model.ifFrozen) {
                                    if (isBuy) {//判断是否已购买，显示状态
                                        binding.tvTitleChild.setTextColor(Color.parseColor("#00C2AD"))
                                        binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                            R.mipmap.ic_live_on, 0, 0, 0
                                        )
                                        binding.tvDate.setTextColor(Color.parseColor("#00C2AD"))
                                        binding.tvLive.setTextColor(Color.parseColor("#00C2AD"))
                                        binding.tvLive.setBackgroundResource(R.drawable.shape_live_text_bg)
                                        binding.tvLive.text = "直播"
                                        binding.tvLive.visibility = View.VISIBLE
                                    } else {
                                        binding.tvTitleChild.setTextColor(Color.parseColor("#666666"))
                                        binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                            R.mipmap.ic_live_off, 0, 0, 0
                                        )
                                        binding.tvDate.setTextColor(Color.parseColor("#666666"))
                                        binding.tvLive.visibility = View.GONE
                                    }

                                    itemView.setOnClickListen {
                                        if (isBuy) {
                                            // The lesson is fetched again by adapterPosition at
                                            // tap time rather than taken from the bound model, so
                                            // it reflects dataList as it stands when the row is
                                            // tapped.
                                            val item = dataList[adapterPosition]
                                            // Together the two checks require a positive id. An id
                                            // of 0 or -3 shows the message below; an id of 15 goes
                                            // on.
                                            if (item.courseLessonId != 0 && item.courseLessonId >= 0) {
                                                // The callback runs only when
                                                // SystemUtil.isFastClick() returns true. Otherwise
                                                // the tap is dropped with no message.
                                                if (SystemUtil.isFastClick()){
                                                    // status is channelState as text, so a live tap
                                                    // passes "1" and a replay tap passes "3".
                                                    val status = item.channelState.toString()
                                                    val courseLessonName = item.courseLessonName
                                                    val isPano = item.isPano
                                                    // A null or empty courseLessonName is passed as "",
                                                    // so the callback always receives a non-null name.
                                                    requestVideoPw(status,item.courseLessonId,if (courseLessonName.isNullOrEmpty()) "" else courseLessonName,isPano)
                                                }
                                            } else {
                                                showMsg("主播正在准备，请稍后～")
                                            }
                                        } else {
                                            intentOrExperience(itemView.context)
                                        }
                                    }
                                } else {
                                    // Frozen live lessons are dimmed and tagged for buyers and
                                    // shown plain in "#666666" with no tag for others. Neither
                                    // case gets a handler.
                                    if (isBuy) {
                                        binding.tvTitleChild.setTextColor(Color.parseColor("#B8B6B6"))
                                        binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                            R.mipmap.ic_live_off, 0, 0, 0)
                                        binding.tvDate.setTextColor(Color.parseColor("#B8B6B6"))
                                        binding.tvLive.setTextColor(Color.parseColor("#B8B6B6"))
                                        binding.tvLive.setBackgroundResource(R.drawable.shape_un_live_text_bg)
                                        binding.tvLive.visibility = View.VISIBLE
                                        // Same frozenStatus and frozenLessonNum rule as the
                                        // not-started frozen branch.
                                        if (model.frozenStatus == 0 && model.frozenLessonNum >= 0){
                                            binding.tvLive.text = "未排班"
                                        }
                                        if (model.frozenStatus > 0 && model.frozenLessonNum >= 0){
                                            binding.tvLive.text = "冻结"
                                        }
                                    } else {
                                        binding.tvTitleChild.setTextColor(Color.parseColor("#666666"))
                                        binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                            R.mipmap.ic_live_off, 0, 0, 0
                                        )
                                        binding.tvDate.setTextColor(Color.parseColor("#666666"))
                                        binding.tvLive.visibility = View.GONE
                                    }
                                }
                            }
                            // States 2 and 3 share the styling. The "回看" tag appears only when the
                            // course is bought and the state is 3.
                            2,3 -> {//回看状态
                                if (!model.ifFrozen) {
                                    binding.tvTitleChild.setTextColor(Color.parseColor("#666666"))
                                    binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                        R.mipmap.ic_live_off, 0, 0, 0
                                    )
                                    binding.tvDate.setTextColor(Color.parseColor("#666666"))
                                    if (isBuy && model.channelState == 3) {
                                        binding.tvLive.setTextColor(Color.parseColor("#333333"))
                                        binding.tvLive.setBackgroundResource(R.drawable.shape_un_live_text_bg)
                                        binding.tvLive.text = "回看"
                                        binding.tvLive.visibility = View.VISIBLE
                                    } else {
                                        binding.tvLive.visibility = View.GONE
                                    }

                                    // For a buyer, state 3 goes on to the callback and state 2
                                    // shows the "暂未生成回看文件" message. channelState is checked first
                                    // on the bound model and then on the lesson re-read by
                                    // adapterPosition, so both must be 3.
                                    itemView.setOnClickListen {
                                        if (isBuy) {//判断是否已购买，显示状态
                                            if (model.channelState == 3) {
                                                val item = dataList[adapterPosition]
                                                //判断是直播，还是回放
                                                if (item.channelState == 3) {
                                                    Log.e("MyApp回看","回看吧")
                                                    if (SystemUtil.isFastClick()){
                                                        val status = item.channelState.toString()
                                                        val courseLessonName = item.courseLessonName
                                                        val isPano = item.isPano
                                                        requestVideoPw(status,item.courseLessonId,if (courseLessonName.isNullOrEmpty()) "" else courseLessonName,isPano)
                                                    }
                                                }
                                            }else{
                                                showMsg("暂未生成回看文件，等待管理员上传")
                                            }
                                        } else {
                                            intentOrExperience(itemView.context)
                                        }
                                    }
                                } else {
                                    binding.tvTitleChild.setTextColor(Color.parseColor("#B8B6B6"))
                                    binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                        R.mipmap.ic_live_off, 0, 0, 0
                                    )
                                    binding.tvDate.setTextColor(Color.parseColor("#B8B6B6"))
                                    binding.tvLive.setTextColor(Color.parseColor("#B8B6B6"))
                                    binding.tvLive.setBackgroundResource(R.drawable.shape_un_live_text_bg)
                                    binding.tvLive.visibility = View.VISIBLE
                                    // Same frozenStatus and frozenLessonNum rule as the other
                                    // frozen branches.
                                    if (model.frozenStatus == 0 && model.frozenLessonNum >= 0){
                                        binding.tvLive.text = "未排班"
                                    }
                                    if (model.frozenStatus > 0 && model.frozenLessonNum >= 0){
                                        binding.tvLive.text = "冻结"
                                    }
                                }
                            }
                        }
                    } else {//录播
                        // Recorded lessons build the same start-date and time-range line as live
                        // ones.
                        binding.tvDate.text =
                            "${model.startDate} ${model.startTime}~${model.endTime}"
                        if (!model.ifFrozen) {
                            binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_recording, 0, 0, 0)
                            // A recordStatus of 1 gives a "#666666" title and a "#999999" date.
                            // Any other value, such as 0, dims both to "#B8B6B6".
                            if (model.recordStatus == 1) {
                                binding.tvTitleChild.setTextColor(Color.parseColor("#666666"))
                                binding.tvDate.setTextColor(Color.parseColor("#999999"))
                            } else {
                                binding.tvTitleChild.setTextColor(Color.parseColor("#B8B6B6"))
                                binding.tvDate.setTextColor(Color.parseColor("#B8B6B6"))
                            }
                            // The "录播" tag needs both isBuy and a recordStatus of 1.
                            if (isBuy) {
                                if (model.recordStatus == 1) {
                                    binding.tvLive.text = "录播"
                                    binding.tvLive.setTextColor(Color.parseColor("#333333"))
                                    binding.tvLive.setBackgroundResource(R.drawable.shape_un_live_text_bg)
                                    binding.tvLive.visibility = View.VISIBLE
                                } else {
                                    binding.tvLive.visibility = View.GONE
                                }
                            } else {
                                binding.tvLive.visibility = View.GONE
                            }
                            // Unlike the live branches, this handler has no isFastClick check and
                            // does not use requestVideoPw. It starts AgreeDialogActivity directly.
                            itemView.setOnClickListen {
                                if (isBuy) {
                                    val vid = dataList[adapterPosition].mp4
                                    // A buyer tapping a lesson whose recordStatus is not 1 gets
                                    // neither a screen nor a message.
                                    if (dataList[adapterPosition].recordStatus == 1) {
                                        // The tapped lesson's mp4 field gates the launch. Null or
                                        // empty shows the "播放地址为空" message; anything else starts
                                        // the activity with the lesson's vid under the extra key
                                        // "value".
                                        if (vid != null && vid.isNotEmpty()) {
                                            itemView.context.startActivity(
                                                Intent(
                                                    itemView.context,
                                                    AgreeDialogActivity::class.java
                                                ).putExtra(
                                                    "value",
                                                    dataList[adapterPosition].vid
                                                )
                                            )
                                        } else {
                                            showMsg("播放地址为空")
                                        }
                                    }
                                } else {
                                    intentOrExperience(itemView.context)
                                }
                            }

                        } else {
                            // Frozen recorded lessons keep the recording icon but are dimmed,
                            // tagged and given no handler.
                            binding.tvTitleChild.setTextColor(Color.parseColor("#B8B6B6"))
                            binding.tvTitleChild.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_recording, 0, 0, 0
                            )
                            binding.tvDate.setTextColor(Color.parseColor("#B8B6B6"))
                            binding.tvLive.setTextColor(Color.parseColor("#B8B6B6"))
                            binding.tvLive.setBackgroundResource(R.drawable.shape_un_live_text_bg)
                            binding.tvLive.visibility = View.VISIBLE
                            // Same frozenStatus and frozenLessonNum rule as the live frozen
                            // branches.
                            if (model.frozenStatus == 0 && model.frozenLessonNum >= 0){
                                binding.tvLive.text = "未排班"
                            }
                            if (model.frozenStatus > 0 && model.frozenLessonNum >= 0){
                                binding.tvLive.text = "冻结"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts AttendClassActivity with no extras from the given context. When isExperience is true,
     * the call does nothing.
     */
    fun intentOrExperience(context: Context) {
        if (!isExperience) {
            context.startActivity(Intent(context,AttendClassActivity::class.java))
        }
    }

    /**
     * Returns the current callback, which is the do-nothing default until setRequestVideoPw is
     * called.
     */
    fun getRequestVideoPw() = requestVideoPw

    /**
     * Replaces the callback used by live and replay taps, and the last call wins. Rows already
     * bound use the new callback at once, because their click blocks read the property when
     * tapped.
     */
    fun setRequestVideoPw(requestVideoPw: (status: String,courseLessonId:Int,courseLessonName: String,isPano: Boolean) -> Unit) {
        this.requestVideoPw = requestVideoPw
    }
}

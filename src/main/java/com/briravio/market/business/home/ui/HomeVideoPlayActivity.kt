/*
 * Plays one video passed in through intent extras and, for an unpurchased course with a preview
 * limit, stops playback at the preview point and offers a purchase dialog. init reads the extras,
 * fetches course info when videoName is JSON carrying a courseId, decrypts the URL with
 * AESOperator, measures the duration with a separate MediaPlayer and starts the AGVideo player.
 * When isBuy is "0", seek bar and surface touch listeners compare progress with the ratio of
 * timeLimit to totalDuration; reaching it disables the bar, pauses and calls showDialogBug. The
 * dialog either closes the screen or opens LightCourseOrder with courseId and the fetched
 * courseInfo as JSON, and both choices release all Jzvd players.
 */
package com.briravio.market.business.home.ui

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import cn.jzvd.JZDataSource
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.SystemUtil
import com.google.gson.Gson
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CourseInfo
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityHomeVideoPlayBinding
import com.briravio.market.isUserLogin
import com.briravio.market.util.AESOperator
import com.briravio.market.wigth.jzvd.AGVideo

import java.text.DecimalFormat

import org.json.JSONException
import org.json.JSONObject

class HomeVideoPlayActivity : BaseBindingActivity<ActivityHomeVideoPlayBinding>(),
    AGVideo.JzVideoListener {

    /**
     * Built in playVideo from the decrypted URL and the title, then handed to the player.
     */
    private var jzDataSource: JZDataSource? = null
    /**
     * Arrives encrypted and is decrypted in init before it reaches either player.
     */
    private var videoUrl = ""
    private var videoName = ""
    /**
     * Preview length in seconds as text; it is multiplied by 1000 to compare with the millisecond
     * duration, and an empty value turns off every limit check.
     */
    private var timeLimit = ""
    /**
     * Read with a default of 0, and 0 makes playVideo switch straight to fullscreen.
     */
    private var screenType = -1
    /**
     * Duration in milliseconds, left at -1 until the measuring MediaPlayer reports prepared.
     */
    private var totalDuration = -1
    /**
     * Created on the first showDialogBug call and reused after that, though its content view is
     * inflated again on each call.
     */
    private var dialogBuyNow: Dialog? = null
    /**
     * Parsed from the videoName JSON and forwarded to the order screen.
     */
    private var courseId = ""
    /**
     * "0" marks the course as not bought, which turns on the preview limit.
     */
    private var isBuy: String? = ""

    /**
     * True only until the first onProgressChanged call, which forces progress back to 0.
     */
    private var ifFirst = true
    /**
     * Checked on ACTION_DOWN to choose between showing and hiding the control bars.
     */
    var ifShowControl = false
    /**
     * Returned for ACTION_MOVE, so surface move events are consumed until the preview limit is hit
     * and this flips to false.
     */
    var ifLimited = true

    /**
     * Filled in by getCourseInfo and stays null until that request succeeds.
     */
    private var courseInfo: CourseInfo? = null

    override fun init() {
        binding.titleBar.run {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "播放视频"
        }
        videoName = intent.getStringExtra("videoName")
        videoUrl = intent.getStringExtra("videoUrl")
        timeLimit = intent.getStringExtra("timeLimit")
        isBuy = intent.getStringExtra("isBuy")
        Log.e("打印收到的videoUrl==", videoUrl)
        Log.e("打印收到的timeLimit==", timeLimit)
        screenType = intent.getIntExtra("screenType", 0)
        // A videoName holding JSON with a courseId triggers the course info request; a
        // JSONException is only printed.
        if (videoName.isNotEmpty() && videoName.contains("courseId")) {
            try {
                val jsonobject = JSONObject(videoName)
                courseId = jsonobject.get("courseId").toString()
                Log.e("dsfsddddf搞得", courseId)
                getCourseInfo(courseId.toInt())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (videoUrl.isNotEmpty()) {
            val endUrl = AESOperator.getInstance().decrypt(videoUrl)
            Log.e("解密后的url=", endUrl)
            //获取视频文件时长: prepared off the main thread, then the player is released
            val mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(endUrl)
            mediaPlayer.setOnPreparedListener {
                totalDuration = it.duration
                Log.e("获取视频的总时长",totalDuration.toString())
                it.release()
            }
            mediaPlayer.prepareAsync()
            //开始播放
            if (!videoName.contains("courseId") && !videoName.contains("courseLessonId")) {
                playVideo(endUrl, videoName, screenType)
            } else {
                playVideo(endUrl, "", screenType)
            }
            binding.jzVideo.seekToInAdvance = 0
        }
        // Only unpurchased videos get the limiting seek bar listener.
        if (isBuy == "0") {
            binding.jzVideo.findViewById<SeekBar>(R.id.bottom_seek_progress)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        Log.e(
                            "onProgressChanged",
                            seekBar.progress.toString() + "p1==" + progress
                        )
                        // On the first progress callback the bar and the player are put back to
                        // the start.
                        if (ifFirst) {
                            seekBar.progress = 0
                            binding.jzVideo.seekToSetTime(0)
                            binding.jzVideo.findViewById<SeekBar>(R.id.bottom_seek_progress).progress=0
                        }
                        ifFirst = false
                        if (timeLimit.isNotEmpty() && isBuy == "0") {
                            // div is used as a fraction of the duration: with timeLimit "30" and a
                            // 120000 ms video it is 0.25, so the limit is reached at progress 25.
                            val div = SystemUtil.div(timeLimit.toInt() * 1000, totalDuration, 2)
                            binding.jzVideo.setLimitScale(div)
                            //获取当前进度
                            val decimalFormat = DecimalFormat("#.00")
                            var endNumber = progress.toDouble()
                            endNumber =
                                decimalFormat.format(endNumber).toDouble()

                            //看到了试看的进度
                            if (endNumber >= div * 100 && endNumber < 100) {
                                ifLimited = false
                                setSeekBarEnable(
                                    binding.jzVideo.findViewById<SeekBar>(R.id.bottom_seek_progress),
                                    false
                                )
                                showDialogBug()
                                // Both the player UI state and the underlying media interface are
                                // paused.
                                binding.jzVideo.onStatePause()
                                binding.jzVideo.mediaInterface.pause()
                            }
                        }
                    }

                    // Grabbing the bar at or past the limit snaps it back to the limit point, for
                    // example from 40 back to 25, and seeks to totalDuration * div milliseconds
                    // before pausing.
                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        Log.e("onStartTrackingTouch", seekBar.progress.toString())
                        if (timeLimit.isNotEmpty() && isBuy == "0") {
                            val div = SystemUtil.div(timeLimit.toInt() * 1000, totalDuration, 2)
                            //获取当前进度
                            val decimalFormat = DecimalFormat("#.00")
                            var endNumber = seekBar.progress.toDouble()
                            endNumber =
                                decimalFormat.format(endNumber).toDouble()

                            //看到了试看的进度
                            if (endNumber >= div * 100) {
                                ifLimited = false
                                //拖拽的进度超过试看进度就重置进度
                                seekBar.progress = (div * 100).toInt()
                                binding.jzVideo.findViewById<SeekBar>(R.id.bottom_seek_progress).progress= (div * 100).toInt()
                                setSeekBarEnable(
                                    binding.jzVideo.findViewById<SeekBar>(R.id.bottom_seek_progress),
                                    false
                                )
                                binding.jzVideo.mediaInterface.seekTo((totalDuration * div).toLong())
                                showDialogBug()
                                binding.jzVideo.onStatePause()
                                binding.jzVideo.mediaInterface.pause()
                            }
                        }
                    }

                    // Wherever a drag is released, the bar and the player are sent back to the
                    // limit point, so a drag can't move past the preview.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        Log.e("onStopTrackingTouch", seekBar.progress.toString())
                        if (timeLimit.isNotEmpty() && isBuy == "0") {
                            val div = SystemUtil.div(timeLimit.toInt() * 1000, totalDuration, 2)
                            binding.jzVideo.findViewById<SeekBar>(R.id.bottom_seek_progress).setProgress((totalDuration * div).toInt())
                            binding.jzVideo.mediaInterface.seekTo((totalDuration * div).toLong())
                            // The bar is set to 100 * div, in the same 0 to 100 scale the progress
                            // checks above use.
                            seekBar.progress=(100 * div).toInt()
                            binding.jzVideo.findViewById<SeekBar>(R.id.bottom_seek_progress).setProgress((100 * div).toInt())
                            binding.jzVideo.mediaInterface.seekTo((totalDuration * div).toLong())
                        }
                    }
                })
        }
        // The surface touch handler is installed only when a preview limit applies.
        if (timeLimit.isNotEmpty() && isBuy == "0") {
            binding.jzVideo.findViewById<FrameLayout>(R.id.surface_container)
                .setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        when (event!!.action) {
                            MotionEvent.ACTION_MOVE -> return ifLimited
                            MotionEvent.ACTION_UP -> {
                            }
                            // A tap shows both control bars and hides them again after 3000 ms, or
                            // hides them at once when ifShowControl is set; the tap is always
                            // consumed.
                            MotionEvent.ACTION_DOWN -> {
                                if (!ifShowControl) {
                                    binding.jzVideo.findViewById<LinearLayout>(R.id.layout_bottom).visibility =
                                        View.VISIBLE
                                    binding.jzVideo.findViewById<LinearLayout>(R.id.layout_top).visibility =
                                        View.VISIBLE
                                    //在此处创建一个定时器3秒后隐藏控制栏
                                    Handler().postDelayed({
                                        binding.jzVideo.findViewById<LinearLayout>(R.id.layout_bottom).visibility =
                                            View.GONE
                                        binding.jzVideo.findViewById<LinearLayout>(R.id.layout_top).visibility =
                                            View.GONE
                                        ifShowControl = false
                                    }, 3000)
                                } else {
                                    binding.jzVideo.findViewById<LinearLayout>(R.id.layout_bottom).visibility =
                                        View.GONE
                                    binding.jzVideo.findViewById<LinearLayout>(R.id.layout_top).visibility =
                                        View.GONE
                                }
                                return true
                            }
                        }
                        return true
                    }
                })
        }
        // The overlay back button closes the screen the same way the title bar's back button does.
        binding.jzVideo.findViewById<ImageView>(R.id.iv_top_back).setOnClickListen {
            finish()
        }
    }

    /**
     * In fullscreen, back leaves fullscreen through AGVideo.backPress; otherwise it closes the
     * screen.
     */
    override fun backClick() {
        if (binding.jzVideo.screen == Jzvd.SCREEN_FULLSCREEN) {
            AGVideo.backPress()
        } else {
            finish()
        }
    }

    override fun speedClick() {

    }

    /**
     * 播放视频
     *
     * @param videoUrl
     */
    private fun playVideo(videoUrl: String, videoName: String, screenType: Int) {
        // The player is set up in normal mode first and switched to fullscreen only when
        // screenType is 0.
        jzDataSource = JZDataSource(videoUrl, videoName)
        binding.jzVideo.setUp(jzDataSource, Jzvd.SCREEN_NORMAL)       //show title
        if (screenType == 0) {
            binding.jzVideo.setScreenFullscreen()
            binding.jzVideo.gotoFullscreen()
        }
        // This is a static Jzvd field, so the drag rate applies to every Jzvd player in the
        // process, not just this one.
        Jzvd.PROGRESS_DRAG_RATE = 2.0f

        binding.jzVideo.startVideo()            //start play
    }

    //设置进度条是否可用
    private fun setSeekBarEnable(mSeekBar: SeekBar, enable: Boolean) {
        // The bar is locked by clearing click, enabled, selected and focus together.
        mSeekBar.isClickable = enable
        mSeekBar.isEnabled = enable
        mSeekBar.isSelected = enable
        mSeekBar.isFocusable = enable
    }


    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()

    }

    override fun onPause() {
        super.onPause()
        // Saved playback progress is cleared before playback pauses.
        JZUtils.clearSavedProgress(this, null)
        Jzvd.goOnPlayOnPause()
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every Jzvd player is released when the screen is destroyed.
        Jzvd.releaseAllVideos()
    }

    fun showDialogBug() {
        if (dialogBuyNow == null) {
            dialogBuyNow = Dialog(this, R.style.dialog)
        }
        val inflate: View = LayoutInflater.from(this).inflate(R.layout.dialog_buy_now, null)
        val tvTips: TextView = inflate.findViewById(R.id.tv_tips)
        val tvCancel: TextView = inflate.findViewById(R.id.tv_cancel)
        val tvEnsure: TextView = inflate.findViewById(R.id.tv_ensure)
        tvTips.text = "立即购买"
        dialogBuyNow!!.setContentView(inflate)
        // Outside touches and back are both turned off, so the dialog can only be left through one
        // of its two buttons.
        dialogBuyNow!!.setCanceledOnTouchOutside(false)
        dialogBuyNow!!.setCancelable(false)
        tvCancel.setOnClickListener {
            dialogBuyNow!!.dismiss()
            finish()
            Jzvd.releaseAllVideos()
        }
        tvEnsure.setOnClickListener {
            // The order screen receives courseId and the course info serialized with Gson, which
            // is null until getCourseInfo has succeeded.
            startActivity(
                newIndexIntent(this, LightCourseOrder::class.java)
                    .putExtra("courseId", courseId)
                    .putExtra("courseInfo", Gson().toJson(courseInfo))
            )
            dialogBuyNow!!.dismiss()
            finish()
            Jzvd.releaseAllVideos()
        }
        val window: Window? = dialogBuyNow!!.getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER) //可以设置显示的位置
        }
        val wm = this.getWindowManager()
        val d = wm.defaultDisplay
        val p = dialogBuyNow!!.getWindow()?.attributes
        // Screen value 1 is treated as fullscreen and gets half the display width, otherwise three
        // quarters: on a 1080 px wide display that is 540 or 810.
        if (binding.jzVideo.screen == 1) {
            //全屏
            p?.width = d.width * 2 / 4
        } else {
            //竖屏
            p?.width = d.width * 3 / 4
        }
        dialogBuyNow!!.window?.setAttributes(p)
        dialogBuyNow!!.show()

    }

    /**
     * isUserLogin is called first, then requestServer takes the request, a success block that
     * shows the default view and stores the result, and a failure block that shows the message.
     */
    private fun getCourseInfo(courseId: Int) {
        isUserLogin()
        requestServer({
            RepositoryManger.service.getPanoCourseInfo(courseId)
        }, {
            showDefaultView()
            courseInfo = it
        }, {
            this.showMsg(it)
        })
    }
}

package com.briravio.market.wigth.jzvd

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.nornebex.developkit.util.NetworkUtils
import com.briravio.market.R

/**
 * 自定义播放器 on layout_ag_video: a top bar with its own back and speed buttons, a bottom
 * play/pause, an animated centre play/pause and loading view, a screen lock in full screen, a
 * no-network page, and an optional trial limit (setLimitScale) that pauses playback there.
 * The activity that holds it hears back and speed taps through JzVideoListener.
 */
open class AGVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JzvdStd(context, attrs) {

    interface JzVideoListener {
        fun backClick()
        fun speedClick()
    }

    // Views are lateinit: JzvdStd's constructor calls init(), before property initializers run.
    protected lateinit var ivTopBack: ImageView
    protected lateinit var tvSpeed: TextView
    protected lateinit var startBottom: ImageView
    protected lateinit var playAndPauseView: PlayAndPauseView
    protected lateinit var playerNewLoading: LoadingView
    protected lateinit var lock: CheckBox
    protected lateinit var notNetWorkLayout: ConstraintLayout

    /**
     * 试看比例 (0..1); 0 means no limit.
     */
    private var limitScale = 0.0

    private val jzVideoListener: JzVideoListener?
        get() = JZUtils.scanForActivity(context) as? JzVideoListener

    override fun getLayoutId() = R.layout.layout_ag_video

    override fun init(context: Context) {
        super.init(context)
        ivTopBack = findViewById(R.id.iv_top_back)
        tvSpeed = findViewById(R.id.tv_speed)
        startBottom = findViewById(R.id.start_bottom)
        playAndPauseView = findViewById(R.id.playAndPauseView)
        playerNewLoading = findViewById(R.id.player_newLoading)
        lock = findViewById(R.id.lock)
        notNetWorkLayout = findViewById(R.id.player_notNetWork_layout)

        ivTopBack.setOnClickListener {
            val listener = jzVideoListener
            if (listener != null) listener.backClick() else clickBack()
        }
        tvSpeed.setOnClickListener { jzVideoListener?.speedClick() }
        // The centre and bottom play/pause act as the jzvd start button, which stays
        // transparent over the animated view.
        startBottom.setOnClickListener { startButton.performClick() }
        lock.setOnClickListener {
            if (lock.isChecked) {
                topContainer.visibility = View.INVISIBLE
                bottomContainer.visibility = View.INVISIBLE
                playAndPauseView.visibility = View.INVISIBLE
            } else {
                onClickUiToggle()
            }
        }
        findViewById<View>(R.id.player_notNetWork_retry).setOnClickListener {
            notNetWorkLayout.visibility = View.GONE
            mRetryBtn.performClick()
        }
    }

    /**
     * Playback stops at limitScale of the duration, e.g. 0.2 stops a 100 s video at 20 s.
     */
    fun setLimitScale(scale: Double) {
        limitScale = scale
    }

    /**
     * 跳到指定时间 (ms)
     */
    fun seekToSetTime(time: Long) {
        // Nothing to seek before the player is prepared.
        val media = mediaInterface ?: return
        media.seekTo(time)
        val total = duration
        progressBar.progress = if (total > 0) (time * 100 / total).toInt() else 0
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        if (limitScale > 0 && state == Jzvd.STATE_PLAYING && position >= duration * limitScale) {
            mediaInterface.pause()
            onStatePause()
        }
    }

    override fun onStateError() {
        super.onStateError()
        if (!NetworkUtils.isNetworkAvailable(context)) {
            notNetWorkLayout.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A locked screen ignores gestures on the picture.
        if (lock.isChecked && v.id == R.id.surface_container) return true
        return super.onTouch(v, event)
    }

    override fun setScreenFullscreen() {
        super.setScreenFullscreen()
        // iv_top_back is the back button in every screen mode.
        backButton.visibility = View.GONE
        lock.visibility = View.VISIBLE
    }

    override fun setScreenNormal() {
        super.setScreenNormal()
        backButton.visibility = View.GONE
        lock.isChecked = false
        lock.visibility = View.GONE
    }

    override fun setAllControlsVisiblity(
        topCon: Int, bottomCon: Int, startBtn: Int, loadingPro: Int,
        posterImg: Int, bottomPro: Int, retryLayout: Int
    ) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout)
        syncControls()
    }

    override fun updateStartImage() {
        super.updateStartImage()
        syncControls()
    }

    override fun dissmissControlView() {
        super.dissmissControlView()
        // jzvd hides its controls in a posted task, so the copy is posted after it.
        post { syncControls() }
    }

    /**
     * The animated views take the visibility jzvd gives its start button and loading bar.
     */
    private fun syncControls() {
        val playing = state == Jzvd.STATE_PLAYING
        playAndPauseView.visibility = if (lock.isChecked) View.INVISIBLE else startButton.visibility
        playAndPauseView.isPlaying = playing
        playerNewLoading.visibility = loadingProgressBar.visibility
        startBottom.setImageResource(
            if (playing) R.drawable.jz_click_pause_selector else R.drawable.jz_click_play_selector
        )
    }

    companion object {
        fun backPress(): Boolean = Jzvd.backPress()
    }
}

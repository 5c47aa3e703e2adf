/*
 * Plays the video whose path comes in the intent and samples nine evenly spaced frames from it
 * into a horizontal list, where the user picks one as the cover. When the user confirms, the
 * picked frame is saved as a JPEG and its path, the video path and (in the non-comment case) the
 * "from" extra are posted over EventBus. A single MediaMetadataRetriever, opened in init and
 * released in onDestroy, supplies both the list frames and the seek bar preview. dataList is
 * shared by the adapter, the tap handler and the confirm handler.
 */
package com.nornebex.imagepicker.ui

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.showMsg
import com.nornebex.imagepicker.R
import com.nornebex.imagepicker.adapter.VideoCoverImageAdapter
import com.nornebex.imagepicker.been.VideoCoverBean

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import android.widget.ImageView
import android.widget.VideoView

import org.greenrobot.eventbus.EventBus

//自定义视频封面
class PreviewVideoActivity : AppCompatActivity() {
    /**
     * Stays empty until confirm saves a selected frame, so the empty check after the confirm loop
     * means nothing was selected.
     */
    private var coverPath: String = ""//封面图地址
    private var videoPath: String = ""
    /**
     * "comment" picks event code 20; any other value, including a missing extra, picks 17.
     */
    private var intentType: String = ""
    private var intentFrom: String = ""
    /**
     * Each bean holds one sampled frame; isSelect is 1 for the chosen cover and 0 otherwise.
     */
    private val dataList = ArrayList<VideoCoverBean>()
    /**
     * Wraps this same dataList instance, which is changed in place and then refreshed with
     * notifyDataSetChanged.
     */
    private val adapter: VideoCoverImageAdapter by lazy {
        VideoCoverImageAdapter(dataList)
    }

    /**
     * The external storage root when it is mounted, otherwise a fixed fallback path.
     */
    private val SAVE_PIC_PATH: String =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStorageDirectory().absolutePath//获取跟目录
        else "/mnt/sdcard"
    private val SAVE_REAL_PATH: String =
        SAVE_PIC_PATH + "/briravio/saveVideoCover"//保存的确切位置
    /**
     * Playback position in milliseconds, derived from the seek bar progress.
     */
    var currentTime = 0
    var totalTime: Int = 0
    /**
     * onProgressChanged only seeks when this is true, so progress changes before any drag do not
     * move playback.
     */
    var isTouch: Boolean = false
    /**
     * Kept in a field so onDestroy can release it.
     */
    private var retriever: MediaMetadataRetriever? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_video)
        intentType = intent.getStringExtra("type") ?: ""
        init()
        initListener()
    }

    override fun onDestroy() {
        retriever?.release()
        retriever = null
        super.onDestroy()
    }

    private fun init() {
        videoPath = intent.getStringExtra("videoPath") ?: ""//视频路径
        intentFrom = intent.getStringExtra("from") ?: ""

        Log.e("电风扇等方式", videoPath)

        var mmr = MediaMetadataRetriever()
        retriever = mmr

        mmr.setDataSource(videoPath)

        // reverseLayout is true, so position 0 sits at the end side of the row.
        var linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        linearLayoutManager.setStackFromEnd(true)

        (rvContent as RecyclerView).layoutManager = linearLayoutManager
        (rvContent as RecyclerView).adapter = adapter

        vv_player.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(player: MediaPlayer?) {
                //获取到视频的总时间
                totalTime = vv_player.getDuration()
                // Integer tenths of the duration. For example, 50000 ms gives 5000, and the loop
                // yields 5000 to 45000 ms, which leaves out both the start and the end of the
                // video.
                val index = totalTime / 10
                val mutableListOf = mutableListOf<Int>()

                for (i in 0 until 9) {
                    mutableListOf.add(index * (i + 1))
                }

                // Cleared first so that preparing again does not append a second set of frames.
                dataList.clear()
                for (element in mutableListOf.indices) {

                    // getFrameAtTime takes microseconds, hence ms times 1000L; option 0 is
                    // OPTION_PREVIOUS_SYNC, the nearest sync frame at or before that time.
                    val frameAtTime = mmr.getFrameAtTime(mutableListOf.get(element) * 1000L, 0)
                    var coverBean = VideoCoverBean()
                    coverBean.bitmap = frameAtTime
                    coverBean.isSelect = 0
                    dataList.add(coverBean)
                }

                adapter.notifyDataSetChanged()

                Log.e("的发大幅度", mutableListOf.toString())
            }
        })

        sb_select.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (isTouch) {
                    // Maps 0 to 100 progress onto the duration, e.g. progress 40 of 90000 ms gives
                    // 36000 ms. The Long arithmetic keeps the product from overflowing Int on long
                    // videos.
                    currentTime = (progress.toLong() * totalTime / 100).toInt()
                    //跳转到指定时间
                    vv_player.seekTo(currentTime)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //显示指定时间的画面
                isTouch = true
                // Shows the frame at the released position in iv_head, then resumes playback.
                val frameAtTime = mmr.getFrameAtTime(currentTime * 1000L, 0)
                iv_head.setImageBitmap(frameAtTime)
                //视频由暂停转为播放状态
                vv_player.start()
            }

        })

        vv_player.setVideoPath(videoPath)
        vv_player.start()
    }

    private fun initListener() {
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        tvConfirm_video.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The tap handler keeps at most one bean selected, so normally at most one file is
                // saved and one event is posted.
                for (element in dataList.indices) {
                    if (dataList.get(element).isSelect == 1) {
                        val file = saveFile(
                            dataList.get(element).bitmap!!,
                            System.currentTimeMillis().toString() + ".jpg"
                        )
                        coverPath = file.path

                        if (intentType == "comment") {
                            // The payload joins the paths with "&&", so receivers split on that
                            // separator.
                            EventBus.getDefault()
                                .post(EventSimple(20, coverPath + "&&" + videoPath))
                        } else {
                            EventBus.getDefault()
                                .post(EventSimple(17, coverPath + "&&" + videoPath + "&&" + intentFrom))
                        }
                    }
                }
                // With no selection, a message is shown and the screen stays open.
                if (TextUtils.isEmpty(coverPath)) {
                    showMsg(this@PreviewVideoActivity, "请选择视频封面")
                    return
                }

                finish()
            }

        })

        // Single selection: the tapped position becomes 1 and every other item becomes 0.
        adapter.setItemClickListener { position ->
            for (element in 0 until dataList.size) {
                if (element == position) {
                    dataList.get(position).isSelect = 1
                } else {
                    dataList.get(element).isSelect = 0
                }
            }
            adapter.notifyDataSetChanged()

        }

    }

    /*
     * 保存文件
     */
    private fun saveFile(bm: Bitmap, fileName: String): File {
        // Creates the whole directory chain if it is missing; file names come from the current
        // time in milliseconds.
        val dirFile = File(SAVE_REAL_PATH)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val myCaptureFile = File(SAVE_REAL_PATH, fileName)
        Log.e("lgq", "图片保持。。。。wwww。。。。" + myCaptureFile)
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile()
        }
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        // JPEG at quality 100; the stream is flushed and closed before the file is returned.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()

        return myCaptureFile
    }

}

// The views of activity_preview_video that this file uses by id.
private val PreviewVideoActivity.iv_back: View get() = findViewById(R.id.iv_back)
/**
 * Each access calls findViewById again rather than caching the view.
 */
private val PreviewVideoActivity.iv_head: ImageView get() = findViewById(R.id.iv_head)
private val PreviewVideoActivity.sb_select: SeekBar get() = findViewById(R.id.sb_select)
private val PreviewVideoActivity.vv_player: VideoView get() = findViewById(R.id.vv_player)
private val PreviewVideoActivity.rvContent: View get() = findViewById(R.id.rvContent)
private val PreviewVideoActivity.tvConfirm_video: View get() = findViewById(R.id.tvConfirm_video)

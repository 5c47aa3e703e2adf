package com.briravio.market.videoupload

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.Okio
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * 短视频上传：PUTs the video file to the upload address with the signature header, reporting the
 * bytes written, then its cover under the video's id, and answers with the video id, video URL and
 * cover URL from the JSON replies. The context and the
 * custom key of the cloud SDK's signature are taken but not needed for this upload.
 */
@Suppress("UNUSED_PARAMETER")
class TXUGCPublish(context: Context, customKey: String) {

    private var listener: TXUGCPublishTypeDef.ITXVideoPublishListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setListener(listener: TXUGCPublishTypeDef.ITXVideoPublishListener?) {
        this.listener = listener
    }

    /**
     * Starts the upload of the video, then of its cover under the video's id, and returns 0; the
     * outcome arrives through onPublishComplete.
     */
    fun publishVideo(param: TXUGCPublishTypeDef.TXPublishParam): Int {
        val file = File(param.videoPath!!)
        upload(UPLOAD_URL + file.name, ProgressBody(file), param.signature) { result, json ->
            result.videoId = json?.optString("videoId").orEmpty()
            result.videoURL = json?.optString("videoURL").orEmpty()
            val cover = param.coverPath?.let { File(it) }
            if (result.retCode != 0 || cover == null) {
                complete(result)
            } else {
                val body = RequestBody.create(MediaType.parse("application/octet-stream"), cover)
                upload(UPLOAD_URL + result.videoId + "/" + cover.name, body, param.signature) { coverResult, coverJson ->
                    result.coverURL = coverJson?.optString("coverURL").orEmpty()
                    complete(if (coverResult.retCode == 0) result else coverResult)
                }
            }
        }
        return 0
    }

    /** PUTs [body] to [url] with the signature header and hands on the result and the JSON reply. */
    private fun upload(
        url: String, body: RequestBody, signature: String?,
        done: (TXUGCPublishTypeDef.TXPublishResult, JSONObject?) -> Unit
    ) {
        val request = Request.Builder()
            .url(url)
            .header("x-ugc-signature", signature.orEmpty())
            .put(body)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                done(TXUGCPublishTypeDef.TXPublishResult().apply {
                    retCode = -1
                    descMsg = e.message ?: "上传失败"
                }, null)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = TXUGCPublishTypeDef.TXPublishResult()
                val json = response.use {
                    // An error answer may still carry the service's code and message.
                    val json = try {
                        JSONObject(it.body()!!.string())
                    } catch (e: JSONException) {
                        null
                    }
                    result.retCode = json?.optInt("code", -1) ?: -1
                    result.descMsg = json?.optString("message").orEmpty()
                    if (!it.isSuccessful && (json == null || result.retCode == 0)) {
                        result.retCode = it.code()
                        result.descMsg = it.message()
                    }
                    json
                }
                done(result, json)
            }
        })
    }

    private fun complete(result: TXUGCPublishTypeDef.TXPublishResult) {
        mainHandler.post { listener?.onPublishComplete(result) }
    }

    /**
     * The file as the request body, reporting progress after each chunk written.
     */
    private inner class ProgressBody(private val file: File) : RequestBody() {
        override fun contentType(): MediaType? = MediaType.parse("application/octet-stream")

        override fun contentLength() = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = file.length()
            var written = 0L
            Okio.source(file).use { source ->
                while (true) {
                    val read = source.read(sink.buffer(), CHUNK)
                    if (read == -1L) break
                    sink.flush()
                    written += read
                    val uploaded = written
                    mainHandler.post { listener?.onPublishProgress(uploaded, total) }
                }
            }
        }
    }

    companion object {
        private const val UPLOAD_URL = "https://vod.example/ugc/"
        private const val CHUNK = 64 * 1024L
        private val client by lazy { OkHttpClient() }
    }
}

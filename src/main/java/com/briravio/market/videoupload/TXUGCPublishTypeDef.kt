package com.briravio.market.videoupload

/**
 * 短视频上传的参数、结果和回调
 */
object TXUGCPublishTypeDef {

    class TXPublishParam {
        // 上传签名，由服务端 getUgcUploadSign 下发
        var signature: String? = null
        var videoPath: String? = null
        var coverPath: String? = null
    }

    /**
     * retCode 0 is success; any other value is a failure described by descMsg.
     */
    class TXPublishResult {
        var retCode: Int = 0
        var descMsg: String = ""
        var videoId: String = ""
        var videoURL: String = ""
        var coverURL: String = ""
    }

    /**
     * Both callbacks arrive on the main thread.
     */
    interface ITXVideoPublishListener {
        fun onPublishProgress(uploadBytes: Long, totalBytes: Long)
        fun onPublishComplete(result: TXPublishResult)
    }
}

/*
 * Wraps the Umeng social SDK for sharing images and web links, WeChat login and logout, and a
 * WeChat-installed check. Each share method builds a ShareAction bound to the Activity, sets the
 * platform and media, and attaches an inline UMShareListener that only shows messages, then calls
 * share(), so share results never reach the caller. shareWXLogin instead hands its outcome to
 * caller lambdas. The object keeps no state of its own, so its methods can be called in any order.
 */
package com.briravio.market.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.nornebex.developkit.showLog
import com.nornebex.developkit.showMsg
import com.google.gson.Gson
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.briravio.market.R
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.AppKey

/**
 * @Desc   Android 使用友盟分享
 */
object ShareUtil {
    /**
     * The thumbnail is a second UMImage set on the main image. Unlike the Bitmap overload,
     * onResult here is empty, so a successful share shows no message.
     */
    fun shareImage(activity: Activity, sharePlatform: SHARE_MEDIA, imageUrl: String, content: String, imageThumb: String) {
        val shareAction = ShareAction(activity)
        shareAction.setPlatform(sharePlatform)
        shareAction.withText(content)
        val image = UMImage(activity, imageUrl)
        val image_thumb = UMImage(activity, imageThumb)
        image.setThumb(image_thumb)
        shareAction.withMedia(image)
        shareAction.setCallback(object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onResult(share_media: SHARE_MEDIA) {}

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                showMsg("分享失败")
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                showMsg("分享取消")
            }
        }).share()
    }
    /**
     * Bitmap overload with the same steps as the URL version, except that success does show a
     * message.
     */
    fun shareImage(activity: Activity, sharePlatform: SHARE_MEDIA, imageUrl: Bitmap, content: String, imageThumb: Bitmap) {
        val shareAction = ShareAction(activity)
        shareAction.setPlatform(sharePlatform)
        shareAction.withText(content)
        val image = UMImage(activity, imageUrl)
        val image_thumb = UMImage(activity, imageThumb)
        image.setThumb(image_thumb)
        shareAction.withMedia(image)
        shareAction.setCallback(object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onResult(share_media: SHARE_MEDIA) {
                showMsg("分享成功")
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                showMsg("分享失败")
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                showMsg("分享取消")
            }
        }).share()
    }

    fun shareWebUrl(activity: Activity, sharePlatform: SHARE_MEDIA, webUrl: String, shareTitle: String, picUrl: String, shareContent: String) {
        val shareAction = ShareAction(activity)
        shareAction.setPlatform(sharePlatform)
        val umWeb = UMWeb(webUrl)
        umWeb.title = shareTitle
        umWeb.description = shareContent
        // An empty picUrl falls back to the bundled app logo, so the link card always gets a
        // thumbnail; a non-empty value is loaded as an image URL.
        if (picUrl.isNotEmpty()) {
            umWeb.setThumb(UMImage(activity, picUrl))
        } else {
            umWeb.setThumb(UMImage(activity, R.mipmap.ic_app_logo))
        }
        shareAction.withMedia(umWeb)
        //set listener
        shareAction.setCallback(object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onResult(share_media: SHARE_MEDIA) {
                showMsg("分享成功")
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                showMsg("分享失败")
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                showMsg("分享取消")
            }
        }).share()
    }

    /**
     * Unlike shareWebUrl, the thumbnail always comes from picUrl, with no fallback for an empty
     * string. Note also that picUrl is the last parameter here but the fifth in shareWebUrl.
     */
    fun shareWebUrlPic(activity: Activity, sharePlatform: SHARE_MEDIA, webUrl: String, shareTitle: String, shareContent: String, picUrl: String) {
        val shareAction = ShareAction(activity)
        shareAction.setPlatform(sharePlatform)
        val umWeb = UMWeb(webUrl)
        umWeb.title = shareTitle
        umWeb.description = shareContent
        umWeb.setThumb(UMImage(activity, picUrl))
        shareAction.withMedia(umWeb)
        //set listener
        shareAction.setCallback(object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onResult(share_media: SHARE_MEDIA) {
                showMsg("分享成功")
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                showMsg("分享失败")
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                showMsg("分享取消")
            }
        }).share()
    }

    fun shareWXLogin(activity: Activity, loginSuccess: (Map<String, String>) -> Unit, loginFailed: (String) -> Unit) {
        val config = UMShareConfig()
        // Setting isNeedAuthOnGetUserInfo before getPlatformInfo makes the fetch of user info go
        // through WeChat authorization first.
        config.isNeedAuthOnGetUserInfo = true
        UMShareAPI.get(activity).setShareConfig(config)
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String?, String?>?) {
                // The SDK's nullable map is cast to Map<String, String> and passed unchanged to
                // loginSuccess.
                loginSuccess.invoke(map as Map<String, String>)
            }

            // The throwable's message is only logged, with "" when it is absent. The caller gets
            // one fixed text here and a different fixed text on cancel, so it can tell the two
            // apart only by the string.
            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable?) {
                showLog(throwable?.message ?: "")
                loginFailed.invoke("获取授权失败")
            }

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                loginFailed.invoke("取消登录")
            }
        })
    }

    /**
     * Clears the WeChat authorization. All four callbacks are empty, so the caller gets no signal
     * of success or failure.
     */
    fun wxLogout(activity: Activity) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String?, String?>?) {}
            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable?) {}
            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {}
        })
    }

    /**
     * 判断是否安装微信APP
     */
    fun isWxAppInstalled(context: Context): Boolean {
        // The app id is parsed from the stored AppKey JSON on each call, in the same way as in
        // PayUtil.
        val appKey = Gson().fromJson(RepositoryManger.shareManger.appKey, AppKey::class.java)
        val api = WXAPIFactory.createWXAPI(context, appKey.WX_APPID)
        val isInstalled: Boolean
        // When the SDK reports WeChat as not installed, this scans the installed packages for
        // "com.tencent.mm" and returns true on the first match; otherwise isInstalled stays false.
        // A null package list gives a size of 0, so the loop is skipped and the result is false.
        if (!api.isWXAppInstalled) {
            val mPackageManager = context.packageManager
            val mPackageInfoList = mPackageManager.getInstalledPackages(0)
            val mPackageInfoListSize = mPackageInfoList?.size ?: 0
            isInstalled = false
            for (index in 0 until mPackageInfoListSize) {
                val packageInfo = mPackageInfoList[index]
                val packageName = packageInfo.packageName
                if (packageName == "com.tencent.mm") {
                    return true
                }
            }
        } else {
            isInstalled = true
        }
        return isInstalled
    }
}

/*
 * Shows an about page whose back button closes it and whose two agreement links each open
 * WebActivity with a page title and URL. The share button builds a WeChat webpage message with the
 * app logo as its card thumbnail and sends it to a WeChat friend chat through the WeChat SDK. The
 * Luban helper compresses one image into the cache directory and only logs the resulting path.
 */
package com.briravio.market.business.mine.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.FileUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.databinding.ActivityAboutUsBinding
import com.briravio.market.web.WebActivity
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.ByteArrayOutputStream
import java.io.File

class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {
    override fun init() {
        binding.titleBar.ivBack.setOnClickListen {
            finish()
        }
        binding.titleBar.tvBarTitle.text="关于我们"
        binding.shareToUs.setOnClickListen {
           shareWxMiniProgram()
        }
        binding.tvUserAgreement.setOnClickListen {
            // Passes the page title and address as the "title" and "loadUrl" extras; the privacy
            // link below uses the same two keys.
            startActivity(Intent(this, WebActivity::class.java)
                    .putExtra("title", "用户协议")
                    .putExtra("loadUrl", "http://agreement.example/service.html"))
        }
        binding.tvPrivacyAgreement.setOnClickListen {
            startActivity(Intent(this, WebActivity::class.java)
                    .putExtra("title", "隐私政策")
                    .putExtra("loadUrl", "http://agreement.example/private_fetcher.html"))
        }
    }

    private fun shareWxMiniProgram(){
       //这个id应为在微信开发平台中在移动应用详情中查看的id
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")

        // The shared card is a plain webpage object, so tapping it in WeChat opens this URL.
        val webpage = WXWebpageObject()
        webpage.webpageUrl = "http://agreement.example/app-release.apk"
        // The title and description are shown on the card, and the thumbnail bytes come from
        // getByteArray on every share.
        val msg = WXMediaMessage(webpage).apply {
            title = "我发现了一个宝藏app，超多优惠等你发现！"
            description = "组局就上星河聚"
            //分享卡片缩略图
            thumbData = getByteArray()
        }

        // The request pairs the message with a transaction string built from "webpage" and the
        // current time, and targets a friend chat.
        val req = SendMessageToWX.Req().apply {
            transaction = buildTransaction("webpage")//构建根据你的业务自行构建transaction

            message = msg
            //SendMessageToWX.Req.WXSceneSession是分享到微信好友
            scene = SendMessageToWX.Req.WXSceneSession
        }
        //调用API接口发送数据到微信
        api.sendReq(req)

    }

    //创建一个唯一请求
    private fun buildTransaction(type: String?): String {
        // With type "webpage" the result is "webpage" followed by the current millisecond count,
        // and a null type gives the digits alone. Two calls in the same millisecond return the
        // same string.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    //压缩图片
    private fun lubanCompressImage(imagUrl: String) {
        val list = ArrayList<String>()
        // launch() starts the compression, and the callbacks report the start, each output file
        // and any error. The list lives only inside this call, so results are just logged.
        Luban.with(this)
            .load(imagUrl)
            //不压缩小于100K的图片
            .ignoreBy(100)
            //缓存压缩图片路径
            .setTargetDir(FileUtil.getCachePath())
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File) {
                    list.add(file.absolutePath)
                    Log.e("压缩后的图片路劲", list.toString())
                }

                override fun onError(e: Throwable) {
                    Log.i("LubanTAG", "onError: 鲁班压缩出错$e")
                }

                override fun onStart() {
                    Log.i("LubanTAG", "onStart: 鲁班开始压缩")
                }
            }).launch()
    }
     //应用图标转为PNG字节数组
    private fun getByteArray(): ByteArray {
        // Decodes the launcher logo from resources and encodes it losslessly as PNG, where the
        // quality argument of 100 has no effect.
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_logo)
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }


}

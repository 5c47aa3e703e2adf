/*
 * Opens a web page whose address arrives in the launching intent and marks the linked message as
 * read. init first sends the read request for messageId, then sets up the web view's storage and
 * caching, then loads the url if one was given. When the read request succeeds, a NEW_READ event
 * is posted on the default EventBus for its subscribers.
 */
package com.briravio.market.business.home.ui

import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.setOnClickListen
import com.tencent.smtt.sdk.WebSettings
import com.briravio.market.AppEventCode
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityClassPrepareBinding
import org.greenrobot.eventbus.EventBus

class ClassPrepareActivity : BaseBindingActivity<ActivityClassPrepareBinding>() {

    override fun init() {
        binding.titleBar.run {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "课前准备"
        }
        val url = intent.getStringExtra("url")
        val messageId = intent.getIntExtra("messageId", 0)
        // A missing messageId extra defaults to 0, and the read request is still sent with that
        // value.
        readNew(messageId)
        val setting: WebSettings = binding.webView.settings
        setting.apply {
            /**
             * 设置是否允许数据库存储API
             */
            setDatabaseEnabled(true)
            /**
             * 设置是否使用缓存
             */
            cacheMode = WebSettings.LOAD_DEFAULT
            /**
             * 设置是否使用应用缓存API
             */
            setAppCacheEnabled(true)
        }
        // A missing url leaves the web view blank. Any exception thrown by loadUrl is caught here,
        // so the page stays empty and the activity stays open.
        if (url != null) {
            try {
                binding.webView.loadUrl(url)
            } catch (e: Exception) {

            }
        }
    }

    private fun readNew(userMessageId: Int) {
        // Only a successful response posts the event. No failure callback is passed, so a failed
        // request posts nothing.
        requestServer({ RepositoryManger.service.readNews(userMessageId) }, {
            EventBus.getDefault().post(EventSimple(AppEventCode.NEW_READ))
        })
    }
}

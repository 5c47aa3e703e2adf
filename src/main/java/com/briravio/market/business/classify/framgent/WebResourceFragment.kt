/*
 * Shows an HTML string passed in the fragment arguments under "webResource": database storage and
 * caching are enabled on the web view first, then the string is run through configHtml and loaded.
 */
package com.briravio.market.business.classify.framgent

import com.tencent.smtt.sdk.WebSettings
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.configHtml
import com.briravio.market.databinding.FragmentWebResourceBinding

class WebResourceFragment: BaseBindingFragment<FragmentWebResourceBinding>() {
    override fun init() {
        // Null when the arguments or this key are missing, and then nothing is loaded.
        val webResource = arguments?.getString("webResource")
        binding.webView.settings.apply {
            //启用数据库存储
            setDatabaseEnabled(true)
            //调用webView缓存
            //默认缓存模式：缓存有效时使用缓存，否则从网络加载。
            cacheMode = WebSettings.LOAD_DEFAULT
            //启用应用缓存
            setAppCacheEnabled(true)

        }
        // Exceptions while building or loading the page are caught and ignored.
        try {

            if (webResource != null)
                binding.webView.loadData(configHtml(webResource), "text/html", "utf-8")
        } catch (e: Exception) {
        }


    }

    override fun lazyData() {
    }

}

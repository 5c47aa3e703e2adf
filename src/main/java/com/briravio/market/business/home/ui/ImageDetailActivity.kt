/*
 * Shows one image from the "imageUrl" extra under a title bar, with a loading view until the image
 * loader reports back.
 */
package com.briravio.market.business.home.ui

import com.nornebex.developkit.image.ImageCallBack
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.databinding.ActivityImageDetailBinding

class ImageDetailActivity : BaseBindingActivity<ActivityImageDetailBinding>() {

    override fun init() {
        binding.titleBar.apply {
            ivBack.setOnClickListen {
                finish()
            }
            tvBarTitle.text = intent.getStringExtra("title")
        }
        val imageUrl = intent.getStringExtra("imageUrl") ?: ""
        ImageLoader.loadListener(binding.ivContent, imageUrl, object : ImageCallBack {
            override fun success() {
                showDefaultView()
            }

            // A failed load also switches to the default view, so the screen never stays on
            // loading and no error view is shown.
            override fun error() {
                showDefaultView()
            }
        })
        initViewStatusManage(binding.loadingView)
        showLoadingView()
    }
}

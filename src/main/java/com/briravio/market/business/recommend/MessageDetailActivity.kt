/*
 * Shows the message detail screen: init sets the title bar text and makes the back button finish
 * the activity, and initListener only calls through to the base class.
 */
package com.briravio.market.business.recommend

import com.nornebex.developkit.setOnClickListen
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.databinding.ActivityMessageDetailBinding

/**
 * 消息详情
 */
class MessageDetailActivity : BaseBindingActivity<ActivityMessageDetailBinding>() {
    override fun init() {
        binding.titleBar.apply {
            ivBack.setOnClickListen {
                finish()
            }
            tvBarTitle.text="消息详情"
        }
    }

    override fun initListener() {
        super.initListener()
    }
}

/*
 * Shows one contract's image. On start it takes an order number from the launching intent, asks
 * the server for that contract's detail, and loads the image path, prefixed by addServerHead, into
 * the image view; tapping the image opens it in a dialog. A failed request ends the loading state
 * and shows the error message.
 */
package com.briravio.market.business.mine.ui

import com.nornebex.developkit.image.ImageCallBack
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMyContractDetailBinding
import com.briravio.market.wigth.ImageDetailDialog

class MyContractDetailActivity : BaseBindingActivity<ActivityMyContractDetailBinding>() {

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen {
            this.finish()
        }
        binding.titleBar.tvBarTitle.text = "协议详情"
        initViewStatusManage(binding.loadingView)

        // A missing extra becomes an empty order number, which is still sent in the request.
        getDetail(this.intent.getStringExtra("orderNo") ?: "")
    }

    private fun getDetail(orderNo: String) {
        showLoadingView()
        requestServer(this, {
            RepositoryManger.service.getContractDetail(orderNo)
        }, {
            ImageLoader.loadListener(
                binding.ivImage,
                addServerHead(it.contractImgPath),
                object : ImageCallBack {
                    // Loading ends only once the image finishes, whether it loads or fails, not
                    // when the detail response arrives.
                    override fun success() {
                        showDefaultView()
                    }

                    override fun error() {
                        showDefaultView()
                    }
                })

            binding.ivImage.setOnClickListen {
                ImageDetailDialog(this, addServerHead(it.contractImgPath)).show()
            }

        }, {
            showDefaultView()
            showMsg(this, it)
        })
    }
}

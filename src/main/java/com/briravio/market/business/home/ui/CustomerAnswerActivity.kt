/*
 * Shows one answer fetched by id. init reads the title and id from the launching intent, sets the
 * title bar, then calls getRobotAnswer, which requests the answer and shows exactly one of three
 * views according to answerType. A loading dialog is shown before the request and closed on both
 * success and failure.
 */
package com.briravio.market.business.home.ui

import android.os.Handler
import android.util.Log
import android.view.View
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.configHtml
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityCustomerAnswerBinding

class CustomerAnswerActivity : BaseBindingActivity<ActivityCustomerAnswerBinding>() {

    private var problemName : String = ""
    private var id : String = ""

    override fun init() {

        problemName = intent.getStringExtra("titleName")
        id = intent.getStringExtra("id")

        binding.apply {
            titleBar.ivBack.setOnClickListen { finish() }
            titleBar.tvBarTitle.text = problemName
        }

        getRobotAnswer(id)

    }

    /**
     * Success and failure callbacks both run through requestServer, so the dialog opened here is
     * closed in either branch.
     */
    private fun getRobotAnswer(id: String) {

        showLoadingDialog()

        requestServer({ RepositoryManger.service.getRobotAnswer(id) }, {

            // "1" shows plain text, "2" shows HTML wrapped by configHtml in the WebView, and "3"
            // shows an image; any other value leaves every view's visibility unchanged.
            when (it.answerType) {
                "1" -> {
                    //文字
                    binding.apply {
                        ivCover.visibility = View.GONE
                        tvContent.visibility = View.VISIBLE
                        mWebView.visibility = View.GONE
                        tvContent.text = it.answerContentText
                    }
                }
                "2" -> {
                    //超文本
                    binding.apply {
                        ivCover.visibility = View.GONE
                        tvContent.visibility = View.GONE
                        mWebView.visibility = View.VISIBLE
                        mWebView.loadData(configHtml(it.answerContentHtml), "text/html", "utf-8")
                    }
                }

                "3" -> {
                    //图片
                    binding.apply {
                        ivCover.visibility = View.VISIBLE
                        tvContent.visibility = View.GONE
                        mWebView.visibility = View.GONE
                        // The answer's image path is prefixed by addServerHead before loading, and
                        // the bitmap is set in the callback once it arrives.
                        ImageLoader.getBitmap(this@CustomerAnswerActivity, addServerHead(it.answerContent)){b->
                            ivCover.setImageBitmap(b)
                        }
                    }
                }
            }

            // On success the dialog stays up another 300 ms after the views are set, while the
            // failure branch closes it at once.
            Handler().postDelayed({ dismissLoadingDialog() }, 300)
            Log.e("答案的数据===", it.toString())

        }, { msg ->
            dismissLoadingDialog()
            this showMsg msg
        })

    }

}

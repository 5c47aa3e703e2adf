/*
 * A robot customer-service chat that loads topic tags, then the questions for a tapped tag, then
 * the answer for a tapped question. Each step appends a CustomerChat to dataList, which
 * CustomerOutAdapter renders in rvContent. Taps inside the list return as EventBus events that
 * onEventCallBack handles on the main thread. Each tap adds the user's message, then starts the
 * next request. The tag list must load first, because every later message carries the same tagList
 * reference.
 */
package com.briravio.market.business.home.ui

import android.util.Log
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.google.gson.Gson
import com.briravio.market.AppEventCode
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.home.adapter.CustomerOutAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.AnswerBean
import com.briravio.market.data.net.been.CustomerChat
import com.briravio.market.data.net.been.CustomerTag
import com.briravio.market.data.net.been.RobotQuestion
import com.briravio.market.databinding.ActivityCustomerServerBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomerServerActivity : BaseBindingActivity<ActivityCustomerServerBinding>() {
    /**
     * Filled once by the tag request and passed to every CustomerChat, so all messages share this
     * one list instance.
     */
    private val tagList = ArrayList<CustomerTag>()

    /**
     * Reused for each question load: cleared and refilled, then copied into a message as JSON.
     */
    private val questionList = ArrayList<RobotQuestion>()

    private val dataList = ArrayList<CustomerChat>()
    /**
     * The adapter keeps a reference to dataList, so rows change only by editing dataList and then
     * calling notifyDataSetChanged.
     */
    private val adapter: CustomerOutAdapter by lazy {
        CustomerOutAdapter(this, dataList)
    }

    override fun init() {
        registerEventBus()
        setOnClickListen(binding.titleBar.ivBack) {
            finish()
        }
        binding.titleBar.tvBarTitle.text = "悦享机器人客服"
        binding.rvContent.adapter = adapter
        getListRobotCustomerTag()
        setOnClickListen(binding.ivBackTop) {
            binding.rvContent.scrollToPosition(0)
        }
    }

    private fun getListRobotCustomerTag() {
        // On success this clears dataList, so the conversation restarts with a single robot
        // message of type "1" that holds the tags.
        requestServer(this, {
            RepositoryManger.service.getListRobotCustomerTag()
        }, success = {
            tagList.clear()
            tagList.addAll(it)
            Log.e("dsfsdf发大幅度", it.toString())
            dataList.clear()
            dataList.add(CustomerChat(false, "1", "", tagList, "questionList", ""))
            adapter.notifyDataSetChanged()
            binding.rvContent.scrollToPosition(dataList.size - 1)
        }, fail = {
            showMsg(this, it)
        })
    }

    private fun getListRobotQuestion(tagId: String) {
        // The questions are serialized into the message as JSON when the response arrives.
        // Clearing questionList later does not change messages already added.
        requestServer(this, {
            RepositoryManger.service.getListRobotQuestion(tagId)
        }, success = {
            questionList.clear()
            questionList.addAll(it)
            dataList.add(
                CustomerChat(
                    false,
                    "2",
                    "",
                    tagList,
                    Gson().toJson(questionList),
                    ""
                )
            )
            adapter.notifyDataSetChanged()
            binding.rvContent.scrollToPosition(dataList.size - 1)
            Log.e("问题的列表", it.toString())
            Log.e("苟富贵大粪的返回返回", Gson().toJson(dataList))
        }, fail = {
            showMsg(this, it)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: EventSimple<*>) {
        when (event.code) {
            AppEventCode.CUSTOMER_CHAT_TAG -> {
                // The event data is "text,id". For "Shipping,12", the message shows "Shipping" and
                // questions are requested for tag "12".
                val chat = event.data.toString().split(",")
                // The user's message is shown right away, before the question request returns.
                dataList.add(CustomerChat(true, "0", chat[0], tagList, "", ""))
                adapter.notifyDataSetChanged()
                binding.rvContent.scrollToPosition(dataList.size - 1)
                getListRobotQuestion(chat[1])
                Log.e("点击tag了吗", "${dataList.size}//$dataList")
            }
            AppEventCode.CUSTOMER_CHAT_QUEST -> {
                // Same "text,id" format, split at the last comma, where the id is the question id
                // passed to getRobotAnswer.
                val data = event.data.toString()
                // For "Size, fit,7", this gives the text "Size, fit" and the id "7". Splitting on
                // every comma would give three parts instead.
                val chat = listOf(data.substringBeforeLast(","), data.substringAfterLast(","))
                dataList.add(CustomerChat(true, "0", chat[0], tagList, "", ""))
                adapter.notifyDataSetChanged()
                binding.rvContent.scrollToPosition(dataList.size - 1)
                getRobotAnswer(chat[1], chat[0])
                Log.e("点击tag了吗", "${dataList.size}//$dataList")
            }
        }
    }

    private fun getRobotAnswer(id: String, questionName: String) {
        // An answer type of "1" is shown inline as a robot message of type "3" with the answer
        // text. Any other type opens a separate screen instead of adding a row.
        requestServer(this, {
            RepositoryManger.service.getRobotAnswer(id)
        }, success = { it: AnswerBean ->
            when (it.answerType) {
                "1" -> {
                    dataList.add(
                        CustomerChat(
                            false,
                            "3",
                            "",
                            tagList,
                            "",
                            it.answerContentText!!
                        )
                    )
                    adapter.notifyDataSetChanged()
                    binding.rvContent.scrollToPosition(dataList.size - 1)
                }
                else -> {
                    // The question text becomes the title of the next screen, and the question id
                    // is passed on so that screen can load the answer itself.
                    startActivity(
                        newIndexIntent(this, CustomerAnswerActivity::class.java)
                            .putExtra("titleName", questionName)
                            .putExtra("id", id)
                    )
                }
            }
            Log.e("答案的数据===", it.toString())
        }, fail = {
            showMsg(this, it)
        })
    }
}

/*
 * Renders a customer-service chat in which each CustomerChat is either the user's own message,
 * shown on the right, or a bot message, shown on the left. Left messages branch on type. Type "1"
 * shows a greeting and a flow layout of tags. Type "2" shows a greeting and a nested vertical list
 * of questions parsed from JSON. Type "3" shows answer text alone. Tapping a tag or a question
 * posts an EventSimple on the default EventBus with the item's text and id joined by a comma. Rows
 * are recycled, so each handled branch sets the visibility of the sections it uses.
 */
package com.briravio.market.business.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.image.ImageLoader
import com.alibaba.fastjson.JSONArray
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.RobotQuestion
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.CustomerChat
import com.briravio.market.data.net.been.CustomerTag
import com.briravio.market.databinding.ItemCustomerOutBinding
import org.greenrobot.eventbus.EventBus

class CustomerOutAdapter(val context: Context, customerChat: ArrayList<CustomerChat>) :
    BaseRecyclerViewAdapter<CustomerChat>(
        R.layout.item_customer_out,
        customerChat
    ) {
    /**
     * A fresh binding is made from the recycled item view on every bind.
     */
    override fun bindItem(itemView: View, data: CustomerChat, position: Int) {
        ItemCustomerOutBinding.bind(itemView).run {
            // Separate managers are built because a LayoutManager can serve only one RecyclerView
            // at a time, and a new one is created on each bind.
            var llWManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            var llManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // isRight marks the user's own message, which shows the right bubble with the chosen
            // tag or problem name and hides every left-side section.
            if (data.isRight) {
                relRight.visibility = View.VISIBLE
                relLeft.visibility = View.GONE
                idFlowlayout.visibility = View.GONE
                rvContent.visibility = View.GONE
                // The avatar URL comes from RepositoryManger's shared instance and is cropped to a
                // circle; if loading fails, ic_customer_logo is shown instead.
                ImageLoader.with(ivHeadImageCustome.context).circleCrop()
                    .errorRes(R.mipmap.ic_customer_logo).url(RepositoryManger.shareManger.imageHead).show(ivHeadImageCustome)
                tvProblemName.text=data.tagProbName
            } else {
                relLeft.visibility = View.VISIBLE
                relRight.visibility = View.GONE
             // Only types "1", "2" and "3" are handled, and any other value changes nothing
             // further inside the left bubble.
             when(data.type){
                 "1"->{
                     //标签
                     idFlowlayout.visibility = View.VISIBLE
                     rvContent.visibility = View.GONE
                     tvQuestionName.text =
                         "您好,我是机器人客服小美，很高兴为您服务，您有什么问题可以向我提出，我会一一为您解答哦~"
                     rvContent.layoutManager = llWManager
                     // Each tag is drawn by inflating item_customer_inner_top, whose root must be
                     // a TextView for the cast to succeed.
                     idFlowlayout.adapter = object :
                         com.zhy.view.flowlayout.TagAdapter<CustomerTag>( data.customerTag) {
                         override fun getView(
                             parent: com.zhy.view.flowlayout.FlowLayout?,
                             position: Int,
                             t: CustomerTag?
                         ): View {
                             return (LayoutInflater.from(parent?.context).inflate(
                                 R.layout.item_customer_inner_top, parent, false
                             ) as TextView).apply {
                                 text = t!!.tagName
                             }
                         }
                     }
                     // The event text is the tag's name and id joined by a comma, so tag "Refund"
                     // with id 7 posts "Refund,7" under CUSTOMER_CHAT_TAG.
                     idFlowlayout.setOnTagClickListener { _, tagPosition, _ ->
                         EventBus.getDefault().post(EventSimple(
                             AppEventCode.CUSTOMER_CHAT_TAG,
                             data.customerTag[tagPosition].tagName + "," + data.customerTag[tagPosition].tagId
                         ))
                         data.tagProbName  // 标签+问题的内容
                         false
                     }
                 }
                 "2"->{
                     //实例
                     idFlowlayout.visibility = View.GONE
                     rvContent.visibility = View.VISIBLE
                     tvQuestionName.text = "您好，有什么可以为您效劳？"
                     rvContent.layoutManager = llManager
                     // robotQuestion holds a JSON array string that fastjson turns into
                     // RobotQuestion objects.
                     var questions = JSONArray.parseArray(
                         data.robotQuestion,
                         RobotQuestion::class.java
                     ) as ArrayList<RobotQuestion>
                     // The click callback receives the row position, which indexes the same parsed
                     // list, so the posted "content,id" belongs to the row that was tapped.
                     rvContent.adapter = CustomerInnerAdapter(context,
                       questions
                     ).apply {
                         this.setItemClickListener {
                             EventBus.getDefault().post(
                                 EventSimple(
                                     AppEventCode.CUSTOMER_CHAT_QUEST,
                                     questions[it].questionContent+","+questions[it].id
                                 )
                             )
                         }
                     }
                 }
                 "3"->{
                     //  客服回答
                     idFlowlayout.visibility = View.VISIBLE
                     rvContent.visibility = View.GONE
                     // Type "3" shows answerText in the greeting field and hides both the tag and
                     // question sections.
                     tvQuestionName.text=data.answerText
                     rvContent.visibility=View.GONE
                     idFlowlayout.visibility=View.GONE
                 }

             }
            }


        }
    }

}

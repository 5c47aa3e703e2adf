/*
 * Shows the community messages as four pages in a ViewPager, one per message type from typeList,
 * with a tab row above them. The tab index, the page index and the typeList index are the same, so
 * a tap sets the page, and a swipe recolors the tabs through onPageSelected. getMessageCount runs
 * once in init and fills the four unread badges.
 */
package com.briravio.market.business.recommend

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.recommend.adapter.MessageFragAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMessageListBinding

/**
 * 社区消息：tabs 全部 / 评论 / 点赞 / 关注, each a MessageListFragment of its message type, with
 * the unread count of each type.
 */
class MessageListActivity : BaseBindingActivity<ActivityMessageListBinding>() {

    // 消息类型：全部、评论、点赞、关注
    private val typeList = arrayListOf("", "1", "2", "3")
    /**
     * Lazy because binding is not ready when the activity is constructed; its order must match
     * typeList.
     */
    private val tabList by lazy {
        listOf(binding.allTv, binding.commmentTv, binding.likeTv, binding.attentionTv)
    }

    override fun init() {
        binding.titleBar.ivBack.setOnClickListen { finish() }
        binding.titleBar.tvBarTitle.text = "消息"
        // A limit of 4 with four pages keeps every page alive, so switching tabs does not rebuild
        // them.
        binding.vpContent.offscreenPageLimit = typeList.size
        // Each page gets its type; "" stands for 全部.
        binding.vpContent.adapter = MessageFragAdapter(supportFragmentManager, typeList)
        // Only the colors are set here; the pager starts on page 0 by itself.
        selectTab(0)
        getMessageCount()
    }

    override fun initListener() {
        tabList.forEachIndexed { index, tab ->
            tab.setOnClickListen { binding.vpContent.currentItem = index }
        }
        binding.vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps the tab colors in step when the page is changed by swiping.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    private fun selectTab(position: Int) {
        tabList.forEachIndexed { index, tab ->
            tab.setTextColor(Color.parseColor(if (index == position) "#00C2AD" else "#666666"))
        }
    }

    /**
     * 各类未读消息数; a count of 0 hides its badge.
     */
    private fun getMessageCount() {
        requestServer({ RepositoryManger.service.getMessageCount() }, {
            // The comment badge takes contentNum and the follow badge takes fanNum.
            showNum(binding.tvAllNum, it.allNum)
            showNum(binding.tvCommentNum, it.contentNum)
            showNum(binding.tvLikeNum, it.likeNum)
            showNum(binding.tvAttentionNum, it.fanNum)
        }, { showMsg(it) })
    }

    private fun showNum(view: TextView, num: Int) {
        // For example 0 hides the badge, 5 shows "5", and 150 shows "99+".
        view.visibility = if (num > 0) View.VISIBLE else View.GONE
        // Counts above 99 are shown as "99+" to fit the badge.
        view.text = if (num > 99) "99+" else num.toString()
    }
}

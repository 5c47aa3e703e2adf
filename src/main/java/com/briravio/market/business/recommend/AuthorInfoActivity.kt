/*
 * Shows an author's art home page: a header with avatar, name, region, hobby and like/follow/fan
 * counts, plus two tabbed pages of works and learning track. init works out which author to show
 * from the "userId" extra, wires the back and share buttons, picks tab titles by comparing that id
 * with the logged-in id, and attaches the pager. getCommunityUserInfo then fills the header and,
 * through the isSelf flag, makes the action button either "编辑" or a follow button. A follow click
 * sends a status based on the current relationship to goAttention, whose reply replaces
 * relationship and redraws the button. The header is requested again on every onResume.
 */
package com.briravio.market.business.recommend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.recommend.adapter.ArtUserFragAdapter
import com.briravio.market.checkLoginClick
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityAuthorInfoBinding
import com.briravio.market.util.ShareUtil
import com.briravio.market.wigth.ShareDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 类描述：艺术之家
 */
class AuthorInfoActivity : BaseBindingActivity<ActivityAuthorInfoBinding>() {

    /**
     * Author being shown. It is read from the "userId" extra with a default of 0, so only an
     * explicit -1 falls back to the logged-in user's id in init.
     */
    var authorUserId = -1
    /**
     * Tab titles: this list is for the viewer's own home, the next one ("Ta的") for anyone else's;
     * both follow the page order of fragmentList.
     */
    private val titleList = arrayListOf("发布作品", "学习轨迹")
    private val titleListTa = arrayListOf("Ta的作品", "Ta的学习轨迹")
    /**
     * Pages in tab order: index 0 holds works, index 1 the learning track. Title clicks in
     * configIndicator select pages by this same index.
     */
    private val fragmentList = arrayListOf<Fragment>(PublishWorksFragment(), LearningTrackFragment())


    /**
     * Follow relation from the server: 0 none, 1 viewer follows author, 2 mutual. It stays -1
     * until the first info reply, and while it is -1 a follow click does nothing because no when
     * branch matches.
     */
    var relationship = -1

    private var communityUserId = -1

    override fun init() {
        authorUserId = intent.getIntExtra("userId", 0)
        // 当前登录用户id
        val userId = RepositoryManger.getShareManger().getUserId()
        if (authorUserId == -1) {
            authorUserId = userId.toInt()
        }

        binding.titleBar.apply {
            ivBack.setOnClickListen {
                finish()
            }
            ivRight.visibility = View.VISIBLE
            ivRight.setImageResource(R.mipmap.ic_share)
            // Both share callbacks build the same H5 link from authorUserId and take the title
            // from tvName and the picture from headPicUrl, so a share made before the info reply
            // arrives uses their initial values.
            ivRight.setOnClickListen {
                // 分享
                ShareDialog({
                    //微信分享
                    // url
                    val url: String = "http://share.example/art-h5/#/authorHome?userId=${authorUserId}"
                    // 标题
                    val name: String = "欢迎参观${binding.tvName.text}的艺术之家更新了"
                    //  标题， 内容， 图片
                    ShareUtil.shareWebUrlPic(this@AuthorInfoActivity, SHARE_MEDIA.WEIXIN, url, name, "我的绘画作品都在这啦，欢迎大家来观看！", headPicUrl)
                }, {
                    //朋友圈
                    // url
                    val url: String = "http://share.example/art-h5/#/authorHome?userId=${authorUserId}"
                    // 标题
                    val name: String = "艺家推荐：${binding.tvName.text}的艺术之家更新了！快来看看吧！"
                    // Differs from the chat share only in its title text and the
                    // SHARE_MEDIA.WEIXIN_CIRCLE target.
                    ShareUtil.shareWebUrlPic(this@AuthorInfoActivity, SHARE_MEDIA.WEIXIN_CIRCLE, url, name, "我的绘画作品都在这啦，欢迎大家来观看！", headPicUrl)
                }).show(supportFragmentManager, "share")
            }
        }

        // 切换title，固定的两个
        if (userId.isNullOrEmpty()){
            // No stored login id means a visitor, so the "Ta" titles are used.
            configIndicator(titleListTa)
        } else{
            // Own home only when the resolved author id equals the login id; e.g. login "25" with
            // extra 25 or -1 gets titleList, extra 30 gets titleListTa.
            if (authorUserId == userId.toInt()) {
                configIndicator(titleList)
            } else{
                configIndicator(titleListTa)
            }
        }

        // 切换viewpager中的fragment变更数据
        binding.vpContent.apply {
            // The limit equals the page count (2), so both fragments stay alive while switching
            // tabs.
            offscreenPageLimit = fragmentList.size
            adapter = ArtUserFragAdapter(
                supportFragmentManager,
                fragmentList,
                authorUserId
            )
        }

        // 去获取作者信息
        getCommunityUserInfo(authorUserId)

    }

    /**
     * Avatar URL after addServerHead; rewritten by each info reply and reused by the share
     * callbacks.
     */
    var headPicUrl: String = ""

    override fun initListener() {
        // 艺术之家编辑资料回调
        binding.tvUpdateInfo.setOnClickListen {
            // The button's text acts as the mode switch: getCommunityUserInfo sets "编辑" only when
            // isSelf, so this branch opens editing on one's own home and any other text means a
            // follow button.
            if (binding.tvUpdateInfo.text == "编辑"){
                startActivity(newIndexIntent(CommunityEditUserInfoActivity::class.java))
            } else{
                // 未登录需要登录
                checkLoginClick {
                    // 关注。已关注。取消关注。互相关注
                    when(relationship){
                        // Status "0" is sent when there is no relation and "1" when already
                        // following (1) or mutual (2). The server's answer in goAttention sets the
                        // new relation, e.g. 1 → send "1" → reply 0 → button "+  关注" with
                        // "取消关注成功".
                        0 ->{
                            guzhuStatus = "0"
                            goAttention(authorUserId.toString(), guzhuStatus)
                        }
                        1 ->{
                            guzhuStatus = "1"
                            goAttention(authorUserId.toString(), guzhuStatus)
                        }
                        2 ->{
                            guzhuStatus = "1"
                            goAttention(authorUserId.toString(), guzhuStatus)
                        }
                    }

                }
            }

        }
        // 进入消息界面
        binding.ivMsg.setOnClickListen {
            // The message entry is only made visible on one's own home, in getCommunityUserInfo.
            startActivity(newIndexIntent(MessageListActivity::class.java))
        }

        // 点击跳转关注列表
        binding.tvAttentionNum.setOnClickListen {
            // type "1" opens the followed list and type "2" below opens the fans list, both for
            // authorUserId passed as a string.
            startActivity(newIndexIntent(AttentionFansListActivity::class.java).putExtra("type", "1").putExtra("userId", authorUserId.toString()))
        }
        // 点击跳转粉丝列表
        binding.tvFansNum.setOnClickListen {
            startActivity(newIndexIntent(AttentionFansListActivity::class.java).putExtra("type", "2").putExtra("userId", authorUserId.toString()))
        }
    }

    /**
     * 配指示器
     */
    private fun configIndicator(titleList: ArrayList<String>) {
        // The titleList parameter shadows the field of the same name, so the bar shows whichever
        // list init passed in.
        binding.magicIndicator.apply {
            var navigator = CommonNavigator(this@AuthorInfoActivity)
            // Adjust mode makes the titles share the bar width instead of scrolling.
            navigator.isAdjustMode = true

            navigator.adapter = object : CommonNavigatorAdapter() {

                //导航数量
                override fun getCount(): Int {
                    return titleList.size
                }

                //    导航的单个item
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    // 未被选中的字体颜色
                    colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"))
                    // 被选中的字体颜色
                    colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#07715C"))
                    // 文字title
                    colorTransitionPagerTitleView.text = titleList[index]
                    // 文字大小
                    colorTransitionPagerTitleView.textSize = 15f

                    // Tapping a title moves the pager to the same index; swipes updating the bar
                    // come from ViewPagerHelper.bind at the end.
                    colorTransitionPagerTitleView.setOnClickListener {
                        binding.vpContent.currentItem = index
                    }
                    return colorTransitionPagerTitleView
                }//getTitleView

                //设置导航栏Title间的指示器
                override fun getIndicator(context: Context): IPagerIndicator {
                    // Underline in the selected title color; its 2dp height and 10dp corner radius
                    // are converted to pixels through ScreenUtil.dip2px.
                    val linePagerIndicator = LinePagerIndicator(context).apply {
                        mode = 1
                        setColors(Color.parseColor("#07715C"))
                        // 线的高
                        lineHeight = ScreenUtil.dip2px(2f).toFloat()
                        // 线的圆角
                        roundRadius = ScreenUtil.dip2px(10f).toFloat()
                    }
                    return linePagerIndicator
                }//getIndicator

            }//navigator.adapter

            // 指示器获取navigator
            binding.magicIndicator.navigator = navigator

            //绑定ViewPager
            ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)
        }
    }

    /**
     * 获取指定用户的信息
     */
    private fun getCommunityUserInfo(authorUserId: Int) {
        // The map starts with the login id and is overwritten with the author id unless that is
        // -1; since init already replaced -1, the author id is normally what gets sent.
        requestServer({
            var map = hashMapOf<String, Any>()
            map["userId"] = RepositoryManger.getShareManger().getUserId()
            // 点进来的界面获得userId
            if (authorUserId != -1) {
                map["userId"] = "$authorUserId"
            }
            RepositoryManger.getService().getCommunityUserInfo(map)
        }, {
            // Kept in a field so the share callbacks can use the same avatar URL.
            headPicUrl = it.headImg.addServerHead()
            communityUserId = it.userId
            // 头像
            ImageLoader.with(binding.ivHead.context)
                .errorRes(R.mipmap.ic_author_default_head)
                .circleCrop()
                .url(headPicUrl)
                .show(binding.ivHead)
            // 用户名字
            binding.tvName.text = it.nickname
            // 点赞数
            binding.tvPraiseNum.text = "获赞\n${it.likeCount}"
            // 3.用户作者关系
//-- 0:既不是关注,也不是粉丝
//-- 1:我关注作者
//-- 2:互相关注,相互是粉丝
            // 通过用户和作者的关系，初始化关注按钮的点击事件
            relationship = it.relationship

            Log.e("获取的作者信息数据", it.toString() + "")
            // 4.地区
            var tempDistrice = StringBuilder()
                .append("${it.province}")
                .append("${it.city}")
                .append("${it.district}").toString()

            // The string templates turn a null province, city or district into the text "null",
            // which is stripped here; e.g. "浙江", "杭州", null → "浙江杭州null" → "浙江杭州".
            if (tempDistrice.contains("null")) {
                tempDistrice = tempDistrice.replace("null", "")
            }

            binding.tvLocal.text = "地区：$tempDistrice"

             // 没有喜欢时不设置
            if (it.hobby != null){
                // When hobby is null the label keeps whatever text it already had.
                binding.tvHobby.text = "喜欢：${it.hobby}"
            }
            // 作者如果是自己的时候另作处理
            if (!it.isSelf) {
                // 不是自己的艺术之家
                binding.titleBar.tvBarTitle.text = "${it.nickname}的艺术之家"
                // 消息气泡隐藏
                binding.ivMsg.isVisible = false
                // 小原点隐藏
                binding.vDot.isInvisible = true
                // 关注数
                binding.tvAttentionNum.text = "Ta的关注\n${it.followedCount}"
                // 粉丝数
                binding.tvFansNum.text = "Ta的粉丝\n${it.fansCount}"
                // 通过用户和作者之间的关注粉丝关系，初始化关注按钮的点击事件
                when (relationship) {
                    // A relationship outside 0–2 leaves the button's previous text and color
                    // unchanged.
                    0 -> {
                        // +  关注
                        binding.tvUpdateInfo.text = "+  关注"
                        binding.tvUpdateInfo.setTextColor(Color.parseColor("#00C2AD"))
                    }
                    1 -> {
                        // 已关注
                        binding.tvUpdateInfo.text = "已关注"
                        binding.tvUpdateInfo.setTextColor(Color.parseColor("#666666"))
                    }
                    2 -> {
                        // 互相关注
                        binding.tvUpdateInfo.text = "互相关注"
                        binding.tvUpdateInfo.setTextColor(Color.parseColor("#666666"))
                    }
                }
            } else {
                // Own home: the "编辑" text set next is what initListener tests to open the edit
                // screen instead of following.
                binding.titleBar.tvBarTitle.text = it.nickname
                // 自己的艺术之家
                binding.tvUpdateInfo.text = "编辑"
                // 关注数
                binding.tvAttentionNum.text = "我的关注\n${it.followedCount}"
                // 粉丝数
                binding.tvFansNum.text = "我的粉丝\n${it.fansCount}"
                // 消息气泡显示
                binding.ivMsg.isVisible = true
                // 设置小原点是否显示
                if (it.unreadMsg) {
                    binding.vDot.isVisible = true
                } else {
                    // isInvisible hides the dot but keeps its space, unlike ivMsg, which isVisible
                    // = false removes from the layout.
                    binding.vDot.isInvisible = true
                }
            }
        }, {
            // On failure only the message is shown; the header keeps its earlier values.
            showMsg(it)
        })
    }

    /**
     * Status chosen by the last follow click, set just before it is passed to goAttention.
     */
    var guzhuStatus = ""

    /**
     * 关注
     */
    fun goAttention(concernUserId: String, status: String) {
        // concernUserId is the target author; status is the value initListener chose from the
        // current relationship.
        var map = hashMapOf<String, Any>()
        map["concernUserId"] = concernUserId
        map["status"] = status
        requestServer({
            RepositoryManger.getService().goAttention(map)
        }, {
            // The reply's relationShip replaces the local value, so the next click sends the
            // status that matches the new state.
            relationship = it.relationShip
            //-- 0:既不是关注,也不是粉丝
            //-- 1:我关注作者
            //-- 2:互相关注,相互是粉丝
            when (relationship) {
                0 -> {
                    // +  关注
                    binding.tvUpdateInfo.text = "+  关注"
                    binding.tvUpdateInfo.setTextColor(Color.parseColor("#00C2AD"))
                    showMsg("取消关注成功")
                    // 发送传递数据的广播
                    val intent = Intent("com.briravio.market.business.community.AttentionFansListActivity.MyReceiver")
                    intent.putExtra("msg", "Refresh")
                    sendBroadcast(intent)
                }
                1 -> {
                    // 已关注
                    binding.tvUpdateInfo.text = "已关注"
                    binding.tvUpdateInfo.setTextColor(Color.parseColor("#666666"))
                    showMsg("关注成功")
                    // 发送传递数据的广播
                    val intent = Intent("com.briravio.market.business.community.AttentionFansListActivity.MyReceiver")
                    intent.putExtra("msg", "Refresh")
                    sendBroadcast(intent)

                }
                2 -> {
                    // 互相关注
                    binding.tvUpdateInfo.text = "互相关注"
                    binding.tvUpdateInfo.setTextColor(Color.parseColor("#666666"))
                    showMsg("互相关注成功")
                    // 发送传递数据的广播
                    val intent = Intent("com.briravio.market.business.community.AttentionFansListActivity.MyReceiver")
                    intent.putExtra("msg", "Refresh")
                    sendBroadcast(intent)
                }
            }
        }, {
            showMsg(it)
        })

    }

    // 回到本界面时刷新作者信息
    override fun onResume() {
        super.onResume()
        // Refetching on every return makes edits from CommunityEditUserInfoActivity and follow
        // changes made in the lists show up in the header.
        getCommunityUserInfo(authorUserId)
    }

}

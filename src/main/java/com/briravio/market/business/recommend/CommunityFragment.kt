/*
 * Builds a community screen with two outer pages under a title indicator, a list of top-talent
 * users with follow buttons, and a popup that switches the first subject tab between two modes.
 * Each requestServer call fills the shared toptalentList or titleList in its success lambda, then
 * refreshes the adapter or the indicator. lazyData wires the views and pagers, initListener
 * attaches the clicks, and onResume reloads the talent list and the unread dot. A follow toggle
 * passes its state through relationship, clickPosition and guzhuStatus, so goAttention depends on
 * clickPosition being set before the response arrives.
 */
package com.briravio.market.business.recommend

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.checkLoginClick
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.home.ui.CommoditySearchActivity
import com.briravio.market.business.recommend.adapter.ArtTeacherAdapter
import com.briravio.market.business.recommend.adapter.CommunityOutFragAdapter
import com.briravio.market.business.recommend.adapter.SubjectFragAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.SubjectTag
import com.briravio.market.data.net.been.TopTalentContent
import com.briravio.market.databinding.FragmentCommunityBinding
import com.briravio.market.wigth.LinearItemDecoration

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CommunityFragment : BaseBindingFragment<FragmentCommunityBinding>() {
    /**
     * Subject tabs for the inner pager; the indicator and SubjectFragAdapter both read this same
     * list, and the popup edits it in place.
     */
    private val titleList = ArrayList<SubjectTag>()
    /**
     * Backing list of ArtTeacherAdapter; the click listeners index it by adapter position.
     */
    val toptalentList = ArrayList<TopTalentContent>()

    /**
     * Lazy, so the adapter is built on first use in lazyData or initListener, wrapping the
     * existing toptalentList.
     */
    private val adapter by lazy {
        ArtTeacherAdapter(toptalentList)
    }

    override fun init() {

    }

    override fun lazyData() {
        // On API 19 and above the status-bar height is added to the title row's top padding,
        // keeping its content below the status bar; because the height is added rather than set, a
        // second call would add it again.
        if (Build.VERSION.SDK_INT >= 19) {
            binding.rlTitle.setPadding(
                binding.rlTitle.paddingLeft,
                binding.rlTitle.paddingTop + ScreenUtil.getStatusBarHeight(),
                binding.rlTitle.paddingRight,
                binding.rlTitle.paddingBottom
            )
        }
        // Adds 10dp spacing between talent items, converted to pixels by ScreenUtil.
        binding.rvArt.addItemDecoration(
            LinearItemDecoration(
                ScreenUtil.dip2px(10f)
            )
        )
        binding.rvArt.adapter = adapter

        configIndicatorT(titleBarList)

        // The limit equals the page count (2), so neither outer page is torn down when swiped
        // away.
        binding.vpContentOut.offscreenPageLimit = titleBarList.size

        binding.vpContentOut.adapter =
            CommunityOutFragAdapter(childFragmentManager, fragmentList)
        // Opens on index 1, the CommunityAllFragment page, rather than the first tab.
        binding.vpContentOut.currentItem = 1
        // myUserIdId is always -1, so the request falls back to the logged-in user id.
        getCommunityUserInfo(myUserIdId)
    }

    override fun initListener() {
        binding.ivSearch.setOnClickListen {
            startActivity(newIndexIntent(CommoditySearchActivity::class.java))
        }
        // Opens AuthorInfoActivity only if checkLoginClick runs the block; the userId extra is
        // myUserIdId, which is -1.
        binding.ivMine.setOnClickListen {

            activity?.let {
                it.checkLoginClick {
                    startActivity(newIndexIntent(AuthorInfoActivity::class.java).putExtra("userId", myUserIdId))
                }
            }
        }
        binding.ivUpload.setOnClickListen {

            activity?.let {
                it.checkLoginClick {
                    startActivity(newIndexIntent(UploadArtActivity::class.java))
                }
            }
        }
        adapter.setItemClickListener {
            startActivity(
                newIndexIntent(AuthorInfoActivity::class.java).putExtra(
                    "userId",
                    toptalentList[it].userId
                )
            )
        }
        // Stores the tapped position and its likeStatus before the login check, so goAttention
        // updates the same row when the response returns. likeStatus 0 sends status "0" and 1
        // sends "1"; any other value sends no request.
        adapter.removePictureListener = {
            clickPosition = it
            relationship = toptalentList[it].likeStatus
            activity?.let { it1 ->
                it1.checkLoginClick {
                    if (relationship == 0) {
                        guzhuStatus = "0"
                        goAttention(toptalentList[it].userId.toString(), guzhuStatus)
                    } else if (relationship == 1) {
                        guzhuStatus = "1"
                        goAttention(toptalentList[it].userId.toString(), guzhuStatus)
                    }
                }
            }
        }
        binding.relHot.setOnClickListen {
            // The first tap shows the popup with an up arrow; the second only resets the flag and
            // the arrow, and the popup's dismiss listener resets both as well.
            if (ifWindowOpen == false) {  //显示
                ifWindowOpen = true
                binding.tvHot.setBackgroundResource(R.mipmap.arrow_up)
                showPopupWidow(binding.relHot)
            } else { //隐藏
                ifWindowOpen = false
                binding.tvHot.setBackgroundResource(R.mipmap.arrow_down)
            }
        }
    }

    /**
     * Titles of the two outer pages, in the same order as fragmentList.
     */
    private val titleBarList = arrayListOf("关注", "所有")
    private val fragmentList =
        arrayListOf<Fragment>(CommunityAttentionFragment(), CommunityAllFragment())

    /**
     * Creates one ColorTransitionPagerTitleView per title, and tapping a title selects the
     * matching pager page; ViewPagerHelper.bind then makes the indicator follow the pager's
     * scrolling. With isAdjustMode false, titles keep their natural width instead of sharing the
     * bar evenly.
     */
    private fun configIndicatorT(titleList: ArrayList<String>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#E7E7E7")
                simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.setOnClickListener {
                    binding.vpContentOut.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_WRAP_CONTENT sizes the underline to the title text; it is 2dp high with
                // 10dp rounded ends.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.parseColor("#FFFFFF"))
                indicator.lineHeight = ScreenUtil.dip2px(2f).toFloat()
                indicator.roundRadius = ScreenUtil.dip2px(10f).toFloat()
                return indicator
            }
        }
        binding.titleIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.titleIndicator, binding.vpContentOut)
    }

    /**
     * Mirrors configIndicatorT for magicIndicator and vpContent, using each SubjectTag's tagName;
     * the popup calls it again so the navigator is rebuilt with the edited first title.
     */
    private fun configIndicator(titleList: ArrayList<SubjectTag>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#07715C")
                simplePagerTitleView.text = titleList[index].tagName
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.setOnClickListener {
                    binding.vpContent.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.parseColor("#07715C"))
                indicator.lineHeight = ScreenUtil.dip2px(2f).toFloat()
                indicator.roundRadius = ScreenUtil.dip2px(10f).toFloat()
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)
    }

    /**
     * On success replaces the contents of toptalentList and redraws the whole list; on failure
     * shows the error message.
     */
    private fun getTopTalentList() {
        requestServer({
            RepositoryManger.getService().getTopTalentList()
        }, { list ->
            toptalentList.clear()
            toptalentList.addAll(list)
            adapter.notifyDataSetChanged()
            Log.e("获取的达人数据", toptalentList.toString())

        }, {
            showMsg(it)
        })
    }

    /**
     * Appends the server tags, then inserts local tags with id -1 at index 0 and id -2 at index 1,
     * so server tags [A, B] become [-1, -2, A, B]. The list is appended to without clearing, so
     * calling this again would duplicate entries.
     */
    private fun getSubjectList(subjectId: String, subjectName: String) {
        requestServer({
            RepositoryManger.getService().getsubjectTagList()
        }, {
            titleList.addAll(it)
            titleList.add(
                0, SubjectTag(
                    -1, 0, "热门作品"
                )
            )
            titleList.add(
                1, SubjectTag(
                    -2, 0, "最新作品"
                )
            )
            configIndicator(titleList)

            // The limit equals the tab count, so every subject page stays loaded.
            binding.vpContent.offscreenPageLimit = titleList.size

            binding.vpContent.adapter =
                SubjectFragAdapter(childFragmentManager, titleList, 1)
            Log.e("获取的学科数据", toptalentList.toString())
        }, {
            showMsg(it)
        })
    }

    /**
     * Last known follow state: first taken from the tapped row's likeStatus, then overwritten by
     * the server's relationShip.
     */
    internal var relationship = -1
    /**
     * Adapter position of the talent row tapped last; -1 until a tap.
     */
    internal var clickPosition = -1
    internal var guzhuStatus: String = ""
    internal val myUserIdId = -1
    /**
     * Sends concernUserId and status as a map. On success the row at clickPosition gets likeStatus
     * 0 when relationShip is 0 and 1 for any other value, so a reply of 2 also sets 1. Which of
     * the two toasts appears depends on the status sent, not on the reply.
     */
    internal fun goAttention(concernUserId: String, status: String) {
        val map = HashMap<String, Any>()
        map.put("concernUserId", concernUserId)
        map.put("status", status)
        requestServer({ RepositoryManger.getService().goAttention(map) }, {
            relationship = it.relationShip
            when (relationship) {
                0 -> toptalentList[clickPosition].likeStatus = 0
                else -> toptalentList[clickPosition].likeStatus = 1
            }
            // The full refresh already redraws every row, so the single-item refresh after it adds
            // nothing visible.
            adapter.notifyDataSetChanged()
            adapter.notifyItemChanged(clickPosition)
            when (status) {
                "1" -> showMsg("取消关注成功")
                "0" -> showMsg("关注成功")
            }
        }, {
            showMsg(it)
        })
    }

    /**
     * The map is built inside the request lambda: userId starts as
     * RepositoryManger.shareManger.userId and is replaced by the argument as a string only when
     * the argument is not -1, so 42 becomes "42". unreadMsg shows or hides the dot, and INVISIBLE
     * keeps the dot's layout space. Failures are ignored.
     */
    private fun getCommunityUserInfo(userId: Int) {
        requestServer({
            var map = HashMap<String, Any>()
            map.put("userId", RepositoryManger.shareManger.userId)
            if (userId != -1) {
                map.put("userId", userId.toString())
            }
            RepositoryManger.getService().getCommunityUserInfo(map)
        }, {
            if (it.unreadMsg) {
                binding.vDot.visibility = View.VISIBLE
            } else {
                binding.vDot.visibility = View.INVISIBLE
            }
        }, {
        })
    }

    private var ifWindowOpen = false//控制弹窗的显示与隐藏
    /**
     * Inflates dialog_hot_works without a parent and shows it below v; each call builds a new
     * PopupWindow.
     */
    private fun showPopupWidow(v: View) {
        //引入自定义view
        val contentView =
            LayoutInflater.from(activity!!).inflate(R.layout.dialog_hot_works, null)
        val tvHot = contentView.findViewById<TextView>(R.id.tv_hot)  //热门
        val tvNew = contentView.findViewById<TextView>(R.id.tv_new)  //最新

        // The width of 280 is in pixels, and the final true makes the popup focusable.
        val popupWindow =
            PopupWindow(
                contentView,
                280,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        //点击事件
        tvHot.setOnClickListener {
            // Selecting hot recolors both options, renames the first tab to this option's text
            // with id -1, then rebuilds the indicator and refreshes the pager; when titleList is
            // empty only the rename is skipped.
            tvHot.setTextColor(Color.parseColor("#07715C"))
            tvNew.setTextColor(Color.parseColor("#333333"))
            if (titleList.isNotEmpty()) {
                titleList[0].tagName = tvHot.text.toString()
                titleList[0].communityTagId = -1
            }
            configIndicator(titleList)
            // vpContent only has an adapter once getSubjectList has set it; until then this is
            // skipped.
            binding.vpContent.adapter?.notifyDataSetChanged()
            popupWindow.dismiss()
        }

        tvNew.setOnClickListener {
            // Mirrors the hot option with id -2, so tab 0 switches between the ids -1 and -2 that
            // getSubjectList inserted.
            tvNew.setTextColor(Color.parseColor("#07715C"))
            tvHot.setTextColor(Color.parseColor("#333333"))
            if (titleList.isNotEmpty()) {
                titleList[0].tagName = tvNew.text.toString()
                titleList[0].communityTagId = -2
            }
            configIndicator(titleList)
            binding.vpContent.adapter?.notifyDataSetChanged()
            popupWindow.dismiss()
        }

        popupWindow.isTouchable = true
        // Runs however the popup closes, so the flag and the arrow always return to the closed
        // state.
        popupWindow.setOnDismissListener {
            ifWindowOpen = false
            binding.tvHot.setBackgroundResource(R.mipmap.arrow_down)
        }
        popupWindow.showAsDropDown(v)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the talents and the unread dot on every resume, so changes made on other screens
        // appear on return.
        getTopTalentList()
        getCommunityUserInfo(myUserIdId)

    }

}

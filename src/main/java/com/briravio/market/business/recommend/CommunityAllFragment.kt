/*
 * Shows a list of top talents in a RecyclerView above a tabbed pager of subject tags, with a popup
 * that switches between hot and newest sorting. lazyData wires the status views and the adapter,
 * then starts the talent and subject requests. The follow button stores the row in clickPosition,
 * and goAttention's success callback writes the server's answer back into that row. The sort popup
 * records its choice in type and in the shared tvGetArea label, then announces it with a
 * broadcast. onResume reloads the talent list each time the fragment returns to the foreground.
 */
package com.briravio.market.business.recommend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.base.BaseBindingFragment
import com.briravio.market.business.recommend.adapter.ArtTeacherAdapter
import com.briravio.market.business.recommend.adapter.SubjectFragAdapter
import com.briravio.market.checkLoginClick
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.SubjectTag
import com.briravio.market.data.net.been.TopTalentContent
import com.briravio.market.databinding.FragmentCommunityAllBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CommunityAllFragment : BaseBindingFragment<FragmentCommunityAllBinding>() {

    /**
     * Set to binding.tvGetarea before the popup opens; both popup options write their label into
     * it with !!, so it must be assigned before showPopupWidow runs.
     */
    var tvGetArea: TextView? = null

    //标记是否打开了
    private var ifWindowOpen = false
    /**
     * Holds the server tags plus a synthetic first entry with id -1. The indicator and the pager
     * adapter share this list, so tab index and page index stay aligned.
     */
    private val titleList = ArrayList<SubjectTag>()
    /**
     * Backs ArtTeacherAdapter and is replaced in place on each load, so the adapter keeps the same
     * list reference.
     */
    val toptalentList = ArrayList<TopTalentContent>()
    private val adapter by lazy { ArtTeacherAdapter(toptalentList) }
    /**
     * Holds the clicked row's likeStatus before a request and the server's relationShip after it.
     */
    var relationship = -1
    /**
     * Row index captured by the follow click and read in goAttention's success; it stays -1 until
     * the first click.
     */
    var clickPosition = -1
    /**
     * Passed to SubjectFragAdapter only when the adapter is built; later changes reach the pages
     * only through the broadcast in showPopupWidow.
     */
    var type=2//1.热门2.最新
    /**
     * The status string sent to goAttention: "0" to follow, "1" to unfollow.
     */
    var guzhuStatus = ""
    override fun init() {
    }

    /**
     * The status manager is set up before any request, so showDefaultView and showErrorView in the
     * callbacks have a layout to switch.
     */
    override fun lazyData() {

        //初始化 布局状态管理器
        initViewStatusManage(binding.outLayout, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                // Retry reloads only the talent list, not the subject tabs.
                view.getErrorBinding().tvRetry.setOnClickListen {
                    getTopTalentList()
                }
            }
        },emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {


                view.getEmptyBinding().apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_no_attention)
                    tvStatueContent.text="暂无关注～"
                }
            }
        })
        binding.rvArt.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        binding.rvArt.adapter = adapter


        getTopTalentList()
        getSubjectList("","")



    }

    override fun initListener() {
        // A row tap opens the author page for that row's userId.
        adapter.setItemClickListener { i ->
            startActivity(newIndexIntent(AuthorInfoActivity::class.java).putExtra("userId",toptalentList[i].userId) )


        }
        // The row and its current likeStatus are recorded before the login check. Status 0 sends a
        // follow and status 1 sends an unfollow; any other value sends nothing.
        adapter.removePictureListener = {  i ->
            clickPosition=i
            relationship= toptalentList[i].likeStatus
            activity?.checkLoginClick {
                when (relationship) {
                    0 -> {
                        guzhuStatus="0"//0是关注，1是取消关注
                        goAttention(toptalentList[i].userId.toString(),guzhuStatus)
                    }
                    1 -> {
                        guzhuStatus="1"//0是关注，1是取消关注
                        goAttention(toptalentList[i].userId.toString(),guzhuStatus)
                    }
                }
            }

        }
        // Tapping while the flag is false opens the popup with the current sort marked. Tapping
        // while it is true only resets the flag and the arrow.
        binding.relHot.setOnClickListen {

            if (ifWindowOpen==false){
                ifWindowOpen=true
                tvGetArea=binding.tvGetarea
                binding.tvHot.setBackgroundResource(R.mipmap.arrow_up)
                //判断文字
                if (binding.tvGetarea.text== "热门"){
                    showPopupWidow(binding.relHot,true)
                }else{
                    showPopupWidow(binding.relHot,false)
                }
            }else{
                ifWindowOpen=false
                binding.tvHot.setBackgroundResource(R.mipmap.arrow_down)
            }
        }
    }



    /**
     * The navigator scrolls instead of stretching titles to fit, and a tapped title moves the
     * pager. ViewPagerHelper.bind keeps the indicator in step with pager swipes.
     */
    private fun configIndicator(titleList: ArrayList<SubjectTag>) {

        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    normalColor = Color.parseColor("#333333")
                    selectedColor = Color.parseColor("#07715C")
                    val title = titleList[index]
                    text = title.tagName
                    textSize = 15f
                    setOnClickListener {
                        binding.vpContent.currentItem = index
                    }
                }
            }

            override fun getCount(): Int {
                return titleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = 1
                    setColors(Color.parseColor("#07715C"))
                    lineHeight = ScreenUtil.dip2px(2f).toFloat()
                    roundRadius = ScreenUtil.dip2px(10f).toFloat()
                }
            }
        }
        binding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpContent)
    }

    /**
     * On success the list is replaced and the content view is shown. On failure the error view
     * appears only when no earlier data exists, so a failed refresh keeps the old rows on screen.
     */
    fun getTopTalentList(){
        requestServer({
            RepositoryManger.service.getTopTalentList()
        }, success = {

            toptalentList.clear()
            toptalentList.addAll(it)
            if(toptalentList.size>= 0)
            {
                adapter.notifyDataSetChanged()
                showDefaultView()
            }
            Log.e("获取的达人数据", toptalentList.toString())
        }, fail = {
            if(toptalentList.size<=0){showErrorView()}
            showMsg(it)
        })
    }

    /**
     * If the server returns 3 tags, titleList ends with 4 entries and "全部" at index 0.
     * offscreenPageLimit equals that count, so every subject page is kept alive.
     */
    private fun getSubjectList(subjectId:String,subjectName:String)  {
        requestServer({
            RepositoryManger.service.getsubjectTagList()  }, success = {
            titleList.addAll(it)
            titleList.add(0,SubjectTag(-1,0,"全部"))
            configIndicator(titleList)
            binding.vpContent.offscreenPageLimit = titleList.size
            binding.vpContent.adapter = SubjectFragAdapter(childFragmentManager, titleList,type)
            Log.e("获取的学科数据", toptalentList.toString())


        }, fail = {
            showMsg(it)
        })
    }

    /**
     * The success callback maps relationShip 0 to likeStatus 0 and any other value to 1 for the
     * row at clickPosition. The toast follows the status that was sent, not the value the server
     * returns.
     */
    fun goAttention(concernUserId:String,status:String){

        val map = HashMap<String, Any>()
        map.put("concernUserId", concernUserId)
        map.put("status", status)
        requestServer({
            RepositoryManger.service.goAttention(map)
        }, success = {

            relationship=it.relationShip

            when (relationship) {
                0 -> {
                    toptalentList[clickPosition].likeStatus = 0

                }
                else -> {
                    toptalentList[clickPosition].likeStatus = 1
                }
            }
            adapter.notifyDataSetChanged()
            adapter.notifyItemChanged(clickPosition)
            when (status) {
                "0" -> showMsg("关注成功")//0是关注，1是取消关注
                "1" -> showMsg("取消关注成功")
            }
        },fail = {
            showMsg(it)
        })


    }





    /**
     * Inflates the sort menu as a focusable PopupWindow that is 250 pixels wide. ifHot chooses
     * which option starts highlighted with its check mark.
     */
    private fun showPopupWidow(v: View,ifHot:Boolean) {
        val contentView = LayoutInflater.from(activity!!).inflate(R.layout.dialog_hot_works, null)
        val relHot=contentView.findViewById<RelativeLayout>(R.id.rel_hot)
        val tvHot=contentView.findViewById<TextView>(R.id.tv_hot)
        val ivHotGou=contentView.findViewById<ImageView>(R.id.iv_hot_gou)
        val relNew=contentView.findViewById<RelativeLayout>(R.id.rel_new)
        val tvNew=contentView.findViewById<TextView>(R.id.tv_new)
        val ivNewGou=contentView.findViewById<ImageView>(R.id.iv_new_gou)

        //设置pop的宽高
        val window = PopupWindow(contentView, 250, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        if (ifHot){
            tvHot.setTextColor(Color.parseColor("#07715C"))
            ivHotGou.visibility=View.VISIBLE
            ivNewGou.visibility=View.GONE
            tvNew.setTextColor(Color.parseColor("#333333"))
        }else{
            tvNew.setTextColor(Color.parseColor("#07715C"))
            tvHot.setTextColor(Color.parseColor("#333333"))
            ivNewGou.visibility=View.VISIBLE
            ivHotGou.visibility=View.GONE
        }


        //热门
        relHot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View) {
                tvHot.setTextColor(Color.parseColor("#07715C"))
                tvNew.setTextColor(Color.parseColor("#333333"))
                ivHotGou.visibility=View.VISIBLE
                ivNewGou.visibility=View.GONE

                // Copies the option text into the shared label, which the next popup reads to
                // decide its highlight.
                tvGetArea!!.setText(tvHot.getText().toString())//设置展示
                type=1
                // An implicit broadcast carrying "hot" and type 1; any receiver registered for
                // this action string gets it.
                val intent = Intent("com.briravio.market.business.community.ArtListFragment.MyReceiver")
                intent.putExtra("msg", "hot")
                intent.putExtra("type",type)
                context!!.sendBroadcast(intent)
                window.dismiss()
            }
        })
        //最新
        relNew.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View) {
                tvNew.setTextColor(Color.parseColor("#07715C"))
                tvHot.setTextColor(Color.parseColor("#333333"))
                ivNewGou.visibility=View.VISIBLE
                ivHotGou.visibility=View.GONE
                tvGetArea!!.setText(tvNew.getText().toString())
                // "New" maps to type 2, the same value the field starts with.
                type=2
                val intent = Intent("com.briravio.market.business.community.ArtListFragment.MyReceiver")
                intent.putExtra("msg", "new")
                intent.putExtra("type",type)
                context!!.sendBroadcast(intent)

                window.dismiss()
            }
        })

        window.isTouchable = true
        // Runs on every dismissal, whether an option was picked or not, so the flag and the arrow
        // always return to the closed state.
        window.setOnDismissListener {
            ifWindowOpen = false
            binding.tvHot.setBackgroundResource(R.mipmap.arrow_down)
        }



        // Anchors the popup directly below the relHot row.
        window.showAsDropDown(v)

    }

    /**
     * Reloads the talents on each resume, so follow states reflect the server after the user
     * returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        getTopTalentList()
    }


}

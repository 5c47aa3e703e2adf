/*
 * Lists a lesson's works in pages of ten and lets the user pick one image per row to carry into
 * the next screen. init reads the selected lesson id, attaches the adapter and posts the first
 * load; refresh, load-more and the error view's retry all call getWorksInfoList, which advances
 * pageNum before each request and then replaces or extends dataList, the list the adapter reads.
 * Each row hosts an inner adapter over its imgList, where a tap flips one image's ifCanSelectSmall
 * between 1 and 2 and sets the row's other images to 1. The next button scans every row and
 * forwards the path of the last image it finds at 2.
 */
package com.briravio.market.business.mine.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.login.AgreeDialogActivity
import com.briravio.market.business.mine.adapter.WorkOperationInnerAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.OperationOutBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityReselectPosterBinding
import com.briravio.market.databinding.ItemMyworkOperationBinding
import com.briravio.market.getEmptyBinding
import com.briravio.market.getErrorBinding
import com.briravio.market.wigth.LinearItemDecoration

class ReselectPosterActivity : BaseBindingActivity<ActivityReselectPosterBinding>() {

    private var tvEdit: TextView? = null
    var courseLessonId: Int = 0
    /**
     * Number of the last page requested; 0 means nothing loaded yet, and the pre-increment in the
     * request makes the first call ask for page 1.
     */
    private var pageNum = 0
    private var ifCanEdit = false
    private var outClickePosition=-1//当前外部点击的位置
    private var isSync=-1
    private val dataList = arrayListOf<OperationOutBean>()
    private val ImageIdList = arrayListOf<String>()//图片ID列表
    private var imageUrl = ""
    private var ifAllSelect=false     //默认没有全选    true为全选
    /**
     * The adapter holds this same dataList instance, so changes made in getWorksInfoList show up
     * once the notify calls run.
     */
    private val adapter by lazy {
        MyWorkOperationAdapter(dataList)
    }

    override fun init() {
        binding.titleBar.tvBarTitle.text = "我的作品"
        binding.titleBar.ivBack.setOnClickListen { finish() }
        courseLessonId = RepositoryManger.getShareManger().getSelectCourseLessonId().toInt()
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        // post queues the first load on the view's message queue to run after init returns.
        binding.rvContent.post { getWorksInfoList(courseLessonId) }
    }

    override fun initListener() {
        adapter.itemClickListener = { position ->
            outClickePosition=position//记录了当前点击外部的位置
        }
        binding.refreshLayout.setOnRefreshListener {
            // Back to 0 so the pre-increment asks for page 1, which makes the success callback
            // clear dataList before adding.
            pageNum = 0
            getWorksInfoList(courseLessonId)
        }
        binding.refreshLayout.setOnLoadMoreListener { getWorksInfoList(courseLessonId) }
        initViewStatusManage(binding.rvContent, errorViewBuilder = object : ViewStatusManger.ErrorViewBuilder {
            override fun errorView(view: View) {
                view.getErrorBinding().apply {
                    tvRetry.setOnClickListen { getWorksInfoList(courseLessonId) }
                }
            }
        }, emptyViewBuilder = object : ViewStatusManger.EmptyViewBuilder {
            override fun emptyView(view: View) {
                view.getEmptyBinding().apply {
                    ivStatueImage.setImageResource(R.mipmap.ic_ep_works)
                    tvStatueContent.text = "暂无作品～"
                }
            }
        })

        binding.tvNextBtn.setOnClickListen {                       //下一步
            //取当前选中的图片路径
            imageUrl = ""
            // Rows are scanned in order and each hit overwrites imageUrl, so when several rows
            // have a selected image the last one wins.
            dataList.forEach {
                it.imgList.forEach {
                    if (it.ifCanSelectSmall==2){
                        imageUrl=it.imgPath
                    }
                }
            }
            if (imageUrl.isEmpty()){
                showMsg(this,"请选择作品图片")
            }else{
                startActivity(newIndexIntent(this, AgreeDialogActivity::class.java)
                    .putExtra("imageUrl",addServerHead(imageUrl)))
            }
        }

    }

    /**
     * 获取作品信息列表
     */
    fun getWorksInfoList(courseLessonId: Int) {
        // The loading view appears only while nothing is shown, so refresh and load-more keep the
        // current list on screen.
        if (dataList.size <= 0) {
            showLoadingView()
        }
        requestServer({
            // For example, after two pages pageNum is 2, so load-more asks for page 3 with ten per
            // page.
            RepositoryManger.getService().getWorksInfoList(courseLessonId, ++pageNum, 10)
        }, {
            // Read before addAll, so it is where the new rows start: with 20 rows shown and 10
            // returned, rows 20 to 29 are reported as inserted.
            val dataSize = adapter.itemCount
            if (pageNum == 1) {
                dataList.clear()
            }
            dataList.addAll(it.result)
            //重置新加载的图片为未选中
            it.result.forEach {
                it.imgList.forEach {
                    it.ifCanSelectSmall=1
                }
            }

            // The empty view is chosen only when the merged list is empty, so an empty later page
            // leaves the existing rows visible.
            if (dataList.size <= 0) {
                showEmptyView()
            } else {
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(dataSize, it.result.size)
                }
                showDefaultView()
            }
            // Tells the refresh layout whether more pages exist, which turns further load-more on
            // or off.
            binding.refreshLayout.setNoMoreData(it.isLastPage)
        }, {
            // Undo the pre-increment so a retry or load-more asks for the same page again. A
            // failed refresh goes back to the pages still shown.
            --pageNum
            // A failed refresh drops pageNum from 1 to 0, so it is rebuilt from the rows still
            // shown: 25 rows give (25 + 9) / 10 = 3. With no rows it stays 0.
            if (pageNum == 0) pageNum = (dataList.size + 9) / 10
            showMsg(this, it)
            if (dataList.size <= 0) {
                showErrorView()
            }
        }, {
            // Both indicators are finished, so the same code ends either a pull-to-refresh or a
            // load-more.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    /**
     * Shows one OperationOutBean per row and passes row clicks out through the two listener
     * properties.
     */
    class MyWorkOperationAdapter(private val dataList: ArrayList<OperationOutBean>) : RecyclerView.Adapter<MyWorkOperationAdapter.ViewHolder>() {
        var itemClickListener: (position: Int) -> Unit={}
        var itemDeleteClickListener: (position: Int) -> Unit={}

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(msg: OperationOutBean) {
                val binding = ItemMyworkOperationBinding.bind(itemView)
                binding.apply {
                    tvTitle.text=msg.createTime
                    tvLessons.text=msg.workIntroduction
                    if (msg.isSync==1){//是同步作品
                        tvSubject.text="【${msg.subjectName}】【社区同步作品】"
                    }else{//非同步作品
                        tvSubject.text="【${msg.subjectName}】"
                    }
                    // 0 hides the row's selector, 1 shows an empty circle and 2 shows it checked;
                    // any other value leaves the icon as the recycled view last had it.
                    when (msg.ifCanSelect) {//0不显示，1显示全部未选中,2显示选中,
                        0 -> {
                            ivSelectOut.visibility=View.GONE
                            ivSelectOut.setImageResource(R.mipmap.ic_select_circle)
                        }
                        1 -> {
                            ivSelectOut.visibility=View.VISIBLE
                            ivSelectOut.setImageResource(R.mipmap.ic_select_circle)
                        }
                        2 -> {
                            ivSelectOut.visibility=View.VISIBLE
                            ivSelectOut.setImageResource(R.mipmap.ic_selected_already)
                        }
                    }
                    // A new inner adapter is built on each bind and writes straight into
                    // msg.imgList, so selections survive scrolling and are what the next button
                    // reads.
                    rvContent.adapter = WorkOperationInnerAdapter(msg.imgList).apply {
                        // Example: states [2, 1, 1] and a tap on index 1 give [1, 2, 1]; another
                        // tap on index 1 gives [1, 1, 1].
                        itemDeleteClickListener = { position->//点击图片：切换其选中状态，其余图片取消选中
                            msg.imgList.forEachIndexed { index, _ ->
                                if (index == position) {
                                      if (msg.imgList[position].ifCanSelectSmall==2){
                                          msg.imgList[position].ifCanSelectSmall=1
                                      }else{
                                          msg.imgList[position].ifCanSelectSmall=2
                                      }
                                    Log.e("内部adapter打印数据==", "aaa" + position + "bbbb" + msg.imgList.size)
                                }else{
                                    msg.imgList[index].ifCanSelectSmall=1
                                }
                            }
                            binding.rvContent.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mywork_operation, parent, false)
            val holder = ViewHolder(view)
            ItemMyworkOperationBinding.bind(view).apply {
                // Listeners are attached once per holder, and adapterPosition is read at click
                // time, so the position stays correct after rows are inserted; it is -1 while the
                // holder is not bound to a position.
                view.setOnClickListen {
                     itemClickListener(holder.adapterPosition)
                }
                ivSelectOut.setOnClickListener {//给上层的选中设置了点击回调，
                    // Tapping the selector icon goes to itemDeleteClickListener rather than the
                    // row click listener.
                    itemDeleteClickListener(holder.adapterPosition)
                }
            }
            return holder
        }
        /**
         * Counts the shared dataList, so this equals the number of rows the activity has loaded.
         */
        override fun getItemCount() = dataList.size
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = dataList[position]
            holder.bind(item)
        }
    }


}

/*
 * Drives a two-row home screen list: row 0 is a header with an image banner carousel, a tab grid
 * and an ad image, and row 1 is a single cell that hosts a nested vertical list of selected items
 * with inline video players. Callers push data through the update and upload methods, which change
 * the adapter's own lists in place and then call notifyItemChanged on the row that shows that
 * data. Binding reads those same list instances, so nested adapters and long-lived listeners see
 * later updates without being handed new lists. The content row also attaches a scroll listener
 * that starts video playback for items whose views come on screen and forgets them once they
 * leave.
 */
package com.briravio.market.business.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.ScaleInTransformer
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.HomeTabData
import com.briravio.market.data.net.been.NewTrends
import com.briravio.market.data.net.been.SliderData
import com.briravio.market.databinding.ItemHomeContentInflateBinding
import com.briravio.market.databinding.ItemHomeDynamicBinding
import com.briravio.market.databinding.ItemHomeHeadBinding
import com.briravio.market.databinding.ItemHomeRepairBinding
import com.briravio.market.business.home.ui.CommoditySearchActivity
import com.briravio.market.business.home.ui.DynamicListActivity
import com.briravio.market.business.home.ui.RepairListActivity
import com.briravio.market.web.WebActivity
import com.briravio.market.wigth.LinearItemDecoration
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerViewNoControal

import java.util.ArrayList

/**
 * Only the Context and LifecycleOwner are used in the shown code: the context starts activities
 * and is passed to the nested adapters, and the owner is registered once with the header banner.
 */
class HomeAdapter(
    val context: Context,
    val owner: LifecycleOwner,
    val path: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids. getItemViewType returns only HEAD or CONTENT, so the other three ids never
     * reach onCreateViewHolder.
     */
    private val HEAD = 17
    private val CONTENT = 18
    private val FOOT = 19
    private val REPAIR = 20
    private val TEACHER = 21
    private val bannerList = ArrayList<SliderData>()
    /**
     * Internal so the tab click in the header can read both lists when it is tapped, not when it
     * is bound.
     */
    internal val homeTabList = ArrayList<HomeTabData>()
    internal val hotWordsList = ArrayList<String>()
    private val homeSelectList = ArrayList<HomeSelectBean>()
    private val bannerBackList = ArrayList<Int>()
    private var experienceCover = ""
    private var bacImage = ""
    var howClassItemClick: () -> Unit = {}

    /**
     * Position 0 is the header and every other position is content. Because getItemCount is 2,
     * position 1 is the one content row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEAD
            else -> CONTENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEAD) {
            return ViewHolderHead(
                LayoutInflater.from(parent.context).inflate(R.layout.item_home_head, parent, false)
            )
        }
        val viewHolderContent =
            ViewHolderContent(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_content_inflate, parent, false)
            )
        // The spacing decoration is added when the holder is created rather than in bind, because
        // each bind would otherwise stack another 12 dp decoration on the same nested list.
        val itemHomeContentInflateBinding =
            ItemHomeContentInflateBinding.bind(viewHolderContent.itemView)
        itemHomeContentInflateBinding.rvContent.addItemDecoration(
            LinearItemDecoration(
                ScreenUtil.dip2px(12f)
            )
        )
        return viewHolderContent
    }

    /**
     * Both holders receive the adapter's own list fields by reference, not copies, which is what
     * lets listeners registered once keep seeing fresh data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderHead) {
            holder.bind(bannerList, experienceCover)
        } else if (holder is ViewHolderContent) {
            holder.bind(homeSelectList)
        }
    }

    /**
     * Clear followed by addAll keeps the same list instance that the header's page listener
     * captured on first bind. notifyItemChanged(0) then rebinds the header with the new slides.
     */
    fun updateBannerList(bannerList: ArrayList<SliderData>) {
        this.bannerList.clear()
        this.bannerList.addAll(bannerList)
        notifyItemChanged(0)
    }

    /**
     * Nothing in the header draws these words. Row 0 is rebound anyway, and the tab click reads
     * hotWordsList only at the moment of the click.
     */
    fun updateHotWordsList(hotWordsList: ArrayList<String>) {
        this.hotWordsList.clear()
        this.hotWordsList.addAll(hotWordsList)
        notifyItemChanged(0)
    }

    fun updateTableList(tabList: ArrayList<HomeTabData>) {
        this.homeTabList.clear()
        this.homeTabList.addAll(tabList)
        notifyItemChanged(0)
    }

    /**
     * Replaces the selection contents and rebinds row 1, which installs a fresh HomeSelectAdapter
     * over the updated list.
     */
    fun updateSelectList(selectList: ArrayList<HomeSelectBean>) {
        this.homeSelectList.clear()
        this.homeSelectList.addAll(selectList)
        notifyItemChanged(1)
        Log.e("gfdgsd电饭锅",homeSelectList.size.toString())
    }

    /**
     * Appends to the existing list without clearing it, so repeated calls grow it; positionStart
     * and itemCount are meant to describe the newly added range. notifyItemChanged(1) rebinds the
     * content row over the longer list.
     */
    fun uploadSelectList(selectList: ArrayList<HomeSelectBean>,positionStart: Int, itemCount: Int) {
        this.homeSelectList.addAll(selectList)
        notifyItemChanged(1)
        HomeSelectAdapter(this.context, homeSelectList).notifyItemRangeInserted(positionStart,itemCount)
    }


    /**
     * The row count is fixed at two, so both rows exist even when every list is empty; in that
     * case the banner and the nested list are bound with zero items.
     */
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * A holder can be rebound many times by the update methods, so bannerConfigured limits the
     * one-time banner setup to its first bind.
     */
    inner class ViewHolderHead(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var bannerConfigured = false

        fun bind(bannerList: ArrayList<SliderData>, experienceCover: String) {
            val itemHomeHeadBinding = ItemHomeHeadBinding.bind(itemView)
            // Without this guard, each notifyItemChanged(0) would add another lifecycle observer,
            // another pair of page transformers and another page listener to the same banner.
            val firstBind = !bannerConfigured
            bannerConfigured = true
            if (firstBind) {
                itemHomeHeadBinding.banner.addBannerLifecycleObserver(owner)
                    .addPageTransformer(ScaleInTransformer())
                    .addPageTransformer(AlphaPageTransformer())
            }
            // Unlike the one-time setup, the banner adapter, indicator, 3000 ms loop time and
            // start call are applied on every bind, so each update restarts the carousel over the
            // current slides.
            itemHomeHeadBinding.banner.setAdapter(
                BannerImageAdapter(bannerList)
            )
                .setIndicator(CircleIndicator(itemView.context), false)
                .setLoopTime(3000)
                .start()

            // The line indicator is sized to the current slide count and reset to page 0 on each
            // bind, so after an update it matches the new list. For example, 5 slides give 5
            // segments with the first one marked.
            itemHomeHeadBinding.indicatorLine.setViewPager(
                itemHomeHeadBinding.banner,
                bannerList.size
            )
            itemHomeHeadBinding.indicatorLine.move(0f, 0, false)

            // The listener registered on first bind keeps the binding and bannerList from that
            // bind. Since bannerList is the adapter's field instance, later clear/addAll updates
            // are still visible to onPageSelected.
            if (firstBind) itemHomeHeadBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    itemHomeHeadBinding.indicatorLine.move(0f, position, false)

                    // Indexes the slide list by page position and parses its backColor after
                    // trimming, so " #FF5500 " becomes "#FF5500". Color.parseColor throws
                    // IllegalArgumentException for text it cannot parse. The line gradient runs
                    // from that color to white.
                    itemHomeHeadBinding.line1.setStartColor(
                        Color.parseColor(bannerList[position].backColor.trim()),
                        true
                    )
                    itemHomeHeadBinding.line1.setEndColor(
                        Color.parseColor("#ffffff"),
                        true
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })


            // The tab adapter is rebuilt on every bind over homeTabList. A tap opens the search
            // screen with the full hot-word list and the tapped tab's id as "styleId".
            itemHomeHeadBinding.rvTab.adapter =
                HomeTableAdapter(homeTabList).apply {
                    setItemClickListener { position ->
                        context.startActivity(
                            Intent(context, CommoditySearchActivity::class.java)
                                .putExtra("hotWordsList", hotWordsList)
                                .putExtra("styleId", homeTabList[position].id)
                        )
                    }
                }

            itemHomeHeadBinding.ivAd.setOnClickListen {
            }

            // Loads the cover passed into bind into the ad image, with 30 dp rounded corners on
            // every side, after running the url through addServerHead.
            ImageLoader.with(itemView.context)
                .round(ScreenUtil.dip2px(30F),ImageCornerType.ALL)
                .constrain()
                .url(experienceCover.addServerHead())
                .show(itemHomeHeadBinding.ivAd)
        }
    }

    inner class ViewHolderContent(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the listener from the previous bind so it can be removed before a new one is
         * added, which keeps one scroll listener per holder.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        fun bind(homeSelectList: ArrayList<HomeSelectBean>) {
            val itemHomeContentInflateBinding = ItemHomeContentInflateBinding.bind(itemView)
            // Each bind installs a new HomeSelectAdapter over the shared selection list, replacing
            // the previous adapter.
            itemHomeContentInflateBinding.rvContent.adapter =
                HomeSelectAdapter(context, homeSelectList)
                    .apply {
                        // A tap plays the item's video in its own row view and loops it. The row
                        // must currently be laid out, because findViewByPosition returns null for
                        // rows that are not, and the !! then throws. A missing video gives an
                        // empty url and a null cover.
                        setItemClickListener { position ->
                            val findViewByPosition =
                                itemHomeContentInflateBinding.rvContent.layoutManager!!.findViewByPosition(position)!!
                            val superVodPlayerView = findViewByPosition.findViewById<SuperPlayerViewNoControal>(R.id.superVodPlayerView)
                            val superPlayerModel = SuperPlayerModel()
                            superPlayerModel.url = homeSelectList[position].video?.videoUrl?:""
                            superPlayerModel.coverPictureUrl =
                                homeSelectList[position].video?.coverUrl
                            superVodPlayerView.playWithModel(superPlayerModel)
                            superVodPlayerView.setLoop(true)
                        }

                        setItemPlayClickListener {
                        }
                    }
            // Removing the old listener first matters because each listener keeps its own
            // playingPositions set, so stacked listeners would each start playback.
            scrollListener?.let { itemHomeContentInflateBinding.rvContent.removeOnScrollListener(it) }
            scrollListener = object :
                RecyclerView.OnScrollListener() {
                var scrollState = false
                // Starts as null rather than false, so the first onScrolled call always counts as
                // a change and shows one of the two messages.
                var nearTop: Boolean? = null
                // Positions already started while on screen. Only onScrolled reads or changes this
                // set.
                val playingPositions = HashSet<Int>()
                var manager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Sets scrollState to true while dragging or settling and back to false when idle,
                // and calls showMsg for each of the three states.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            scrollState = false
                            var firstVisibleItemPosition: Int =
                                manager.findFirstVisibleItemPosition()
                            showMsg(context, "滚动停止停止了")
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            scrollState = true
                            showMsg(context, "手指拖动了")
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            scrollState = true
                            showMsg(context, "惯性滚动了")
                        }
                    }


                    val layoutManager = recyclerView.layoutManager!!
                    if (layoutManager is LinearLayoutManager) {
                        val size = layoutManager.findFirstCompletelyVisibleItemPosition()
                        Log.e("第一个显示的postion","firstPosition=="+ layoutManager.findFirstCompletelyVisibleItemPosition())

                    }


                    val childCount: Int = recyclerView.childCount
                    if (childCount > 0) {
                        // Any exception from reading the first child's layout params is caught and
                        // ignored here. The same read in onScrolled has no such guard.
                        try {
                            val childAt = recyclerView.getChildAt(0)
                            val currentPosition =
                                (childAt.getLayoutParams() as RecyclerView.LayoutParams).viewAdapterPosition
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val adapter = recyclerView.adapter

                    // Counts as near the top while the vertical scroll offset is at most
                    // dip2px(100F). The message fires only when this crosses over: going from
                    // offset 50 to 300 shows it once, and a later 400 shows nothing because
                    // nearTop is already false.
                    val isNearTop = recyclerView.computeVerticalScrollOffset() <=ScreenUtil.dip2px(100F)
                    if (isNearTop != nearTop) {
                        nearTop = isNearTop
                        if (isNearTop) {
                            showMsg(context,"哈哈哈哈哈哈")
                        } else {
                            showMsg(context,"红红火火恍恍惚惚或或或或或或或或")
                        }
                    }

                    val childCount: Int = recyclerView.childCount
                    if (childCount > 0) {
                        val childAt = recyclerView.getChildAt(0)
                        val currentPosition =
                            (childAt.getLayoutParams() as RecyclerView.LayoutParams).viewAdapterPosition
                        Log.e("的是大公司","currentPosition==="+currentPosition)
                    }

                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition: Int =
                            layoutManager.findLastVisibleItemPosition()
                         Log.e("=====currentPosition", ""+lastVisibleItemPosition)
                    }

                    // 屏幕上可见的条目开始播放视频
                    for (i in 0 until homeSelectList.size) {
                        val rect = Rect()
                        val view =
                            layoutManager!!.findViewByPosition(i)
                        val bool = view
                            ?.getGlobalVisibleRect(rect)
                        if (bool == true) {
                            // getGlobalVisibleRect returns true when any part of the view is on
                            // screen, and a row that is not laid out gives a null view, which
                            // falls to the else branch. Set.add returns false for a position that
                            // is already playing, so scroll ticks do not restart it. For example,
                            // item 2 visible across three ticks starts only on the first tick.
                            if (!playingPositions.add(i)) continue
                            showMsg(context,"播放了")
                            val superVodPlayerView =
                                view.findViewById<SuperPlayerViewNoControal>(R.id.superVodPlayerView)
                            val superPlayerModel = SuperPlayerModel()
                            superPlayerModel.url =
                                homeSelectList[i].video?.videoUrl?:""
                            superPlayerModel.coverPictureUrl =
                                homeSelectList[i].video?.coverUrl
                            superVodPlayerView.playWithModel(superPlayerModel)

                        }else{
                            // Leaving the screen removes the position from the set, so the item
                            // starts playing again when it scrolls back. showMsg runs only if the
                            // position had been recorded.
                            if (playingPositions.remove(i)) showMsg(context,"guanbi了")
                        }

                    }
                }
            }
            itemHomeContentInflateBinding.rvContent.addOnScrollListener(scrollListener!!)

        }
    }


    /**
     * The title and "more" label are made INVISIBLE rather than GONE when the url is empty, so
     * they keep their layout space. Both the label and the cover open the repair list screen.
     */
    inner class ViewHolderRepair(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(imageUrl: String) {
            val itemHomeRepairBinding = ItemHomeRepairBinding.bind(itemView)

            if (TextUtils.isEmpty(imageUrl)){
                itemHomeRepairBinding.tvRepairTitle.visibility = View.INVISIBLE
                itemHomeRepairBinding.tvRepairMore.visibility = View.INVISIBLE
            }else{
                itemHomeRepairBinding.tvRepairTitle.visibility = View.VISIBLE
                itemHomeRepairBinding.tvRepairMore.visibility = View.VISIBLE
            }
            // The title text is set on every bind, whether or not it is visible.
            itemHomeRepairBinding.tvRepairTitle.text = "线下实修"


            itemHomeRepairBinding.tvRepairMore.setOnClickListen {
                context.startActivity(
                    Intent(context, RepairListActivity::class.java)
                )
            }


            ImageLoader.with(itemView.context)
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL)
                .url(imageUrl.addServerHead())
                .show(itemHomeRepairBinding.ivRepairCover)

            itemHomeRepairBinding.ivRepairCover.setOnClickListen {
                context.startActivity(
                    Intent(context, RepairListActivity::class.java)
                )
            }

        }

    }

    /**
     * The header text is shown only when the list has items. A tapped item opens WebActivity with
     * its title, isHtml set to true and the item's HTML content passed as "loadUrl", and "more"
     * opens the full list screen.
     */
    inner class ViewHolderDynamic(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(newDynamicList: ArrayList<NewTrends>) {
            val itemHomeDynamicBinding = ItemHomeDynamicBinding.bind(itemView)
            if (newDynamicList.size>0){
                itemHomeDynamicBinding.tvTitle.visibility = View.VISIBLE
                itemHomeDynamicBinding.tvMore.visibility = View.VISIBLE
            }else{
                itemHomeDynamicBinding.tvTitle.visibility = View.INVISIBLE
                itemHomeDynamicBinding.tvMore.visibility = View.INVISIBLE
            }
            itemHomeDynamicBinding.rvContent.adapter =
                NewDynamicAdapter(newDynamicList).apply {
                    setItemClickListener {
                        context.startActivity(
                            Intent(context, WebActivity::class.java)
                                .putExtra("title", newDynamicList[it].newTitle)
                                .putExtra("isHtml", true)
                                .putExtra("loadUrl", newDynamicList[it].newContentHtml)
                        )
                    }
                }
            itemHomeDynamicBinding.tvMore.setOnClickListen {
                context.startActivity(
                    Intent(context, DynamicListActivity::class.java)
                )
            }
        }
    }

}

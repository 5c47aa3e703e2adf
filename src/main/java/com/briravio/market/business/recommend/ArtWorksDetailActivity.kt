/*
 * Shows one community artwork's detail screen: it loads the work by the id passed in the intent,
 * then pages a two-column grid of recommended works and a list of comments for it. Each list keeps
 * its own page counter, which is raised before a request and lowered again if the request fails,
 * and page 1 clears its backing list before the adapter redraws. Follow, like, comment, reply,
 * copy and delete actions go through requestServer, and on success they update the views and
 * fields such as relationship, likeStatus and commentList directly. Several fields are internal,
 * and the activity itself is handed to helper click listeners and result handlers built here.
 */
package com.briravio.market.business.recommend

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.recommend.adapter.ArtListAdapter
import com.briravio.market.business.recommend.adapter.CommentListAdapter
import com.briravio.market.business.recommend.adapter.WorksListAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.requestServer
import com.briravio.market.data.net.been.ArtWorkContent
import com.briravio.market.data.net.been.CommentContent
import com.briravio.market.data.net.been.WorkDetailContent
import com.briravio.market.databinding.ActivityArtworkDetailBinding
import com.briravio.market.wigth.LinearItemDecoration

import java.util.ArrayList
import java.util.HashMap

/**
 * init reads the work id and starts both loads, and initListener attaches every click handler; the
 * request helpers below share the page counters and lists declared here.
 */
class ArtWorksDetailActivity : BaseBindingActivity<ActivityArtworkDetailBinding>() {
    /**
     * Last requested page of recommended works; 0 means none yet, so the next ++pageNum asks for
     * page 1.
     */
    private var pageNum = 0
    /**
     * Comment page counter, kept by the same rule as pageNum; posting or deleting a comment resets
     * it to 0 so the next getCommentList starts again at page 1 and clears commentList.
     */
    private var pageNum_p = 0
    /**
     * Id of the work on screen, taken from the "workId" extra (0 when the extra is missing) and
     * sent as communityWorkId in both list requests.
     */
    internal var workId: Int = 0
    private val dataList = ArrayList<ArtWorkContent>()
    /**
     * Comment-input dialog, created on the first showDialog call and reused after that.
     */
    private var dialog: Dialog? = null
    var commentClickeDialog: Dialog? = null

    /**
     * Follow state stored from the last goAttention response; -1 until a value is stored.
     */
    internal var relationship = -1
    private var etComment: EditText? = null

    /**
     * Index into commentList that likeComment's success handler updates; it must point at an
     * existing comment before likeComment runs.
     */
    internal var likeCommentPosition = -1

    private var deleteCommentPosition = -1

    internal var guzhuStatus: String = ""
    internal var guzhuUserId: String = ""
    internal var inentUserId: Int = -1
    /**
     * Base count for the work's like label; likeWorks shows likeNum + 1 without changing this
     * field, so likeNum 7 is shown as 8.
     */
    internal var likeNum: Int = -1
    internal var likeStatus: Int = -1
    private var likeCommentStatus: Int = -1
    internal var communityWorkId: Int = -1
    internal var headPicUrl: String = ""

    internal val bannerImgList = ArrayList<WorkDetailContent.ImageBean>()//详情页banner图数据源
    internal val typeList = ArrayList<String>()//技法
    internal val commentList = ArrayList<CommentContent>()

    /**
     * Each adapter is created on first access and wraps the same list instance that the request
     * handlers change, so a change to the list plus a notify call refreshes the view.
     */
    private val adapter by lazy { ArtListAdapter(dataList) }
    private val adaptert by lazy { WorksListAdapter(typeList) }
    private val commentAdapter by lazy { CommentListAdapter(commentList) }

    override fun init() {
        workId = intent.getIntExtra("workId", 0)

        binding.titleBar.apply {
            ivBack.setOnClickListen { finish() }
            tvBarTitle.text = "作品详情"
        }
        // The no-data layer stays hidden unless the detail request fails with a non-empty message.
        binding.allNodata.visibility = View.GONE

        binding.rvContent.adapter = adapter
        binding.rvComment.adapter = commentAdapter
        binding.rvType.adapter = adaptert

        // Spacing is given in dp and converted to pixels for each list's decoration.
        binding.rvContent.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(10f)))
        binding.rvComment.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(5f)))
        binding.rvType.addItemDecoration(LinearItemDecoration(ScreenUtil.dip2px(8f)))

        // The lambda's argument is the clicked position in dataList; it opens a new instance of
        // this screen for that recommended work.
        adapter.itemClickListener = {
            startActivity(newIndexIntent(ArtWorksDetailActivity::class.java).putExtra("workId", dataList[it].communityWorkId))
        }

        // Resetting to 0 makes the pre-increment request page 1, whose success clears dataList
        // before adding.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 0
            getRecommendWorkList()
        }

        // Load-more keeps the current counter, so the next page after the last one loaded is
        // requested.
        binding.refreshLayout.setOnLoadMoreListener {
            getRecommendWorkList()
        }

        // Registers error and empty view builders for rvContent; the true flag goes to the error
        // builder.
        setEmptyView(binding.rvContent, true)
        // Two vertical columns, so recommended items of different heights stagger.
        binding.rvContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        getArtWorkDetail(workId.toString())

        // Posted to the view's message queue, so the first recommend request starts after init has
        // returned and not inside it.
        binding.rvContent.post { getRecommendWorkList() }
    }

    private fun setEmptyView(view: View, isRetry: Boolean) {
        initViewStatusManage(view, errorViewBuilder = ArtWorksDetailErrorViewBuilder(this, isRetry), emptyViewBuilder = ArtWorksDetailEmptyViewBuilder())
    }

    override fun initListener() {
        binding.ivHead.setOnClickListen {
            //跳转到他人信息页面
            startActivity(newIndexIntent(AuthorInfoActivity::class.java).putExtra("userId", inentUserId))
        }

        // Follow taps go to LoginGatedFollowClick, which gets this activity to act on.
        binding.tvAttention.setOnClickListen(LoginGatedFollowClick(this))

        commentAdapter.commentClickeListener = LoginGatedCommentReplyClick(this)
        commentAdapter.zanClickeListener = LoginGatedLikeCommentClick(this)

        commentAdapter.itemLongClickListener = {
            //长按评论弹窗，自己的评论可删除
            deleteCommentPosition = it

            // A reply goes to this work with the comment as fid, and deletion sends fid.
            // Delete is offered only when the commenter's id, as a string, equals the stored user
            // id.
            showCommentListDialog("回复 ${commentList[it].commentName}", workId.toString(), commentList[it].communityWorkCommentId.toString(), commentList[it].commentUserId.toString(), commentList[it].content, commentList[it].commentUserId.toString() == RepositoryManger.getShareManger().userId)
        }

        commentAdapter.headClickeListener = {
            //跳转到他人信息页面
            startActivity(newIndexIntent(AuthorInfoActivity::class.java).putExtra("userId", commentList[it].commentUserId))
        }

        // Each tap requests the next comment page; getCommentList hides this button once the last
        // page is loaded.
        binding.tvMore.setOnClickListen { //加载更多评论
            getCommentList()
        }
        binding.tvShare.setOnClickListen(ShareDialogLauncher(this))

        binding.tvCommentNum.setOnClickListen(LoginGatedCommentClick(this))
        binding.zanRel.setOnClickListen(LoginGatedLikeClick(this))
    }

    //获取作品详情数据
    private fun getArtWorkDetail(workId: String) {
        // Success is handled by artWorkDetailResult, built with this activity and the id. On
        // error, only a non-empty message switches to the no-data layer and toast; an empty
        // message is ignored.
        requestServer({ artWorkDetailRequest(workId) }, artWorkDetailResult(this, workId), {
            if (it.isNotEmpty()) {
                binding.allNodata.visibility = View.VISIBLE
                Log.e("错误信息===", it)
                showMsg("作品不存在或已删除")
            }
        })
    }

    //关注或取消关注
    internal fun goAttention(concernUserId: String, status: String) {
        val map = HashMap<String, Any>()
        map["concernUserId"] = concernUserId
        map["status"] = status

        // The response's relationShip replaces the stored state; the when has no else branch, so
        // any value other than 0, 1 or 2 leaves the button unchanged.
        requestServer({ goAttentionRequest(map) }, {
            relationship = it.relationShip
            //关注状态 0：取消关注 1：已关注 2：互相关注
            when (relationship) {
                0 -> {
                    binding.tvAttention.visibility = View.VISIBLE
                    binding.tvAttention.text = "+  关注"
                    binding.tvAttention.setTextColor(Color.parseColor("#00C2AD"))
                    binding.tvAttention.setBackgroundResource(R.drawable.shape_attention_bg_green)
                    showMsg("取消关注成功")
                }
                1 -> {
                    binding.tvAttention.visibility = View.VISIBLE
                    binding.tvAttention.text = "已关注"
                    binding.tvAttention.setTextColor(Color.parseColor("#666666"))
                    binding.tvAttention.setBackgroundResource(R.drawable.shape_attention_bg)
                    showMsg("关注成功")
                }
                2 -> {
                    binding.tvAttention.visibility = View.VISIBLE
                    binding.tvAttention.text = "互相关注"
                    binding.tvAttention.setTextColor(Color.parseColor("#666666"))
                    binding.tvAttention.setBackgroundResource(R.drawable.shape_attention_bg)
                    showMsg("互相关注成功")
                }
            }
        }, {
            showMsg(it)
        })
    }

    //获取作品评论列表
    internal fun getCommentList() {
        val map = HashMap<String, Any>()
        map["communityWorkId"] = workId
        map["fid"] = ""
        // Pre-increment: the first call asks for page 1, and the error handler undoes it.
        map["pageNum"] = ++pageNum_p
        map["pageSize"] = 10

        requestServer({ commentListRequest(map) }, { pageInfo ->
            val positionStart = commentAdapter.itemCount
            // positionStart is read before any clearing. For example, with 10 comments shown and
            // page 2 returning 10, the range insert starts at 10 and covers 10 items; page 1
            // redraws everything instead.
            if (pageNum_p == 1)
                commentList.clear()
            commentList.addAll(pageInfo.result)

            // An empty list after merging shows the no-comment text, and the adapter still redraws
            // so old rows disappear.
            if (commentList.size <= 0) {
                binding.tvNocomment.visibility = View.VISIBLE
                commentAdapter.notifyDataSetChanged()
            } else {
                binding.tvNocomment.visibility = View.GONE
                if (pageNum_p == 1)
                    commentAdapter.notifyDataSetChanged()
                else
                    commentAdapter.notifyItemRangeInserted(positionStart, pageInfo.result.size)
                showDefaultView()
            }

            // The more button stays visible only while pages remain; with totalPage 3 it hides
            // after page 3, and with totalPage 0 it hides after page 1.
            if (pageNum_p >= pageInfo.totalPage) {
                binding.tvMore.visibility = View.GONE
            } else {
                binding.tvMore.visibility = View.VISIBLE
            }

            // Both labels use the server's totalCount, not the number of comments loaded so far.
            binding.tvCommentNum.text = "" + pageInfo.totalCount
            binding.tvComment.text = "评论列表(" + pageInfo.totalCount + ")"
        }, {
            // Undoing the increment means the next tap asks for the same page again; the error
            // view appears only when neither comments nor recommended works are on screen.
            pageNum_p--
            showMsg(it)
            if (commentList.size <= 0 && dataList.size <= 0)
                showErrorView()
        }, CommentListNoOp)
    }

    //用户点赞和取消点赞作品
    internal fun likeWorks(communityWorkId: String) {
        // The LikeWorksCall object is built with the work id and invoked to make the request.
        requestServer({ LikeWorksCall(communityWorkId)() }, {
            // On success the liked icon, count and colour are always applied, and likeStatus
            // becomes 1.
            binding.ivZan.setBackgroundResource(R.mipmap.ic_liked)

            binding.tvLikeNum.text = (likeNum + 1).toString()

            likeStatus = 1
            showMsg("点赞成功")
            binding.tvLikeNum.setTextColor(Color.parseColor("#00C2AD"))
        }, { showMsg(it) })
    }

    //用户点赞和取消点赞作品评论
    internal fun likeComment(communityWorkCommentId: String, type: String) {
        // likeCommentPosition is read when the response arrives, so it must still index the
        // comment that was liked.
        requestServer({ likeCommentRequest(communityWorkCommentId, type) }, {
            commentList[likeCommentPosition].commentLikeStatus = 1
            commentList[likeCommentPosition].commentLikeNum = commentList[likeCommentPosition].commentLikeNum + 1
            commentAdapter.notifyItemChanged(likeCommentPosition)
        }, { showMsg(it) })
    }

    //获取推荐作品列表
    internal fun getRecommendWorkList() {
        // The loading view is shown only for the first fill, so items already shown stay visible
        // during load-more.
        if (dataList.size <= 0)
            showLoadingView()

        val map = HashMap<String, Any>()
        map["communityWorkId"] = workId
        // Same paging rule as comments: incremented before the request and decremented on failure,
        // six items per page. A failed refresh goes back to the pages still shown.
        map["pageNum"] = ++pageNum
        map["pageSize"] = 6

        requestServer({ recommendWorkListRequest(map) }, { pageInfo ->
            val positionStart = adapter.itemCount

            if (pageNum == 1)
                dataList.clear()
            dataList.addAll(pageInfo.result)

            if (dataList.size <= 0) {
                adapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                if (pageNum == 1)
                    adapter.notifyDataSetChanged()
                else
                    adapter.notifyItemRangeInserted(positionStart, pageInfo.result.size)
                showDefaultView()
            }

            // The refresh layout stops offering load-more once the server marks the page as last.
            binding.refreshLayout.setNoMoreData(pageInfo.isLastPage)
        }, {
            // If undoing the increment reaches 0, which happens after a failed refresh, the
            // counter is rebuilt as ceil(size / 6) for the items still shown. For example, 14
            // items give (14 + 5) / 6 = 3, so the next load-more asks for page 4.
            pageNum--
            if (pageNum == 0) pageNum = (dataList.size + 5) / 6
            showMsg(it)
            if (dataList.size <= 0)
                showErrorView()
        }, {
            // The fourth callback ends both the refresh and load-more indicators, since either
            // gesture may have started this request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        })
    }

    // 创建作品评论
    private fun createWorksComment(communityWorkId: String, fid: String?, toUserId: String?, content: String) {
        requestServer({ createWorksCommentRequest(communityWorkId, fid, toUserId, content) }, {
            showMsg("发表评论成功~")
            // Resetting the comment counter makes the next comment request start from page 1 and
            // replace the list.
            pageNum_p = 0
            getArtWorkDetail(workId.toString())
            commentAdapter.notifyDataSetChanged()
        }, {
            showMsg(it)
        })
    }

    // 删除作品评论
    private fun deleteWorksComment(communityWorkCommentId: String?) {
        // Same refresh steps as after posting a comment, but with no success message.
        requestServer({ deleteWorksCommentRequest(communityWorkCommentId) }, {
            pageNum_p = 0
            getArtWorkDetail(workId.toString())
            commentAdapter.notifyDataSetChanged()
        }, {
            showMsg(it)
        })
    }

    //发表评论弹窗
    internal fun showDialog(s: String, communityWorkId: String, fid: String?, toUserId: String?) {
        // Only the Dialog object is reused; a new content view is inflated on every call, so its
        // listeners capture the current reply target.
        if (dialog == null)
            dialog = Dialog(this, R.style.dialog)

        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.dialog_comment, null)
        val tv_send = v.findViewById<TextView>(R.id.tv_send)
        // etComment is replaced with the new view's field each time, and the send handlers read it
        // through this field.
        etComment = v.findViewById(R.id.et_comment)
        etComment!!.hint = s

        tv_send.setOnClickListener {
            // isEmpty checks only for zero length, so text made only of whitespace is still sent.
            if (etComment!!.text.isEmpty())
                showMsg("请输入评论~")
            else {
                createWorksComment(communityWorkId, fid, toUserId, etComment!!.text.toString())
                hideKeyboard(etComment!!)
                dialog!!.dismiss()
            }
        }

        // The listener returns true for every action, so the editor treats each one as handled;
        // only IME_ACTION_SEND posts.
        etComment!!.setOnEditorActionListener { v1, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (etComment!!.text.isEmpty())
                    showMsg("请输入评论~")
                else {
                    createWorksComment(communityWorkId, fid, toUserId, etComment!!.text.toString())
                    hideKeyboard(etComment!!)
                    dialog!!.dismiss()
                }
            }
            true
        }

        dialog!!.setContentView(v)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)

        // The dialog sits at the bottom of the screen, and its width is set to the display width
        // in pixels.
        val mWindow = dialog!!.window
        mWindow?.setGravity(Gravity.BOTTOM)
        val d = windowManager.defaultDisplay // 获取屏幕宽、高用

        val params = dialog!!.window?.attributes
        params?.width = (d.width)//设置dialog的宽度为当前手机屏幕的宽度
        dialog!!.window?.attributes = params
        dialog!!.show()
        // The keyboard is requested after show, once the dialog's field is on screen.
        showKeyboard(etComment!!)
    }

    /***
     * 显示虚拟键盘
     * @param editText 输入框
     */
    private fun showKeyboard(editText: EditText) {
        if (editText == null)
            return
        // The field is made focusable first because requestFocus has no effect on a view that
        // cannot take focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    /**
     * 隐藏键盘
     * @param view
     */
    private fun hideKeyboard(view: View) {
        // The keyboard is hidden using the window token of the view passed in.
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 评论列表长按弹窗
     */
    private fun showCommentListDialog(s: String, communityWorkId: String, fid: String, toUserId: String, commentCotent: String, ifDelete: Boolean) {
        // Same reuse rule as showDialog: one Dialog object, with a freshly inflated content view
        // on every long press.
        if (commentClickeDialog == null)
            commentClickeDialog = Dialog(this, R.style.dialog)

        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.dialog_comment_clicke, null)
        val tv_answer = v.findViewById<TextView>(R.id.tv_answer)
        val tvCopy = v.findViewById<TextView>(R.id.tv_copy)
        val tvDelete = v.findViewById<TextView>(R.id.tv_delete)
        val tv_close = v.findViewById<TextView>(R.id.tv_close)

        // Delete is shown only when the caller passes ifDelete as true.
        if (ifDelete)
            tvDelete.visibility = View.VISIBLE
        else
            tvDelete.visibility = View.GONE

        // The reply option gets the hint, work id, comment id and target user to open the comment
        // dialog with.
        tv_answer.setOnClickListener(ArtWorksDetailCommentClickListener(this, s, communityWorkId, fid, toUserId))

        tvCopy.setOnClickListener {
            //获取剪贴板管理器：
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The comment text is copied as a plain-text clip labelled "Label".
            val mClipData = ClipData.newPlainText("Label", commentCotent)
            cm.setPrimaryClip(mClipData)
            showMsg("复制内容成功~")
            commentClickeDialog!!.dismiss()
        }

        tvDelete.setOnClickListener {
            // Here fid carries the long-pressed comment's own id; the dialog closes at once
            // without waiting for the delete response.
            deleteWorksComment(fid)
            commentClickeDialog!!.dismiss()
        }

        tv_close.setOnClickListener { commentClickeDialog!!.dismiss() }

        commentClickeDialog!!.setContentView(v)
        commentClickeDialog!!.setCanceledOnTouchOutside(true)
        commentClickeDialog!!.setCancelable(true)

        val mWindow = commentClickeDialog!!.window
        mWindow?.setGravity(Gravity.BOTTOM)
        val d = windowManager.defaultDisplay // 获取屏幕宽、高用

        val params = commentClickeDialog!!.window?.attributes
        params?.width = (d.width)//设置dialog的宽度为当前手机屏幕的宽度
        commentClickeDialog!!.window?.attributes = params
        commentClickeDialog!!.show()
    }

    /**
     * Holds the four string values of a comment request by value; unlike createWorksComment's
     * parameters, fid and toUserId here are non-null.
     */
    data class CommentParam(
            val communityWorkId: String,
            val fid: String,
            val toUserId: String,
            val content: String
    )
}

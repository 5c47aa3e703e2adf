/*
 * Binds each CommentContent into an item_comment_list row and sends taps out through four callback
 * properties. bindItem loads the circle-cropped head image and fills the name, content, time and
 * like count. It then sets the reply and like styling from the data. Each click handler passes the
 * position given to that bind. It reads its property only at tap time, so callers may assign
 * callbacks after building the adapter; until then they do nothing.
 */
package com.briravio.market.business.recommend.adapter

import android.graphics.Color
import android.view.View
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.CommentContent
import com.briravio.market.databinding.ItemCommentListBinding

class CommentListAdapter(dataList: ArrayList<CommentContent>)
    : BaseRecyclerViewAdapter<CommentContent>(R.layout.item_comment_list, dataList) {

    /**
     * Called with the row position when the like area is tapped.
     */
    var zanClickeListener: (Int)->Unit = {}

    var commentClickeListener: (Int)->Unit = {}

    var headClickeListener: (Int)->Unit = {}

    var itemLongClickListener: (Int)->Unit = {}

    override fun bindItem(itemView: View, data: CommentContent, position: Int) {
        val binding = ItemCommentListBinding.bind(itemView)
        ImageLoader.with(binding.ivHead.context)
                .circleCrop()
                .errorRes(R.mipmap.ic_default_head)
                .url(data.commentHeadImg.addServerHead())
                .show(binding.ivHead)
        binding.tvName.text = data.commentName
        binding.tvContent.text = data.content
        // With no reply name, the answer label goes INVISIBLE and keeps its space, while the name
        // view goes GONE and takes none.
        if (data.replyName != null) {
            binding.tvAnswer.visibility = View.VISIBLE
            binding.tvReplyname.visibility = View.VISIBLE
            binding.tvReplyname.text = data.replyName
        }else {
            binding.tvAnswer.visibility = View.INVISIBLE
            binding.tvReplyname.visibility = View.GONE
        }
        binding.tvTime.text = data.commentTime
        binding.tvLikeNum.text = data.commentLikeNum.toString()
        // Only 0 and 1 set the like icon and count colour; any other value keeps what the reused
        // view last showed.
        when(data.commentLikeStatus) {
            0 -> {
                binding.ivLike.setBackgroundResource(R.mipmap.ic_zan)
                binding.tvLikeNum.setTextColor(Color.parseColor("#333333"))
            }
            1 -> {
                binding.ivLike.setBackgroundResource(R.mipmap.ic_liked)
                binding.tvLikeNum.setTextColor(Color.parseColor("#00C2AD"))
            }
        }

        binding.relZan.setOnClickListen { zanClickeListener(position) }

        binding.ivComment.setOnClickListen { commentClickeListener(position) }

        binding.ivHead.setOnClickListen { headClickeListener(position) }

        // Returning true consumes the long press.
        itemView.setOnLongClickListener {
            itemLongClickListener(position)
            true
        }
    }

}

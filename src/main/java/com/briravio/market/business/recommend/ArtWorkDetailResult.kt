/*
 * Builds the success callback of the work-detail request for ArtWorksDetailActivity. The lambda
 * first copies the author, like and follow state onto the activity, where the click handlers read
 * it, and then fills the header, the counts, the follow button, the audit badge, the technique
 * tags and the image banner. workId is captured for the banner's full-screen viewer.
 * getCommentList runs last, so the comments load only after the detail has been applied.
 */
package com.briravio.market.business.recommend

import android.graphics.Color
import android.view.View
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.newIndexIntent
import com.youth.banner.listener.OnPageChangeListener
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.business.recommend.adapter.WorkDeatailBannerAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.WorkDetailContent

/**
 * 作品详情回调：fills the screen from the work, keeps the author, like and follow state for the
 * click handlers, and then loads the first page of comments.
 */
internal fun artWorkDetailResult(activity: ArtWorksDetailActivity, workId: String): (WorkDetailContent) -> Unit = { detail ->
    activity.apply {
        // These fields outlive this callback; the activity's like, follow and comment handlers
        // read them later.
        communityWorkId = detail.communityWorkId
        inentUserId = detail.workUserId
        // The author id is also kept as a string, because the own-work check compares it with the
        // stored user id string.
        guzhuUserId = detail.workUserId.toString()
        likeNum = detail.likeNum
        likeStatus = detail.likeStatus
        relationship = detail.relationship
        // The head image path is prefixed by addServerHead before it is loaded and stored.
        headPicUrl = detail.headImg.addServerHead()

        ImageLoader.with(binding.ivHead.context)
            .errorRes(R.mipmap.ic_author_default_head)
            .circleCrop()
            .url(headPicUrl)
            .show(binding.ivHead)
        binding.tvName.text = detail.realName
        binding.tvTime.text = detail.timeStr
        binding.tvTitle.text = detail.workTile
        binding.tvDesc.text = detail.workDesc
        binding.tvLikeNum.text = detail.likeNum.toString()
        // Only status 1 shows the liked icon and the accent color; any other value shows the plain
        // icon and leaves the text color unchanged.
        if (detail.likeStatus == 1) {
            binding.ivZan.setBackgroundResource(R.mipmap.ic_liked)
            binding.tvLikeNum.setTextColor(Color.parseColor("#00C2AD"))
        } else {
            binding.ivZan.setBackgroundResource(R.mipmap.ic_zan)
        }
        binding.tvCommentNum.text = detail.commentNum.toString()

        // 关注状态 0：未关注 1：已关注 2：互相关注; one's own work has no follow button.
        if (guzhuUserId == RepositoryManger.shareManger.getUserId()) {
            binding.tvAttention.visibility = View.GONE
        } else {
            binding.tvAttention.visibility = View.VISIBLE
            // 0 shows the green follow button; 1 and 2 show grey, with 2 labelled as mutual and
            // every other non-zero value as followed.
            if (relationship == 0) {
                binding.tvAttention.text = "+  关注"
                binding.tvAttention.setTextColor(Color.parseColor("#00C2AD"))
                binding.tvAttention.setBackgroundResource(R.drawable.shape_attention_bg_green)
            } else {
                binding.tvAttention.text = if (relationship == 2) "互相关注" else "已关注"
                binding.tvAttention.setTextColor(Color.parseColor("#666666"))
                binding.tvAttention.setBackgroundResource(R.drawable.shape_attention_bg)
            }
        }

        // 1 审核中, 3 审核失败
        when (detail.auditStatus) {
            1 -> binding.ivAuditing.setBackgroundResource(R.mipmap.ic_auditing)
            3 -> binding.ivAuditing.setBackgroundResource(R.mipmap.ic_audit_fail)
            else -> binding.ivAuditing.setBackgroundResource(0)
        }

        // 技法标签, comma separated
        typeList.clear()
        // Blank parts are dropped; for example "素描,,水彩" gives two tags, and an empty subjectName
        // gives none.
        typeList.addAll(detail.subjectName.split(",").filter { it.isNotBlank() })
        // typeList is cleared and refilled in place, so the adapter already holding it only needs
        // a notify.
        binding.rvType.adapter?.notifyDataSetChanged()

        bannerImgList.clear()
        bannerImgList.addAll(detail.workImgsList)
        // The counter starts at page 1 of the image count and is kept up to date by
        // onPageSelected.
        binding.magicIndicator.text = "1/${bannerImgList.size}"
        // A tap opens the viewer with this work's id and the tapped position.
        binding.banner.setAdapter(WorkDeatailBannerAdapter(bannerImgList))
            .setOnBannerListener { _, position ->
                // 查看大图
                startActivity(
                    newIndexIntent(WatchPictureActivity::class.java)
                        .putExtra("workId", workId)
                        .putExtra("position", position)
                )
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Banner positions start at 0, so page 0 of 5 shows as "1/5".
                    binding.magicIndicator.text = "${position + 1}/${bannerImgList.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        // Comments are requested only after the detail is on screen.
        getCommentList()
    }
}

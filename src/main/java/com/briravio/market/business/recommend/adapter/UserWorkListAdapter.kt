/*
 * Binds each work to a cell in a two-column list. The cover height is first set from the image's
 * stored dimensions, and then the cover loads with rounded top corners. The ivDelete view has two
 * roles: on the current user's own works it is a delete icon that reports the bound position
 * through deleteClickeListener, and on other users' works it shows their round avatar and does not
 * react to taps. Last, an audit badge is picked from auditStatus.
 */
package com.briravio.market.business.recommend.adapter

import android.view.View
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.UserWorkContent
import com.briravio.market.databinding.ItemTaworksFragmentListBinding

class UserWorkListAdapter(dataList: ArrayList<UserWorkContent>) :
    BaseRecyclerViewAdapter<UserWorkContent>(R.layout.item_taworks_fragment_list, dataList) {

    /**
     * Callers assign this after construction. It receives the position given to bindItem for the
     * tapped row, and by default it does nothing.
     */
    var deleteClickeListener: (Int) -> Unit = {}

    override fun bindItem(itemView: View, data: UserWorkContent, position: Int) {
        val binding = ItemTaworksFragmentListBinding.bind(itemView)

        val bgPath = data.imgPath
        val layoutParams = binding.ivCover.layoutParams
        // Column width is half of the screen width minus 30 px, using integer division, so a 1080
        // px screen gives 525.
        val width = (ScreenUtil.getScreenWidth() - 30) / 2
        // When either stored dimension is 0 the ratio can't be computed, so a fixed 300 px height
        // is used.
        if (data.imgWidth != 0 && data.imgHeight != 0) {
            if (width >= data.imgWidth) {
                // The image height is scaled by the column-to-image width ratio, so a 525 px
                // column with a 400 px image grows it. The result is capped at 600.
                val high = width * data.imgHeight / data.imgWidth
                if (high >= 600) {
                    layoutParams.height = 600
                } else {
                    layoutParams.height = high
                }
            } else {
                // A 1000 px image in a 525 px column is scaled down by the same ratio.
                val high = width * data.imgHeight / data.imgWidth
                // For example, a 1000 px wide, 300 px tall image gives 525 * 300 / 1000 = 157,
                // which stays because it is under 600.
                if (high >= 600) {
                    layoutParams.height = 600
                } else {
                    layoutParams.height = high
                }
            }
        } else {
            layoutParams.height = 300
        }
        binding.ivCover.layoutParams = layoutParams
        //课程封面
        ImageLoader.with(binding.ivCover.context)
            .constrain().round(ScreenUtil.dip2px(8f), ImageCornerType.TOP).url(bgPath.addServerHead())
            .show(binding.ivCover)


        binding.tvNum.text = data.workNum.toString()
        binding.tvDetail.text = data.workTitle
        binding.tvWatch.text = data.viewNumberInfo


        val name = binding.tvName
        // The id is compared as a string with the stored user id. That result sets the icon,
        // whether the name shows, and whether tapping deletes.
        if (data.userId.toString() == RepositoryManger.shareManger.getUserId()) {
            binding.ivDelete.setImageResource(R.mipmap.ic_delete)
            name.visibility = View.INVISIBLE

            binding.ivDelete.setOnClickListen {
                deleteClickeListener(position)
            }
        } else {
            name.visibility = View.VISIBLE
            name.text = data.userName
            // The listener is cleared and clicks are turned off because a recycled view may still
            // hold the delete handler from a row the user owns.
            binding.ivDelete.setOnClickListener(null)
            binding.ivDelete.isClickable = false

            ImageLoader.with(binding.ivDelete.context).circleCrop()
                .errorRes(R.mipmap.ic_default_head)
                .url(data.headImg.addServerHead()).show(binding.ivDelete)
        }
        // Status 1 shows the auditing badge and 3 shows the failure badge. For 0 and 2, resource 0
        // clears the background.
        when (data.auditStatus) {
            0 -> {
                binding.ivAuditing.setBackgroundResource(0)
            }
            1 -> {
                //审核中
                binding.ivAuditing.setBackgroundResource(R.mipmap.ic_auditing)
            }
            2 -> {
                binding.ivAuditing.setBackgroundResource(0)
            }
            3 -> {
                //审核失败
                binding.ivAuditing.setBackgroundResource(R.mipmap.ic_audit_fail)
            }
        }

    }

}

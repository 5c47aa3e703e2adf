/*
 * Binds each CommunityMesgContent into a message row. The sender's head image is circle-cropped
 * with a default fallback, the work image is center-cropped, and the name, message and time fill
 * the text views. The work image loads for every row, but its visibility depends on the template
 * id, and the unread dot depends on the read flag.
 */
package com.briravio.market.business.recommend.adapter

import com.nornebex.developkit.image.ImageLoader
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.CommunityMesgContent
import com.briravio.market.databinding.ItemMessageListCommunityBinding
import android.view.View

class MessageListAdapter(dataList: ArrayList<CommunityMesgContent>)
    : BaseRecyclerViewAdapter<CommunityMesgContent>(R.layout.item_message_list_community, dataList) {
    override fun bindItem(itemView: View, data: CommunityMesgContent, position: Int) {
        val binding = ItemMessageListCommunityBinding.bind(itemView)
        ImageLoader.with(binding.ivHead.context)
                .errorRes(R.mipmap.ic_default_head)
                .circleCrop()
                .url(data.headImg.addServerHead())
                .show(binding.ivHead)
        ImageLoader.with(binding.ivImage.context)
                .centerCrop()
                .url(data.workImg.addServerHead())
                .show(binding.ivImage)
        // Template ids 13 to 16 show the work image, and 17 hides it but keeps its space; any
        // other id keeps the reused view's visibility.
        if (data.messageTplId in 13..16) {
            binding.ivImage.visibility = View.VISIBLE
        }else if (data.messageTplId == 17) {
            binding.ivImage.visibility = View.INVISIBLE
        }
        binding.tvName.text = data.userName
        binding.tvContent.text = data.message
        binding.tvData.text = data.times
        // 0 shows the unread dot and 1 hides it.
        when (data.isread) {
            0 -> binding.vDot.visibility = View.VISIBLE
            1 -> binding.vDot.visibility = View.INVISIBLE
        }
    }
}

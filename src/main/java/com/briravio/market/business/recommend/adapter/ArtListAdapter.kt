/*
 * Shows art works in a RecyclerView backed by the given list. onCreateViewHolder inflates the row
 * and attaches the click handler once per holder. onBindViewHolder only forwards the item to
 * ViewHolder.bind. bind sizes the cover from the image's stored dimensions, loads the cover with
 * rounded top corners and a circular avatar, and fills in the texts.
 */
package com.briravio.market.business.recommend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.ArtWorkContent
import com.briravio.market.databinding.ItemArtFragmentListBinding
import java.util.ArrayList

class ArtListAdapter (private val dataList:ArrayList<ArtWorkContent>) :
        RecyclerView.Adapter<ArtListAdapter.ViewHolder>() {
    /**
     * A no-op by default. It receives the adapter position of the tapped row.
     */
    var itemClickListener:(position:Int)->Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =LayoutInflater.from(parent.context).inflate(R.layout.item_art_fragment_list, parent, false)
        val viewHolder = ViewHolder(view)
        // The listener is attached once per holder rather than on every bind. The position is read
        // when the tap happens, so it follows whichever item the holder currently shows.
        viewHolder.itemView.setOnClickListen {
            itemClickListener.invoke(viewHolder.getPosition())
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])

    }

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(msg: ArtWorkContent) {
            val binding = ItemArtFragmentListBinding.bind(itemView)
            val imgPath = msg.imgPath
            val layoutParams = binding.ivCover.layoutParams
            // Cover width: half the screen minus spacing; height follows the image ratio, capped at 600
            val width = (ScreenUtil.getScreenWidth() - 30) / 2
            // A zero width or height would divide by zero below, so such items get a fixed 300
            // height instead.
            if (msg.imgWidth != 0 && msg.imgHeight != 0) {
                if (width >= msg.imgWidth) {
                    // Both branches use the same integer formula. If getScreenWidth is 1080, width
                    // is 525: a 1000x800 image gives 525*800/1000 = 420, and a 500x1000 image
                    // gives 1050, which is capped to 600.
                    val height = width * msg.imgHeight / msg.imgWidth
                    if (height >= 600) {
                        layoutParams.height = 600
                    } else {
                        layoutParams.height = height
                    }
                } else {
                    val height = width * msg.imgHeight / msg.imgWidth
                    if (height >= 600) {
                        layoutParams.height = 600
                    } else {
                        layoutParams.height = height
                    }
                }
            } else {
                layoutParams.height = 300
            }
            // Assigning the params back makes the view lay out again with the new height before
            // the image arrives.
            binding.ivCover.layoutParams = layoutParams
            ImageLoader.with(binding.ivCover.context).constrain()
                    .round(ScreenUtil.dip2px(8f), ImageCornerType.TOP)
                    .url(addServerHead(imgPath)).show(binding.ivCover)

            ImageLoader.with(binding.ivHead.context).circleCrop().errorRes(R.mipmap.ic_default_head)
                    .url(addServerHead(msg.headImg)).show(binding.ivHead)
            // Counts above 99 are shortened, so 150 shows "99+" and 99 shows "99".
            if(msg.workNum>99){
                binding.tvNum.text ="99+"
            }else{
                binding.tvNum.text =msg.workNum.toString()
            }
            binding.tvDetail.text = msg.workTitle
            binding.tvName.text = msg.userName
            binding.tvWatch.text = msg.viewNumberInfo
        }
    }
}

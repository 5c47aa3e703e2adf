/*
 * Fills one row of a fans or followed-users list. The avatar loads as a circle and falls back to
 * the default head image on error. The follow button's label, text color and background are chosen
 * from relationShip. Taps on the button pass the row position to itemChildClickListener, which the
 * owning screen assigns.
 */
package com.briravio.market.business.recommend.adapter

import android.graphics.Color
import android.view.View
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.data.net.been.AtentionFansContent
import com.briravio.market.databinding.ItemFansListCommunityBinding
import java.util.ArrayList

class AntentioFansListAdapter(dataList: ArrayList<AtentionFansContent>) :
    BaseRecyclerViewAdapter<AtentionFansContent>(R.layout.item_fans_list_community,dataList) {
    /**
     * Starts as an empty lambda, so taps do nothing until the owner replaces it.
     */
    var itemChildClickListener:(position:Int)->Unit ={}
    override fun bindItem(itemView: View, data: AtentionFansContent, position: Int) {
        val binding = ItemFansListCommunityBinding.bind(itemView)
        val url =data.headImg
        ImageLoader.with(binding.ivHead.context).errorRes(R.mipmap.ic_default_head).circleCrop()
            .url(addServerHead(url)).show(binding.ivHead)
        binding.tvName.text = data.userName
        // A relationShip outside 0 to 3 keeps this text and whatever color and background the view
        // already had.
        binding.tvAttention.text = "message"
        if(data.relationShip ==3){
            // INVISIBLE keeps the button's space in the layout, so names line up with rows that do
            // show the button.
            binding.tvAttention.visibility = View.INVISIBLE
        }else{
            binding.tvAttention.visibility = View.VISIBLE
            // Only 0, 1 and 2 are styled. Code 0 gets the green label and background, and 1 and 2
            // share the grey style with different labels.
            when(data.relationShip){
                0->{
                    binding.tvAttention.text = "+  关注"
                    binding.tvAttention.setTextColor(Color.parseColor("#00C2AD"))
                    binding.tvAttention.setBackgroundResource(R.drawable.shape_attention_bg_green)
                }
                1->{
                    binding.tvAttention.text = "已关注"
                    binding.tvAttention.setTextColor(Color.parseColor("#666666"))
                    binding.tvAttention.setBackgroundResource(R.drawable.shape_attention_bg)
                }
                2->{
                    binding.tvAttention.text = "互相关注"
                    binding.tvAttention.setTextColor(Color.parseColor("#666666"))
                    binding.tvAttention.setBackgroundResource(R.drawable.shape_attention_bg)
                }
            }
        }

        // The position is captured when the row is bound, so the listener receives the bind-time
        // index.
        binding.tvAttention.setOnClickListen {
            itemChildClickListener.invoke(position)
        }
    }
}

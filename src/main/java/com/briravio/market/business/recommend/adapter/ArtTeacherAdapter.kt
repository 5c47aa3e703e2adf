/*
 * Binds rows of top talents. Each row shows an avatar with all corners rounded and the user's
 * name. The add icon is picked by likeStatus and hidden when the row belongs to the signed-in
 * user. Taps on the icon send the row position to removePictureListener.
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
import com.briravio.market.data.net.been.TopTalentContent
import com.briravio.market.databinding.ItemArtTeacherListBinding
import java.util.ArrayList

class ArtTeacherAdapter(dataList: ArrayList<TopTalentContent>) :
        BaseRecyclerViewAdapter<TopTalentContent>(R.layout.item_art_teacher_list,dataList) {
    var removePictureListener:(position:Int)->Unit = {}
    override fun bindItem(itemView: View, data: TopTalentContent, position: Int) {
        val binding = ItemArtTeacherListBinding.bind(itemView)
        val url =addServerHead(data.headImg)
        ImageLoader.with(binding.ivAlbum.context).centerCrop().errorRes(R.mipmap.ic_default_head)
                .round(ScreenUtil.dip2px(8f), ImageCornerType.ALL).url(url).show(binding.ivAlbum)
        binding.tvName.text =data.userName
        // The numeric userId is turned into a string to compare with the stored id, so 42 matches
        // "42" and hides the icon for one's own entry.
        if(data.userId.toString() ==RepositoryManger.shareManger.userId){
            binding.ivAdd.visibility = View.GONE
        }else{
            binding.ivAdd.visibility = View.VISIBLE
        }
        // The icon is still set while it is GONE. A likeStatus other than 0 or 1 leaves the image
        // the view already had.
        when(data.likeStatus){
            0->{
                binding.ivAdd.setImageResource(R.mipmap.ic_add_theme)
            }
            1->{
                binding.ivAdd.setImageResource(R.mipmap.ic_theme)
            }
        }
        binding.ivAdd .setOnClickListen {
            removePictureListener.invoke(position)
        }
    }
}

/*
 * Feeds teacher entries to a banner carousel: each page shows the teacher's rotation image, and
 * tapping it opens WebActivity on the teacher's detail HTML. Holders are created from item_banner
 * and bound per page by onBindView, which also installs the click handler.
 */
package com.briravio.market.business.home.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.youth.banner.adapter.BannerAdapter
import com.briravio.market.R
import com.briravio.market.addServerHead
import com.briravio.market.data.net.been.TeacherStyle
import com.briravio.market.databinding.ItemBannerBinding
import com.briravio.market.web.WebActivity

class TeacherBannerAdapter(val dataList: ArrayList<TeacherStyle>) : BannerAdapter<TeacherStyle, TeacherBannerAdapter.BannerViewHolder>(dataList) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: TeacherStyle?, position: Int, size: Int) {
        holder?.bind(data!!)
        if (holder != null) {
            // The listener is set on every bind, so it captures the data of the page now shown and
            // replaces the one from the previous binding.
            holder.itemView?.setOnClickListen {
                // WebActivity receives a fixed title, isHtml set to true and the detail HTML under
                // loadUrl.
                holder.itemView.context
                    .startActivity(Intent(holder.itemView.context, WebActivity::class.java)
                        .putExtra("title", "名师详情")
                        .putExtra("isHtml", true)
                        .putExtra("loadUrl", data?.detailIntroductionHtml))
            }
        }

    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: TeacherStyle) {
            val viewBinding = ItemBannerBinding.bind(itemView)
            ImageLoader.with(itemView.context)
                .url(data.teacherRotationImg.addServerHead())
                .show(viewBinding.ivImage)
        }
    }
}

/*
 * Shows OperationInnerData items as rows with a cover image and a selection icon. Click handlers
 * are set once per holder at creation and report the holder's current position to two replaceable
 * lambdas, which do nothing by default. Binding only fills the views, with ifCanSelectSmall
 * choosing the icon's visibility and image.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.util.ScreenUtil
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.addServerHead
import com.briravio.market.R
import com.briravio.market.data.net.been.OperationInnerData
import com.briravio.market.databinding.ItemWorkOperationInnerBinding

import java.util.ArrayList

class WorkOperationInnerAdapter(
    private val dataList: ArrayList<OperationInnerData>
) : RecyclerView.Adapter<WorkOperationInnerAdapter.ViewHolder>() {

    /**
     * Callers assign these lambdas; each receives the adapter position of the clicked row.
     */
    var itemClickListener: (position: Int) -> Unit = {}

    var itemDeleteClickListener: (position: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_work_operation_inner, parent, false)
        val viewHolder = ViewHolder(view)
        // This second binding over the same view is made only to reach ivSelectIn for its
        // listener, while ViewHolder builds its own binding for bind.
        val binding = ItemWorkOperationInnerBinding.bind(view)
        viewHolder.itemView.setOnClickListen {
            // Position is read at click time, so it follows moves since binding; it is
            // RecyclerView.NO_POSITION (-1) if the holder no longer has an item.
            itemClickListener.invoke(viewHolder.adapterPosition)
        }
        binding.ivSelectIn.setOnClickListener {
            itemDeleteClickListener.invoke(viewHolder.adapterPosition)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemWorkOperationInnerBinding = ItemWorkOperationInnerBinding.bind(itemView)

        fun bind(work: OperationInnerData) {
            // The cover is center-cropped, with only its top corners rounded by 8dp converted to
            // pixels, and its path goes through addServerHead first.
            ImageLoader.with(this.itemView.context)
                .centerCrop()
                .round(ScreenUtil.dip2px(8f), ImageCornerType.TOP)
                .url(work.imgPath.addServerHead())
                .show(binding.ivCover)


            // Values other than 0, 1 and 2 match no branch, so a recycled row keeps the icon state
            // from its previous item.
            when (work.ifCanSelectSmall) {
                0 -> {
                    binding.ivSelectIn.visibility = View.GONE
                    // The image is reset even while hidden, so a row reused for a value of 1 or 2
                    // starts from a known icon.
                    binding.ivSelectIn.setImageResource(R.mipmap.ic_select_circle)
                }
                1 -> {
                    binding.ivSelectIn.visibility = View.VISIBLE
                    binding.ivSelectIn.setImageResource(R.mipmap.ic_select_circle)
                }
                2 -> {
                    binding.ivSelectIn.visibility = View.VISIBLE
                    binding.ivSelectIn.setImageResource(R.mipmap.ic_selected_already)
                }
            }
        }
    }

}

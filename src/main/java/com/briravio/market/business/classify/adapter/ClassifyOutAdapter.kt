/*
 * Adapter for category sections. Each LeftChildren row shows a header name and a nested list of
 * its goods in rvContent. Tapping a goods item opens ProductDetailActivity with that item's id.
 */
package com.briravio.market.business.classify.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.business.classify.ui.ProductDetailActivity
import com.briravio.market.business.home.adapter.HomeSelectAdapter
import com.briravio.market.data.net.been.LeftChildren
import com.briravio.market.databinding.ItemClassifyLeftLayoutBinding

class ClassifyOutAdapter(val context: Context, dataList: ArrayList<LeftChildren>) :
    BaseRecyclerViewAdapter<LeftChildren>(R.layout.item_classify_left_layout, dataList) {

    override fun bindItem(itemView: View, data: LeftChildren, position: Int) {
        val binding = ItemClassifyLeftLayoutBinding.bind(itemView)
        binding.tvHeadName.text = data.detailName
        // listGoodsInfoVo must be non-null, or !! throws. When it is empty, the adapter on
        // rvContent is cleared.
        if (data.listGoodsInfoVo!!.isNotEmpty()) {
            // A new HomeSelectAdapter is built on every bind, so recycled rows never keep another
            // section's goods.
            binding.rvContent.adapter = HomeSelectAdapter(context, data.listGoodsInfoVo!!).apply {
                // The click position indexes this section's own listGoodsInfoVo, which the lambda
                // captures through data.
                itemClickListener = {
                    context.startActivity(
                        Intent(
                            context,
                            ProductDetailActivity::class.java
                        )
                            .putExtra("goodsId",data.listGoodsInfoVo!![it].id)
                    )
                }
            }
        } else {
            binding.rvContent.adapter = null
        }
    }
}

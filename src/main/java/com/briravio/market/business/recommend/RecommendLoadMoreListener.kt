package com.briravio.market.business.recommend

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 推荐视频加载更多
 */
internal class RecommendLoadMoreListener(private val fragment: RecommendFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Each call counts the next page; the new batch is appended to the player's list.
        fragment.getPushVideoList()
        refreshLayout.finishLoadMore(1500)
    }
}

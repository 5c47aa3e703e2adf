package com.briravio.market.data.net.been

/**
 * 分页接口模型对象<用于请求分页后返回的数据>
 */
data class PageResult<T> (
    /**
     * 当前页数
     */
    val currentPage:Int,
    /**
     * 每页的条数
     */
    val pageSize:Int,
    /**
     * 总页数
     */
    val totalPage:Int,
    /**
     * 总个数
     */
    val totalCount:Int,
    /**
     * 结果数据对象
     */
    val result:T
){
    /**
     * Uses >= so an empty result (totalPage 0) or overshooting page counts as last.
     */
    fun isLastPage():Boolean{
        return currentPage >= totalPage
    }

    // Property form for callers that read it.isLastPage
    val isLastPage: Boolean @JvmName("isLastPageValue") get() = isLastPage()
}

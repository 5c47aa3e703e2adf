package com.briravio.market.data.net.been

import java.util.ArrayList

/***
 *  @brief  订单详情
 */
data class ShopOrderDetail(
    //订单编号
    val orderNo: String,
    //订单创建时间
    val orderDate: String,
    //收货地址
    val shippingAddress: String,
    //发货状态
    val sendStatus: Int,
    //发货时间
    val sendTime: String,
    //物流发货时间
    val logisticsTime: String,
    //物流单号
    val logisticsNo: String,
    //物流公司
    val logisticsCompany: String,
    //订单物流信息
    val logisticsInfo: String,
    //购买人姓名
    val purchaserName: String,
    //购买人电话号码
    val telephone: String,
    //订单状态
    val orderStatus: Int,
    //订单项
    val itemInfoList: ArrayList<ShopInfo>,
) {
    /**
     * One line item of the order. Every price and amount field is a String, so sums or comparisons
     * need parsing first; only num is an Int. skuAttrMap is a list, not a map.
     */
    data class ShopInfo(
        //商品封面图
        val skuImg: String,
        //商品名称
        val skuName: String,
        //销售规格属性值
        val skuAttrMap: ArrayList<CollectShop.AttrValue>,
        //商品原价
        val price: String,
        //商品现价
        val salePrice: String,
        //商品现总价
        val sumSalePrice: String,
        //商品原总价
        val sumPrice: String,
        //商品支付金额
        val payAmount: String,
        //商品订单金额
        val orderAmount: String,
        //商品数量
        val num: Int,
    )
}

/*
 * Holds compile-time integer codes in one object, each value distinct, used as identifiers for
 * in-app events such as login, address selection, payment and chat actions. The numbers are not
 * contiguous: 2321, 2330 to 2335 and 2346 to 2351 are skipped, so a new code should be checked
 * against the existing values to stay unique.
 */
package com.briravio.market

object AppEventCode {
    const val LOGIN_SUCCESS = 2320
    const val OUT_LOGIN = 2322
    const val UPDATE_USER_INFO = 2323
    const val SELECT_ADDRESS_CODE = 2324  //选择地址code
    const val ADD_ADDRESS_SUCCESS = 2325  //新增收货地址成功code
    const val UPDATE_COLLECT_LIST = 2326  //更新关注老师、直播关注列表
    const val UPDATE_ORDER_STATUE = 2327  //更新课程详情状态
    const val UPDATE_COLLECT_SHOP_LIST = 2328 //更新关注课程列表
    const val UPDATE_SHOP_CART_LIST = 2329 //更新购物车列表
    const val PAY_SUCCESS = 2336
    const val NEW_READ = 2337
    const val NOTIFY_MESSAGE = 2338
    const val REST_PASSWORD = 2339
    const val SHOW_AD = 2340
    const val PUBLICE_MSG = 2341
    const val PRIVATE_MSG = 2342
    const val ALL_FORBID_VOICE = 2343  //全员禁声
    const val SINGLE_FORBID_VOICE = 2344 //单人禁声
    const val UP_DOWN_PLATFORM = 2345 //上下麦人数
    const val SINGLE_FORBID_VIDEO = 2352 //主播向某人推视频
    const val PRIVATE_TEACHER_ID = 2353 //向老师发送私信
    const val PRIVATE_SECTEACHER_ID = 2354 //向老师发送私信
    const val CLOSE_CHANNAL_ORDER = 2355 // 关闭订单
    const val TEACHER_STUMIC_MSG = 2356
    const val CUSTOMER_CHAT_TAG = 2357
    const val CUSTOMER_CHAT_QUEST = 2358 //切换客服问题

}

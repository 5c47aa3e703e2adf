/*
 * Groups the home page's top data: sliders, search hint text, open cities and hot words.
 */
package com.briravio.market.data.net.been

import java.util.ArrayList

data class HomeTopData(
    //首页滑动图片
    val listSlider: ArrayList<SliderData>,
    //上方的搜索文字
    val showWord: String,
    //城市名称的列表
    val openCities: ArrayList<OpenCity>,
    //下方的热词
    val listHotWords: ArrayList<String>

)

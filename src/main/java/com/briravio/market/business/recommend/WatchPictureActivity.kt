/*
 * Shows the images of one work in a pager with a page counter. init reads the work id and starting
 * index from the intent, then fetches the work detail. On success the image list is refilled, the
 * pager gets its adapter and jumps to the starting index. The page listener keeps the counter text
 * in step as the user swipes. On failure a message is shown and the pager stays empty.
 */
package com.briravio.market.business.recommend

import androidx.viewpager.widget.ViewPager
import com.nornebex.developkit.showMsg
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.recommend.adapter.PictureFragAdapter
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.WorkDetailContent
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityWatchPitureBinding

class WatchPictureActivity : BaseBindingActivity<ActivityWatchPitureBinding>() {
    private val bannerImgList : ArrayList<WorkDetailContent.ImageBean> = arrayListOf()
    private var workId :String =""
    /**
     * Replaced in init by the intent's position extra, which defaults to 0.
     */
    private var position = -1

    override fun init() {
        workId = intent.getStringExtra("workId")
        position = intent.getIntExtra("position",0)
        getArtWorkDetail(workId)
    }

    override fun initListener() {
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Shows the zero-based index as one-based, e.g. index 0 of 5 images gives "1/5".
                binding.tvPageNum.text = "${position+1}/${bannerImgList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * The adapter is set before currentItem so the jump to position lands on a real page.
     * offscreenPageLimit equals the image count, which keeps every page loaded.
     */
    private fun getArtWorkDetail(workId: String){
        requestServer(this,{
            RepositoryManger.service.getArtWorkDetail(workId)
        },success = {
                bannerImgList.clear();
                bannerImgList.addAll(it.workImgsList)
                binding.tvPageNum.text = "${position +1}/${bannerImgList.size}"
                binding.vpContent.offscreenPageLimit = bannerImgList.size
                binding.vpContent.adapter = PictureFragAdapter(supportFragmentManager,bannerImgList,"${it.realName} ${it.userName}")
                binding.vpContent.currentItem = position

        }, fail = {
                showMsg(this,it)
        })

    }



}

/*
 * Pages with ViewPager2 through the picker's shared album list, by reference. It keeps its own
 * copy of the selection it received. Each select or unselect renumbers the copy from 1, redraws
 * the corner number and posts a fresh copy with code 19. The title shows the page number over the
 * album size.
 */
package com.nornebex.imagepicker.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.nornebex.developkit.EventSimple
import com.nornebex.imagepicker.R
import com.nornebex.imagepicker.been.ImageBeen
import org.greenrobot.eventbus.EventBus

/**
 * Pages through the album the picker shows (ImageListActivity.imageBeenList), starting at
 * "currentIndex". The number in the corner selects or unselects the shown image, and each change
 * goes back to the picker as the whole selection with code 19.
 */
class PreviewImageActivity : AppCompatActivity() {

    /**
     * This is the same object as the picker's list, not a copy. The picker empties it when it is
     * destroyed.
     */
    private val imageList = ImageListActivity.imageBeenList
    private val selectList = ArrayList<ImageBeen>()
    private val vpImage by lazy { findViewById<ViewPager2>(R.id.vp_image) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvSelect by lazy { findViewById<TextView>(R.id.tv_select) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.picker_activity_preview_image)
        @Suppress("UNCHECKED_CAST")
        selectList.addAll(intent.getSerializableExtra("selectList") as ArrayList<ImageBeen>)

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        vpImage.adapter = PreviewAdapter(imageList)
        vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showSelect(position)
            }
        })
        // The jump has no animation. showSelect is then called directly, so the first page's title
        // and number are set whether or not the page callback fires.
        vpImage.setCurrentItem(intent.getIntExtra("currentIndex", 0), false)
        showSelect(vpImage.currentItem)
        // The current page is read when the tap happens, so the tap acts on the image on show.
        tvSelect.setOnClickListener { changeSelect(imageList[vpImage.currentItem]) }
    }

    private fun showSelect(position: Int) {
        tvTitle.text = "${position + 1}/${imageList.size}"
        // Matching goes by path, because the selection's objects need not be the same instances as
        // the album's.
        val index = selectList.indexOfFirst { it.path == imageList[position].path }
        tvSelect.text = if (index == -1) "" else "${index + 1}"
        tvSelect.setBackgroundColor(if (index == -1) 0x80000000.toInt() else 0xFFFF5A5F.toInt())
    }

    private fun changeSelect(imageBeen: ImageBeen) {
        val selected = selectList.firstOrNull { it.path == imageBeen.path }
        if (selected == null) {
            selectList.add(imageBeen)
        } else {
            selectList.remove(selected)
            imageBeen.position = 0
        }
        // For example, unselecting b from [a, b, c] leaves a = 1 and c = 2.
        selectList.forEachIndexed { i, it -> it.position = i + 1 }
        showSelect(vpImage.currentItem)
        // A new list goes out each time, so the picker's copy does not share this activity's list.
        EventBus.getDefault().post(EventSimple(19, ArrayList(selectList)))
    }

    private class PreviewAdapter(private val list: ArrayList<ImageBeen>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // fitCenter shows the whole image inside the page, without cropping.
            Glide.with(holder.itemView).load(list[position].path).fitCenter().into(holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = list.size
    }
}

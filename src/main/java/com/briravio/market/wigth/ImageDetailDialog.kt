/*
 * A dialog that shows the image at imageUrl at full window height in a PhotoView. Tapping the
 * close icon, tapping the image itself, or touching outside the dialog dismisses it.
 */
package com.briravio.market.wigth

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.nornebex.developkit.base.BaseDialog
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.github.chrisbanes.photoview.PhotoView
import com.briravio.market.R

class ImageDetailDialog(context: Context, private val imageUrl: String) : BaseDialog(context) {
    override fun getDialogLayoutRes(): Int = R.layout.dialog_image_detail

    override fun init() {
        // The same PhotoView is looked up each time by id; its context serves as the loader
        // context and the view is also the load target.
        ImageLoader.with(findViewById<PhotoView>(R.id.photo_view).context).constrain().url(imageUrl)
            .show(findViewById<PhotoView>(R.id.photo_view))
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.iv_close).setOnClickListen { dismiss() }
        findViewById<PhotoView>(R.id.photo_view).setOnClickListen { dismiss() }
    }

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}

/*
 * Wraps Glide in two ways: a Builder that builds a request for an ImageView, and two one-off
 * Bitmap loads into CustomTargets. The Builder's setters only record a model, a scale, a shape and
 * an error drawable, and each show() call turns them into a Glide request through request(). So
 * the setters must be called before show(). A second call that writes the same field replaces the
 * first: circleCrop and round both set the shape.
 */
package com.nornebex.developkit.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Image loading on Glide: `ImageLoader.with(context).centerCrop().round(px).url(url).show(view)`.
 */
object ImageLoader {

    /**
     * Each call returns a new Builder, so no setting carries over from one load to the next.
     */
    fun with(context: Context) = Builder(context)

    /** Loads [url] as a Bitmap; [callback] runs on the main thread (nothing happens on failure). */
    fun getBitmap(context: Context, url: String, callback: (Bitmap) -> Unit) {
        // The load is held as a lambda so it can either run at once or be posted to the main
        // looper.
        val load = {
            Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback(resource)
                }

                // The target keeps no reference to the bitmap, so there is nothing to release when
                // Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        // Glide starts loads on the main thread only.
        if (Looper.myLooper() == Looper.getMainLooper()) load() else Handler(Looper.getMainLooper()).post { load() }
    }

    /**
     * A plain load from a url, with no scale, shape or error drawable, that reports its outcome to
     * callBack.
     */
    fun loadListener(imageView: ImageView, url: String, callBack: ImageCallBack) {
        with(imageView.context).url(url).show(imageView, callBack)
    }

    /** Loads the image at [path] as a Bitmap no smaller than [container] (its full size while the
     * container is not laid out yet). */
    fun loadBitmap(
        container: FrameLayout, context: Context, path: String,
        success: (Bitmap) -> Unit, error: () -> Unit = {}
    ) {
        // Each side is chosen on its own: a container 720 px wide and 0 high asks for 720 by
        // SIZE_ORIGINAL.
        val width = if (container.width > 0) container.width else Target.SIZE_ORIGINAL
        val height = if (container.height > 0) container.height else Target.SIZE_ORIGINAL
        Glide.with(context).asBitmap().load(path).into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                success(resource)
            }

            // Only this target passes failures on; getBitmap's target does not.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                error()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    class Builder(private val context: Context) {
        /**
         * Holds a String url, a resource Int or null, whichever url() overload was called last.
         */
        private var model: Any? = null
        /**
         * 0 means no error drawable, and request() then leaves error() out.
         */
        private var errorRes = 0
        // The crop runs before the corner shape whatever order they were set in, so the rounded
        // corners are not cut off.
        private var scale: Transformation<Bitmap>? = null
        /**
         * Null means no corner shape.
         */
        private var shape: Transformation<Bitmap>? = null

        fun centerCrop() = apply { scale = CenterCrop() }

        /** Keeps the whole image in its aspect ratio (fit centre). */
        fun constrain() = apply { scale = FitCenter() }

        /**
         * Replaces any rounding set before.
         */
        fun circleCrop() = apply { shape = CircleCrop() }

        /** A radius of 0 keeps square corners. */
        fun round(radius: Int, type: ImageCornerType = ImageCornerType.ALL) = apply {
            val r = radius.toFloat()
            // round(12, TOP) gives GranularRoundedCorners(12f, 12f, 0f, 0f), which rounds only the
            // top two corners. round(12) gives RoundedCorners(12). round(0) clears the shape, and
            // that also drops an earlier circleCrop.
            shape = if (radius <= 0) null else if (type == ImageCornerType.TOP) GranularRoundedCorners(r, r, 0f, 0f) else RoundedCorners(radius)
        }

        fun errorRes(res: Int) = apply { errorRes = res }

        fun url(url: String?) = apply { model = url }

        fun url(res: Int) = apply { model = res }

        fun show(imageView: ImageView) {
            // The request is built at this point, so setters called later affect only later show
            // calls.
            request().into(imageView)
        }

        fun show(imageView: ImageView, callBack: ImageCallBack) {
            request().listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    callBack.error()
                    // Returning false lets Glide go on and show the error drawable as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    callBack.success()
                    // Returning false lets Glide put the drawable into the view itself.
                    return false
                }
            }).into(imageView)
        }

        private fun request() = Glide.with(context).load(model).let { request ->
            val transforms = listOfNotNull(scale, shape)
            // listOfNotNull keeps the order scale, then shape. With neither set, the request gets
            // no transform call.
            val transformed = if (transforms.isEmpty()) request else request.transform(*transforms.toTypedArray())
            if (errorRes != 0) transformed.error(errorRes) else transformed
        }
    }
}

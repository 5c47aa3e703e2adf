package com.nornebex.imagepicker.wigth

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves 1dp around every cell, so neighbouring cells are 2dp apart.
 */
class SpacesItemDecoration : RecyclerView.ItemDecoration() {

    private val space = Resources.getSystem().displayMetrics.density.toInt().coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}

/*
 * Adds `space` pixels of spacing around the items of a RecyclerView whose layout manager is a
 * LinearLayoutManager. Any other manager leaves the offsets at zero. Along the scroll axis each
 * item gets space only on its trailing side, and the first item also gets it on its leading side.
 * That gives single gaps between items and an edge gap at both ends. The two flags switch off the
 * leading-edge and cross-axis spacing.
 */
package com.briravio.market.wigth

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration(
    private val space: Int,
    private val topAndBottom: Boolean = true,
    private val leftAndRight: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This is -1 (NO_POSITION) for a view with no adapter position, so that view is never
        // treated as the first one.
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        when (parent.layoutManager) {
            is LinearLayoutManager -> {
                // The cast cannot fail because the `is` branch has already matched.
                val linearLayout = parent.layoutManager as LinearLayoutManager
                if (linearLayout.orientation == LinearLayoutManager.VERTICAL) {
                    if (topAndBottom && childAdapterPosition == 0) {
                        outRect.top = space
                    }
                    if (leftAndRight) {
                        outRect.left = space
                        outRect.right = space
                    }
                    // Every item gets this whether or not the flags are set, so spacing between
                    // rows stays fixed.
                    outRect.bottom = space
                } else {
                    if (topAndBottom) {
                        outRect.top = space
                        outRect.bottom = space
                    }
                    if (leftAndRight && childAdapterPosition == 0) {
                        outRect.left = space
                    }
                    // The horizontal mirror of the vertical case: each item's right side carries
                    // the gap between columns.
                    outRect.right = space

                }
            }
        }
    }
}

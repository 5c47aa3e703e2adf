package com.nornebex.developkit.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Shows a loading, error or empty layout in place of a content view: the state layout takes the
 * content's slot in its parent (same position, layout params and id), and [showDefaultView] puts
 * the content back. Each state layout is inflated once, when first shown; the error and empty
 * layouts are then handed to their builders to fill in.
 *
 * A content view inside a pull-to-refresh layout is swapped together with that layout, since the
 * refresh layout only lays out the content it was built with.
 */
class ViewStatusManger(
    view: View,
    private val loadingViewId: Int,
    private val errorViewId: Int,
    private val emptyViewId: Int,
    private val errorViewBuilder: ErrorViewBuilder? = null,
    private val emptyViewBuilder: EmptyViewBuilder? = null
) {
    fun interface ErrorViewBuilder {
        fun errorView(view: View)
    }

    fun interface EmptyViewBuilder {
        fun emptyView(view: View)
    }

    private val contentView: View = (view.parent as? RefreshLayout as? View) ?: view
    private val parent = contentView.parent as ViewGroup
    private var currentView = contentView

    private val loadingView by lazy { inflate(loadingViewId) }
    private val errorView by lazy { inflate(errorViewId).also { errorViewBuilder?.errorView(it) } }
    private val emptyView by lazy { inflate(emptyViewId).also { emptyViewBuilder?.emptyView(it) } }

    fun showLoadingView() = switchTo(loadingView)

    fun showErrorView() = switchTo(errorView)

    fun showEmptyView() = switchTo(emptyView)

    fun showDefaultView() = switchTo(contentView)

    private fun inflate(layoutId: Int): View =
        LayoutInflater.from(contentView.context).inflate(layoutId, parent, false)

    private fun switchTo(view: View) {
        if (view === currentView) return
        val index = parent.indexOfChild(currentView)
        parent.removeViewAt(index)
        // Siblings placed relative to the content (ConstraintLayout, RelativeLayout) find the
        // state layout under the same id.
        if (view !== contentView) view.id = contentView.id
        parent.addView(view, index, contentView.layoutParams)
        currentView = view
    }
}

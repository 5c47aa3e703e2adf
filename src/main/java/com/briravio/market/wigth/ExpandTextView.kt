/*
 * Keeps one collapsed line count, fixed on the first setText(text, expandable) call, and a flag
 * for whether the text is open; each such call resets the view to collapsed and then installs or
 * removes the tap toggle.
 */
package com.briravio.market.wigth

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开的TextView：text set with expandable = true shows maxLines lines, and a tap toggles
 * between those lines and the whole text.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var collapsedLines = 0
    private var expanded = false

    fun setText(text: CharSequence?, expandable: Boolean) {
        // Latched only once: e.g. a maxLines of 3 stays the cap for later texts, while a view with
        // no line limit gets Int.MAX_VALUE, so tapping shows no change.
        if (collapsedLines == 0) collapsedLines = if (maxLines > 0) maxLines else Int.MAX_VALUE
        expanded = false
        maxLines = collapsedLines
        setText(text)
        if (expandable) {
            setOnClickListener {
                expanded = !expanded
                maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
            }
        } else {
            // Clears the toggle left by an earlier expandable text.
            setOnClickListener(null)
        }
    }
}

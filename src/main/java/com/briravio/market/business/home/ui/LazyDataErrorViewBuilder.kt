/*
 * Supplies the error view for the teacher list: it looks up the retry control in the error layout
 * and makes a tap reload the fragment's teacher list.
 */
package com.briravio.market.business.home.ui

import android.view.View
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.ViewStatusManger
import com.briravio.market.getErrorBinding

class LazyDataErrorViewBuilder(private val fragment: TeacherListFragment) : ViewStatusManger.ErrorViewBuilder {
    override fun errorView(view: View) {
        val binding = view.getErrorBinding()
        binding.tvRetry setOnClickListen {
            fragment.getTeacherList()
        }
    }
}

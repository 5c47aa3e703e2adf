/*
 * Shows a full-width pop-up list of MenuBeen entries in a RecyclerView and reports the tapped
 * position through itemClickListener. The init block inflates the layout, wires
 * SelectPopWindowAdapter so its clicks forward to the listener, makes the window focusable with a
 * transparent background, and dismisses it on any touch outside. Callers replace itemClickListener
 * after construction; the adapter lambda reads it at click time, so the latest assignment wins.
 */
package com.nornebex.imagepicker.wigth

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.imagepicker.R
import com.nornebex.imagepicker.adapter.SelectPopWindowAdapter
import com.nornebex.imagepicker.been.MenuBeen

class ImageMenuPopWindow(val context: Context, selectList: ArrayList<MenuBeen>) :
    PopupWindow() {

    /**
     * Has no initializer; init assigns a no-op as its last step, before any click can reach the
     * adapter lambda.
     */
    var itemClickListener: (position: Int) -> Unit

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val view = LayoutInflater.from(context).inflate(getDialogLayoutRes(), null)
        contentView = view

        val rvContent = view.findViewById<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(context)

        val adapter = SelectPopWindowAdapter(selectList).apply {
            setItemClickListener {
                itemClickListener.invoke(it)
            }
        }
        rvContent.adapter = adapter

        //背景透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //外部可点击
        isOutsideTouchable = true
        //是否获取悬浮焦
        isFocusable = true
        setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_OUTSIDE) {
                    dismiss()
                    return true
                }
                return false
            }
        })
        itemClickListener = {}
    }

    private fun getDialogLayoutRes(): Int {
        return R.layout.dialog_select_image
    }

}

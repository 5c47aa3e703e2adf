/*
 * Renders a logistics timeline from a list of LogisticsMsg.Data, with one item_logistics row per
 * entry. onBindViewHolder styles each row by its position, and then the holder's bind fills in the
 * message and time text. Row 0 gets the highlighted look, the other rows are drawn in gray, and
 * the last row hides its connector line.
 */
package com.briravio.market.business.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravio.market.R
import com.briravio.market.data.net.been.LogisticsMsg

class LogisticsAdapter (private val dataList: ArrayList<LogisticsMsg.Data>) : RecyclerView.Adapter<LogisticsAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_logistics, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.run {
            // Row 0 shows the status background, the selected dot shape and #00C2AD text. Both
            // branches set the same five views, so a recycled holder never keeps another row's
            // styling.
            if (position == 0) {
                findViewById<View>(R.id.v_line).visibility = View.VISIBLE
                findViewById<View>(R.id.v_statue_bg).visibility = View.VISIBLE
                findViewById<View>(R.id.v_statue).setBackgroundResource(R.drawable.shape_statue_select)
                findViewById<TextView>(R.id.tv_msg).setTextColor(Color.parseColor("#00C2AD"))
                findViewById<TextView>(R.id.tv_date).setTextColor(Color.parseColor("#00C2AD"))
            }else{
                // INVISIBLE hides the last row's connector line but keeps its space. Row 0 always
                // shows v_line, so a one-item list keeps its line.
                if (position == itemCount-1){
                    findViewById<View>(R.id.v_line).visibility = View.INVISIBLE
                }else{
                    findViewById<View>(R.id.v_line).visibility = View.VISIBLE
                }
                findViewById<View>(R.id.v_statue_bg).visibility = View.INVISIBLE
                findViewById<View>(R.id.v_statue).setBackgroundResource(R.drawable.shape_statue_un_select)
                findViewById<TextView>(R.id.tv_msg).setTextColor(Color.parseColor("#9C9C9C"))
                findViewById<TextView>(R.id.tv_date).setTextColor(Color.parseColor("#9C9C9C"))
            }
        }
        // bind only sets text, so all styling that depends on position has to stay in
        // onBindViewHolder, where the position is known.
        holder.bind(dataList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * context goes to tv_msg and ftime goes to tv_date, and both are shown as given with no
         * formatting.
         */
        fun bind(data: LogisticsMsg.Data) {
            itemView.run {
                findViewById<TextView>(R.id.tv_msg).text = data.context
                findViewById<TextView>(R.id.tv_date).text = data.ftime
            }
        }
    }
}

/*
 * Lists SystemMessage items as item_my_message rows with separate tap and long-press callbacks.
 * onCreateViewHolder inflates each row and attaches both listeners once per holder.
 * onBindViewHolder passes the message at the bound position to ViewHolder.bind, which fills the
 * title, content and date and shows or hides an unread dot.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.SystemMessage
import java.util.ArrayList

class MyMessageAdapter(
    private val dataList: ArrayList<SystemMessage>
) :
    RecyclerView.Adapter<MyMessageAdapter.ViewHolder>() {
    /**
     * Both callbacks default to no-ops and receive the holder's adapter position at the time of
     * the gesture.
     */
    var itemClickListener: (position: Int) -> Unit = {}
    var itemLongClickListener: (position: Int) -> Unit = {}
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(msg: SystemMessage) {
            // isread 0 shows the v_dot marker, and any other value hides it. Both branches set
            // visibility, so a recycled row never keeps an old dot.
            itemView.findViewById<View>(R.id.v_dot).apply {
                visibility=if(msg.isread==0){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            }
            // Each view is looked up with findViewById on every bind instead of being cached in
            // the holder.
            itemView.findViewById<TextView>(R.id.tv_title).text=msg.title
            itemView.findViewById<TextView>(R.id.tv_content).text=msg.message
            itemView.findViewById<TextView>(R.id.tv_date).text=msg.createTime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_message, parent, false)
         val  viewHolder = ViewHolder(view)
        viewHolder.itemView.setOnClickListen{itemClickListener.invoke(viewHolder.adapterPosition) }

        // Returning true marks the long press as consumed, so Android does not also deliver the
        // ordinary click set above.
        viewHolder.itemView.setOnLongClickListener {
            itemLongClickListener.invoke(viewHolder.adapterPosition)
            true
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(dataList[position]) {
            holder.bind(this)
        }
    }
}

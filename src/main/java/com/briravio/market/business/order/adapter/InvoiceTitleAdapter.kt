/*
 * Shows invoice titles in a RecyclerView, one row per dataList entry, and reports taps back
 * through three callback fields. Click listeners are attached once per holder in
 * onCreateViewHolder and read the holder's position when tapped, so a reused holder reports the
 * row it currently shows. onBindViewHolder fills each row through ViewHolder.bind from the bean at
 * that index.
 */
package com.briravio.market.business.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.InvoiceTitleBean
import com.briravio.market.databinding.ItemInvoiceTitleBinding

class InvoiceTitleAdapter(private val dataList: ArrayList<InvoiceTitleBean>) :
    RecyclerView.Adapter<InvoiceTitleAdapter.ViewHolder>() {

    /**
     * Callbacks default to no-ops, so a tap before the owner assigns them does nothing; each one
     * receives the tapped row's adapter position.
     */
    var itemClickListener: ((Int) -> Unit) = {}
    var fixBtnListener: (Int) -> Unit = {}
    var editBtnListener: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_title, parent, false)
        val viewHolder = ViewHolder(view)
        // Listeners capture the holder, not a fixed position, because one holder is reused across
        // rows and only its position at click time is current.
        viewHolder.itemView.setOnClickListen {
            itemClickListener(viewHolder.position)
        }
        view.findViewById<TextView>(R.id.tv_fix_btn).setOnClickListen {
            fixBtnListener(viewHolder.position)
        }

        view.findViewById<TextView>(R.id.tv_delete_btn).setOnClickListen {
            // The tv_delete_btn view is wired to editBtnListener.
            editBtnListener(viewHolder.position)
        }
        return viewHolder
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is the row's index in dataList, so it stays within
        // dataList.size.
        holder.bind(dataList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(msg: InvoiceTitleBean) {
            val binding = ItemInvoiceTitleBinding.bind(itemView)
            binding.tvTitle.text = msg.invTitle
            // invType "0" clears the type label, while "1" and "2" each set their own text; any
            // other value matches no branch and leaves the text from the row's previous use.
            when(msg.invType){
                "0" ->{
                    binding.tvMoren.visibility = View.GONE
                    binding.tvTitleType.text = ""

                }

                "1" ->{
                    binding.tvMoren.visibility = View.GONE
                    binding.tvTitleType.text = "企业抬头"

                }

                "2" ->{
                    binding.tvMoren.visibility = View.GONE
                    binding.tvTitleType.text = "个人抬头"

                }
            }

            // This runs after the when block, so invDef alone decides whether tvMoren shows: "1"
            // shows it and anything else hides it.
            if (msg.invDef=="1"){
                binding.tvMoren.visibility = View.VISIBLE
            }else{
                binding.tvMoren.visibility = View.GONE
            }

        }
    }
}

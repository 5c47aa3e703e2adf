/*
 * Shows a list of receipt addresses, one row each, with the receiver, the phone number, the joined
 * address and either a default badge or a set-default control. Clicks are wired once per holder in
 * onCreateViewHolder and passed to four lambda properties that callers replace. Those lambdas do
 * nothing until assigned. The adapter reads dataList directly, so callers who change the list must
 * notify the adapter themselves.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.AddressInfo

class ReceiptAddressAdapter(private val dataList: ArrayList<AddressInfo>) :
    RecyclerView.Adapter<ReceiptAddressAdapter.ViewHolder>() {
    /**
     * Each callback gets the row's current adapter position. The caller maps that position back to
     * dataList.
     */
    var setDefaultClickListener: (position: Int) -> Unit = {}
    var setDeleteClickListener: (position: Int) -> Unit = {}
    var setUpdateClickListener: (position: Int) -> Unit = {}
    var itemClickListener: (position: Int) -> Unit = {}

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(addressInfo: AddressInfo) {
            // Parts are joined with no separator. City and district are added only when they are
            // non-empty. For example, province "A", a null city and district "C" give "AC", then
            // detailAddr is appended.
            var address = addressInfo.provinceName
            if (!addressInfo.cityName.isNullOrEmpty()) {
                address += addressInfo.cityName
            }
            if (!addressInfo.districtName.isNullOrEmpty()) {
                address += addressInfo.districtName
            }
            itemView.findViewById<TextView>(R.id.tv_data).text =
                "${addressInfo.receiverName},${addressInfo.telephone}\n${address}${addressInfo.detailAddr}"

            // Only isdefault == 1 counts as default. The default control uses INVISIBLE rather
            // than GONE, so the row keeps its layout space.
            if (addressInfo.isdefault == 1) {
                itemView.findViewById<TextView>(R.id.tv_top_statue).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.rel_default).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_top_statue).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(R.id.rel_default).visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_receipt_address, parent, false)
        val holder = ViewHolder(view)
        // The position is read at click time, not at creation, so it follows the row through
        // recycling. It can be RecyclerView.NO_POSITION while the item is being removed.
        view.findViewById<RelativeLayout>(R.id.rel_default).setOnClickListen {
            setDefaultClickListener(holder.adapterPosition)
        }
        view.findViewById<TextView>(R.id.tv_delete).setOnClickListen {
            setDeleteClickListener(holder.adapterPosition)
        }
        view.findViewById<TextView>(R.id.tv_update).setOnClickListen {
            setUpdateClickListener(holder.adapterPosition)
        }

        holder.itemView.setOnClickListen {
            itemClickListener(holder.adapterPosition)
        }
        return holder
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }
}

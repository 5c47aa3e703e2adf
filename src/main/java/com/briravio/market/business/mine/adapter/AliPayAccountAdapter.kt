/*
 * Shows withdrawal accounts in a RecyclerView and reports taps on a row and on its two buttons
 * through three lambda properties. Click handlers are set once per holder in onCreateViewHolder
 * and read the holder's position when the click happens. Because of this, a recycled holder needs
 * no new listeners, and binding only writes the account fields into the item layout.
 */
package com.briravio.market.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nornebex.developkit.setOnClickListen
import com.briravio.market.R
import com.briravio.market.data.net.been.WithdrawAccountBean
import com.briravio.market.databinding.ItemAlipayAccountBinding

class AliPayAccountAdapter(private val dataList: ArrayList<WithdrawAccountBean>) :
    RecyclerView.Adapter<AliPayAccountAdapter.ViewHolder>() {
    /**
     * Each listener starts as a no-op and can be replaced at any time, because the handlers look
     * it up again on every click.
     */
    var itemClickListener: (position: Int) -> Unit = {}
    var fixBtnListener: (position: Int) -> Unit = {}
    var editBtnListener: (position: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_alipay_account, parent, false)

        return ViewHolder(view).apply {
            itemView.setOnClickListen {
                itemClickListener.invoke(this.position)
            }
            itemView.findViewById<TextView>(R.id.tv_fix_btn).setOnClickListen {
                fixBtnListener.invoke(this.position)
            }
            // Taps on tv_delete_btn are routed to editBtnListener.
            itemView.findViewById<TextView>(R.id.tv_delete_btn).setOnClickListen {
                editBtnListener.invoke(this.position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(msg: WithdrawAccountBean) {
            val itemBinding = ItemAlipayAccountBinding.bind(itemView)
            itemBinding.apply {
                tvTitle.text = msg.realName
                if (msg.accountType == "alipay") {
                    tvTitleType.text = "支付宝"
                }
                tvAlipayAccount.text = msg.accountNumber
                // Only the string "1" shows the tvMoren marker and any other value hides it. Both
                // branches set visibility, so a recycled row never keeps a marker from an earlier
                // account.
                if (msg.defaultShow=="1"){
                    tvMoren.visibility = View.VISIBLE
                }else{
                    tvMoren.visibility = View.GONE
                }
            }
        }
    }

}

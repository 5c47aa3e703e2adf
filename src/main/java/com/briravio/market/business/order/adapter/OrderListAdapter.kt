/*
 * Renders a list of orders in a RecyclerView, one row per OrderDetail in the list handed to the
 * constructor. Click handlers are attached once when a row's holder is created. When a click
 * happens, they look up the holder's current adapter position and pass it to one of three
 * replaceable callbacks: one for the row, one for its left button and one for its right button.
 * Binding fills the images, prices and title, then uses goodsType and status to choose the status
 * text and the two buttons' labels, colors and visibility. Because rows are recycled, any view a
 * branch leaves untouched keeps what the previous bind set.
 */
package com.briravio.market.business.order.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornebex.developkit.image.ImageCornerType
import com.nornebex.developkit.image.ImageLoader
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.util.DateUtil
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.data.net.been.OrderDetail
import com.briravio.market.databinding.ItemOrderFragmentListBinding
import java.util.ArrayList

/**
 * Holds dataList by reference, so the item count and every bind read the caller's list directly.
 * After changing that list, the caller must issue the matching notify call for rows to update.
 */
class OrderListAdapter(private val dataList: ArrayList<OrderDetail>) :
    RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {


    /**
     * Each callback starts as a no-op and receives only an adapter position, so the owner maps it
     * back to dataList itself. Reassigning a callback takes effect on the next click, because the
     * listeners read these fields when fired rather than when attached.
     */
    var itemClickListener: (pos: Int) -> Unit = {}
    var leftBtnListener: (pos: Int) -> Unit = {}
    var rightBtnListener: (pos: Int) -> Unit = {}


    /**
     * All three click targets are wired here, once per holder, instead of in onBindViewHolder, so
     * recycling a holder never stacks extra listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_fragment_list, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListen {
            // The position is read when the click happens, not captured at creation, so it follows
            // the row as items move. NO_POSITION, seen while the item is being removed or before
            // layout catches up, drops the click.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) itemClickListener.invoke(pos)
        }
        // tv_left_btn and tv_right_btn are the same views that bind later reaches as tvLeftBtn and
        // tvRightBtn, so a button that bind sets to GONE cannot receive these clicks.
        holder.itemView.findViewById<TextView>(R.id.tv_left_btn).setOnClickListen {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) leftBtnListener.invoke(pos)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_right_btn).setOnClickListen {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) rightBtnListener.invoke(pos)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row is looked up by the position argument rather than by the holder's adapter
        // position.
        val msg = dataList[position]
        // Delegates all view work to the holder; the adapter keeps no per-row state beyond
        // dataList.
        holder.bind(msg)
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


        /**
         * Some views are set on every call, but the status branches only touch some of them. For
         * example, a common order with status "7", or any goodsType other than organize or common,
         * matches no branch. In that case tvStatus, tvSpellPerson and both buttons keep the
         * previous row's values, and for an unmatched goodsType so does tvOrderName.
         */
        fun bind(msg: OrderDetail) {
            // Creates a fresh view binding from itemView on every bind; the holder does not cache
            // it.
            val binding = ItemOrderFragmentListBinding.bind(itemView)

            binding.apply {

                // Null image URLs are turned into an empty string before reaching ImageLoader. The
                // logo gets circleCrop with a drawable error resource, while the cover below gets
                // rounded corners with a color error resource.
                ImageLoader.with(ivShopLogo.context)
                    .errorRes(R.drawable.shape_default_head_bg)
                    .circleCrop()
                    .url(msg.merchantImg ?: "")
                    .show(ivShopLogo)
                tvShopName.text = msg.merchantName

                // The corner radius passed to round is ScreenUtil.dip2px(8F), applied to all
                // corners through ImageCornerType.ALL.
                ImageLoader.with(ivCover.context)
                    .errorRes(R.color.bg_gray)
                    .round(ScreenUtil.dip2px(8F), ImageCornerType.ALL)
                    .url(msg.goodsImg ?: "")
                    .show(ivCover)

                // Price, quantity and amount are shown through string templates, so a null value
                // in one of these fields would appear as the text null after the currency or
                // multiplication sign.
                tvSalePrice.text = "¥${msg.price}"
                tvSaleNum.text = "×${msg.quantity}"

                tvTotalAmount.text = "¥${msg.orderAmount}"

                // A null expireTime becomes "000", which parses to 0L. An empty or non-numeric
                // string also falls back to 0L.
                val endTime = DateUtil.timeStampToYearMothDayTime((msg.expireTime ?: "000").toLongOrNull() ?: 0L)

                // Hidden first so that only statuses "0" and "1" show the deadline. Without this
                // reset, a recycled row could keep showing the deadline of an earlier order.
                tvEndTime.visibility = View.GONE
                // Shows orgPrice after its prefix. The strike-through added below is applied on
                // every bind, so every row's tvTotalPrice carries it.
                tvTotalPrice.text = "总价：${msg.orgPrice}"
                // Adds strike-through while keeping the other paint flags.
                val flag = tvTotalPrice.paint
                flag.flags = flag.flags or Paint.STRIKE_THRU_TEXT_FLAG

                // goodsType selects between two near-identical branches. organize adds a person
                // count and a first-line indent and labels the right button for more group events.
                // common has no count or indent and labels it to order again.
                when (msg.goodsType) {
                    "organize" -> {
                        // The !! requires organize orders to carry organizeDto; a null one throws
                        // here and stops the bind. Example: a personNum of 4 gives the text "4人局".
                        tvSpellPerson.text = "${msg.organizeDto!!.personNum}人局"
                        // Indents only the first line of the title by 105 pixels and leaves later
                        // lines at 0. The span covers the whole title, so wrapped lines return to
                        // the left edge.
                        val what = LeadingMarginSpan.Standard(105, 0)
                        val spannable = SpannableString(msg.title)
                        spannable.setSpan(what, 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        tvOrderName.text = spannable

                        // Organize orders handle statuses "0" to "7"; any other status leaves the
                        // status text and buttons as the recycled row had them.
                        when (msg.status) {
                            "0" -> {
                                tvStatus.text = "待付款"
                                tvLeftBtn.visibility = View.VISIBLE
                                tvRightBtn.visibility = View.VISIBLE
                                tvLeftBtn.text = "取消订单"
                                // Of the two background-and-text-color pairs set on the right
                                // button in this branch, the later one, theme background with
                                // white text, is what remains.
                                tvRightBtn.setBackgroundResource(R.drawable.shape_gry_hole_btn_bg)
                                tvRightBtn.setTextColor(Color.parseColor("#1A1819"))
                                tvRightBtn.text = "立即付款"
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                                // Only this status and "1" show the deadline built from
                                // expireTime; with a missing expireTime the value formatted is
                                // timestamp 0.
                                tvEndTime.visibility = View.VISIBLE
                                tvEndTime.text = "截止日期：$endTime"
                            }
                            "1" -> {
                                tvStatus.text = "待使用"
                                tvLeftBtn.visibility = View.VISIBLE
                                tvRightBtn.visibility = View.VISIBLE
                                tvLeftBtn.text = "导  航"
                                // As in status "0", the right button is styled twice, and the
                                // later yellow background with white text is what remains; the
                                // left button here is labelled for navigation.
                                tvRightBtn.setBackgroundResource(R.drawable.shape_yellow_hole_color_25)
                                tvRightBtn.setTextColor(Color.parseColor("#F5AC6A"))
                                tvRightBtn.text = "立即使用"
                                tvRightBtn.setBackgroundResource(R.drawable.shape_yellow_color_25)
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                                tvEndTime.visibility = View.VISIBLE
                                tvEndTime.text = "截止日期：$endTime"
                            }
                            "2" -> {
                                tvStatus.text = "已取消"
                                // Statuses "2", "3", "5" and "6" hide the left button and show one
                                // right button with the same label and theme styling, differing
                                // only in status text.
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.text = "更多热门组局"
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                            }

                            "3" -> {
                                tvStatus.text = "过期失效"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.text = "更多热门组局"
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)

                            }

                            "4" -> {
                                tvStatus.text = "待评价"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                // For "4", the right button starts grey-outlined with dark text.
                                // The left button stays GONE unless evaluateStatus is "0" or "1";
                                // both of those show it in theme color, with different labels.
                                tvRightBtn.setBackgroundResource(R.drawable.shape_gry_hole_btn_bg)
                                tvRightBtn.text = "更多热门组局"
                                tvRightBtn.setTextColor(Color.parseColor("#1A1819"))
                                if (msg.evaluateStatus == "0") {
                                    tvLeftBtn.visibility = View.VISIBLE
                                    tvLeftBtn.text = "评价"
                                    tvLeftBtn.setTextColor(Color.parseColor("#ffffff"))
                                    tvLeftBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                } else if (msg.evaluateStatus == "1") {
                                    tvLeftBtn.visibility = View.VISIBLE
                                    tvLeftBtn.text = "评价审核中"
                                    tvLeftBtn.setTextColor(Color.parseColor("#ffffff"))
                                    tvLeftBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                }


                            }
                            "5" -> {
                                tvStatus.text = "已完成"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.text = "更多热门组局"
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                            "6" -> {
                                tvStatus.text = "已退款"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                tvRightBtn.text = "更多热门组局"
                                tvRightBtn.setTextColor(Color.parseColor("#ffffff"))
                            }
                            "7" -> {
                                // Status "7" exists only for organize orders and gives a single
                                // right button labelled to invite friends.
                                tvStatus.text = "待成局"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                tvRightBtn.text = "邀请好友"
                                tvRightBtn.setTextColor(Color.parseColor("#ffffff"))
                            }

                        }


                    }
                    "common" -> {
                        // Cleared so that a recycled organize row does not leave its person count
                        // on a common order.
                        tvSpellPerson.text = ""
                        // A zero first-line margin, so common titles start flush with the left
                        // edge even on a row that previously showed an indented organize title.
                        val what = LeadingMarginSpan.Standard(0, 0)
                        val spannable = SpannableString(msg.title)
                        spannable.setSpan(what, 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        tvOrderName.text = spannable

                        // Common orders handle statuses "0" to "6" only. Their styling matches the
                        // organize branch, except that the terminal and review states label the
                        // right button to order again.
                        when (msg.status) {
                            "0" -> {
                                tvStatus.text = "待付款"
                                tvLeftBtn.visibility = View.VISIBLE
                                tvRightBtn.visibility = View.VISIBLE
                                tvLeftBtn.text = "取消订单"
                                tvRightBtn.setBackgroundResource(R.drawable.shape_gry_hole_btn_bg)
                                tvRightBtn.setTextColor(Color.parseColor("#1A1819"))
                                tvRightBtn.text = "立即付款"
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                                tvEndTime.visibility = View.VISIBLE
                                tvEndTime.text = "截止日期：$endTime"
                            }
                            "1" -> {
                                tvStatus.text = "待使用"
                                tvLeftBtn.visibility = View.VISIBLE
                                tvRightBtn.visibility = View.VISIBLE
                                tvLeftBtn.text = "导  航"
                                tvRightBtn.setBackgroundResource(R.drawable.shape_yellow_hole_color_25)
                                tvRightBtn.setTextColor(Color.parseColor("#F5AC6A"))
                                tvRightBtn.text = "立即使用"
                                tvRightBtn.setBackgroundResource(R.drawable.shape_yellow_color_25)
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                                tvEndTime.visibility = View.VISIBLE
                                tvEndTime.text = "截止日期：$endTime"
                            }
                            "2" -> {
                                tvStatus.text = "已取消"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.text = "再来一单"
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                            }

                            "3" -> {
                                tvStatus.text = "过期失效"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.text = "再来一单"
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)

                            }

                            "4" -> {
                                tvStatus.text = "待评价"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.setBackgroundResource(R.drawable.shape_gry_hole_btn_bg)
                                tvRightBtn.text = "再来一单"
                                tvRightBtn.setTextColor(Color.parseColor("#1A1819"))
                                // Same evaluateStatus rule as for organize orders: "0" and "1"
                                // reveal the left button, and any other value leaves it GONE from
                                // the line above.
                                if (msg.evaluateStatus == "0") {
                                    tvLeftBtn.visibility = View.VISIBLE
                                    tvLeftBtn.text = "评价"
                                    tvLeftBtn.setTextColor(Color.parseColor("#ffffff"))
                                    tvLeftBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                } else if (msg.evaluateStatus == "1") {
                                    tvLeftBtn.visibility = View.VISIBLE
                                    tvLeftBtn.text = "评价审核中"
                                    tvLeftBtn.setTextColor(Color.parseColor("#ffffff"))
                                    tvLeftBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                }


                            }
                            "5" -> {
                                tvStatus.text = "已完成"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.text = "再来一单"
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                tvRightBtn.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                            "6" -> {
                                tvStatus.text = "已退款"
                                tvLeftBtn.visibility = View.GONE
                                tvRightBtn.visibility = View.VISIBLE
                                tvRightBtn.setBackgroundResource(R.drawable.shape_theme_color_25)
                                tvRightBtn.text = "再来一单"
                                tvRightBtn.setTextColor(Color.parseColor("#ffffff"))
                            }


                        }


                    }

                }
                //退款状态
                if (msg.status == "1" || msg.status == "3") {
                    // Runs for both goodsTypes after the status branch and depends only on status:
                    // "1" and "3" show the refund label, and all other statuses hide it.
                    tvRefundStatus.visibility = View.VISIBLE
                    // refundStatus "1" clears the text; any unlisted value leaves the text from
                    // the row's previous bind.
                    when (msg.refundStatus) {
                        "0" -> tvRefundStatus.text = "无退款"
                        "1" -> tvRefundStatus.text = ""
                        "2" -> tvRefundStatus.text = "退款成功"
                        "3" -> tvRefundStatus.text = "退款审核中"
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the label's space in the layout, so the row
                    // keeps the same arrangement whether or not a refund label shows.
                    tvRefundStatus.visibility = View.INVISIBLE
                }


            }
        }
    }
}

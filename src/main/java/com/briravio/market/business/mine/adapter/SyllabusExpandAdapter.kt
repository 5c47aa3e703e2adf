/*
 * Feeds an expandable list with a title row per groupList entry and, under group i, one title row
 * per string in childes[i]. Group and child rows are each inflated once and then reused, with a
 * holder kept in the view's tag so the id lookups run only at inflation. Counts come from the
 * array sizes, and ids are the positions themselves.
 */
package com.briravio.market.business.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.briravio.market.R

/**
 * childes is indexed by group position, so childes[i] must line up with groupList[i].
 */
class SyllabusExpandAdapter(
    private val groupList: Array<String>,
    private val childes: Array<Array<String>>
) : BaseExpandableListAdapter() {

    private val liveEdColor = Color.parseColor("#B3B1B1")
    private val livingColor = Color.parseColor("#00C2AD")
    private val liveColor = Color.parseColor("#666666")

    override fun getGroup(groupPosition: Int): Any = groupList[groupPosition]

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var v = convertView
        val holder: GroupViewHolder
        if (v == null) {
            v = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_syllabus_expand_group, parent, false)
            holder = GroupViewHolder(v)
            v.tag = holder
        } else {
            // This cast relies on convertView having been inflated by this method, so its tag
            // already holds a GroupViewHolder.
            holder = v.tag as GroupViewHolder
        }
        holder.tvTitle.text = groupList[groupPosition]
        return v
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        childes[groupPosition][childPosition]

    /**
     * getOrNull turns a group with no matching childes entry into zero children; with 3 groups and
     * 2 child arrays, the third group expands to nothing instead of throwing.
     */
    override fun getChildrenCount(groupPosition: Int): Int = childes.getOrNull(groupPosition)?.size ?: 0

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var v = convertView
        val holder: ChildesViewHolder
        if (v == null) {
            v = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_syllabus_expend_childs, parent, false)
            holder = ChildesViewHolder(v)
            v.tag = holder
        } else {
            // A recycled child row keeps its ChildesViewHolder in the tag, set when the row was
            // inflated.
            holder = v.tag as ChildesViewHolder
        }
        holder.tvTitleChild.text = childes[groupPosition][childPosition]
        return v
    }

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Only childPosition is used, so ids repeat across groups: the first child of every group gets
     * id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getGroupCount(): Int = groupList.size

    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    class GroupViewHolder(itemView: View) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvLiveStatue: TextView = itemView.findViewById(R.id.tv_live)
    }

    class ChildesViewHolder(itemView: View) {
        val tvTitleChild: TextView = itemView.findViewById(R.id.tv_title_child)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val tvLiveStatue: TextView = itemView.findViewById(R.id.tv_live)
    }

}

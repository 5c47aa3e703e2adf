// Stand-in for hongyangAndroid FlowLayout's TagAdapter (not served): the tags' data, views and pre-selection.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> checkedPosList = new LinkedHashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Replaces the selected positions and redraws the tags with them. */
    public void setSelectedList(int... positions) {
        checkedPosList.clear();
        for (int position : positions) checkedPosList.add(position);
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPosList;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    /** Rebuilds the tag views at once (getView runs before this returns). */
    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }
}

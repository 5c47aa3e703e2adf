// Stand-in for hongyangAndroid FlowLayout's TagFlowLayout (not served): adapter tags with selection and clicks.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private int rebuilds;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.setOnDataChanged(null);
        this.adapter = adapter;
        adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    /** -1 means any number of tags may be selected. */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        TagAdapter tagAdapter = adapter;
        int rebuild = ++rebuilds;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            int position = i;
            tagView.setOnClickListener(v -> onTagClicked(v, position));
            // Tags go in directly here, whereas the library's TagFlowLayout wraps each tag in a
            // checkable container. That means a selector keyed on the checked state never changes
            // in this stub, and only onSelected and unSelected show the selection.
            addView(tagView);
        }
        // onSelected may set a new selection, which rebuilds the tags; this pass then stops.
        for (Object position : new ArrayList<>(tagAdapter.getPreCheckedList())) {
            int i = (Integer) position;
            if (rebuild != rebuilds) break;
            if (i >= 0 && i < getChildCount()) {
                selected.add(i);
                tagAdapter.onSelected(i, getChildAt(i));
            }
        }
    }

    /** A tap toggles the tag; with one allowed it moves the selection; then the listener is told. */
    private void onTagClicked(View tagView, int position) {
        if (selected.remove(position)) {
            adapter.unSelected(position, tagView);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            selected.clear();
            adapter.unSelected(old, getChildAt(old));
            selected.add(position);
            adapter.onSelected(position, tagView);
        } else if (maxSelectCount <= 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            adapter.onSelected(position, tagView);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(tagView, position, this);
    }
}

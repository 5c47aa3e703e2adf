/*
 * Subclasses inflate rows in onCreateHolder and fill them in onHolder, while this base class takes
 * care of the item lookup and the count. Both come from mDatas, which is held by reference.
 * getViewByRes inflates a layout without attaching it to the parent, as RecyclerView requires.
 */
package com.tencent.liteav.demo.superplayer.shortVideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the player lists: one row per item of mDatas, created by onCreateHolder and filled by
 * onHolder.
 */
public abstract class AbsPlayerRecyclerViewAdapter<T, VH extends AbsViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mDatas;
    protected Context mContext;

    public AbsPlayerRecyclerViewAdapter(List<T> list) {
        // The caller's list is kept, not copied, so the caller's changes show after a notify.
        mDatas = list;
    }

    public abstract void onHolder(VH holder, T bean, int position);

    public abstract VH onCreateHolder(ViewGroup parent);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is null until the first holder is created, and is refreshed on each creation.
        mContext = parent.getContext();
        return onCreateHolder(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // position indexes mDatas directly, since there is no header row.
        onHolder(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected View getViewByRes(int layoutRes, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}

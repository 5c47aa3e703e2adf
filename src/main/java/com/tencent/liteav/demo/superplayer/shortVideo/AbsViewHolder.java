package com.tencent.liteav.demo.superplayer.shortVideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the player lists.
 */
public class AbsViewHolder extends RecyclerView.ViewHolder {

    public AbsViewHolder(View itemView) {
        super(itemView);
    }
}

// Stand-in for moxun's TagCloudView TagsAdapter (not served): the views a tag cloud shows.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {
    private Runnable onDataSetChanged;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    /** Tells a tag the colour for its depth in the cloud. */
    public abstract void onThemeColorChanged(View view, int themeColor);

    void setOnDataSetChanged(Runnable onDataSetChanged) {
        this.onDataSetChanged = onDataSetChanged;
    }

    public final void notifyDataSetChanged() {
        if (onDataSetChanged != null) onDataSetChanged.run();
    }
}

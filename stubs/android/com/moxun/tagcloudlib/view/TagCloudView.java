// Stand-in for moxun's TagCloudView (not served): the adapter's views spread over a sphere, front ones larger.
package com.moxun.tagcloudlib.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the tags out once on a fixed sphere and never turns it, while the library's cloud rotates
 * with touch and auto-scroll.
 */
public class TagCloudView extends ViewGroup {
    private TagsAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /** Per child: the sphere point (x, y, z in -1..1) of its tag. */
    private float[][] points = new float[0][];

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataSetChanged(this::initFromAdapter);
        initFromAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** Puts tag i at the i-th point of a Fibonacci sphere; children are added back to front. */
    private void initFromAdapter() {
        removeAllViews();
        int count = adapter.getCount();
        Integer[] order = new Integer[count];
        float[][] sphere = new float[count][];
        for (int i = 0; i < count; i++) {
            float y = count == 1 ? 0f : 1f - 2f * i / (count - 1);
            float r = (float) Math.sqrt(1f - y * y);
            double angle = Math.PI * (3 - Math.sqrt(5)) * i;
            sphere[i] = new float[]{(float) Math.cos(angle) * r, y, (float) Math.sin(angle) * r};
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> Float.compare(sphere[a][2], sphere[b][2]));
        points = new float[count][];
        ArgbEvaluator evaluator = new ArgbEvaluator();
        for (int k = 0; k < count; k++) {
            int position = order[k];
            View view = adapter.getView(getContext(), position, this);
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onItemClick(this, v, position);
            });
            points[k] = sphere[position];
            float depth = (sphere[position][2] + 1f) / 2f;
            view.setScaleX(0.6f + 0.4f * depth);
            view.setScaleY(0.6f + 0.4f * depth);
            view.setAlpha(0.4f + 0.6f * depth);
            adapter.onThemeColorChanged(view, (Integer) evaluator.evaluate(depth, Color.LTGRAY, Color.BLACK));
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * Places each child from its fixed x and y alone; depth shows only through the scale and alpha
     * set when the adapter's views are built.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float centerX = (r - l) / 2f, centerY = (b - t) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            float radiusX = Math.max(0f, centerX - w / 2f), radiusY = Math.max(0f, centerY - h / 2f);
            int left = Math.round(centerX + points[i][0] * radiusX - w / 2f);
            int top = Math.round(centerY + points[i][1] * radiusY - h / 2f);
            child.layout(left, top, left + w, top + h);
        }
    }
}

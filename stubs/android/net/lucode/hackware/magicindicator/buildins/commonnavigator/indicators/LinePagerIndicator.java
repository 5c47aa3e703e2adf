// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line under the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float roundRadius;
    private List<Integer> colors = Collections.emptyList();
    private List<View> titleViews = Collections.emptyList();
    private int position;
    private float positionOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        this.titleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float left(View title) {
        return title.getLeft() + (mode == MODE_WRAP_CONTENT ? (title.getWidth() - contentWidth(title)) / 2f : 0f);
    }

    private float right(View title) {
        return title.getRight() - (mode == MODE_WRAP_CONTENT ? (title.getWidth() - contentWidth(title)) / 2f : 0f);
    }

    private static float contentWidth(View title) {
        if (title instanceof TextView) {
            TextView text = (TextView) title;
            return Math.min(title.getWidth(), text.getPaint().measureText(String.valueOf(text.getText())));
        }
        return title.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleViews.isEmpty() || colors.isEmpty()) return;
        int current = Math.min(position, titleViews.size() - 1);
        int next = Math.min(current + 1, titleViews.size() - 1);
        View from = titleViews.get(current), to = titleViews.get(next);
        float left = left(from) + (left(to) - left(from)) * positionOffset;
        float right = right(from) + (right(to) - right(from)) * positionOffset;
        // The line takes only the current title's colour here, whereas the library's indicator
        // blends the current and next colours by positionOffset while scrolling.
        paint.setColor(colors.get(current % colors.size()));
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}

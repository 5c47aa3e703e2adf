// Stand-in for Android-PickerView's BasePickerView (not served): a dialog of wheel columns with confirm/cancel.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Lays platform NumberPicker columns in a row and shows them in an AlertDialog, where the library
 * draws its own WheelView columns.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout columns;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        columns = new LinearLayout(options.context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        if (options.dividerColor != 0) {
            columns.setDividerDrawable(new ColorDrawable(options.dividerColor) {
                @Override
                public int getIntrinsicWidth() {
                    return 1;
                }
            });
            columns.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }

    /** Adds a wheel column. */
    protected NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (options.textColorCenter != 0) picker.setTextColor(options.textColorCenter);
        if (options.textSizeContent > 0) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    options.context.getResources().getDisplayMetrics()));
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Shows texts in a column (hidden when there are none) and selects value. */
    protected static void setTexts(NumberPicker picker, String[] texts, int value) {
        picker.setVisibility(texts.length == 0 ? View.GONE : View.VISIBLE);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(texts.length - 1, 0));
        picker.setDisplayedValues(texts.length == 0 ? null : texts);
        picker.setValue(Math.max(0, Math.min(value, texts.length - 1)));
    }

    /** Called with the confirm button when the user confirms. */
    protected abstract void onConfirm(View clickView);

    /**
     * Builds a new AlertDialog on each call after detaching the columns from any earlier one; the
     * OK button runs onConfirm and then dismisses, and the library's own confirm and cancel layout
     * is not used.
     */
    public void show() {
        if (columns.getParent() != null) ((ViewGroup) columns.getParent()).removeView(columns);
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setView(columns)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            onConfirm(v);
            dialog.dismiss();
        }));
        dialog.show();
    }
}

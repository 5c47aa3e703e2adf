// Stand-in for Android-PickerView's TimePickerView (not served): year/month/day/hour/minute/second columns.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) continue;
            int field = FIELDS[i];
            NumberPicker wheel = wheels[i] = addColumn();
            wheel.setOnValueChangedListener((p, old, value) -> {
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(field, field == Calendar.MONTH ? value - 1 : value);
                if (field != Calendar.DAY_OF_MONTH) {
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                showDate();
            });
        }
        showDate();
    }

    /** Shows the chosen date; a month's day count follows the chosen year and month. */
    private void showDate() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            // Years are fixed at 1900 to 2100, the library's default span, with no way to set
            // another range as the library's setRangDate allows.
            int min = field == Calendar.YEAR ? 1900 : calendar.getActualMinimum(field) + offset;
            int max = field == Calendar.YEAR ? 2100 : calendar.getActualMaximum(field) + offset;
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(calendar.get(field) + offset);
        }
    }

    @Override
    protected void onConfirm(View clickView) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
    }
}

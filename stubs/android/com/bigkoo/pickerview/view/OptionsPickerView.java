// Stand-in for Android-PickerView's OptionsPickerView (not served): up to three linked option columns.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1 = addColumn();
    private final NumberPicker wheel2 = addColumn();
    private final NumberPicker wheel3 = addColumn();
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1.setOnValueChangedListener((p, old, value) -> showColumns(value, 0, 0));
        wheel2.setOnValueChangedListener((p, old, value) -> showColumns(wheel1.getValue(), value, 0));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // Only the first column takes a preset selection from option1; the second and third always
        // start at 0, while the library also applies option2 and option3.
        showColumns(options.option1, 0, 0);
    }

    /** Fills the columns: the second follows the first one's choice, the third the second's. */
    private void showColumns(int index1, int index2, int index3) {
        setTexts(wheel1, texts(options1Items), index1);
        int i1 = wheel1.getValue();
        List<T> items2 = options2Items == null || i1 >= options2Items.size() ? null : options2Items.get(i1);
        setTexts(wheel2, texts(items2), index2);
        int i2 = wheel2.getValue();
        List<List<T>> areas = options3Items == null || i1 >= options3Items.size() ? null : options3Items.get(i1);
        setTexts(wheel3, texts(areas == null || i2 >= areas.size() ? null : areas.get(i2)), index3);
    }

    private static String[] texts(List<?> items) {
        if (items == null) return new String[0];
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void onConfirm(View clickView) {
        // The listener is skipped when the first column has no items, a check the library does not
        // make.
        if (options.optionsSelectListener != null && !options1Items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), clickView);
        }
    }
}

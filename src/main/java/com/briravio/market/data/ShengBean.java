/*
 * Holds one province entry for a picker, whose label is the name, and its cities, each carrying a
 * list of area names.
 */
package com.briravio.market.data;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省
 */
public class ShengBean implements IPickerViewData {
    public String name;
    public List<Shi> city;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class Shi {
        public String name;
        public List<String> area;
    }
}

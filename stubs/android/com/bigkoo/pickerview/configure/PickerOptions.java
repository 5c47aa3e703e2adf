// Stand-in for Android-PickerView's PickerOptions (not served): what the builders hand to a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Only the few settings these pickers read; the library's PickerOptions holds many more.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int option1;
    public boolean[] type = {true, true, true, false, false, false};
    public String textContentTitle;
    public boolean cancelable = true;
    public int dividerColor;
    public int textColorCenter;
    public int textSizeContent;
}

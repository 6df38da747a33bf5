/*
 * One month choice for a picker: through IPickerViewData the picker shows timeName, while
 * timeValue holds the long value paired with it.
 */
package com.altelin.me.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class MonthChildBean implements IPickerViewData {

    private String timeName;
    private long timeValue;




    @Override
    public String getPickerViewText() {
        return timeName;
    }


    public String getTimeName() {
        return timeName;
    }

    public long getTimeValue() {
        return timeValue;
    }
}

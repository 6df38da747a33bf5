package com.altelin.me.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One bank of the bankCode type list: code is sent with the withdrawal, name is shown in the
 * picker.
 */
public class BankInfoBean implements IPickerViewData {

    private String code;
    private String name;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

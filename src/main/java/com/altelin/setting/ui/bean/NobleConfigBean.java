/*
 * One selectable noble option: a code, display name and value, plus an observable selection flag.
 */
package com.altelin.setting.ui.bean;

import androidx.lifecycle.MutableLiveData;

public class NobleConfigBean {
    private String code;
    private String codeName;
    private String codeValue;
    /**
     * Null until setIsSelect is first called, so readers must check for null.
     */
    public MutableLiveData<Boolean> isSelect;

    public String getCode() {
        return code;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setIsSelect(boolean is) {
        // Created lazily on the first call; setValue must run on the main thread.
        if (isSelect == null) isSelect = new MutableLiveData<>(false);
        isSelect.setValue(is);
    }
}

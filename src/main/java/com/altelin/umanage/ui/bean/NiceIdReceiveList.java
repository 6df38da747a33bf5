/*
 * One selectable receivable entry. It holds plain strings plus a LiveData selection flag that
 * starts at false, and every read and write of the flag goes through that single instance.
 */
package com.altelin.umanage.ui.bean;

import androidx.lifecycle.MutableLiveData;

public class NiceIdReceiveList {

    String icon;
    String niceType;
    String userCode;
    /**
     * The field and its getter hand out the same instance, so observers see changes made through
     * setIsSelect.
     */
    public MutableLiveData<Boolean> isSelect = new MutableLiveData<>(false);

    public String getIcon() {
        return icon;
    }

    public MutableLiveData<Boolean> getIsSelect() {
        return isSelect;
    }

    public String getNiceType() {
        return niceType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsSelect(boolean is) {
        // setValue must be called on the main thread. LiveData throws IllegalStateException when
        // it is called from any other thread.
        this.isSelect.setValue(is);
    }

    public void setNiceType(String niceType) {
        this.niceType = niceType;
    }

}

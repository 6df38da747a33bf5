/*
 * Holds one claimable nice id with an observable selection flag. NiceIdReceiveBean fills in its
 * icon.
 */
package com.altelin.me.bean;

import androidx.lifecycle.MutableLiveData;

public class NiceIdReceiveList {
    /**
     * 喵喵号类型
     */
    String niceType;
    /**
     * 脚部钻石等级
     */
    String icon;
    /**
     * 喵喵号
     */
    String userCode;
    /**
     * Starts as false. Because it is MutableLiveData, observers are notified when the selection
     * changes.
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

    /**
     * LiveData.setValue must be called on the main thread, so toggling selection from a background
     * thread is not allowed.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect.setValue(isSelect);
    }

    public void setNiceType(String niceType) {
        this.niceType = niceType;
    }
}

package com.lib.config.ui.impl;

import java.util.List;

/**
 * 权限申请回调
 */
public interface AndroidPermissionsCallBack {

    /**
     * 部分通过
     *
     * @param permissionsFail 失败权限
     */
    void applyPortionFail(List<String> permissionsFail);


    /**
     * 回调通过
     */
    void applySuccess();

    /**
     * 权限申请失败
     */
    void applyFail();


}

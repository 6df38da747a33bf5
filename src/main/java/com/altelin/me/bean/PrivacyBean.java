/*
 * Holds privacy page content as groups of PersonShowBean plus a list of AddressBean options. Both
 * are public fields that also have getters.
 */
package com.altelin.me.bean;

import java.util.List;

public class PrivacyBean {
    //内容
    public List<PersonShowBean> getList() {
        return list;
    }

    public List<PersonShowBean> list;
    //内容的其他信息，agreePrivacyPolicy用户协议数据
    public List<AddressBean> getSelectBoxList() {
        return selectBoxList;
    }

    public List<AddressBean> selectBoxList;
}

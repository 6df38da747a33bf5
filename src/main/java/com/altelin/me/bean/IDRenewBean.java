/*
 * Holds a picture reference and the list of IdRenewItemBean entries shown with it.
 */
package com.altelin.me.bean;

import java.util.List;

public class IDRenewBean {

    private String pic;
    private List<IdRenewItemBean> list;

    public List<IdRenewItemBean> getList() {
        return list;
    }

    public String getPic() {
        return pic;
    }
}

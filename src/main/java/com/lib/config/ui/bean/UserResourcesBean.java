/*
 * Groups the guard, noble and VIP resources a user owns into three lists. The fields have no
 * initial value, so a getter returns null for any list that was never assigned.
 */
package com.lib.config.ui.bean;

import java.util.List;

/**
 * 用户拥有的资源bean
 */
public class UserResourcesBean {
    List<ResourcesBean> guard;  //守护资源类集合
    List<NobleBean> noble;      // 贵族资源类集合
    List<ResourcesBean> vip;    // VIP资源类集合


    public List<ResourcesBean> getGuard() {
        return guard;
    }

    public List<NobleBean> getNoble() {
        return noble;
    }

    public List<ResourcesBean> getVip() {
        return vip;
    }


}

/*
 * Describes one title badge a user holds (type, code, expiry state, icons and size) on top of
 * ShowBean, and carries it through Parcels. getIconUrl prefers the icon that came with the title.
 * When that is empty, it builds a URL from the code through the shared UserResDataHelper, choosing
 * the lookup by titleType. showIconUrl returns the raw icon with no such fallback, so it can be
 * null or empty where getIconUrl would try a lookup.
 */
package com.lib.config.ui.bean.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lib.config.ui.BaseApplication;
import com.lib.config.ui.bean.ShowBean;
import com.lib.config.utils.KLog;
import com.lib.config.utils.UserResDataHelper;

public class UserTitleBean extends ShowBean implements Parcelable {
    /**
     * noble= 贵族 vip=vip
     */
    private String titleType;
    private String code;

    //当前使用的状态， 0 正常 1过期
    private int ifExpire;
    private String expireIcon;
    private int width;
    private int height;

    private String icon;

    public String getCode() {
        return code;
    }

    public String getExpireIcon() {
        return expireIcon;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        // With no icon it logs a marker and then picks a lookup. An empty or unknown titleType
        // uses getTitleUrl, passing ifExpire 1 as expired. "system_vip" uses getVipIconUrl and
        // "system_noble" uses getNobleUrl, both by code alone and ignoring expiry. For example,
        // icon "" with titleType "system_noble" goes to getNobleUrl(code).
        if (TextUtils.isEmpty(icon)) {
            KLog.e("----getIconUrl---");
            if (TextUtils.isEmpty(titleType)) {
                return UserResDataHelper
                        .getInstance(BaseApplication.getInstance())
                        .getTitleUrl(code, ifExpire == 1);
            }
            // The empty check above must stay first, because a switch on a null String throws
            // NullPointerException. Matching is exact and case-sensitive.
            switch (titleType) {
                case "system_vip":
                    return UserResDataHelper
                            .getInstance(BaseApplication.getInstance())
                            .getVipIconUrl(code);
                case "system_noble":
                    return UserResDataHelper
                            .getInstance(BaseApplication.getInstance())
                            .getNobleUrl(code);
                default:
                    return UserResDataHelper
                            .getInstance(BaseApplication.getInstance())
                            .getTitleUrl(code, ifExpire == 1);
            }
        }
        return icon;
    }

    public String getTitleType() {
        return titleType;
    }

    /**
     * Exact match only; a null titleType gives false for both this and isSystemNoble.
     */
    public boolean isSystemNiceId() {
        return TextUtils.equals(titleType, "system_niceId");
    }

    public boolean isSystemNoble() {
        return TextUtils.equals(titleType, "system_noble");
    }

    @Override
    public String showIconUrl() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes width, height, code, icon, titleType, ifExpire and expireIcon. ShowBean's fields are
     * not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(code);
        dest.writeString(icon);
        dest.writeString(titleType);
        dest.writeInt(ifExpire);
        dest.writeString(expireIcon);
    }

    /**
     * Reads the same fields in the order writeToParcel writes them; changing one side alone
     * misaligns the other.
     */
    public static final Creator<UserTitleBean> CREATOR = new Creator<UserTitleBean>() {
        @Override
        public UserTitleBean createFromParcel(Parcel in) {
            // Built with the default constructor and filled field by field. width and height are
            // read first because writeToParcel writes them first.
            UserTitleBean titleBean = new UserTitleBean();
            titleBean.width = in.readInt();
            titleBean.height = in.readInt();

            titleBean.code = in.readString();
            titleBean.icon = in.readString();
            titleBean.titleType = in.readString();
            titleBean.ifExpire = in.readInt();
            titleBean.expireIcon = in.readString();
            return titleBean;
        }

        @Override
        public UserTitleBean[] newArray(int size) {
            return new UserTitleBean[size];
        }
    };
}

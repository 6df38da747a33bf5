/*
 * Parcelable snapshot of email and phone binding state, holding both the plain and the masked form
 * of each contact plus the phone area code.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 绑定数据
 */
public class BindInfoBean implements Parcelable {

    // 是否绑定了邮箱
    private int emailBind;
    private String email;
    private String hideEmail;

    // 是否绑定了电话号码，1为已绑定
    private int teleponeBind;
    // 区号
    private String internationalCode;
    private String telepone;
    // 隐藏手机号码
    private String hideTelepone;

    /**
     * Fields are read in exactly the order writeToParcel writes them: int, two strings, int, three
     * strings. Changing one side without the other shifts every later value.
     */
    protected BindInfoBean(Parcel in) {
        emailBind = in.readInt();
        email = in.readString();
        hideEmail = in.readString();
        teleponeBind = in.readInt();
        internationalCode = in.readString();
        telepone = in.readString();
        hideTelepone = in.readString();
    }

    // 获取隐藏后的手机号
    public String getHidePhone() {
        return hideTelepone;
    }

    // 获取区号
    public String getInternationalCode() {
        // getInternationalCode and getPhoneCode both return this same field.
        return internationalCode;
    }

    public String getPhone() {
        return telepone;
    }

    // 获取区号
    public String getPhoneCode() {
        return internationalCode;
    }

    // 是否绑定了手机号
    public boolean hasBindPhone() {
        // Only the exact value 1 counts as bound; 0 or any other number means no phone is bound.
        return teleponeBind == 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // emailBind is parceled like the other fields but has no getter here.
        dest.writeInt(this.emailBind);
        dest.writeString(this.email);
        dest.writeString(this.hideEmail);
        dest.writeInt(this.teleponeBind);
        dest.writeString(this.internationalCode);
        dest.writeString(this.telepone);
        dest.writeString(this.hideTelepone);
    }

    public static final Creator<BindInfoBean> CREATOR = new Creator<BindInfoBean>() {
        @Override
        public BindInfoBean createFromParcel(Parcel source) {
            return new BindInfoBean(source);
        }

        @Override
        public BindInfoBean[] newArray(int size) {
            return new BindInfoBean[size];
        }
    };
}

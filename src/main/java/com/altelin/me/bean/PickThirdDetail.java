/*
 * Holds the identity details of a third-party withdrawal account: a masked id string plus a nested
 * person record with name, phone and bank code. Both classes are Parcelable. The outer class
 * writes its string and then the nested object, and its getters read the person fields straight
 * from idcardPerson.
 */
package com.altelin.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PickThirdDetail implements Parcelable {

    /**
     * These fields are final and set only by the Parcel constructor, which is the only constructor
     * shown.
     */
    private final String drawIdcardStar;
    private final PeopleInfo idcardPerson;

    /**
     * It is private, so code outside PickThirdDetail reaches its values only through the outer
     * getters.
     */
    private static class PeopleInfo implements Parcelable{
        private final String peopleName;
        private final String phone;
        private final String bankCode;

        /**
         * The read order name, phone, bankCode matches writeToParcel.
         */
        protected PeopleInfo(Parcel in) {
            peopleName = in.readString();
            phone = in.readString();
            bankCode = in.readString();
        }

        public static final Creator<PeopleInfo> CREATOR = new Creator<PeopleInfo>() {
            @Override
            public PeopleInfo createFromParcel(Parcel in) {
                return new PeopleInfo(in);
            }

            @Override
            public PeopleInfo[] newArray(int size) {
                return new PeopleInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(peopleName);
            parcel.writeString(phone);
            parcel.writeString(bankCode);
        }
    }

    /**
     * Reads the string first and then the nested object. PeopleInfo's class loader lets
     * readParcelable find its CREATOR.
     */
    protected PickThirdDetail(Parcel in) {
        drawIdcardStar = in.readString();
        idcardPerson = in.readParcelable(PeopleInfo.class.getClassLoader());

    }

    public String getIdNumber(){
        return drawIdcardStar;
    }

    /**
     * idcardPerson is dereferenced without a check, so it must be non-null. If it was parceled as
     * null, this getter and the two below throw NullPointerException.
     */
    public String getPeopleName(){
        return idcardPerson.peopleName;
    }

    public String getPhone(){
        return idcardPerson.phone;
    }

    public String getBankCode(){
        return idcardPerson.bankCode;
    }

    public static final Creator<PickThirdDetail> CREATOR = new Creator<PickThirdDetail>() {
        @Override
        public PickThirdDetail createFromParcel(Parcel in) {
            return new PickThirdDetail(in);
        }

        @Override
        public PickThirdDetail[] newArray(int size) {
            return new PickThirdDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(drawIdcardStar);
        // writeParcelable also records the class name, which the readParcelable call in the
        // constructor uses to locate PeopleInfo.CREATOR.
        parcel.writeParcelable(idcardPerson,i);
    }
}

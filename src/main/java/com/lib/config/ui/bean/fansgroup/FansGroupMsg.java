/*
 * Holds one fan-group message with its operation-time text. Both fields are final and set only by
 * the Parcel constructor. Message first, time second, in both read and write.
 */
package com.lib.config.ui.bean.fansgroup;

import android.os.Parcel;
import android.os.Parcelable;

public class FansGroupMsg implements Parcelable {
    private final String message; //粉丝团消息
    private final String operDateStr; //消息操作时间

    /**
     * Must read message before operDateStr, matching writeToParcel. Swapping one side would swap
     * the two texts.
     */
    protected FansGroupMsg(Parcel in) {
        message = in.readString();
        operDateStr = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public String getMessageTime() {
        return operDateStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.operDateStr);
    }

    public static final Creator<FansGroupMsg> CREATOR = new Creator<FansGroupMsg>() {
        @Override
        public FansGroupMsg createFromParcel(Parcel source) {
            return new FansGroupMsg(source);
        }

        @Override
        public FansGroupMsg[] newArray(int size) {
            return new FansGroupMsg[size];
        }
    };
}

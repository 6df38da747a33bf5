/*
 * Parcelable result of a chat payment, carrying a countdown and a fraud-warning flag.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatPayResultBean implements Parcelable {
    // 倒计时
    private int countdown;

    // 是否需要防诈提示，1为需要
    private int fraudWarning;

    /**
     * Reads countdown then fraudWarning, the same order writeToParcel writes them.
     */
    protected ChatPayResultBean(Parcel in) {
        countdown = in.readInt();
        fraudWarning = in.readInt();
    }

    public int getCountdown() {
        return countdown;
    }

    // 防诈弹框
    public boolean needShowWarning() {
        // Only the value 1 asks for the warning dialog; 0 or any other value does not.
        return fraudWarning == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.countdown);
        dest.writeInt(this.fraudWarning);
    }

    public static final Creator<ChatPayResultBean> CREATOR = new Creator<ChatPayResultBean>() {
        @Override
        public ChatPayResultBean createFromParcel(Parcel source) {
            return new ChatPayResultBean(source);
        }

        @Override
        public ChatPayResultBean[] newArray(int size) {
            return new ChatPayResultBean[size];
        }
    };
}

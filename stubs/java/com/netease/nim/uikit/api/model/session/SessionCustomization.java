// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), not served: the UI parts the app
// uses, working over the in-process IM of the NIM SDK stand-in.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Hooks of one session screen, handed to MessageFragment in its arguments ("customization").
 * The hooks live only in memory: a customization read back from a parcel is a plain one.
 */
public class SessionCustomization implements Parcelable {

    public SessionCustomization() {
    }

    /**
     * Asked before a message is sent; true keeps it from being sent.
     */
    public boolean isNeedIntercept(Context context, IMMessage message) {
        return false;
    }

    /**
     * Messages of the session that came in while the screen is open.
     */
    public void onMessageReceive(List<IMMessage> messageList) {
    }

    /**
     * A message sent from the screen was accepted.
     */
    public void onMessageSendSuccess() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SessionCustomization> CREATOR = new Creator<SessionCustomization>() {
        @Override
        public SessionCustomization createFromParcel(Parcel source) {
            return new SessionCustomization();
        }

        @Override
        public SessionCustomization[] newArray(int size) {
            return new SessionCustomization[size];
        }
    };
}

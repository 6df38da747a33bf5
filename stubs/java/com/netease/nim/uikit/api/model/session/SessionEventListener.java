// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), not served: the UI parts the app
// uses, working over the in-process IM of the NIM SDK stand-in.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Taps in a session screen that the app handles.
 */
public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onMoreClicked();

    void onAckMsgClicked(Context context, IMMessage message);
}

// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk;

/**
 * Options handed to NIMClient.init.
 */
public class SDKOptions {
    /** whether P2P read receipts are used */
    public boolean sessionReadAck = false;
    /** folder the SDK keeps its data in */
    public String sdkStorageRootPath;
}

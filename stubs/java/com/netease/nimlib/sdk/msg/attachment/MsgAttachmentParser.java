// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Turns the JSON of a received custom attachment back into an attachment (null when unknown).
 */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}

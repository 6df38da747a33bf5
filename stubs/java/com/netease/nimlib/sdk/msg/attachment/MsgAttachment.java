// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Attachment of a custom message; toJson is what goes over the wire, and the receiver gets it
 * back through the registered MsgAttachmentParser.
 */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}

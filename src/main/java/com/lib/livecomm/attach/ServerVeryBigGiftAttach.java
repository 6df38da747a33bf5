/*
 * Very big gift message whose displayed content is the gift name rather than the inherited content
 * field.
 */
package com.lib.livecomm.attach;

public class ServerVeryBigGiftAttach extends ServerAttach{

    private String giftName;

    @Override
    public String getContent() {
        return giftName;
    }

    public String getGiftName() {
        return giftName;
    }

}

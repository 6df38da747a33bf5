/*
 * Prop gift update that adds a shop type, image and SVGA file paths, a pop-effect flag, a hot
 * value and a prop id to the server attachment. Its displayed content is the inherited name field.
 */
package com.lib.livecomm.attach;

import android.text.TextUtils;

//道具礼物更新
public class ServerPropAttach extends ServerAttach {

    private String shopType;
    private String imgPath;
    private String filePath;
    private int popEffect;//0没有 1 有gif
    private int hot;
    private String propId;

    public String getImgPath() {
        return imgPath;
    }

    public String getSvgaUrl() {
        return filePath;
    }

    public String getPropName() {
        return name;
    }

    public int getPopEffect() {
        return popEffect;
    }

    public String getPropId() {
        return propId;
    }

    public boolean isShowGif() {
        // Only the value 1 means a GIF pop effect is shown; 0 means none.
        return popEffect == 1;
    }

    public String getShopType() {
        return shopType;
    }

    @Override
    public String getContent() {
        return name;
    }

    //是否是 封面卡片 成功的
    public boolean isCoverCard() {
        // A message counts as a cover card only when the sub-type is PDEER_PROP_USE and the shop
        // type is "13".
        if (TextUtils.equals(getSubType(), "PDEER_PROP_USE")) {
            return TextUtils.equals("13", shopType);
        } else {
            return false;
        }
    }

}

/*
 * Wraps one followed-list item whose dataType string picks both its category and which of two
 * ReplayBean payloads applies. getFindType groups dataType values into room, product, tour or
 * unknown. getRoomBean and getId build on a fallback helper that prefers the replay payload over
 * the live one.
 */
package com.altelin.main.ui.bean;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.lib.config.ui.bean.ReplayBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description: 我关注的列表
 **/
public class HomeAttentionBean {
    private ReplayBean avLive; // 直播或语音 [avLive_voice/avLive_video]
    private ReplayBean replay; // 回播文件 [avLive_voice_his/avLive_video_his]

    private String dataType;

    public static final int FIND_TYPE_UNKNOWN  = 0;
    public static final int FIND_TYPE_ROOM  = 1; // 房间
    public static final int FIND_TYPE_PRODUCT  = 2; // 产品
    public static final int FIND_TYPE_TOUR  = 3; // 旅游团

    @IntDef({FIND_TYPE_ROOM, FIND_TYPE_PRODUCT,FIND_TYPE_TOUR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FindType{
    }

    public @FindType
    int getFindType(){
        // A null dataType gives 0, the same value as FIND_TYPE_UNKNOWN.
        if (dataType == null) {
            return 0;
        }
        switch (dataType) {
            case "avLive_video":
            case "avLive_video_his":
            case "avLive_voice":
            case "avLive_voice_his":
            // "vr" counts as a room here, yet getRoomBean returns null for it, while getId still
            // looks up a room id.
            case "vr":
                return FIND_TYPE_ROOM;
            case "product_video":
            case "product_image":
            case "product_voice":
                return FIND_TYPE_PRODUCT;
            case "travel_video":
            case "travel_image":
                return FIND_TYPE_TOUR;
            default:
                return FIND_TYPE_UNKNOWN;
        }
    }

    /**
     * 甄别其一
     */
    private ReplayBean getProbablyRoomBean() {
        // Replay wins when both payloads are present, so a live item that also carries a replay
        // yields the replay here.
        if (replay != null) {
            return replay;
        }

        if (avLive != null) {
            return avLive;
        }
        return null;
    }

    /**
     * 根据 dataType 选取直播或回放数据
     */
    @Nullable
    public ReplayBean getRoomBean(){
        if (dataType == null) {
            return getProbablyRoomBean();
        }
        switch (dataType){
            case "avLive_video":
            case "avLive_voice":
                // If avLive is missing this falls back to replay. For example, "avLive_video" with
                // only replay set returns the replay.
                return avLive == null ? getProbablyRoomBean() : avLive;
            case "avLive_voice_his":
            case "avLive_video_his":
                return replay == null ? getProbablyRoomBean() : replay;
            default:
                // Product, tour, "vr" and unknown types give no room bean.
                return null;
        }
    }

    @Nullable
    public String getId(){
        int findType = getFindType();
        switch (findType){
            case FIND_TYPE_ROOM:
                // Only room types reach this branch. A null bean falls through to the default and
                // returns null.
                ReplayBean bean = getProbablyRoomBean();
                if (bean != null) {
                    return bean.getRoomId();
                }
            default:
                return null;
        }
    }
}

/*
 * Payload of an EVENT_NOTICE message: a list of actions, each switching the interaction ban on or
 * off. Gson fills actions. getActionList swaps a missing list for an empty one, so callers can
 * loop over it without a null check. Each ActionBean turns its raw action string into one of three
 * int constants.
 */
package com.lib.config.notice;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间.禁止互动事件通知
 */
public class PullBlackNotice extends BaseNotice {

    private List<ActionBean> actions;


    @Override
    public String getSubType() {
        return NoticeSubType.UNKNOWN;
    }

    @Override
    public String getType() {
        return NoticeType.PULL_BLACK;
    }

    @NonNull
    public List<ActionBean> getActionList() {
        // The empty list is stored, so later calls return that same instance and anything a caller
        // adds stays in the notice.
        if (actions == null) {
            actions = new ArrayList<>(0);
        }
        return actions;
    }

    public static class ActionBean {
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({ACTION_TYPE_UNKNOWN, ACTION_TYPE_INTERACT_ON, ACTION_TYPE_INTERACT_OFF})
        private @interface ActionType {
        }

        // 未知，不能处理
        public static final int ACTION_TYPE_UNKNOWN = 0;
        // 禁止用户发送所有互动信息(弹幕、礼物、抓娃娃、抽奖）
        public static final int ACTION_TYPE_INTERACT_ON = 1;
        // 取消禁止用户发送所有互动信息
        public static final int ACTION_TYPE_INTERACT_OFF = 2;

        private String receiveFlag;

        /**
         * action : BAN_INTERACT_ON：禁止用户发送所有互动信息(弹幕、礼物、抓娃娃、抽奖）    BAN_INTERACT_OFF：取消禁止用户发送所有互动信息
         */
        private String action;

        public @ActionType
        int getActionType() {
            // Only the exact strings BAN_INTERACT_ON and BAN_INTERACT_OFF map to 1 and 2. Null, a
            // different case or any other value gives 0; for example, "ban_interact_on" yields
            // ACTION_TYPE_UNKNOWN.
            String actionType = action;
            if (actionType == null) {
                return ACTION_TYPE_UNKNOWN;
            }
            switch (actionType) {
                case "BAN_INTERACT_ON":
                    return ACTION_TYPE_INTERACT_ON;
                case "BAN_INTERACT_OFF":
                    return ACTION_TYPE_INTERACT_OFF;

                default:
                    return ACTION_TYPE_UNKNOWN;
            }
        }

        /**
         * Returns receiveFlag under another name.
         */
        public String getAnchorId() {
            return receiveFlag;
        }

        // 判断是否设置被拉黑状态
        public boolean hasPullBlack() {
            // Same test as getActionType() == ACTION_TYPE_INTERACT_ON, so BAN_INTERACT_OFF and
            // unknown actions both give false.
            return "BAN_INTERACT_ON".equals(action);
        }

    }
}

/*
 * Holds a live-room announcement pushed as a routine sub-attachment with type "2" and sub-type
 * "26". getContent returns the announcement text. The other fields are a skin code, a nested
 * notice bean, a display flag, a priority and a replace level.
 */
package com.lib.livecomm.attach;

import android.annotation.SuppressLint;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.livecomm.ui.bean.LiveNoticeBean;

public class RoutineNoticeAttach extends BaseSubAttach {

    private String roomId;
    private String user_id;
    private String code;
    //公告类型，用来判断公告直播间是否可以关闭
    private String type;
    //公告内容
    private String noticeContent;
    private String skinCode;
    private UserBean fromUser;
    private LiveNoticeBean notice;

    @Override
    public UserBean getFromUser() {
        return null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int getFansType() {
        return 0;
    }

    @Override
    public String getSubType() {
        return "26";
    }

    @Override
    public String getType() {
        return "2";
    }

    @Override
    public String getContent() {
        return noticeContent;
    }

    public String getSkinType() {
        return skinCode;
    }

    public LiveNoticeBean getNotice() {
        return notice;
    }

    /**
     * 直播间公告的显示规则
     * 显示1
     * 不显示0
     */
    public boolean isNeedShow() {
        // Only exactly 1 shows the notice. A value of 0, any other value, or the default 0 when
        // the field is absent all hide it.
        return display == 1;
    }
    private int display;

    // 房间公告优先级
    private int priority;

    // 替换层高
    private int replaceLevel;
}

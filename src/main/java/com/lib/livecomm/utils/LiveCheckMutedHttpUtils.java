/*
 * Checks with the server whether the current user may send a chat message in a room, and hands the
 * reply to an optional callback. When the user is muted, a long toast explains why. System mutes
 * and anchor mutes are told apart, and each is either permanent or shows the time it ends.
 */
package com.lib.livecomm.utils;

import android.content.Context;
import android.util.ArrayMap;
import android.widget.Toast;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.utils.DateUtil;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.LiveCheckCanSpeakBean;

public class LiveCheckMutedHttpUtils {

    /**
     * 发送消息时，调用接口判断是否禁言了
     *
     * @param roomId
     * @param anchorId
     */
    public static void roomManageCheckMsgPermit(Context context, String roomId, String anchorId, OnShutUpCallback shutUpCallback) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("anchorId", anchorId);
        // toUserId is the signed-in account, so the check concerns the sender.
        params.put("toUserId", AccountManager.getInstance().getUserId2());
        params.put("permitType", "msgPermit");
        RetrofitClient.getInstance().postParam(context, "/tl/roomManage/checkMsgPermit", params, new ApiCallBack<LiveCheckCanSpeakBean>() {
            @Override
            public void onResult(LiveCheckCanSpeakBean result) {

                // A null reply skips both the callback and any toast.
                if (result == null) {
                    return;
                }
                // The callback runs before the mute checks, so it also receives replies where
                // speaking is allowed.
                if (shutUpCallback != null) {
                    shutUpCallback.onResult(result);
                }

                if (result.isCanSpeak()) {
                    return;
                }
                //其它地方禁言了，用户不能发言
                //判断是不是系统禁言
                if (!result.isCanSpeakBySys()) {
                    if (result.isForeverShutUpBySys()) {
                        Toast.makeText(context, R.string.toast299,Toast.LENGTH_LONG).show();
                    } else {
                        // The end time is now plus the remaining milliseconds, formatted as
                        // yyyy-MM-dd HH:mm. For example, 90 minutes left at 10:00 shows 11:30 of
                        // the same day.
                        String endDateStr = DateUtil.getFormatTimeStr(System.currentTimeMillis() + result.getCanSpeakMillisBySys(), "yyyy-MM-dd HH:mm");
                        Toast.makeText(context, context.getString(R.string.toast298, endDateStr),Toast.LENGTH_LONG).show();
                    }
                } else {
                    //主播禁言了
                    if (result.isForeverShutUpByUser()) {
                        Toast.makeText(context, R.string.toast301,Toast.LENGTH_LONG).show();
                    } else {
                        String endDateStr = DateUtil.getFormatTimeStr(System.currentTimeMillis() + result.getCanSpeakMillisByUser(), "yyyy-MM-dd HH:mm");
                        Toast.makeText(context, context.getString(R.string.toast300, endDateStr),Toast.LENGTH_LONG).show();
                    }
                }
            }

            // Request failures are ignored: no callback and no toast.
            @Override
            public void onError(String errCode, String errInfo) {}
        });
    }


    @FunctionalInterface
    public interface OnShutUpCallback {
        void onResult(LiveCheckCanSpeakBean bean);
    }
}

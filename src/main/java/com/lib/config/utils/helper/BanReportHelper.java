/*
 * Drives the ban flow for one chat user: it fetches the user's ban state and shows a pick list
 * whose first item either bans or lifts the ban, with an optional report item handled by
 * ReportHelper. Banning asks for confirmation first; lifting a ban does not. The save request sets
 * three ban flags together, then mirrors the change in the NIM friend blacklist and passes the new
 * state to the optional CallBack. The menu list is cached between calls, and clear releases it
 * together with the report helper.
 */
package com.lib.config.utils.helper;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.DialogListPickBean;
import com.lib.config.ui.bean.PullBlackBean;
import com.lib.config.ui.bean.ReportLabelBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.ListPickDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;

public class BanReportHelper {
    private Context mContext;
    /**
     * Id of the other user, taken from the conversation argument; sent as toUserId and lower-cased
     * for the NIM blacklist calls.
     */
    private String mTargetUserId;

    private List<ReportLabelBean> mReportList;
    private ArrayList<DialogListPickBean> mBanList;
    private String mUserName;
    /**
     * Whether the cached menu holds the report item; getList compares it with the requested kind
     * to decide on a rebuild.
     */
    private boolean mIsAddReportHead;
    private ReportHelper reportHelper;
    CallBack callBack;

    public BanReportHelper(Context context, String conversation, String userName) {
        this.mContext = context;
        this.mTargetUserId = conversation;
        this.mUserName = userName;
        this.reportHelper = new ReportHelper(context, conversation);
    }

    /**
     * Both entry points fetch the ban state first; the flag only picks the menu with or without
     * the report item.
     */
    public void showBanReportListDialog() {
        requestBanList(true);
    }

    public void showBanListDialog() {
        requestBanList(false);
    }

    /**
     * After this, getList builds a new menu on next use.
     */
    public void clear(){
        if (mReportList != null) {
            mReportList.clear();
            mReportList = null;
        }
        if (mBanList != null) {
            mBanList.clear();
            mBanList = null;
        }
        if(reportHelper != null){
            reportHelper.clear();
            reportHelper = null;
        }
    }

    /**
     * 请求用户ban状态
     *
     * @param isReport 是否是举报和ban组合弹窗
     */
    private void requestBanList(boolean isReport) {
        // mContext must be a BaseActivity, or this cast throws ClassCastException; the loading
        // view shown here is dismissed in both callbacks.
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.showLoading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toUserId", mTargetUserId);
        RetrofitClient.getInstance().postParam(mContext, "banInfo", "/tl/deseUserBan/banInfo", map, new ApiCallBack<PullBlackBean>() {
            @Override
            public void onResult(PullBlackBean result) {
                baseActivity.dismissLoading();
                // A banMessage of 1 means the user is already banned, which turns the first menu
                // item into lifting the ban.
                showBlacklistDialog(result.getBanMessage() == 1, isReport);
            }

            @Override
            public void onError(String code, String errorMsg) {
                baseActivity.dismissLoading();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 修改请求
     */
    private void requestSave(boolean isBlack) {
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.showLoading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toUserId", mTargetUserId);
        // isBlack is the state before the change: true sends 0 for all three flags to lift the
        // ban, false sends 1 for each to ban.
        map.put("banMessage", isBlack ? 0 : 1);
        map.put("banInteract", isBlack ? 0 : 1);
        map.put("ifShield", isBlack ? 0 : 1);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserBan/save", map, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String errorMsg) {
                baseActivity.dismissLoading();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResult(String result) {
                baseActivity.dismissLoading();
                // The blacklist changes only after the server accepts the save.
                imbanMessage(isBlack);
                if (callBack != null) {
                    // The callback gets the new state, the inverse of the state before the save.
                    callBack.onBan(!isBlack);
                }
                ToastUtils.showShort(isBlack ? R.string.msg_ban_clear_hint : R.string.msg_ban_hint);
            }
        });
    }

    private void showBlackDialog(boolean isBlack) {
        // Lifting a ban runs at once; banning first shows a confirm dialog naming the user.
        if (isBlack) {
            requestSave(isBlack);
        } else {
            new ConfirmDialog(mContext)
                    .setTitle(mContext.getString(R.string.ban_black_title_hint, mUserName))
                    .setContent(mContext.getString(R.string.ban_black_hint))
                    .setRightBtnText(mContext.getString(R.string.msg_ban))
                    .setDialogBtnOnClick(new IDialogOnClick() {
                        @Override
                        public void onBtnClick(View view, BasePopupView baseDialog) {
                            requestSave(isBlack);
                            baseDialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * 加入或移除黑名单
     *
     * @param add 为true时移除黑名单
     */
    private void imbanMessage(boolean add) {
        // true removes and false adds, matching requestSave, which passes the state before the
        // change.
        if (add) {
            // 移除黑名单
            NIMClient.getService(FriendService.class).removeFromBlackList(mTargetUserId.toLowerCase());
        } else {
            // 添加黑名单
            NIMClient.getService(FriendService.class).addToBlackList(mTargetUserId.toLowerCase());
        }
    }

    /**
     * 显示举报and ban dialog or ban dialog
     */
    private void showBlacklistDialog(boolean isBlack, boolean isReport) {
        new ListPickDialog<DialogListPickBean>(mContext)
                .setListData(getList(isBlack, isReport))
                .setDialogSelectOnClick((dialogView, position, item) -> {
                    // With the report item, 0 bans or lifts and 1 reports; without it only 0 acts.
                    // The last item, cancel, only reaches the dismiss below.
                    if (isReport) {
                        switch (position) {
                            case 0:
                                //ban
                                showBlackDialog(isBlack);
                                break;
                            case 1:
                                //report
                                reportHelper.showReportUser(mUserName);
                                break;
                        }
                    } else {
                        if(position == 0) {
                            showBlackDialog(isBlack);
                        }
                    }
                    // The pick dialog closes for every choice, after the chosen action has
                    // started.
                    dialogView.dismiss();
                })
                .show();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onBan(boolean isBlack);
    }


    /**
     * 获取黑名单菜单列表
     *
     * @param isIdentify 是否已屏蔽
     */
    private List<DialogListPickBean> getList(boolean isIdentify, boolean isReport) {
        // The list is built once per menu kind and then reused, with only the first title
        // refreshed on later calls. It is rebuilt when the isReport value changes.
        if (mBanList == null || mIsAddReportHead != isReport) {
            mIsAddReportHead = isReport;
            mBanList = new ArrayList<>();
            // The title follows the current state: lift the ban if blocked, ban otherwise.
            mBanList.add(new DialogListPickBean(mContext.getString(isIdentify ? R.string.msg_noban : R.string.msg_ban)));
            if(isReport) {
                mBanList.add(new DialogListPickBean(mContext.getString(R.string.report)));
            }
            // Cancel is always the last item, so its position is 2 with the report item and 1
            // without.
            mBanList.add(new DialogListPickBean(mContext.getString(R.string.cancel), CommonUtils.getColor(R.color.color_999999)));
        } else {
            mBanList.get(0).setTitle(mContext.getString(isIdentify ? R.string.msg_noban : R.string.msg_ban));
        }
        return mBanList;
    }
}

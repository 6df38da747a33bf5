/*
 * Dispatches taps on items of the bottom tools dialog for live and replay screens. fromByTypeTo
 * switches on the tool's type. App items go to fromByCodeTo, which switches on the tool code.
 * Depending on the code, it fetches and copies a room password, opens report, notice, poster,
 * play-setting or child-tool dialogs, copies a URL, or hands unknown codes to
 * IBottomToolsItemClick. Folder items open a child tools dialog, and h5 items show a rule dialog
 * in a live room or open a web page otherwise. A ReportHelper is kept in a static field between
 * calls, so clear() can release it.
 */
package com.lib.livecomm.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.PassWdUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.utils.helper.ReportHelper;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.dialog.CopyPassWdDialog;
import com.lib.livecomm.dialog.EditNoticeDialog;
import com.lib.livecomm.dialog.LiveReplayBottomChildToolsDialog;
import com.lib.livecomm.dialog.LiveRoomOrReplayPosterDialog;
import com.lib.livecomm.dialog.PlaySetDialog;
import com.lib.livecomm.ui.bean.LiveToolBean;
import com.lib.livecomm.ui.bean.ToolsBean;

public class LiveRePlayBottomDialogToolsUtils {
    /**
     * Holds the helper from the most recent fromByCodeTo call; only that one is cleared.
     */
    private static ReportHelper reportHelper;


    public static void clear() {
        if (reportHelper != null) {
            reportHelper.clear();
        }
    }


    //************************************若是app类型***************************************
    public static void fromByCodeTo(Context context, ToolsBean toolsBean, IBottomToolsItemClick clickCallBack, BaseBttomDialog dialog) {
        if (toolsBean == null) {
            return;
        }
        LiveToolBean liveToolBean = toolsBean.getLiveToolBean();
        if (liveToolBean == null) {
            return;
        }
        // Replaced on every app-item tap, whatever the code, before the switch runs.
        reportHelper = new ReportHelper(context, toolsBean.getDataId());
        switch (liveToolBean.getCode()) {
            case "passwd":
                if (toolsBean.getLiveReplayPosterBean() != null) {
                    // The scene flag sent to the server is the inverse of the poster's replay
                    // flag. The returned password is copied, then shown in a dialog, and failures
                    // are ignored.
                    boolean scene_ = !toolsBean.getLiveReplayPosterBean().isRePlay();
                    ApiManagementUtils.getPasswdStr(context, toolsBean.getDataId(), scene_, new ApiCallBack<String>() {
                        @Override
                        public void onResult(String result) {
                            PassWdUtil.copyPassWd(result);
                            new CopyPassWdDialog(context, result).show();
                        }

                        @Override
                        public void onError(String errCode, String errInfo) {
                        }
                    });
                }
                break;
            case "report":
                // Reporting needs a non-empty source type and a paid item. Unpaid items get a
                // toast and return, and source types other than the three listed do nothing.
                if (!TextUtils.isEmpty(toolsBean.getFromType())) {
                    if (!toolsBean.isPay()) {
                        ToastUtils.showShort(context.getString(R.string.can_price_tips_report));
                        return;
                    }
                    switch (toolsBean.getFromType()) {
                        case "production":
                            reportHelper.showProduction();
                            break;
                        case "av_live":
                            reportHelper.showReportLive();
                            break;
                        case "travel":
                            reportHelper.showTravel();
                            break;
                    }
                }
                break;
            case "board":
                if (toolsBean.getNoticeBean() != null) {
                    new EditNoticeDialog(context).setRoomId(toolsBean.getDataId()).setNotice(toolsBean.getNoticeBean()).show();
                }
                break;
            case "bill":
                if (toolsBean.getLiveReplayPosterBean() != null) {
                    new LiveRoomOrReplayPosterDialog(context, toolsBean.getLiveReplayPosterBean()).show();
                }
                break;
            case "playsettings":
                new PlaySetDialog(context).show();
                break;
            case "copy":
                if (!TextUtils.isEmpty(liveToolBean.getUrl())) {
                    CommonUtils.copy(liveToolBean.getUrl());
                }
                break;
            case "more":
                // The child dialog opens only when the tool has sub-tools.
                if (liveToolBean.getTools() != null && !liveToolBean.getTools().isEmpty()) {
                    new LiveReplayBottomChildToolsDialog(context, clickCallBack).loadTools(toolsBean).show();
                }
                break;
            default:
                // Unknown codes go to the caller with the dialog, which is null when reached
                // through the three-argument fromByTypeTo.
                if (clickCallBack != null) {
                    clickCallBack.onItemClick(liveToolBean.getCode(), dialog);
                }
                break;
        }

    }


    //区分类型本地处理
    public static void fromByTypeTo(Context context, ToolsBean toolsBean, IBottomToolsItemClick clickCallBack) {
        fromByTypeTo(context,toolsBean,clickCallBack,null);
    }

    /**
     * Opens a web view fragment in a container activity, passing the title and URL under the
     * webtitle and webUrl keys.
     */
    private static void toH5(Context context,String title,String url) {
        Bundle bundle = new Bundle();
        bundle.putString("webtitle", title);
        bundle.putString("webUrl", url);
        IntentUtil.gotoContainerActivity(context, BaseWebViewFragment.class, bundle);
    }

    public static void fromByTypeTo(Context context, ToolsBean toolsBean, IBottomToolsItemClick clickCallBack, BaseBttomDialog  dialog) {
        if (toolsBean == null) {
            return;
        }
        LiveToolBean liveToolBean = toolsBean.getLiveToolBean();
        if (liveToolBean == null) {
            return;
        }
        // The type is compared in lower case, so APP and app both match. A null type would throw,
        // and types other than the three listed are ignored.
        switch (liveToolBean.getType().toLowerCase()) {
            case "app"://直达
                fromByCodeTo(context, toolsBean, clickCallBack, dialog);
                break;
            case "folder"://二级弹窗
                if (liveToolBean.getTools() != null && !liveToolBean.getTools().isEmpty()) {
                    new LiveReplayBottomChildToolsDialog(context, clickCallBack).loadTools(toolsBean).show();
                }
                break;
            case "h5"://H5
                //如果是直播的话，弹出一个dialog
                if(CommonUtils.isLiveRoomIn()){
                    DialogHelper.showRuleBottomDialog(context,liveToolBean.getValue());
                }else{//否则为回放，直接跳转H5
                    toH5(context,liveToolBean.getName(),liveToolBean.getValue());
                }
                break;
        }
    }

    /**
     * Receives tool codes that fromByCodeTo does not handle itself, together with the dialog that
     * was tapped.
     */
    public interface IBottomToolsItemClick {
        void onItemClick(String type, BaseBttomDialog dialog);
    }
}

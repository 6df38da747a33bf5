/*
 * Shows a pick-list dialog of report reasons for one item and posts the chosen reason to the
 * server. The first show fetches the reason labels for a report category and caches them in
 * reportList; later shows reuse that list until clear() is called. A header row and a cancel row
 * are added to the cached list once, guarded by isAddReportHead. Picking a row with a non-empty
 * code submits a report that carries dataId and the category's dataType.
 */
package com.lib.config.utils.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.ReportLabelBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ListPickDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Arrays;
import java.util.List;

/**
 * 类描述：举报
 */
public class ReportHelper {

    /**
     * Values sent as "dataType" when a report is saved; only production, travel, av_live and user
     * are used by the show methods.
     */
    public interface ReportDataType {
        String production = "production";
        String travel = "travel";
        String av_live = "av_live";
        String av_his = "av_his";
        String av_his_comment = "av_his_comment";
        String user = "user";
        String comment = "comment";
    }

    private Context context;
    private String dataId;
    private String headTitle;
    private List<ReportLabelBean> reportList;
    private boolean isAddReportHead;

    /**
     * The header defaults to the generic report title; showReportUser replaces it with a
     * nickname-specific one.
     */
    public ReportHelper(Context context, String dataId) {
        this.context = context;
        this.dataId = dataId;
        headTitle = context.getString(R.string.report);
    }

    //要举报作品
    public void showProduction() {
        requestLabelList("production", ReportDataType.production);
    }

    //要举报直播
    public void showReportLive() {
        // The label request type and the saved dataType differ here: labels are fetched with
        // "live" while the report is saved as "av_live".
        requestLabelList("live", ReportDataType.av_live);
    }

    //要举报旅游主题
    public void showTravel() {
        requestLabelList("travel", ReportDataType.travel);
    }

    //要举报用户
    public void showReportUser(String nickName) {
        // Takes effect only if the header row has not been added yet, because the header is
        // inserted just once per cached list.
        headTitle = context.getString(R.string.report_title, nickName);
        requestLabelList("user", ReportDataType.user);
    }


    /**
     * 获取举报标签列表
     */
    private void requestLabelList(String type, String dataType) {
        // A network request is made only when nothing is cached; otherwise the cached list goes
        // straight to the dialog.
        if (reportList == null) {//没有使用缓存显示
            if (context == null) return;
            // The context must be a BaseActivity, or this cast throws.
            BaseActivity activity = (BaseActivity) context;
            activity.showLoading();
            ArrayMap params = new ArrayMap();
            params.put("type", type);
            RetrofitClient.getInstance().postParam(context, "/tl/tfType/getReportContent", params, new ApiCallBack<List<ReportLabelBean>>() {
                @Override
                public void onResult(List<ReportLabelBean> data) {
                    activity.dismissLoading();
                    // On null data nothing is cached and no dialog appears, so the next show
                    // requests the labels again.
                    if (data == null) return;
                    reportList = data;
                    showReportDialog(dataType);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    activity.dismissLoading();
                    ToastUtils.showShort(errorMsg);
                }
            });
        } else {
            showReportDialog(dataType);
        }
    }

    //显示举报弹框
    private void showReportDialog(String dataType) {
        // With three labels from the server the list becomes five rows: the header at position 0,
        // the labels at 1 to 3, and cancel at 4.
        if (reportList != null && !isAddReportHead) {//添加头部标题
            reportList.add(0, new ReportLabelBean(headTitle, CommonUtils.getColor(R.color.color_999999)));
            reportList.add(new ReportLabelBean(context.getString(R.string.cancel), CommonUtils.getColor(R.color.color_999999)));
            isAddReportHead = true;
        }
        new ListPickDialog<ReportLabelBean>(context).setListData(reportList).setDialogSelectOnClick((popupView, position, item) -> {
            //提交举报
            if (!TextUtils.isEmpty(item.getCode())) {
                // Only rows with a non-empty code submit a report.
                requestReport(popupView, item.getCode(), dataType);
            }
            // Tapping the header at position 0 leaves the dialog open; any other row closes it
            // right away.
            if (position > 0) {//点击除了标题之外的都关闭弹框
                popupView.dismiss();
            }
        }).hasShadowBg(false).show();
    }

    /**
     * 提交举报
     */
    private void requestReport(BasePopupView popupView, String code, String dataType) {
        BaseActivity activity = (BaseActivity) context;
        activity.showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("dataId", dataId);
        // The single chosen code is sent as a one-element list.
        params.put("reportTypes", Arrays.asList(code));
        params.put("dataType", dataType);
        RetrofitClient.getInstance().postParam(context, "/tl/pDeer/report/save", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                activity.dismissLoading();
                if (popupView != null) {
                    popupView.dismiss();
                }
                // The success toast appears only after the server confirms the save; errors show
                // the server message instead.
                ToastUtils.showShort(R.string.report_success);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                activity.dismissLoading();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    //清除数据
    public void clear() {
        // The list is emptied and dropped so the next show fetches fresh labels.
        if (reportList != null) {
            reportList.clear();
            reportList = null;
        }
        // Resetting the flag lets the header and cancel rows be added to the next fetched list.
        isAddReportHead = false;
    }

}

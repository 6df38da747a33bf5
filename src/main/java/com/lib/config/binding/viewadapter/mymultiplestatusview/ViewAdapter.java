package com.lib.config.binding.viewadapter.mymultiplestatusview;

import androidx.databinding.BindingAdapter;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.widget.MyMultipleStatusView;

/**
 * MyMultipleStatusView绑定
 */
public class ViewAdapter {

    /**
     * Status 0 shows the content, 1 loading, 2 empty, 3 error, 4 no network; the message replaces
     * the default text of the empty and error states. A click on the empty or error state runs
     * the reload command with the status shown. Unset image ids (0) keep the default images.
     */
    @BindingAdapter(value = {"viewStatus", "onReloadCommand", "emptyImageRes", "errorImageRes",
            "statusMessage", "hideStatusImage", "disableReload"}, requireAll = false)
    public static void bindStatusView(final MyMultipleStatusView statusView, int status,
                                      final BindingCommand<Integer> reloadCommand, int emptyImageRes,
                                      int errorImageRes, String message, boolean hideStatusImage,
                                      boolean disableReload) {
        if (statusView == null) {
            return;
        }
        if (emptyImageRes != 0) {
            statusView.setEmptyImageRes(emptyImageRes);
        }
        if (errorImageRes != 0) {
            statusView.setErrorImageRes(errorImageRes);
        }
        statusView.setHideImage(hideStatusImage);
        if (reloadCommand != null && !disableReload) {
            statusView.setOnRetryClickListener(v -> reloadCommand.execute(statusView.getViewStatus()));
        } else {
            statusView.setOnRetryClickListener(null);
        }
        switch (status) {
            case MyMultipleStatusView.STATUS_LOADING:
                statusView.showLoading();
                break;
            case MyMultipleStatusView.STATUS_EMPTY:
                statusView.showEmpty(message);
                break;
            case MyMultipleStatusView.STATUS_ERROR:
                statusView.showError(message);
                break;
            case MyMultipleStatusView.STATUS_NO_NETWORK:
                statusView.showNoNetwork();
                break;
            default:
                statusView.showContent();
                break;
        }
    }
}

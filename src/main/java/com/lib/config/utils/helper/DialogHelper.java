/*
 * Static shortcuts that build and show the app's dialogs: recharge, the comment-ban notice, rule
 * pages loaded from a URL, and comments. Each URL-based method checks the URL first and shows a
 * toast instead of a dialog when it is empty. The comment overloads all end in one method, filling
 * in a null count callback and an unliked state as defaults.
 */
package com.lib.config.utils.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cc.weblib.WebViewUtilsCallBack;
import com.lib.config.R;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.pay.PayResultDialogCallBack;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.RechargeDialog;
import com.lib.config.widget.dialog.RuleBttomDialog;
import com.lib.config.widget.dialog.RuleCenterDialog;
import com.lib.config.widget.dialog.comment.CommentDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * dialog helper
 */
public class DialogHelper {

    /**
     * 显示充值dialog
     */
    public static void showRechargeDialog(Context context, PayResultDialogCallBack callBack) {
        new RechargeDialog(context)
                .setCallBack(callBack)
                .showDialog();
    }

    /**
     * 显示禁止评论提示dialog
     */
    public static void showBanCommentDialog(Context context, String title, String content) {
        new ConfirmDialog(context)
                .setTitle(title)
                .setContent(content)
                .setRightBtnText(context.getString(R.string.comment_ban_goto_rz))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View view, BasePopupView popupView) {
                        // Only the confirm button's id leads to recharge; any button click closes
                        // the dialog afterwards.
                        if (view.getId() == R.id.btn_confirm) {
                            CommonUtils.toRecharge(context);
                        }
                        popupView.dismiss();
                    }
                })
                .show();
    }

    /**
     * 显示地址dialog
     */
    public static void showRuleBottomDialog(Context context, boolean hasShadowBg, String url) {
        // A null or empty URL stops here with a failure toast, and no dialog is created.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(R.string.toast_url_fail);
            return;
        }
        // Unlike the other two bottom variants, this one passes the caller's shadow-background
        // choice to the dialog.
        new RuleBttomDialog(context)
                .setUrl(url)
                .hasShadowBg(hasShadowBg)
                .show();
    }

    /**
     * Same URL check; the web callback is attached before the URL is set.
     */
    public static void showRuleBottomDialog(Context context, String url, WebViewUtilsCallBack callBack) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(R.string.toast_url_fail);
            return;
        }
        new RuleBttomDialog(context)
                .setWebViewUtilsCallBack(callBack)
                .setUrl(url)
                .show();
    }

    /**
     * Same URL check, with neither a shadow setting nor a web callback.
     */
    public static void showRuleBottomDialog(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(R.string.toast_url_fail);
            return;
        }
        new RuleBttomDialog(context)
                .setUrl(url)
                .show();
    }

    /**
     * 显示地址dialog
     */
    public static void showRuleCenterDialog(Context context, String url) {
        // Same URL check, but shows the page in the centered dialog.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(R.string.toast_url_fail);
            return;
        }
        new RuleCenterDialog(context)
                .setUrl(url)
                .show();
    }

    /**
     * 显示评论dialog
     */
    public static void showCommentDialog(Context context, String name, String dataId, String dataType, boolean hasVideo) {

        // The like state defaults to false.
        showCommentDialog(context, name, dataId, dataType, hasVideo, false);
    }

    public static void showCommentDialog(Context context, String name, String dataId, String dataType, boolean hasVideo, boolean like) {

        // No comment-count callback is passed on this path.
        showCommentDialog(context, name, dataId, dataType, null, hasVideo, like);
    }

    /**
     * 显示评论dialog
     */
    public static void showCommentDialog(Context context, String name, String dataId, String dataType, CommentDialog.CommentCountCallBack callBack, boolean hasVideo, boolean isLike) {
        // The dialog neither moves up with the keyboard nor focuses its input when opened;
        // callBack may be null here.
        new CommentDialog(context)
                .setCommentCountCallBack(callBack)
                .setDataId(name, dataId, dataType, hasVideo, isLike)
                .moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .show();
    }


}

/*
 * Queues popups and shows them one at a time, in the order they were added. addPopup inserts each
 * popup at the bottom of a stack, and showNextDialog pops from the top, so the oldest entry comes
 * out first. currentPopup holds the popup on screen and blocks further showing. Its dismiss
 * callback clears currentPopup and calls showNextDialog again, which chains through the queue. A
 * SignDialog on top of the queue is held back while dialogState is 4.
 */
package com.altelin.main.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.widget.dialog.SignDialog;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Stack;

public class MainDialogViewModel extends BaseViewModel {
    /**
     * 当前弹出的dialog pop
     */
    public BasePopupView currentPopup = null;
    /**
     * 签到dialog状态，为4时不再弹出签到框
     */
    public int dialogState = 0;
    /**
     * 签到弹窗弹出时置为false
     */
    protected boolean dialogEnabled = true;

    public MainDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 添加弹出框
     */
    public void addPopup(BasePopupView popup) {
        if (popup != null) {
            // Before a new SignDialog is queued, a SignDialog already on screen is dismissed, so
            // two sign popups are not shown together.
            if (popup instanceof SignDialog) {
                if (currentPopup != null &&
                        currentPopup instanceof SignDialog &&
                        currentPopup.isShow())
                    currentPopup.dismiss();
            }
            // Inserting at index 0 puts the popup under the ones already queued. For example,
            // adding A and then B gives [B, A], and pop() returns A first.
            getPopupStack().add(0, popup);
        }
    }


    private Stack<BasePopupView> popupStack;

    /**
     * 弹出框队列
     */
    public Stack<BasePopupView> getPopupStack() {
        // Created lazily because showNextDialog and onDestroy set the field back to null; this
        // getter recreates it on the next add.
        if (popupStack == null) {
            popupStack = new Stack<>();
        }
        return popupStack;
    }


    /**
     * 显示下一个弹窗
     */
    public void showNextDialog() {
        // A popup is still on screen, so nothing is shown; its dismiss callback clears
        // currentPopup and comes back here.
        if (currentPopup != null) return;
        if (popupStack == null || popupStack.empty()) {
            // The emptied stack is released, and getPopupStack builds a new one when needed.
            popupStack = null;
            return;
        }
        if (popupStack.peek() instanceof SignDialog) {
            // With dialogState 4 the SignDialog is not popped, so it stays on top and everything
            // queued below it waits too.
            if (dialogState == 4) {
                return;
            }
            dialogEnabled = false;
        }
        currentPopup = popupStack.pop();
        if (currentPopup != null) {
            // Only BaseBttomDialog and BaseCenterDialog popups are given the dismiss callback and
            // shown by this method.
            if (currentPopup instanceof BaseBttomDialog) {
                ((BaseBttomDialog) currentPopup).setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
                    @Override
                    public void onDisminss(BasePopupView pop) {
                        // currentPopup must be cleared before the recursive call, or the guard at
                        // the top of showNextDialog would return at once.
                        currentPopup = null;
                        showNextDialog();
                    }

                    @Override
                    public void onShow(BasePopupView pop) {

                    }
                });
                ((BaseBttomDialog) currentPopup).show();
            } else if (currentPopup instanceof BaseCenterDialog) {
                ((BaseCenterDialog) currentPopup).setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
                    @Override
                    public void onDisminss(BasePopupView pop) {
                        currentPopup = null;
                        showNextDialog();
                    }

                    @Override
                    public void onShow(BasePopupView pop) {

                    }
                });
                ((BaseCenterDialog) currentPopup).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued popups that were never shown are dropped with the view model.
        if (popupStack != null) {
            popupStack.clear();
            popupStack = null;
        }
    }
}

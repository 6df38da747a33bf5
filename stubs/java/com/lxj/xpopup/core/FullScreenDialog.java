// Stand-in for XPopup (com.lxj.xpopup), not served: the host that puts a popup over its activity's decor view
// (the real library's full-screen window); dismiss() takes the popup view off the screen again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class FullScreenDialog extends Dialog {
    private final Activity activity;
    private final BasePopupView contentView;

    public FullScreenDialog(Activity activity, BasePopupView contentView) {
        super(activity);
        this.activity = activity;
        this.contentView = contentView;
    }

    @Override
    public void show() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.removeCallbacks(removal);
        if (contentView.getParent() == decorView) {
            return;
        }
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        decorView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private final Runnable removal = this::dismiss;

    /**
     * The real popup has a window of its own; this one is a child of the decor view, which must not lose a child
     * while it lays them out (a popup dismissed from a layout pass): the removal then waits until just after it.
     */
    @Override
    public void dismiss() {
        if (contentView.getParent() != null) {
            if (contentView.isInLayout()) {
                contentView.post(removal);
                return;
            }
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    /**
     * The window the popup is shown in: its activity's.
     */
    @Override
    public Window getWindow() {
        return activity.getWindow();
    }

    @Override
    public boolean isShowing() {
        return contentView.getParent() != null;
    }
}

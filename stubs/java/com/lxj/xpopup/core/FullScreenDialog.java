// Stand-in for XPopup (com.lxj.xpopup), not served: the host that puts a popup over its activity's decor view
// (the real library's full-screen window); dismiss() takes the popup view off the screen again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class FullScreenDialog {
    private final Activity activity;
    private final BasePopupView contentView;

    public FullScreenDialog(Activity activity, BasePopupView contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    public void show() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (contentView.getParent() == decorView) {
            return;
        }
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        decorView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    /**
     * The window the popup is shown in: its activity's.
     */
    public Window getWindow() {
        return activity.getWindow();
    }

    public boolean isShowing() {
        return contentView.getParent() != null;
    }
}

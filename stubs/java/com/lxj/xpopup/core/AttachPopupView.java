// Stand-in for XPopup (com.lxj.xpopup), not served: a popup laid next to its anchor view (popupInfo.atView):
// below it, or above it when there is no room below or PopupPosition.Top is asked for.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = createPopupContainer();
        addView(attachPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    protected void addInnerContent() {
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
        attachPopupContainer.addView(contentView);
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    /**
     * The anchor's bounds in this view's coordinates, or null without an anchor.
     */
    protected Rect getAnchorRect() {
        // Only atView is used: the library can also anchor the popup at a touch point, which gets
        // no placing here.
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) {
            return null;
        }
        int[] self = new int[2];
        getLocationInWindow(self);
        int[] at = new int[2];
        atView.getLocationInWindow(at);
        int left = at[0] - self[0];
        int top = at[1] - self[1];
        return new Rect(left, top, left + atView.getWidth(), top + atView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        Rect anchor = getAnchorRect();
        if (content == null || anchor == null) {
            return;
        }
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int width = right - left;
        int height = bottom - top;
        boolean showUp = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && anchor.bottom + h > height && anchor.top - h >= 0);
        int x;
        if (popupInfo.isCenterHorizontal) {
            x = anchor.centerX() - w / 2;
        } else if (anchor.centerX() > width / 2) {
            x = anchor.right - w;
        } else {
            x = anchor.left;
        }
        x = Math.max(0, Math.min(x, width - w));
        // No offsetX or offsetY is added, unlike the library, which shifts the popup by them.
        int y = showUp ? anchor.top - h : anchor.bottom;
        content.layout(x, y, x + w, y + h);
    }
}

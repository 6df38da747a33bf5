// Stand-in for XPopup (com.lxj.xpopup), not served: a full-width popup that drops down below (or rises above) its
// anchor view; only the part of the screen past the anchor is shaded, and touches on the other side go through.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {
    private final Paint shadowPaint = new Paint();
    private final Rect shadowRect = new Rect();

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        setWillNotDraw(false);
    }

    @Override
    protected void applyShadow() {
        setBackground(null);
        shadowPaint.setColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? getShadowBgColor() : 0);
    }

    private boolean isShowUp() {
        return popupInfo != null && popupInfo.popupPosition == PopupPosition.Top;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getPopupContentView();
        Rect anchor = getAnchorRect();
        if (content == null || anchor == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int width = right - left;
        int height = bottom - top;
        int h = content.getMeasuredHeight();
        if (isShowUp()) {
            content.layout(0, anchor.top - h, width, anchor.top);
            shadowRect.set(0, 0, width, anchor.top);
        } else {
            content.layout(0, anchor.bottom, width, anchor.bottom + h);
            shadowRect.set(0, anchor.bottom, width, height);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowPaint.getColor() != 0) {
            canvas.drawRect(shadowRect, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the shaded part belong to the screen below.
        if (!shadowRect.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}

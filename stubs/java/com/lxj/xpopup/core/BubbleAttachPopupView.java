// Stand-in for XPopup (com.lxj.xpopup), not served: an attached popup drawn as a rounded bubble.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class BubbleAttachPopupView extends AttachPopupView {
    private int bubbleBgColor = Color.WHITE;
    private int arrowRadius;
    private int bubbleRadius;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleRadius = XPopupUtils.dp2px(context, 6);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int arrowRadius) {
        this.arrowRadius = arrowRadius;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // A plain rounded rectangle with no arrow, unlike XPopup, whose bubble draws an arrow
        // toward the anchor.
        attachPopupContainer.setBackground(XPopupUtils.createDrawable(bubbleBgColor, Math.max(bubbleRadius, arrowRadius)));
    }
}

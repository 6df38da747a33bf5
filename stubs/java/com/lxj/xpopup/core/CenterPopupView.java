// Stand-in for XPopup (com.lxj.xpopup), not served: a popup whose layout sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = createPopupContainer();
        // As in the library, the container spans the width up to getMaxWidth(); a match_parent layout fills that.
        addView(centerPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Inflates getImplLayoutId() into the center container, centred in it.
     */
    protected void addInnerContent() {
        View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = Gravity.CENTER;
        centerPopupContainer.addView(contentView);
    }

    @Override
    protected void initPopupContent() {
        if (centerPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    @Override
    protected int getMaxWidth() {
        if (popupInfo == null || popupInfo.maxWidth == 0) {
            return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8f);
        }
        return popupInfo.maxWidth;
    }
}

// Stand-in for XPopup (com.lxj.xpopup), not served: the built-in loading popup, a spinner with an optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.LoadingView;

public class LoadingPopupView extends CenterPopupView {
    private TextView tvTitle;
    private CharSequence title;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        // Unlike XPopup, which inflates its loading layout, this stub builds the spinner and title
        // in code here; CenterPopupView.initPopupContent then finds a child already in the
        // container and adds nothing.
        addInnerContent();
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        int padding = XPopupUtils.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackground(XPopupUtils.createDrawable(Color.parseColor("#CF000000"), XPopupUtils.dp2px(context, 10)));
        int size = XPopupUtils.dp2px(context, 36);
        layout.addView(new LoadingView(context), new LinearLayout.LayoutParams(size, size));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = XPopupUtils.dp2px(context, 12);
        layout.addView(tvTitle, titleParams);
        centerPopupContainer.addView(layout);
        setup();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        setup();
        return this;
    }

    protected void setup() {
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}

/*
 * Shows a bubble popup attached to a view, offering edit and share entries. Every tap is forwarded
 * with the popup itself to a callback registered through `setOnChildViewCallBack`.
 */
package com.altelin.me.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.me.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class PersonMoreAttachPopup extends BubbleAttachPopupView implements View.OnClickListener {

    private OnChildViewCallBack mOnChildViewCallBack;

    public PersonMoreAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.me_widget_person_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both entries share one handler. The callback tells them apart by the clicked view, for
        // example by its id.
        findViewById(R.id.tv_edit).setOnClickListener(this::onClick);
        findViewById(R.id.tv_share).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // Taps made before a callback is registered are ignored.
        if (mOnChildViewCallBack != null)
            mOnChildViewCallBack.onChildCallback(v, this);
    }

    public PersonMoreAttachPopup setOnChildViewCallBack(OnChildViewCallBack onChildViewCallBack) {
        mOnChildViewCallBack = onChildViewCallBack;
        // Returns the popup itself so the setter can be chained with other builder calls.
        return this;
    }

    public interface OnChildViewCallBack {
        void onChildCallback(View v, BubbleAttachPopupView popupView);
    }
}

/*
 * A RecyclerView that, for the length of each touch gesture, stops its ancestors from intercepting
 * events and disables the ClearScreenLayout given by setClMain, restoring both on release or
 * cancel. This happens in dispatchTouchEvent before normal handling, so the list receives the
 * whole gesture. Without setClMain only the interception part happens.
 */
package com.lib.config.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 直播间里的横向列表：手指按在列表上时关闭滑动清屏，松开后恢复，横向滑动留给列表
 */
public class MyRecyclerView extends RecyclerView {

    private ClearScreenLayout clMain;

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setClMain(ClearScreenLayout clMain) {
        this.clMain = clMain;
    }

    private void setClearScreenLayoutEnabled(boolean enabled) {
        if (clMain != null) {
            clMain.setEnabled(enabled);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set on the down event, so no ancestor can take the gesture on its first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                setClearScreenLayoutEnabled(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Cancel restores too, so a gesture taken away elsewhere does not leave the layout
                // disabled.
                setClearScreenLayoutEnabled(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Shows a centered loading box, at most 62% of the screen width, on a white rounded background
 * with a title that can change while it is open. setup posts the title update to the view. The
 * first update applies directly, and later ones animate with a fade and a bounds change so the box
 * resizes around the new text.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogLoadingBinding;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 加载框
 */
public class LoadingDialog extends BaseCenterDialog<DialogLoadingBinding> {
    /**
     * Stays true until the first posted update or onShow runs; while true the title is set without
     * a transition.
     */
    private boolean first = true;
    private CharSequence title;

    public LoadingDialog(@NonNull Context context) {
        super(context, false);
        addInnerContent();
    }

    @Override
    protected int getMaxWidth() {
        // For example, a 1080 px wide screen gives a maximum width of 669 px.
        return (int) (DisplayUtil.getScreenWidth() * 0.62);
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }



    @Override
    protected int setLayoutId() {
        return R.layout.dialog_loading;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getPopupImplView().setElevation(10);
        }
        getPopupImplView().setBackground(XPopupUtils.createDrawable(Color.parseColor("#ffffff"), popupInfo.borderRadius));
        setup();
    }

    @Override
    protected void iniData() {

    }





    @Override
    protected void onShow() {
        super.onShow();
        first = false;
    }

    public LoadingDialog setTitle(CharSequence title) {
        this.title = title;
        setup();
        return this;
    }

    protected void setup() {
        // The update runs later from the view's message queue rather than inside setTitle, and it
        // reads title when it runs.
        post(new Runnable() {
            @Override
            public void run() {
                if (!first) {
                    TransitionSet set = new TransitionSet()
                            .setDuration(getAnimationDuration())
                            .addTransition(new Fade()).addTransition(new ChangeBounds());
                    TransitionManager.beginDelayedTransition(centerPopupContainer, set);
                }
                // Every update after this one animates.
                first = false;
                ((TextView) findViewById(R.id.tv_title)).setText(title);
            }
        });
    }
}

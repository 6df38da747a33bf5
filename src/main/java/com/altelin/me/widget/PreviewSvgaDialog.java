/*
 * Bottom sheet that plays an SVGA animation in a loop and shows a wear button styled by whether
 * the item is in use. Callers set the animation with bindUrl and the state with inuse before
 * iniData runs, because iniData reads both once. Clicks go to the dialog listener. Lifecycle pause
 * and resume stop and restart playback, and isStop keeps the finish callback from restarting it
 * while paused.
 */
package com.altelin.me.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.DialogPreviewBinding;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.opensource.svgaplayer.SVGACallback;

public class PreviewSvgaDialog extends BaseBttomDialog<DialogPreviewBinding> {
    private SvgaBean mSvgaBean;
    /**
     * Set while paused; it blocks the finish callback from restarting playback.
     */
    private boolean isStop = false;
    private boolean isInuse;

    public PreviewSvgaDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_preview;
    }

    @Override
    protected int initViewModeId() {
        return BR.value55;
    }

    public PreviewSvgaDialog bindUrl(SvgaBean svgaBean) {
        this.mSvgaBean = svgaBean;
        return this;
    }

    @Override
    protected void iniData() {
        if (mSvgaBean != null) {
            mBinding.svgaView.setSvgaBean(mSvgaBean);
            mBinding.svgaView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // Starting again on each finish is what loops the animation; it stays
                        // stopped after a pause.
                        if (!isStop) {
                            mBinding.svgaView.start();
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            mBinding.svgaView.start();
            // An item already in use gets the dark-text, light-background button. Any other item
            // gets the white-text, gradient button.
            mBinding.bottomText.setText(mContext.getString(isInuse ? R.string.backpack_wear : R.string.backpack_now_wear));
            mBinding.bottomText.setTextColor(getResources().getColor(isInuse ? com.lib.config.R.color.color_333333 : com.lib.config.R.color.white));
            mBinding.bottomText.setBackgroundResource(isInuse ?
                com.lib.config.R.drawable.shape_corners25_solid_f4f4f4_line_transparent : com.lib.config.R.drawable.shape_corners25_gradual_line_transparent);
        }
    }

    @Override
    protected int getMaxHeight() {
        return DisplayUtil.getScreenHeight();
    }

    @Override
    protected void onBindClink(View view) {
        if (this.iDialog != null) {
            this.iDialog.onBtnClick(view, this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the bean means a later resume event won't restart playback after dismissal.
        if (mSvgaBean != null) {
            mSvgaBean = null;
        }
        if (mBinding != null) {
            mBinding.svgaView.stop();
        }
    }

    @Override
    public void dismissOrHideSoftInput() {
        super.dismissOrHideSoftInput();
    }

    /**
     * Restarts only if the binding and animation are still present, so nothing plays after
     * dismiss.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        isStop = false;
        if (mBinding != null && mSvgaBean != null) {
            mBinding.svgaView.start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Stops playback and sets the flag, so the finish callback doesn't start it again.
        if (mBinding != null) {
            mBinding.svgaView.stop();
            isStop = true;
        }
    }

    public PreviewSvgaDialog inuse(boolean inuse) {
        this.isInuse = inuse;
        return this;
    }
}

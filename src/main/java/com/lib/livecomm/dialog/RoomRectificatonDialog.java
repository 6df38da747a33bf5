/*
 * Shows a centered rectification notice built from a RectificationAttach, with observable fields
 * that the bound layout reads. On the anchor client, iniData inflates a pop overlay and holds the
 * tip text back. The tip appears only when onCountdownFinished hides the overlay and sets
 * textReady. Other clients get their tip immediately in iniData. Each call to setCountDown stores
 * the remaining seconds, recomputes progress and, once textReady is true, rewrites tipText. The
 * tv_close click finishes the countdown only once progress is no longer above zero.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lib.config.utils.AppUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.RectificationAttach;
import com.lib.livecomm.databinding.DialogRoomRectificatonBinding;
import com.lib.livecomm.databinding.DialogRoomRectifictonPopBinding;

public class RoomRectificatonDialog extends BaseCenterDialog<DialogRoomRectificatonBinding> {
    /**
     * Remaining seconds, seeded from attach.getSec() in the constructor and replaced by each
     * setCountDown call.
     */
    public ObservableField<Integer> countDown = new ObservableField<>(0);
    /**
     * Starts at 5; setCountDown sets it to 5 minus the seconds elapsed since attach.getSec(), and
     * a value above zero blocks tv_close.
     */
    public ObservableField<Integer> progress = new ObservableField<>(5);
    /**
     * While false, setCountDown updates the count and progress but leaves tipText alone.
     */
    public ObservableField<Boolean> textReady = new ObservableField<>(false);
    public ObservableField<CharSequence> tipText = new ObservableField<>();
    public int sec;
    public final RectificationAttach attach;
    /**
     * Stays null off the anchor client, so onCountdownFinished checks it before hiding the
     * overlay.
     */
    private DialogRoomRectifictonPopBinding popBinding;

    public RoomRectificatonDialog(@NonNull Context context, RectificationAttach attach) {
        super(context);
        this.attach = attach;
        sec = attach.getSec();
        countDown.set(sec);
    }

    @Override
    protected void iniData() {
        if (AppUtils.isAnchorClient()) {
            // A ViewStub can be inflated only once, so the check keeps a repeated iniData from
            // inflating it again.
            if (!mBinding.vsPop.isInflated()) {
                mBinding.vsPop.getViewStub().inflate();
            }
            popBinding = (DialogRoomRectifictonPopBinding) mBinding.vsPop.getBinding();
            textReady.set(false);
            // Caps the first text line at 80% of the screen, e.g. 864 px on a 1080 px screen.
            popBinding.tvFirst.setWidth((int) (DisplayUtil.getScreenWidth() * 0.8));
        } else {
            textReady.set(true);
            // Html.fromHtml lets markup in the string resources render; a time-limited attach puts
            // countDown into the text, otherwise the immediate-rectification text is used.
            tipText.set(Html.fromHtml(attach.isTimeLimit() ? String.format(mContext.getString(R.string.gz_limit_time_zg_toast_text), countDown.get()) : mContext.getString(R.string.gz_at_once_zg_toast_text)));
        }
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);
        if (view.getId() == R.id.tv_close) {
            // With sec 60, a countDown of 55 gives progress 5 - (60 - 55) = 0, so closing is
            // allowed from then on.
            if (progress.get() > 0) {
                return;
            }
            onCountdownFinished();
        }
    }

    /**
     * Hides the overlay and picks the timed text when seconds remain, else the immediate text. On
     * the anchor it stretches the content to the full screen. It then sets textReady so later
     * ticks keep the text current, and clears the background.
     */
    public void onCountdownFinished() {
        if (popBinding != null) {
            popBinding.getRoot().setVisibility(View.GONE);
        }
        if (countDown.get() > 0) {
            tipText.set(Html.fromHtml(mContext.getString(R.string.limit_time_zg_toast_text, countDown.get())));
        } else {
            tipText.set(mContext.getString(R.string.at_once_zg_toast_text));
        }
        if (AppUtils.isAnchorClient()) {
            mBinding.layoutContent.setMinHeight(DisplayUtil.getScreenHeight());
            mBinding.layoutContent.setMinWidth(DisplayUtil.getScreenWidth());
        }
        textReady.set(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setCountDown(int countDown) {
        this.countDown.set(countDown);
        // With attach sec 30, countDown 28 gives 5 - 2 = 3. After more than five seconds the value
        // goes negative, e.g. countDown 20 gives -5, which onBindClink also treats as closable.
        progress.set(5 - (attach.getSec() - countDown));
        if (textReady.get()) {
            if (AppUtils.isAnchorClient()) {
                if (this.countDown.get() > 0) {
                    tipText.set(Html.fromHtml(mContext.getString(R.string.limit_time_zg_toast_text, this.countDown.get())));
                } else {
                    tipText.set(mContext.getString(R.string.at_once_zg_toast_text));
                }
            } else {
                // Off the anchor client, the gz_ strings are chosen by attach.isTimeLimit() rather
                // than by whether any seconds remain.
                tipText.set(Html.fromHtml(attach.isTimeLimit() ? mContext.getString(R.string.gz_limit_time_zg_toast_text, this.countDown.get()) : mContext.getString(R.string.gz_at_once_zg_toast_text)));
            }
        }
    }

    @Override
    protected int getMaxWidth() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_room_rectificaton;
    }
}

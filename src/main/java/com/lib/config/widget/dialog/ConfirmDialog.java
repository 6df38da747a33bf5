/*
 * Builds a configurable confirm dialog whose title, content, button texts, visibility flags,
 * gravities, image id and button background live in LiveData and observable fields that the layout
 * reads through the dialog binding variable. The setters return the dialog, so calls can be
 * chained before it is shown. The vertical-button and link modes are plain booleans read only in
 * iniData, so they must be set before that runs. Clicks go through onBindClink, which either
 * dismisses the dialog or hands the click to iDialog, depending on the cancel-state flag and which
 * view was clicked.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogConfirmBinding;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class ConfirmDialog extends BaseCenterDialog<DialogConfirmBinding> {

    public MutableLiveData<String> mTitle = new MutableLiveData<>("");
    public MutableLiveData<CharSequence> mContent = new MutableLiveData<>();
    public MutableLiveData<String> mLeft = new MutableLiveData<>(mContext.getString(R.string.cancel));
    public ObservableField<String> mRight;
    //是否展示左边按钮
    public MutableLiveData<Boolean> isShowLeftBtn = new MutableLiveData<>(true);
    //是否可以点击
    public ObservableBoolean isEnabledClick;
    //是否显示不再提示
    public MutableLiveData<Boolean> showNotPrompting = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showClose = new MutableLiveData<>(false);
    public MutableLiveData<Integer> mGravity; //标题对齐方式
    public MutableLiveData<Integer> mContentGravity;
    public MutableLiveData<Integer> mImageRedid;
    public MutableLiveData<Drawable> mRightBg; //右边按钮背景
    public MutableLiveData<Boolean> mIsCancelClick; //左边按钮监听
    private boolean btnVerticalMode;//按钮竖向排列
    private boolean contentHttpLinkMode;

    public ConfirmDialog(@NonNull Context context) {
        // Delegates with back-press dismissal, outside-touch dismissal and the shadow all turned
        // on.
        this(context, true, true);
    }

    /**
     * Only the shadow is configured here; the dismissal behaviour keeps whatever defaults the base
     * dialog has.
     */
    public ConfirmDialog(@NonNull Context context, boolean hasShadowBg) {
        super(context, hasShadowBg);
        mContext = context;
        mRight = new ObservableField<>(mContext.getString(R.string.confirm));
        mGravity = new MutableLiveData<>(Gravity.CENTER);
        mContentGravity = new MutableLiveData<>(Gravity.CENTER);
        isEnabledClick = new ObservableBoolean(true);
        mImageRedid = new MutableLiveData<>();
        mRightBg = new MutableLiveData<>(ContextCompat.getDrawable(mContext,R.drawable.btn_confirm_bg));
        mIsCancelClick = new MutableLiveData<>(false);
    }

    public ConfirmDialog(@NonNull Context context, boolean dismissOnBackPressed, boolean hasShadowBg) {
        super(context);
        mContext = context;
        hasShadowBg(hasShadowBg);
        dismissOnBackPressed(dismissOnBackPressed);
        // Outside-touch dismissal follows the back-press flag, so both are either on or off
        // together.
        dismissOnTouchOutside(dismissOnBackPressed);
        mRight = new ObservableField<>(mContext.getString(R.string.confirm));
        mGravity = new MutableLiveData<>(Gravity.CENTER);
        mContentGravity = new MutableLiveData<>(Gravity.CENTER);
        isEnabledClick = new ObservableBoolean(true);
        mImageRedid = new MutableLiveData<>();
        mRightBg = new MutableLiveData<>(ContextCompat.getDrawable(mContext,R.drawable.btn_confirm_bg));
        mIsCancelClick = new MutableLiveData<>(false);
    }


    /**
     * Vertical mode replaces the constraints in code. messageView goes below tv_content_2 and
     * matches its width (a width of 0 means match constraints), with x47 top spacing and x25 side
     * margins. titleView goes below btn_confirm at the same width, with x15 top spacing and a grey
     * tint. Both get a height of x40. The root also gets x40 top padding and x35 bottom padding.
     */
    private void setBtnVertical() {
        ConstraintLayout.LayoutParams srParams = new ConstraintLayout.LayoutParams(0, DisplayUtil.getDimen(R.dimen.x40));
        srParams.topToBottom = R.id.tv_content_2;
        srParams.startToStart = R.id.tv_content_2;
        srParams.endToEnd = R.id.tv_content_2;
        srParams.topMargin = DisplayUtil.getDimen(R.dimen.x47);
        srParams.leftMargin = DisplayUtil.getDimen(R.dimen.x25);
        srParams.rightMargin = DisplayUtil.getDimen(R.dimen.x25);
        mBinding.messageView.setLayoutParams(srParams);

        srParams = new ConstraintLayout.LayoutParams(0, DisplayUtil.getDimen(R.dimen.x40));
        srParams.topToBottom = R.id.btn_confirm;
        srParams.startToStart = R.id.btn_confirm;
        srParams.endToEnd = R.id.btn_confirm;
        srParams.topMargin = DisplayUtil.getDimen(R.dimen.x15);
        mBinding.titleView.setLayoutParams(srParams);
        mBinding.titleView.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_d5d5d5)));

        mBinding.getRoot().setPadding(0, DisplayUtil.getDimen(R.dimen.x40), 0, DisplayUtil.getDimen(R.dimen.x35));
    }

    @Override
    protected void iniData() {
        // The cancel text style is picked in priority order. Vertical mode gives 16sp dark text.
        // Otherwise, a positive image id gives 15sp dark text. Anything else gives 14sp lighter
        // text. For example, setImageRedId(0) with vertical mode off falls through to 14sp.
        if (btnVerticalMode) {
            setBtnVertical();
            mBinding.cancelView.setTextSize(16);
            mBinding.cancelView.setTextColor(getResources().getColor(R.color.color_333333));
        }else if (mImageRedid.getValue() != null && mImageRedid.getValue() > 0){
            mBinding.cancelView.setTextSize(15);
            mBinding.cancelView.setTextColor(getResources().getColor(R.color.color_333333));
        }else {
            mBinding.cancelView.setTextSize(14);
            mBinding.cancelView.setTextColor(getResources().getColor(R.color.color_666666));
        }
        // Link mode runs after the style choice, so its fixed ARGB color replaces the color set
        // above. It also routes clicks on the cancel view through onBindClink.
        if (contentHttpLinkMode){
            mBinding.cancelView.setOnClickListener(this::onBindClink);
            mBinding.cancelView.setTextColor(0xfff64487);
        }
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected void onBindClink(View v) {
        // The check only happens when the "not prompting" option is shown and the confirm button
        // is clicked. The flag is then set to the inverse of the checkbox, so a checked box turns
        // it false. It is updated before iDialog is called, so the listener sees the new value.
        if (showNotPrompting.getValue() && v.getId() == R.id.btn_confirm)
            showNotPrompting.setValue(!mBinding.checkBox.isChecked());
        // In cancel state, every click, including cancel and close, is forwarded to iDialog and
        // nothing is dismissed. Otherwise, cancel and close dismiss the dialog and all other
        // clicks are forwarded. With no iDialog set, a forwarded click does nothing.
        if (mIsCancelClick.getValue()) {
            if (iDialog != null)
                iDialog.onBtnClick(v, this);
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_close) {
            dismiss();
        } else {
            if (iDialog != null)
                iDialog.onBtnClick(v, this);
        }
    }

    public ConfirmDialog setBtnVerticalMode() {
        this.btnVerticalMode = true;
        return this;
    }

    /**
     * Turns on cancel state, which hands cancel and close clicks to iDialog instead of dismissing
     * the dialog.
     */
    public ConfirmDialog setCancelState() {
        mIsCancelClick.setValue(true);
        return this;
    }


    public ConfirmDialog setContent(CharSequence s) {
        mContent.setValue(s);
        return this;
    }

    public ConfirmDialog setContentGravity(int s) {
        mContentGravity.setValue(s);
        return this;
    }

    public ConfirmDialog setContentHttpLinkMode() {
        this.contentHttpLinkMode = true;
        return this;
    }

    public ConfirmDialog setHiedLeftBtn() {
        isShowLeftBtn.setValue(false);
        return this;
    }

    /**
     * An id of zero or less counts as no image when iniData picks the cancel text style.
     */
    public ConfirmDialog setImageRedId(int i){
        mImageRedid.setValue(i);
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_confirm;
    }

    public ConfirmDialog setLeftBtnText(String s) {
        mLeft.setValue(s);
        return this;
    }

    /**
     * The drawable is resolved right away from mContext, so the resource id must exist when this
     * is called.
     */
    public ConfirmDialog setRightBtnBg(@DrawableRes int i) {
        mRightBg.setValue(ContextCompat.getDrawable(mContext, i));
        return this;
    }

    public ConfirmDialog setRightBtnText(String s) {
        // mRight is an ObservableField, not LiveData, so it is updated with set and not setValue.
        mRight.set(s);
        return this;
    }

    public ConfirmDialog setShowClose() {
        showClose.setValue(true);
        return this;
    }

    public ConfirmDialog setShowNotPrompting() {
        showNotPrompting.setValue(true);
        return this;
    }

    public ConfirmDialog setTitle(String s) {
        mTitle.setValue(s);
        return this;
    }

    /**
     * Writes the styled text straight into confirmView, bypassing mTitle. It needs the binding to
     * be inflated already, and it returns void, so it cannot be chained like the other setters.
     */
    public void setTitle(Spanned s) {
        mBinding.confirmView.setText(s);
    }

    public ConfirmDialog setTitleGravity(int gravity) {
        mGravity.setValue(gravity);
        return this;
    }
}

/*
 * Holds the public view references and the bindable SendMsgViewModel slot for a screen with a
 * title, hint text, code input and confirm button. A subclass supplies the views through the
 * protected constructor and implements the binding logic.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.ui.view.SendMsgViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.SeparatedEditText;
import com.lib.config.widget.TitleView;

public abstract class UserActivitySendMsgBinding extends ViewDataBinding {

    @NonNull
    public final MyGradientRoundButton btnConfirm;
    @NonNull
    public final SeparatedEditText inputCode;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvHintPart;
    @NonNull
    public final TextView tvSend;
    /**
     * Assigned by the subclass's setViewModel and read at the start of its executeBindings.
     */
    @Bindable
    protected SendMsgViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed LiveData ids the subclass tracks.
     */
    protected UserActivitySendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyGradientRoundButton btnConfirm
        , SeparatedEditText inputCode
        , TitleView titleView
        , TextView tvHintPart
        , TextView tvSend
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.inputCode = inputCode;
        this.titleView = titleView;
        this.tvHintPart = tvHintPart;
        this.tvSend = tvSend;
    }
}

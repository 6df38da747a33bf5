/*
 * Abstract data-binding holder for a password-entry screen. It keeps final references to the next
 * button, the two password fields with their clear and show icons, and the title view, plus the
 * bindable view model that the subclass reads when it rebinds. The constructor receives four more
 * views (two backgrounds and two lines) but does not store them.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.ui.view.PasswordViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;

public abstract class UserActivityPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MyGradientRoundButton btnNext;

    @NonNull
    public final EditText firstPasswordInput;

    @NonNull
    public final EditText secondPasswordInput;

    @NonNull
    public final ImageView ivFirstPwdClear;

    @NonNull
    public final ImageView ivFirstPwdShow;

    @NonNull
    public final ImageView ivPwdClear;

    @NonNull
    public final ImageView ivPwdShow;

    @NonNull
    public final TitleView titleView;

    /**
     * The setter in UserActivityPasswordBindingImpl assigns this field, marks it dirty and
     * notifies BR.viewModel. executeBindings then reads it once per pass.
     */
    @Bindable
    protected PasswordViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register. UserActivityPasswordBindingImpl passes 5, for its five LiveData fields.
     */
    protected UserActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGradientRoundButton btnNext, EditText firstPasswordInput, EditText secondPasswordInput, ImageView ivFirstPwdClear, ImageView ivFirstPwdShow, ImageView ivPwdClear, ImageView ivPwdShow, TitleView titleView, View viewBgPwdFirst, View viewBgPwdSecond, View viewLine, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.firstPasswordInput = firstPasswordInput;
        this.secondPasswordInput = secondPasswordInput;
        this.ivFirstPwdClear = ivFirstPwdClear;
        this.ivFirstPwdShow = ivFirstPwdShow;
        this.ivPwdClear = ivPwdClear;
        this.ivPwdShow = ivPwdShow;
        this.titleView = titleView;
    }
}

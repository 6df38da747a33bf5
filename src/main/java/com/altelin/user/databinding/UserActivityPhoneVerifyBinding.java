/*
 * Abstract data-binding holder for a phone-verification screen. It exposes the next button, two
 * input fields, a constraint Group, an icon, the title view and the country-code label, plus the
 * bindable PhoneVerifyViewModel for a subclass to bind. The constructor is also handed four line
 * views but keeps none of them.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.ui.view.PhoneVerifyViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;

public abstract class UserActivityPhoneVerifyBinding extends ViewDataBinding {

    @NonNull
    public final MyGradientRoundButton btnNext;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final Group formGroup;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvCountryCode;

    @Bindable
    protected PhoneVerifyViewModel viewModel;

    /**
     * _localFieldCount passes straight to ViewDataBinding. The views after tvCountryCode are
     * accepted only to match the generated call and are not stored.
     */
    protected UserActivityPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGradientRoundButton btnNext, EditText firstInput, EditText secondInput, Group formGroup, ImageView icon, TitleView titleView, TextView tvCountryCode, View viewLine1, View viewLine2, View viewLine3, View viewLine4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.formGroup = formGroup;
        this.icon = icon;
        this.titleView = titleView;
        this.tvCountryCode = tvCountryCode;
    }
}

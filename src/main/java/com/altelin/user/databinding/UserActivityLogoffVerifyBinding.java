/*
 * Abstract binding base for a verification layout: it holds the views the subclass binds and the
 * two bindable variables, and declares setUser for the subclass to implement.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.ui.view.LogoffVerifyViewModel;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;

public abstract class UserActivityLogoffVerifyBinding extends ViewDataBinding {

  @NonNull
    public final MyGradientRoundButton btnNext;

  @NonNull
    public final EditText etCode;

  @NonNull
    public final TitleView titleView;

  @NonNull
    public final TextView tvCountryCode;

    /**
     * Read by the subclass's executeBindings. Assigning it directly marks no bit dirty; setUser
     * does that.
     */
    @Bindable
    protected UserBean mUser;

    /**
     * Set through the subclass's setViewModel, which also marks the view-model bit dirty.
     */
    @Bindable
    protected LogoffVerifyViewModel mViewModel;

    protected UserActivityLogoffVerifyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MyGradientRoundButton btnNext, EditText etCode,
        TitleView titleView, TextView tvCountryCode, TextView tvTitle1, TextView tvCodeDesc, TextView tvNameDesc,
        TextView tvPhoneDesc, View viewLine) {
        // The local field count goes to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.titleView = titleView;
        this.tvCountryCode = tvCountryCode;
        this.tvCodeDesc = tvCodeDesc;
        this.tvNameDesc = tvNameDesc;
        this.tvPhoneDesc = tvPhoneDesc;
    }

  public abstract void setUser(@Nullable UserBean user);

  @NonNull
    public final TextView tvCodeDesc;
  @NonNull
    public final TextView tvNameDesc;
  @NonNull
    public final TextView tvPhoneDesc;
}

package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.widget.MonthReceiveDialog;

/**
 * Views of the month-card dialog: the card background, which opens the card page, and the close
 * button. Both run the dialog's click command.
 */
public abstract class MeDialogMonthReceiveBinding extends ViewDataBinding {

    @NonNull
    public final View viewBg;
    @NonNull
    public final ImageView ivClose;

    @Bindable
    protected MonthReceiveDialog mViewModel;

    protected MeDialogMonthReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View viewBg
        , ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBg = viewBg;
        this.ivClose = ivClose;
    }

    public abstract void setViewModel(@Nullable MonthReceiveDialog viewModel);

    @Nullable
    public MonthReceiveDialog getViewModel() {
        return mViewModel;
    }
}

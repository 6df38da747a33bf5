/*
 * Holds the views of the person-card share dialog and its three variables: the user, the person
 * and the dialog. The base keeps the fields and getters, while the subclass implements the three
 * setters and decides which variable drives which view.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.widget.PersonCardShareSaveDialog;
import com.lib.config.databinding.ShareLayoutCommBinding;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.ui.bean.user.UserBean;

/**
 * Views of the person-card share dialog. layoutRoot is the card that is saved as a poster;
 * includeShare is the included share layout with the QR code; tvSave runs the dialog's click.
 */
public abstract class MeDialogPersonCardShareBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvSign;
    /**
     * Held as a binding rather than a view; its views are reached through it, and the subclass
     * binds it together with the parent.
     */
    @NonNull
    public final ShareLayoutCommBinding includeShare;
    @NonNull
    public final TextView tvSave;

    /**
     * Filled only by the subclass setters; the getters return the stored reference.
     */
    @Bindable
    protected UserBean mUser;
    @Bindable
    protected PersonBean mPerson;
    @Bindable
    protected PersonCardShareSaveDialog mViewModel;

    protected MeDialogPersonCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot
        , ImageView ivAvatar
        , TextView tvName
        , TextView tvId
        , TextView tvSign
        , ShareLayoutCommBinding includeShare
        , TextView tvSave
    ) {
        // Assigned once here and declared final, so the view references never change for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvId = tvId;
        this.tvSign = tvSign;
        this.includeShare = includeShare;
        this.tvSave = tvSave;
    }

    /**
     * No getter is declared for the dialog; subclasses read it through mViewModel.
     */
    public abstract void setUser(@Nullable UserBean user);

    public abstract void setPerson(@Nullable PersonBean person);

    public abstract void setViewModel(@Nullable PersonCardShareSaveDialog viewModel);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    @Nullable
    public PersonBean getPerson() {
        return mPerson;
    }
}

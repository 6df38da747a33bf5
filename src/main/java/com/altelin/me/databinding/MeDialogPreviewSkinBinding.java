/*
 * Declares the views and variables of the preview-skin dialog; the user variable is kept in mMUser
 * and is set and read back through setUser and getUser.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.widget.PreviewSkinDialog;
import com.lib.config.databinding.IncludePreviewSkinBinding;
import com.lib.config.ui.bean.user.UserBean;

/**
 * Views and variables of the preview-skin dialog: the title, the included skin preview and the
 * description. The user is handed on to the included preview.
 */
public abstract class MeDialogPreviewSkinBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    /**
     * The included layout is held as a binding rather than a view.
     */
    @NonNull
    public final IncludePreviewSkinBinding includePreview;
    @NonNull
    public final TextView tvDesc;

    @Bindable
    protected UserBean mMUser;
    /**
     * Kept as a bindable variable, but no setter or getter for the dialog is declared here.
     */
    @Bindable
    protected PreviewSkinDialog mDialog;

    protected MeDialogPreviewSkinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , IncludePreviewSkinBinding includePreview
        , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.includePreview = includePreview;
        this.tvDesc = tvDesc;
    }

    /**
     * Left to the subclass, which decides how the user reaches the views.
     */
    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mMUser;
    }
}

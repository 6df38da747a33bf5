/*
 * Declares the badges view and the bindable user bean that the generated implementation forwards
 * to it. The constructor only passes the binding component, root and field count up to
 * ViewDataBinding and stores the view.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.LevelAndIdentity;

/**
 * Base binding for the level and identity badges of a user (widget_level_identity_view).
 */
public abstract class WidgetLevelIdentityViewBinding extends ViewDataBinding {

    @NonNull
    public final LevelAndIdentity levelAndIdentity;

    @Bindable
    protected UserBean userBean;

    protected WidgetLevelIdentityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LevelAndIdentity levelAndIdentity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelAndIdentity = levelAndIdentity;
    }
}

/*
 * Abstract data-binding base for a nickname row with a level and identity view, a Placeholder and
 * an online label, each exposed as a public field. It holds the bound UserBean and online flag.
 * NickLevelIdentityOnlineViewBindingImpl sets them through the abstract setters and reads them
 * when it rebinds.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.LevelAndIdentity;

public abstract class NickLevelIdentityOnlineViewBinding extends ViewDataBinding {

    @NonNull
    public final LevelAndIdentity levelIdentity;
    @NonNull
    public final Placeholder placeholder;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final TextView onlineText;
    /**
     * Supplies the nickname and the mystery-user check that hides or shows the level and identity
     * view.
     */
    @Bindable
    protected UserBean user;
    /**
     * Decides whether the online label is shown; the subclass treats null as false.
     */
    @Bindable
    protected Boolean online;

    protected NickLevelIdentityOnlineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LevelAndIdentity levelIdentity, Placeholder placeholder, TextView nickName, TextView onlineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIdentity = levelIdentity;
        this.placeholder = placeholder;
        this.nickName = nickName;
        this.onlineText = onlineText;
    }

    public abstract void setUser(@Nullable UserBean newUser);

    public abstract void setOnline(@Nullable Boolean newOnline);
}

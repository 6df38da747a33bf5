/*
 * Abstract data-binding base for a nickname row that shows a user's nickname, a level and identity
 * view and a fanicon image, with a Placeholder also exposed. The bound UserBean and online flag
 * are held here. NickLevelIdentityFaniconViewBindingImpl sets them through the abstract setters,
 * flagging a rebind each time.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.LevelAndIdentity;

public abstract class NickLevelIdentityFaniconViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView faniconView;
    @NonNull
    public final LevelAndIdentity levelIdentity;
    @NonNull
    public final Placeholder placeholder;
    @NonNull
    public final TextView nickName;
    /**
     * Supplies the nickname and the mystery-user check that decides whether the level and identity
     * view is shown.
     */
    @Bindable
    protected UserBean user;
    /**
     * Controls the fanicon image's visibility. The subclass accepts it under the showFanicon
     * variable id, not online.
     */
    @Bindable
    protected Boolean online;

    protected NickLevelIdentityFaniconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView faniconView, LevelAndIdentity levelIdentity, Placeholder placeholder, TextView nickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faniconView = faniconView;
        this.levelIdentity = levelIdentity;
        this.placeholder = placeholder;
        this.nickName = nickName;
    }

    public abstract void setUser(@Nullable UserBean newUser);

    public abstract void setOnline(@Nullable Boolean newOnline);
}

/*
 * Declares the abstract data binding base for the audit status layout. It exposes the give-up
 * button, title view, status text and tip text as public fields, and holds the bindable view model
 * that the generated subclass reads when it binds.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;
import com.lib.livecomm.ui.view.AuditStatusViewModel;

public abstract class AmainActivityAuditStatusBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MyGradientRoundButton giveUpButton;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tipText;

    /**
     * The view model.
     */
    @Bindable
    protected AuditStatusViewModel viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
     * Views must arrive in exactly this parameter order, because several share a type and a swap
     * would still compile.
     */
    protected AmainActivityAuditStatusBinding(Object bindingComponent, View root, int localFieldCount,
                                              MyGradientRoundButton giveUpButton,
                                              ImageView auditFailImage,
                                              ImageView auditIngImage,
                                              TitleView titleView,
                                              TextView statusText,
                                              TextView auditIngText,
                                              TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.giveUpButton = giveUpButton;
        this.titleView = titleView;
        this.statusText = statusText;
        this.tipText = tipText;
    }
}

/*
 * Declares the abstract data binding base for the authentication layout. It exposes selected views
 * as public fields and holds the bindable view model for a generated subclass to bind. These views
 * are the phone and code inputs, the send-code text, the avatar, front and back images, several
 * text views and two dividers. The constructor receives many more views than it keeps.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.RoundImageView;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.roundview.RoundConstraintLayout;
import com.lib.livecomm.ui.view.AuthenticationViewModel;

public abstract class AmainActivityAuthenticationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Group group;
    @NonNull
    public final MyGradientRoundButton submitButton;
    /**
     * This field is filled from the infoConstraintLayout argument rather than from rootLayout.
     */
    @NonNull
    public final RoundConstraintLayout containerLayout;
    /**
     * Both inputs are plain EditText views taken from the phoneInputLayout and codeInputLayout
     * arguments.
     */
    @NonNull
    public final EditText phoneInput, codeInput;
    @NonNull
    public final TextView sendCodeText;
    /**
     * avatarImage and frontImage are RoundImageView instances, while clearImage and backImage are
     * plain ImageView.
     */
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final RoundImageView frontImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TitleView titleView;
    /**
     * Of the many text view arguments, only these five are exposed; each one comes from the
     * parameter of the same name.
     */
    @NonNull
    public final TextView nameText, idText, hintText, statusText, labelText;
    /**
     * divider takes the first divider argument, and lineView below takes divider2.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View lineView;


    /**
     * The view model.
     */
    @Bindable
    protected AuthenticationViewModel viewModel;

    /**
     * Callers must pass views in exactly this order. Several arguments share a type, so swapping
     * two of them still compiles but wires the wrong view to a public field.
     */
    protected AmainActivityAuthenticationBinding(Object bindingComponent, View root, int localFieldCount,
                                                 Group group,
                                                 Barrier guideLine,
                                                 MyGradientRoundButton submitButton,
                                                 ConstraintLayout rootLayout,
                                                 RoundConstraintLayout infoConstraintLayout,
                                                 EditText phoneInputLayout,
                                                 EditText codeInputLayout,
                                                 TextView sendCodeText,
                                                 RoundImageView avatarImageView,
                                                 ImageView avatarIconImageView,
                                                 ImageView clearImageView,
                                                 RoundImageView frontImageView,
                                                 ImageView frontIconImageView,
                                                 ImageView backImageView,
                                                 Placeholder phoneTipIcon,
                                                 Placeholder codeTipIcon,
                                                 Placeholder authIcon,
                                                 TitleView titleView,
                                                 TextView nameText,
                                                 TextView nameTitleText,
                                                 TextView nameTipText,
                                                 TextView idTitleText,
                                                 TextView idText,
                                                 TextView idTipText,
                                                 TextView frontTitleText,
                                                 TextView backTitleText,
                                                 TextView hintText,
                                                 TextView statusText,
                                                 TextView labelText,
                                                 TextView labelTipText,
                                                 TextView bottomTipText,
                                                 View divider,
                                                 View divider2,
                                                 View divider3,
                                                 View divider4,
                                                 View divider5,
                                                 View bottomBarrier) {
        // ViewDataBinding receives the binding component, the root and the observable field count
        // unchanged. Each public field then takes its matching argument as given, with no checks
        // of its own.
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.submitButton = submitButton;
        this.containerLayout = infoConstraintLayout;
        this.phoneInput = phoneInputLayout;
        this.codeInput = codeInputLayout;
        this.sendCodeText = sendCodeText;
        this.avatarImage = avatarImageView;
        this.clearImage = clearImageView;
        this.frontImage = frontImageView;
        this.backImage = backImageView;
        this.titleView = titleView;
        this.nameText = nameText;
        this.idText = idText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.divider = divider;
        this.lineView = divider2;
    }
}

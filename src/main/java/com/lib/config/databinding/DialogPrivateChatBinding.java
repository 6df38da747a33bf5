/*
 * Declares the view fields and the bindable dialog variable for the private chat dialog layout; a
 * concrete subclass supplies the views and does the binding. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and stores seven view references.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.dialog.PrivateChatDialog;
import com.lib.config.widget.roundview.RoundTextView;

public abstract class DialogPrivateChatBinding extends ViewDataBinding {
    @NonNull
    public final MyGradientRoundButton payButton;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final MySkinHeadImageView avatarView;
    @NonNull
    public final TextView coinsText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final RoundTextView ruleText;
    /**
     * Holds the dialog whose click command and pay-state LiveData the subclass binds; it is
     * written through the subclass setter so that the change is flagged.
     */
    @Bindable
    protected PrivateChatDialog dialog;
    protected DialogPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGradientRoundButton payButton,
                                     ImageView closeView, MySkinHeadImageView avatarView, TextView coinsText, TextView hintText,
                                     TextView nicknameText, TextView tipText, RoundTextView ruleText) {
        // _localFieldCount sets how many observable slots the subclass may register for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.closeView = closeView;
        this.avatarView = avatarView;
        this.coinsText = coinsText;
        this.nicknameText = nicknameText;
        this.tipText = tipText;
        this.ruleText = ruleText;
    }
}

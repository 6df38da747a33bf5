/*
 * Holds the view references and the view-model slot for the feedback screen layout. A subclass
 * passes in the inflated views through the protected constructor, which forwards the binding
 * component, root and observable slot count to ViewDataBinding. It keeps some of those views in
 * public final fields that callers read directly.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.FeedbackViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.imageaddview.ImageAddView;

public abstract class MeActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final MyGradientRoundButton btnSubmit;
    @NonNull
    public final EditText etFeedback;
    @NonNull
    public final EditText etWechat;
    @NonNull
    public final ImageAddView imageAddView;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFeedbackTip;
    @NonNull
    public final TextView tvSubmit;
    @Bindable
    protected FeedbackViewModel mViewModel;

    protected MeActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyGradientRoundButton btnSubmit, EditText etFeedback, EditText etWechat, ImageAddView imageAddView
        , ImageView ivQrcode, TextView tvFeedback, TextView tvCount, TextView tvQrcode
        , TextView tvFeedbackTip, TextView tvSubmit, TextView tvWechat, TextView tvImageTip
        , TextView tvContactTip, View view1, View guideline1) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each kept view is stored once here and never reassigned, since the fields are final.
        this.btnSubmit = btnSubmit;
        this.etFeedback = etFeedback;
        this.etWechat = etWechat;
        this.imageAddView = imageAddView;
        this.ivQrcode = ivQrcode;
        this.tvCount = tvCount;
        this.tvFeedbackTip = tvFeedbackTip;
        this.tvSubmit = tvSubmit;
    }
}

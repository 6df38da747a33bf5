/*
 * A centred dialog whose agreement text has tappable user-agreement and privacy-policy labels,
 * each placed twice, once in each of two paragraphs. iniData builds the styled text once through
 * initAgreement, and every link span paints itself through setTextPaint. A tap on a label calls
 * toAgreement, which picks the matching URL and title and opens a web page container. onBindClink
 * passes clicked views on to the optional iDialog listener, and the remaining overrides give the
 * base class its layout and variable id.
 */
package com.altelin.deer.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.altelin.deer.R;
import com.altelin.deer.databinding.DialogAgreementBinding;
import com.lib.config.ui.bean.InitParamsBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

/**
 * 类名: AgreementDialog <br/>
 * 描述: 协议弹框 <br/>
 */

public class AgreementDialog extends BaseCenterDialog<DialogAgreementBinding> {

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Hands all setup to initAgreement, which reads mBinding and mContext from the base class.
     */
    @Override
    protected void iniData() {
        initAgreement();
    }

    private void initAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String user = mContext.getString(R.string.user_agreement_user);//用户协议
        String privacy = mContext.getString(R.string.user_agreement_privacy);//隐私协议
        // The two labels are format arguments of the template, so after formatting they appear
        // literally inside content and indexOf can find them.
        String content = mContext.getString(R.string.agreement_dialog_text, user, privacy);
        // indexOf returns the first occurrence, so if a label's text also appeared earlier in the
        // template, the span would cover that earlier spot.
        int userPos = content.indexOf(user);
        int privacyPos = content.indexOf(privacy);
        builder.append(content);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link, so the
        // appends that follow do not stretch this span.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toAgreement(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The super call applies the default link colour and underline, and setTextPaint
                // then overrides both.
                super.updateDrawState(ds);
                setTextPaint(ds);
            }
        }, userPos, userPos + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toAgreement(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                setTextPaint(ds);
            }
        }, privacyPos, privacyPos + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(mContext.getString(R.string.agreement_dialog_text1));//添加额外文案
        content = mContext.getString(R.string.agreement_dialog_text2, user, privacy);//第二段文案
        // Positions in content are relative to that string, so the builder length before the
        // append is added. For example, with 40 characters already built and the user label at
        // index 5 of content, the span starts at 45.
        userPos = builder.length() + content.indexOf(user);//用户协议位置
        privacyPos = builder.length() + content.indexOf(privacy);//隐私协议位置
        // This append must come after both positions are computed; otherwise builder.length()
        // would already include content and every offset would overshoot.
        builder.append(content);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toAgreement(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                setTextPaint(ds);
            }
        }, userPos, userPos + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toAgreement(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                setTextPaint(ds);
            }
        }, privacyPos, privacyPos + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the TextView to the ClickableSpans; without it
        // onClick never fires.
        mBinding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.contentText.setText(builder);
        // A transparent highlight hides the background the TextView otherwise draws over a link
        // while it is pressed.
        mBinding.contentText.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    /**
     * Shared styling for all four link spans: the agreement colour from resources and no
     * underline.
     */
    private void setTextPaint(TextPaint ds) {
        ds.setColor(mContext.getResources().getColor(R.color.agreement));
        ds.setUnderlineText(false);
    }

    /**
     * true selects the privacy URL and title, false the user-agreement ones; the init params are
     * read through SPUtil on each tap rather than kept in the dialog.
     */
    private void toAgreement(boolean isPrivacy) {
        InitParamsBean initParams = SPUtil.getInitParams(mContext);
        String url = isPrivacy ? initParams.getPrivacy() : initParams.getUserprotocol();
        Bundle bundle = new Bundle();
        bundle.putString("webtitle", getString(isPrivacy ? R.string.agreement_privacy : R.string.agreement_user));
        // webtitle and webUrl are plain string keys, so the page that is opened has to read them
        // under exactly these names.
        bundle.putString("webUrl", url);
        IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class.getCanonicalName(), bundle);
    }

    @Override
    protected void onBindClink(View view) {
        // The listener is copied into a local once, so the null check and the call use the same
        // reference.
        IDialogOnClick iDialog = this.iDialog;
        if (iDialog != null) {
            iDialog.onBtnClick(view, this);
        }
    }

    @Override
    protected int initViewModeId() {
        // This is a raw variable id; the BR class of com.altelin.find names the value 55
        // dialogViewModelId.
        return 55;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_agreement;
    }


}

/*
 * Base binding for an income detail row with a head image and four text views, keeping an
 * IncomeDetailBean as the bindable variable that a subclass renders into them.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.IncomeDetailBean;
import com.lib.config.widget.MySkinHeadImageView;

public abstract class MeItemIncomeOtherBinding extends ViewDataBinding {
    @NonNull
    public final MySkinHeadImageView mHeadImage;
    @NonNull
    public final TextView mPopularityText;
    @NonNull
    public final TextView mGiftText;
    @NonNull
    public final TextView mUserNameText;
    @NonNull
    public final TextView mTimeText;

    @Bindable
    protected IncomeDetailBean mBean;

    /**
     * Stores the views in argument order, so a subclass must pass them as head image, popularity,
     * gift, user name and time.
     */
    protected MeItemIncomeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, MySkinHeadImageView mHeadImage, TextView mPopularityText, TextView mGiftText, TextView mUserNameText, TextView mTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeadImage = mHeadImage;
        this.mPopularityText = mPopularityText;
        this.mGiftText = mGiftText;
        this.mUserNameText = mUserNameText;
        this.mTimeText = mTimeText;
    }

}

/*
 * Declares the view references and the bindable view model for the main settings screen, to be
 * filled by a subclass that maps the inflated layout. The constructor takes every mapped view in a
 * fixed positional order. It copies the views that have a matching public final field into that
 * field, so callers reach icons, titles and texts such as cache size and version directly, without
 * finding views by id.
 */
package com.altelin.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.setting.ui.view.SettingViewModel;
import com.lib.config.widget.TitleView;

public abstract class SetActivitySettingBinding extends ViewDataBinding {

    @Bindable
    protected SettingViewModel viewModel;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvAboutTitle;
    @NonNull
    public final TextView tvBindPhone;
    @NonNull
    public final TextView tvBindPhoneTitle;
    @NonNull
    public final TextView tvBlacklistTitle;
    @NonNull
    public final TextView tvCacheSize;
    @NonNull
    public final TextView tvCacheTitle;
    @NonNull
    public final TextView tvDeviceTitle;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvImTitle;
    @NonNull
    public final TextView tvLogoffTitle;
    @NonNull
    public final TextView tvNobleTitle;
    @NonNull
    public final TextView tvPrivacyTitle;
    @NonNull
    public final TextView tvPwdTitle;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvVersion;

    /**
     * Parameters are positional and many share a type, so a subclass that swaps two ImageView or
     * two TextView arguments still compiles but binds the wrong view. The argument order must
     * match the order in which the subclass reads its bindings array.
     */
    protected SetActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView arrowOne, android.widget.ImageView arrowTen, android.widget.ImageView firstIcon, android.widget.ImageView arrowEleven, android.widget.ImageView arrowNine, android.widget.ImageView secondIcon,
                                  android.widget.ImageView thirdIcon, android.widget.ImageView arrowThirteen, android.widget.ImageView fourthIcon, android.widget.ImageView arrowFive, com.lib.config.widget.TitleView titleView
            , android.widget.TextView tvAboutTitle, android.widget.TextView tvBindPhone, android.widget.TextView tvBindPhoneTitle, android.widget.TextView tvBlacklistTitle, android.widget.TextView tvCacheSize, android.widget.TextView tvCacheTitle, android.widget.TextView tvDeviceTitle, android.widget.TextView tvExit, android.widget.TextView tvImTitle, android.widget.TextView tvLogoffTitle, android.widget.TextView tvNobleTitle, android.widget.TextView tvNoble
            , android.widget.TextView tvPrivacyTitle, android.widget.TextView tvPwdTitle, android.widget.TextView tvSwitch, android.widget.TextView tvVersion
            , android.view.View vw, android.view.View vwLine4, android.view.View lineLineViewLine, android.view.View vwLine2
    ) {
        // The local field count sets how many observable fields the subclass can register; it is
        // passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set only here, so a binding always refers to the views it was
        // created with.
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.titleView = titleView;
        this.tvAboutTitle = tvAboutTitle;
        this.tvBindPhone = tvBindPhone;
        this.tvBindPhoneTitle = tvBindPhoneTitle;
        this.tvBlacklistTitle = tvBlacklistTitle;
        this.tvCacheSize = tvCacheSize;
        this.tvCacheTitle = tvCacheTitle;
        this.tvDeviceTitle = tvDeviceTitle;
        this.tvExit = tvExit;
        this.tvImTitle = tvImTitle;
        this.tvLogoffTitle = tvLogoffTitle;
        this.tvNobleTitle = tvNobleTitle;
        this.tvPrivacyTitle = tvPrivacyTitle;
        this.tvPwdTitle = tvPwdTitle;
        this.tvSwitch = tvSwitch;
        this.tvVersion = tvVersion;
    }

}

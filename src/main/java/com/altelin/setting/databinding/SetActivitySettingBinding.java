package com.altelin.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.setting.ui.view.SettingViewModel;
import com.lib.config.widget.TitleView;

/**
 * Holds the settings screen views and the bindable view model. Only the title, the icons and the
 * labels are kept in fields.
 */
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
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final TextView eighthLabel;
    @NonNull
    public final TextView ninthLabel;
    @NonNull
    public final TextView tenthLabel;
    @NonNull
    public final TextView eleventhLabel;
    @NonNull
    public final TextView twelfthLabel;
    @NonNull
    public final TextView thirteenthLabel;
    @NonNull
    public final TextView fourteenthLabel;
    @NonNull
    public final TextView fifteenthLabel;

    /**
     * Views arrive by position and many share a type. Reordering these parameters still compiles
     * but assigns the wrong views.
     */
    protected SetActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView arrowOne, android.widget.ImageView arrowTen, android.widget.ImageView firstIcon, android.widget.ImageView arrowEleven, android.widget.ImageView arrowNine, android.widget.ImageView secondIcon,
                                  android.widget.ImageView thirdIcon, android.widget.ImageView arrowThirteen, android.widget.ImageView fourthIcon, android.widget.ImageView arrowFive, com.lib.config.widget.TitleView titleView
            , android.widget.TextView firstLabel, android.widget.TextView secondLabel, android.widget.TextView thirdLabel, android.widget.TextView fourthLabel, android.widget.TextView fifthLabel, android.widget.TextView sixthLabel, android.widget.TextView seventhLabel, android.widget.TextView eighthLabel, android.widget.TextView twoLabel, android.widget.TextView tenthLabel, android.widget.TextView eleventhLabel, android.widget.TextView oneLabel
            , android.widget.TextView twelfthLabel, android.widget.TextView thirteenthLabel, android.widget.TextView fourteenthLabel, android.widget.TextView fifteenthLabel
            , android.view.View vw, android.view.View vwLine4, android.view.View lineLineViewLine, android.view.View vwLine2
    ) {
        // The local field count comes from the subclass, which decides how many observables it
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.titleView = titleView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = twoLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
    }

}

/*
 * Abstract binding base holding a layout's views as public final fields, plus a protected
 * @Bindable personUser of type PersonUserView. A subclass hands every view to the constructor,
 * which passes the binding component, root and local field count to ViewDataBinding and then
 * stores the views. The fields are final and set only in the constructor, so they refer to the
 * same view objects for the binding's whole life. This class declares personUser but never assigns
 * it.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.widget.PersonUserView;
import com.lib.config.widget.live.LevelView;

public abstract class MeWidgetPersongUserBinding extends ViewDataBinding {
    @NonNull
    public final LevelView levelView;
    @NonNull
    public final com.lib.config.widget.SexAgeView sexAgeView;
    /**
     * firstGroup, secondGroup and thirdGroup are ConstraintLayout Group widgets, which apply their
     * visibility to every view they reference at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group firstGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group secondGroup;
    @NonNull
    public final Group thirdGroup;
    @NonNull
    public final ImageView leftImage;
    /**
     * The constructor takes liveHeadImage before headImage, the reverse of the order they are
     * declared in here.
     */
    @NonNull
    public final com.lib.config.widget.MySkinHeadImageView headImage;
    @NonNull
    public final com.lib.config.widget.MySkinLiveHeadImageView liveHeadImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final android.widget.LinearLayout infoContainer;
    @NonNull
    public final com.lib.config.widget.TitleListView titleList;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final android.widget.TextView textSix;
    @NonNull
    public final android.widget.TextView textSeven;
    @NonNull
    public final android.widget.TextView textEight;
    @NonNull
    public final android.widget.TextView textNine;
    @NonNull
    public final ImageView imageTen;
    @NonNull
    public final android.widget.TextView textEleven;
    @NonNull
    public final com.lib.config.widget.roundview.RoundTextView roundText;
    @NonNull
    public final TextView textTwelve;
    @NonNull
    public final TextView textThirteen;
    @NonNull
    public final android.widget.TextView textFourteen;
    @NonNull
    public final android.widget.TextView textFifteen;
    @NonNull
    public final android.widget.TextView textSixteen;
    /**
     * dividerOne and dividerTwo are plain View instances, taken from the last two constructor
     * parameters.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @Bindable
    protected PersonUserView personUser;

    /**
     * Parameters are matched by position, and their order differs from the field order.
     * liveHeadImage comes before headImage, and thirdGroup comes after infoContainer rather than
     * after secondGroup, so callers must follow this list.
     */
    protected MeWidgetPersongUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LevelView levelView
        , com.lib.config.widget.SexAgeView sexAgeView
        , androidx.constraintlayout.widget.Group firstGroup
        , androidx.constraintlayout.widget.Group secondGroup
        , Guideline guideline
        , ImageView ignoredFirstImage
        , ImageView leftImage
        , com.lib.config.widget.MySkinLiveHeadImageView liveHeadImage
        , com.lib.config.widget.MySkinHeadImageView headImage
        , ImageView rightImage
        , ImageView ignoredSecondImage
        , android.widget.LinearLayout infoContainer
        , Group thirdGroup
        , com.lib.config.widget.TitleListView titleList
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        , android.widget.TextView textSix
        , android.widget.TextView textSeven
        , android.widget.TextView textEight
        , android.widget.TextView textNine
        , ImageView imageTen
        , android.widget.TextView textEleven
        , com.lib.config.widget.roundview.RoundTextView roundText
        , TextView textTwelve
        , TextView textThirteen
        , android.widget.TextView textFourteen
        , android.widget.TextView ignoredFirstText
        , android.widget.TextView ignoredSecondText
        , android.widget.TextView ignoredThirdText
        , android.widget.TextView textFifteen
        , android.widget.TextView textSixteen
        , android.view.View dividerOne
        , android.view.View dividerTwo
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register; it is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each stored field is assigned exactly once here. @NonNull records that callers pass real
        // views, but nothing in this constructor checks for null.
        this.levelView = levelView;
        this.sexAgeView = sexAgeView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.leftImage = leftImage;
        this.liveHeadImage = liveHeadImage;
        this.headImage = headImage;
        this.rightImage = rightImage;
        this.infoContainer = infoContainer;
        this.titleList = titleList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.imageTen = imageTen;
        this.textEleven = textEleven;
        this.roundText = roundText;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

}

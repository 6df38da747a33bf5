/*
 * Abstract binding for the tour filter dialog layout. It stores eleven of the layout's views as
 * public fields for callers and holds the bound dialog. The subclass reads that dialog when it
 * applies click bindings.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.widget.TourFilterDialog;
import com.lib.config.widget.flowlayout.TagFlowLayout;
import com.lib.config.widget.roundview.RoundTextView;

public abstract class FindDialogTourFilterBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setDialog and read during each binding pass.
     */
    @Bindable
    protected TourFilterDialog dialog;



    @NonNull public final ImageView ivFirst;
    @NonNull public final ImageView ivSecond;
    @NonNull public final ImageView ivThird;
    @NonNull public final TagFlowLayout sexTagFlowLayout;
    @NonNull public final TagFlowLayout smTagFlowLayout;
    @NonNull public final TextView tvCity;
    @NonNull public final TextView tvDate;
    @NonNull public final RoundTextView rtvFirst;
    @NonNull public final RoundTextView rtvSecond;
    @NonNull public final View viewFirst;
    @NonNull public final View viewSecond;

    /**
     * Receives all twenty-one views of the layout in a fixed order that the subclass must match.
     * The two constraint layouts, the two icon views, the title text, the title background and the
     * four line views are accepted but not kept.
     */
    protected FindDialogTourFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSexBg, ConstraintLayout clSmBg, ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivIconSex, ImageView ivIconSm, TagFlowLayout sexTagFlowLayout, TagFlowLayout smTagFlowLayout, TextView tvCity, TextView tvDate, RoundTextView rtvFirst, RoundTextView rtvSecond, TextView tvTitle, View viewFirst, View viewCityLine, View viewSecond, View viewDateLine, View viewSexLine, View viewTitleBg, View viewTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.sexTagFlowLayout = sexTagFlowLayout;
        this.smTagFlowLayout = smTagFlowLayout;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.rtvFirst = rtvFirst;
        this.rtvSecond = rtvSecond;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
    }
}

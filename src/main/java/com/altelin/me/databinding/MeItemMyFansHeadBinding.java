/*
 * Declares the views of the fans-group header that callers can reach, plus the bindable
 * MyFansHeadViewModel that feeds them. A subclass supplies the concrete view instances, the
 * variable setter and the rebinding logic.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.MyFansHeadViewModel;

public abstract class MeItemMyFansHeadBinding extends ViewDataBinding {

    @Bindable
    protected MyFansHeadViewModel viewModel;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView memberCountText;

    @NonNull
    public final TextView noticeText;

    /**
     * The subclass passes views in exactly this parameter order, so reordering the parameters
     * would attach the wrong view to each field.
     */
    protected MeItemMyFansHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage, ImageView ivNoticeIcon, RadioButton radioFirst, RadioButton radioSecond, RecyclerView recyclerView, View spaceNotice, TextView tvGroupNotice, TextView memberCountText, TextView noticeText, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.recyclerView = recyclerView;
        this.memberCountText = memberCountText;
        this.noticeText = noticeText;
    }
}

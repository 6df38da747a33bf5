/*
 * Base binding for a fans-group row that exposes avatar, name, follow button, count text and
 * divider views. It holds an ItemClick and a FansGroupTotalData as the bindable variables a
 * subclass binds.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.fansgroup.FansGroupTotalData;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MyTextView;

public abstract class MeItemJoinFansBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mAvatarImage;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final com.lib.config.widget.MyGradientRoundButton mFollowButton;
    @NonNull
    public final MyTextView mCountText;
    @NonNull
    public final View mDivider;

    @Bindable
    protected ItemClick mClick;
    @Bindable
    protected FansGroupTotalData mData;

    /**
     * mAvatarImage is filled from the mHeadImage argument, and the first ImageView argument is not
     * stored anywhere.
     */
    protected MeItemJoinFansBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mAvatarImage, ImageView mHeadImage, TextView mNameText, MyGradientRoundButton mFollowButton, MyTextView mCountText, View mDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatarImage = mHeadImage;
        this.mNameText = mNameText;
        this.mFollowButton = mFollowButton;
        this.mCountText = mCountText;
        this.mDivider = mDivider;
    }

}

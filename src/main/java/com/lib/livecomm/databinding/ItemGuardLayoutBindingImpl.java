/*
 * Binds a guard list row from a GuardUserBean and an ItemClick: the user's name, a formatted coins
 * line, the rank image, a default head image and a click on the root layout. Setters OR bit 0x1
 * (click) or 0x2 (guard user) and request a rebind. executeBindings snapshots and clears the bits
 * and updates only the views those bits cover, while bit 0x8 from invalidateAll covers all of
 * them. No values are observed, so bean changes appear only after the setter runs again.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.R;
import com.lib.livecomm.BR;

public class ItemGuardLayoutBindingImpl extends ItemGuardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; mapBindings fills all five slots from the layout's binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemGuardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ItemGuardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in view order: ivHead is slot 2, ivRank 1, tvCoins 4 and tvName 3, with
        // the root at slot 0.
        super(bindingComponent, root, 0
            , (com.lib.config.widget.MySkinHeadImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHead.setTag(null);
        this.ivRank.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCoins.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in masks 0x8, 0x9 and 0xa, so a full invalidation loads the default
                // head and rebinds the guard data and the click.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.icon maps to the click, BR.amount to the guard user and BR.viewModel to
        // setLiveGuardView; these three return true and any other id returns false.
        if (BR.icon == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.amount == variableId) {
            setGuardUser((com.lib.livecomm.ui.bean.GuardUserBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setLiveGuardView((com.lib.livecomm.widget.live.LiveGuardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    public void setGuardUser(@Nullable com.lib.livecomm.ui.bean.GuardUserBean GuardUser) {
        this.mGuardUser = GuardUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    public void setLiveGuardView(@Nullable com.lib.livecomm.widget.live.LiveGuardView LiveGuardView) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int guardUserRankImg = 0;
        int defaultHeadImg = 0;
        com.lib.config.binding.command.BindingCommand itemClickCommand = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guardUserCoinsStr = null;
        com.lib.config.ui.impl.ItemClick ItemClick = mItemClick;
        java.lang.String guardUserUserName = null;
        com.lib.livecomm.ui.bean.GuardUserBean GuardUser = mGuardUser;

        // R here is the config library's resource class, so this placeholder comes from that
        // module; the coins format string below is read from the livecomm resources by its full
        // name.
        if ((dirtyFlags & 0x8L) != 0) {
                // default head placeholder, bound only on invalidateAll
                defaultHeadImg = R.mipmap.ic_default_head_circle;
        }

        // A new click or invalidateAll rereads the command; a null ItemClick leaves it null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (ItemClick != null) {
                    // read ItemClick.itemClick
                    itemClickCommand = ItemClick.itemClick;
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null guard user, the name and coins strings stay null and the rank image
                // id stays 0.
                if (GuardUser != null) {
                    // read GuardUser.userName
                    guardUserUserName = GuardUser.getUserName();
                    // read GuardUser.coinsStr
                    guardUserCoinsStr = GuardUser.getCoinsStr();
                    // read GuardUser.rankImg
                    guardUserRankImg = GuardUser.getRankImg();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The head receives only the placeholder resource and never a value from
            // GuardUserBean, and only on bit 0x8, so setGuardUser does not change ivHead.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivHead, null, defaultHeadImg, 0, null, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, false, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivRank, null, 0, guardUserRankImg, null, false, false, false, 0, 0, 0, false);
            // contribution_coins serves as a String.format pattern with coinsStr as its argument,
            // and the result is parsed as HTML; a null coinsStr is formatted as String.format
            // renders null, for example "null" under %s.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoins, android.text.Html.fromHtml(java.lang.String.format(this.tvCoins.getResources().getString(com.lib.livecomm.R.string.contribution_coins),(guardUserCoinsStr))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, guardUserUserName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A click anywhere on the row goes to ItemClick.itemClick; the command is null when no
            // ItemClick is set.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rootLayout, itemClickCommand, false, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): guardUser
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

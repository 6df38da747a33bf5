/*
 * Binds a PkgItemBean, an item-type string, an ItemClick and an image URL onto a rounded wear
 * item. The item sets the title, the worn/not-worn status, the expiry text with the zuojia_time
 * icon and an optional info icon, and the avatar skin; the type decides whether the car group or
 * the head image shows. Each setter stores its value, sets one bit in mDirtyFlags under the lock
 * and requests a rebind; executeBindings takes and clears the flags, then updates only the views
 * whose inputs changed. Bit 5, from invalidateAll (which the constructor runs), is in every mask
 * and forces a full pass. No observables are tracked, so onFieldChange never reports a change.
 */
package com.lib.config.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter;
import com.lib.config.ui.bean.PkgItemBean;
import com.lib.config.ui.impl.ItemClick;

public class WidgetWearItemViewBindingImpl extends WidgetWearItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id into slots 7, 8 and 9, and are passed on as the
        // ivOval, ivPlay and ivCar arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_oval, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_car, 9);
    }
    @NonNull
    private final com.lib.config.widget.roundview.RoundConstraintLayout rootLayout;

    public WidgetWearItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetWearItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.carGroup.setTag(null);
        this.expireDateText.setTag(null);
        this.headImage.setTag(null);
        // The root RoundConstraintLayout in slot 0 is kept only in this class; the abstract base
        // has no field for it.
        this.rootLayout = (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is in masks 0x21, 0x22, 0x24 and 0x28, so assigning it alone makes the
                // next pass rebind every view.
                mDirtyFlags = 0x20L;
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
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.pkgItem == variableId) {
            setPkgItem((com.lib.config.ui.bean.PkgItemBean) variable);
        }
        else if (BR.itemType == variableId) {
            setItemType((java.lang.String) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.view == variableId) {
            setWearItemView((com.lib.config.widget.WearItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0 belongs to the image URL; only mask 0x21 reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setPkgItem(@Nullable com.lib.config.ui.bean.PkgItemBean PkgItem) {
        this.mPkgItem = PkgItem;
        synchronized(this) {
            // Bit 1 belongs to the package item, read through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pkgItem);
        super.requestRebind();
    }
    @Override
    public void setItemType(@Nullable java.lang.String ItemType) {
        this.mItemType = ItemType;
        synchronized(this) {
            // Bit 2 belongs to the item type, read through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemType);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 3 belongs to the click handler, read through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public void setWearItemView(@Nullable com.lib.config.widget.WearItemView View) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs mid-pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        PkgItemBean pkgItem = mPkgItem;
        String itemType = mItemType;
        ItemClick itemClick = mItemClick;
        // 0x22 covers the pkgItem bit plus the full-rebind bit.
        long pkgItemDirty = dirtyFlags & 0x22L;
        int expireIcon;
        String pkgItemExpireDates;
        boolean pkgItemShowRules;
        String statusString;
        String pkgItemViewImgPath;
        String pkgItemTitleName;
        if (pkgItemDirty != 0) {
            // The left expiry icon is the same for every item; it is only set when pkgItem data is
            // rebound.
            expireIcon = R.mipmap.zuojia_time;
            boolean pkgItemInuse;
            // A null item gives null texts, not in use and no rules, so the views show empty text
            // and the not-worn label.
            if (pkgItem != null) {
                pkgItemExpireDates = pkgItem.getExpireDates();
                pkgItemInuse = pkgItem.isInuse();
                pkgItemTitleName = pkgItem.getTitleName();
                pkgItemShowRules = pkgItem.isShowRules();
                pkgItemViewImgPath = pkgItem.getViewImgPath();
            } else {
                pkgItemViewImgPath = null;
                pkgItemExpireDates = null;
                pkgItemInuse = false;
                pkgItemTitleName = null;
                pkgItemShowRules = false;
            }
            if (pkgItemDirty != 0) {
                dirtyFlags |= pkgItemInuse ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // Bit 9 (0x200) records that rules are shown; rulesIcon reads it below.
                if (pkgItemShowRules) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Both labels come from statusText's resources: backpack_wear when the item is in use,
            // backpack_no_wear otherwise.
            statusString = pkgItemInuse ? statusText.getResources().getString(R.string.backpack_wear)
                    : statusText.getResources().getString(R.string.backpack_no_wear);
        } else {
            pkgItemTitleName = null;
            statusString = null;
            expireIcon = 0;
            pkgItemExpireDates = null;
            pkgItemShowRules = false;
            pkgItemViewImgPath = null;
        }
        long imageUrlDirty = dirtyFlags & 0x21L;
        long itemTypeDirty = dirtyFlags & 0x24L;
        boolean isCar;
        boolean isAvatar;
        if (itemTypeDirty != 0) {
            // TextUtils.equals accepts null and matches exactly and case-sensitively, so a null or
            // any other type makes both flags false.
            isCar = TextUtils.equals(itemType, "car");
            isAvatar = TextUtils.equals(itemType, "avatar");
        } else {
            isAvatar = false;
            isCar = false;
        }
        long itemClickDirty = dirtyFlags & 0x28L;
        BindingCommand<View> itemClickOnItemChildClick;
        if (itemClickDirty != 0 && itemClick != null) {
            itemClickOnItemChildClick = itemClick.onItemChildClick;
        } else {
            itemClickOnItemChildClick = null;
        }
        int rulesIcon = (dirtyFlags & 0x200L) != 0 ? R.drawable.ic_title_info_gary : 0;
        long rulesDirty = dirtyFlags & 0x22L;
        // The info icon appears only on a pkgItem rebind with rules shown. Example: isShowRules
        // true sets 0x200, so rulesIcon becomes ic_title_info_gary and is used as the right
        // drawable; false gives 0.
        int expireRightIcon = rulesDirty != 0 ? !pkgItemShowRules ? 0 : rulesIcon : 0;
        if (rulesDirty != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
            // The avatar skin comes from the item's view image path; it is written before
            // loadImage, which may also write headImage.
            ViewAdapter.bindAvatarSkin(this.headImage, 0, pkgItemViewImgPath, 0, 0, null);
            TextViewBindingAdapter.setText(this.expireDateText, pkgItemExpireDates);
            // The arguments are the left icon, top 0, the right info icon or 0, and bottom 0.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindCompoundDrawables(this.expireDateText, expireIcon, 0, expireRightIcon, 0, false);
            TextViewBindingAdapter.setText(this.titleText, pkgItemTitleName);
        }
        if (itemClickDirty != 0) {
            // Three views share onItemChildClick, so the handler must tell them apart by View. A
            // null itemClick passes null to all three.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.statusText, itemClickOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.expireDateText, itemClickOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.backgroundView, itemClickOnItemChildClick, false, false, null);
        }
        if (itemTypeDirty != 0) {
            // Type "car" shows the car group and "avatar" shows the head image; any other value
            // passes false to both.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.carGroup, isCar);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.headImage, isAvatar);
        }
        if (imageUrlDirty != 0) {
            // On a full pass this runs after bindAvatarSkin, so both calls reach headImage and the
            // URL load is issued last.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.headImage, imageUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
        }
    }
    // bits 0-3: imageUrl, pkgItem, itemType, itemClick; bit 5: rebind all
    private  long mDirtyFlags = -1L;
}

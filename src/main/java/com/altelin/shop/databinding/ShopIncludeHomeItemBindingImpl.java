/*
 * Binds one shop goods cell from five variables: the goods bean, a click holder, and three Boolean
 * visibility flags. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later copies only the dirty parts into the nine mapped views: the root plus
 * eight children. All views are found through their binding tags, and no observable fields are
 * tracked, so views change only when a setter or invalidateAll runs.
 */
package com.altelin.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.shop.BR;

/**
 * Layout shop_include_home_item: root ConstraintLayout (cell click) holding the goods ImageView
 * binding_1, the name TextView binding_2, the type TextView binding_3, the selected badge TextView
 * binding_4, the price TextView binding_5, the rarity com.lib.config.widget.MyTextView binding_6,
 * the remaining-count TextView binding_7 and the divider View binding_8. It is used as a grid cell
 * and as an include of the shop home rows.
 */
public class ShopIncludeHomeItemBindingImpl extends ShopIncludeHomeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings locates every view through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ShopIncludeHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of bound views: the root at index 0 and the eight children at 1 to 8,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopIncludeHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lib.config.widget.MyTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found each view by its tag, so the tags are cleared here.
        // setRootTag then ties the root to this binding, and the closing invalidateAll queues the
        // first full bind.
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        this.price.setTag(null);
        this.label.setTag(null);
        this.extra.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the next pass updates all views. It is assigned rather than ORed, since it
                // already covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked; there are no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The grid lists pass the goods under billBean, the click under span, the half-screen flag
     * for the type line, the selected flag for the badge, and the only-shop or extra flag for the
     * name line.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Six ids map onto five setters: isOnlyShopId and extraFlagId both go to setShowTitle, so
        // whichever is set last decides the name line. An unknown id returns false so the caller
        // knows the variable was not taken, and a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.billBeanId == variableId) {
            setShopBean((com.lib.livecomm.ui.bean.ShopBean) variable);
        }
        else if (BR.spanId == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.isHalfScreenId == variableId) {
            setShowSubtitle((java.lang.Boolean) variable);
        }
        else if (BR.pkgItemBeanId == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else if (BR.isOnlyShopId == variableId) {
            setShowTitle((java.lang.Boolean) variable);
        }
        else if (BR.extraFlagId == variableId) {
            setShowTitle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopBean(@Nullable com.lib.livecomm.ui.bean.ShopBean ShopBean) {
        // Every setter follows this pattern, and calls made before the pass collapse into one
        // executeBindings. For example, setShopBean followed by setShowBadge leaves the flags at
        // 0x11.
        this.shopBean = ShopBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billBeanId);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.spanId);
        super.requestRebind();
    }

    public void setShowTitle(@Nullable java.lang.Boolean ShowTitle) {
        this.showTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOnlyShopId);
        super.requestRebind();
    }

    public void setShowSubtitle(@Nullable java.lang.Boolean ShowSubtitle) {
        this.showSubtitle = ShowSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isHalfScreenId);
        super.requestRebind();
    }

    public void setShowBadge(@Nullable java.lang.Boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pkgItemBeanId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the bind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.livecomm.ui.bean.ShopBean shopBean = this.shopBean;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        java.lang.Boolean showTitle = this.showTitle;
        java.lang.Boolean showSubtitle = this.showSubtitle;
        java.lang.Boolean showBadge = this.showBadge;
        java.lang.String shopBeanShowImgUrl = null;
        java.lang.String shopBeanName = null;
        java.lang.String shopBeanShopTypeName = null;
        java.lang.String shopBeanPriceText = null;
        com.lib.livecomm.ui.bean.ShopPriceBean shopBeanPrice0 = null;
        boolean shopBeanHasRareLabel = false;
        boolean shopBeanHasLimitIcon = false;
        int shopBeanResidueCount = 0;
        boolean showTitleSafeUnbox = false;
        boolean showSubtitleSafeUnbox = false;
        boolean showBadgeSafeUnbox = false;
        com.lib.config.binding.command.BindingCommand itemClickItemClick = null;

        // 0x21 means the bean changed or a full rebind is due. A null bean leaves every local at
        // its default: the texts are cleared, label and extra are hidden, and extra shows "0".
        if ((dirtyFlags & 0x21L) != 0) {
            if (shopBean != null) {
                // read shopBean.showImgUrl
                shopBeanShowImgUrl = shopBean.getShowImgUrl();
                // read shopBean.name
                shopBeanName = shopBean.getName();
                // read shopBean.shopTypeName
                shopBeanShopTypeName = shopBean.getShopTypeName();
                // read shopBean.getPrice(0)
                shopBeanPrice0 = shopBean.getPrice(0);
                // read shopBean.hasRareLabel()
                shopBeanHasRareLabel = shopBean.hasRareLabel();
                // read shopBean.hasLimitIcon()
                shopBeanHasLimitIcon = shopBean.hasLimitIcon();
                // read shopBean.residueCount
                shopBeanResidueCount = shopBean.getResidueCount();
            }
            // The price comes only from the first price entry's discountPrice; without that entry
            // the price text is cleared.
            if (shopBeanPrice0 != null) {
                // read String.valueOf(shopBean.getPrice(0).discountPrice)
                shopBeanPriceText = java.lang.String.valueOf(shopBeanPrice0.getDiscountPrice());
            }
        }
        // A null click holder passes a null command to bindClick.
        if ((dirtyFlags & 0x22L) != 0) {
            if (itemClick != null) {
                // read itemClick.onItemChildClick
                itemClickItemClick = itemClick.onItemChildClick;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns null into false, so an unset flag hides its view.
            showTitleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            showSubtitleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showSubtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            showBadgeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showBadge);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Loads showImgUrl into the icon, with ic_loading_fail as the failure image.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.icon, shopBeanShowImgUrl, com.lib.config.R.mipmap.ic_loading_fail, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, shopBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, shopBeanShopTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, shopBeanPriceText);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.label, shopBeanHasRareLabel);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.extra, shopBeanHasLimitIcon);
            // extra takes its visibility from hasLimitIcon and its text from residueCount; a count
            // of 3 shows "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extra, java.lang.String.valueOf(shopBeanResidueCount));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, itemClickItemClick, false, false, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Title visibility is bound apart from its text. After only setShowTitle the flags are
            // 0x4, so just this block runs and the name text is left as it was.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.title, showTitleSafeUnbox);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.subtitle, showSubtitleSafeUnbox);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Likewise, after only setShowBadge the flags are 0x10 and only the badge visibility
            // changes.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.badge, showBadgeSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopBean
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): showTitle
        flag 3 (0x8L): showSubtitle
        flag 4 (0x10L): showBadge
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

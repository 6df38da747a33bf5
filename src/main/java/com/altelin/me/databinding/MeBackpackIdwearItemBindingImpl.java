/*
 * Binds one ID-wear item from an IDWearItemBean and an ItemClick to its views. Setting the item
 * marks bit 0x1 and setting the click handler marks bit 0x2, with 0x4 as the full-invalidation
 * bit. executeBindings recomputes text, icon and status styling when a bit in 0x5 is set, and
 * rewires the click listeners when a bit in 0x6 is set. The bean's used flag chooses the status
 * label, text colour and background, and a non-empty expiration date decides the action view's
 * visibility. Nothing is observed, so edits to the bean show only after the item is set again.
 */
package com.altelin.me.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.IDWearItemBean;
import com.lib.config.ui.impl.ItemClick;

public class MeBackpackIdwearItemBindingImpl extends MeBackpackIdwearItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // view_bg has an id but no expression, so it takes slot 6 after the bound views in slots 0
        // to 5.
        viewsWithIds.put(R.id.view_bg, 6);
    }

    // views
    @NonNull
    private final com.lib.config.widget.roundview.RoundConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public MeBackpackIdwearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five bound child views and the id-only background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private MeBackpackIdwearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since the bean and click handler are plain variables.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
        );
        this.tvAction.setTag(null);
        this.tvStatus.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMsg.setTag(null);
        this.tvExpiration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x5 and 0x6 masks, so a full invalidation rebinds the
            // content and the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The bean is accepted under the shared item id, together with itemClick; any other id
        // returns false.
        if (BR.item == variableId) {
            setIdWearItem((com.lib.config.ui.bean.IDWearItemBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIdWearItem(@Nullable com.lib.config.ui.bean.IDWearItemBean IdWearItem) {
        this.mIdWearItem = IdWearItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IDWearItemBean idWearItem = mIdWearItem;
        ItemClick itemClick = mItemClick;
        // Content needs recomputing only when the item bit 0x1 or the full-invalidation bit 0x4 is
        // set.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        String idWearItemMsg;
        String idWearItemExpirationDatemsg;
        int statusTextColor;
        String statusText;
        Drawable statusBackground;
        boolean hasExpirationDate;
        String idWearItemIcon;
        if (itemDirtyFlags != 0) {
            String idWearItemExpirationDate;
            boolean idWearItemUsed;
            // A null item gives null texts and icon and counts as not used, so the status shows
            // the backpack_no_wear string in white.
            if (idWearItem != null) {
                idWearItemMsg = idWearItem.getMsg();
                idWearItemIcon = idWearItem.getIcon();
                idWearItemExpirationDate = idWearItem.getExpirationDate();
                idWearItemUsed = idWearItem.getUsed();
                idWearItemExpirationDatemsg = idWearItem.getExpirationDatemsg();
            } else {
                idWearItemExpirationDatemsg = null;
                idWearItemMsg = null;
                idWearItemIcon = null;
                idWearItemExpirationDate = null;
                idWearItemUsed = false;
            }
            if (itemDirtyFlags != 0) {
                if (idWearItemUsed) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // hasExpirationDate is true only for a non-empty date and drives the action view's
            // visibility; the expiration text shown comes from a separate getter.
            boolean expirationDateEmpty = TextUtils.isEmpty(idWearItemExpirationDate);
            // Colour, label and background all switch on the same used flag, so they always change
            // together.
            statusTextColor = idWearItemUsed ? ViewDataBinding.getColorFromResource(tvStatus, R.color.color_333333)
                    : ViewDataBinding.getColorFromResource(tvStatus, R.color.white);
            statusText = idWearItemUsed ? tvStatus.getResources().getString(R.string.backpack_wear)
                    : tvStatus.getResources().getString(R.string.backpack_no_wear);
            statusBackground = AppCompatResources.getDrawable(tvStatus.getContext(),
                    idWearItemUsed ? R.drawable.shape_corners25_solid_f4f4f4_line_transparent
                    : R.drawable.shape_corners25_gradual_line_transparent);
            hasExpirationDate = !expirationDateEmpty;
        } else {
            // If only the click bit is dirty, these defaults are never applied, because the view
            // block below checks 0x5 and is skipped.
            idWearItemExpirationDatemsg = null;
            idWearItemMsg = null;
            statusTextColor = 0;
            statusText = null;
            hasExpirationDate = false;
            statusBackground = null;
            idWearItemIcon = null;
        }
        // Click wiring needs redoing only when the click bit 0x2 or the full-invalidation bit 0x4
        // is set.
        long clickDirtyFlags = dirtyFlags & 0x6L;
        BindingCommand<View> itemClickOnItemChildClick;
        // With a null handler, a null command is passed to both views.
        if (clickDirtyFlags != 0 && itemClick != null) {
            // read itemClick.onItemChildClick
            itemClickOnItemChildClick = itemClick.onItemChildClick;
        } else {
            itemClickOnItemChildClick = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Content views are written only when the item bit 0x1 or the full-invalidation bit
            // 0x4 is set.
            ViewAdapter.bindVisible(this.tvAction, hasExpirationDate);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
            this.tvStatus.setTextColor(statusTextColor);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivIcon, idWearItemIcon, 0, 0, null, false, false, false, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvMsg, idWearItemMsg);
            TextViewBindingAdapter.setText(this.tvExpiration, idWearItemExpirationDatemsg);
        }
        if (clickDirtyFlags != 0) {
            // The action and status views share the handler's onItemChildClick command, so taps on
            // either go to the same command.
            ViewAdapter.bindClick(this.tvAction, itemClickOnItemChildClick, false, false, null);
            ViewAdapter.bindClick(this.tvStatus, itemClickOnItemChildClick, false, false, null);
        }
    }
}

/*
 * Binds a notice-skin list row: the skin name and its text color, a background image, a select
 * mark shown only for the selected skin, and a click handler on the root layout. Each setter
 * stores its value, ORs in a bit (0x1 for the click handler, 0x2 for the bean) and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings takes and clears the mask under the lock.
 * It rebinds the 0x6 group when the bean changed or a full refresh is pending, and the click in
 * the 0x5 group when the handler changed or a full refresh is pending.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.impl.ItemClick;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.LiveNoticeSkinBean;

public class ItemNoticeSiknBindingImpl extends ItemNoticeSiknBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView skinNameView;
    /**
     * The mask starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemNoticeSiknBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are four slots, with no includes and no id lookups: 0 is the root layout, 1 the
        // background image, 2 the select mark and 3 the skin name, all found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNoticeSiknBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the select icon before the
        // background image.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        selectIcon.setTag(null);
        backgroundImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        skinNameView = (TextView) bindings[3];
        skinNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The click handler comes in under iconId and the bean under giftId; any other id returns
        // false.
        if (BR.iconId == variableId) {
            setItemClick((ItemClick) variable);
        } else if (BR.giftId == variableId) {
            setBean((LiveNoticeSkinBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemClick(@Nullable final ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconId);
        super.requestRebind();
    }

    public void setBean(@Nullable final LiveNoticeSkinBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giftId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ItemClick itemClick = this.itemClick;
        final LiveNoticeSkinBean bean = this.bean;
        String skinName = null;
        String backGroundImage = null;
        int textColor = 0;

        BindingCommand itemClickItemClick = null;
        boolean hasSelect = false;

        if ((dirtyFlags & 0x5L) != 0 && itemClick != null) {
            itemClickItemClick = itemClick.itemClick;
        }


        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean, the name and image stay null and hasSelect stays false, so the row
            // draws as unselected in the plain color.
            if (bean != null) {
                skinName = bean.getSkinName();
                hasSelect = bean.hasSelect();
                backGroundImage = bean.getBackGroundImage();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasSelect) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // selected skin uses the app's main color
            textColor = (hasSelect) ? (getColorFromResource(skinNameView, R.color.color_app_main)) : (getColorFromResource(skinNameView, R.color.color_333333));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after setBean with a selected skin the mask is 0x2, which passes the
            // 0x6 test: the mark is shown and the name takes the main color. With 0x1 alone, this
            // block is skipped.
            ViewAdapter.bindVisible(this.selectIcon, hasSelect);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.backgroundImage, backGroundImage, 0, 0, null, false, false, false, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.skinNameView, skinName);
            this.skinNameView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs only for 0x1 or 0x4. A null handler passes a null command.
            ViewAdapter.bindClick(this.rootLayout, itemClickItemClick, false, false, null);
        }
    }
}

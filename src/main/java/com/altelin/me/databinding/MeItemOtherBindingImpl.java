/*
 * Binds a menu row: a menu-type object supplies the icon URL and label text, and an item-click
 * object supplies the command attached to the container. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings tests masks so that a change to one variable refreshes only
 * the views that depend on it, while bit 0x4 refreshes both.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;

public class MeItemOtherBindingImpl extends MeItemOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // state
    private long mDirtyFlags = -1L;

    /**
     * Maps three views from the root; the private constructor casts them by slot: container 0,
     * icon 1, name 2.
     */
    public MeItemOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeItemOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layout.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Flags start at -1, and invalidateAll then narrows them to 0x4 so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Both the menu object and the click object are recognised; any other id returns false.
        if (BR.item == variableId) {
            setMenuType((com.lib.config.ui.bean.MenuTypeBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuType(@Nullable com.lib.config.ui.bean.MenuTypeBean MenuType) {
        this.mMenuType = MenuType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuTypeIconUrl = null;
        java.lang.String menuTypeIconName = null;
        com.lib.config.ui.bean.MenuTypeBean menuType = mMenuType;
        com.lib.config.binding.command.BindingCommand clickItemClickOnClick = null;
        com.lib.config.ui.impl.ItemClick click = mClick;

        // Mask 0x5 means a new menu object or a full refresh. Example: setClick alone gives 0x2,
        // which skips this block and reloads only the click binding.
        if ((dirtyFlags & 0x5L) != 0) {

                if (menuType != null) {
                    // read menuType.iconUrl
                    menuTypeIconUrl = menuType.getIconUrl();
                    // read menuType.iconName
                    menuTypeIconName = menuType.getIconName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null click object leaves the command null, so bindClick receives null for the
                // container.
                if (click != null) {
                    // read click.itemClick
                    clickItemClickOnClick = click.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layout, clickItemClickOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon comes only from the URL; the resource id argument is 0.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.icon, menuTypeIconUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, menuTypeIconName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): menuType
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

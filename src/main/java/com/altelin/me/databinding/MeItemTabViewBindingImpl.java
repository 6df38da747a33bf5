/*
 * Binds one tab row. A MeTabBean supplies the icon URL, an extra icon URL and the title, and an
 * ItemClick supplies the command run when the whole row is tapped. Setters set bit 0x1 for
 * itemClick or 0x2 for the bean and request a rebind; invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under a lock, then runs the click group on mask 0x5 and the content
 * group on mask 0x6, so a full refresh runs both.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.MeTabBean;
import com.lib.config.ui.impl.ItemClick;

public class MeItemTabViewBindingImpl extends MeItemTabViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id; slots 0 to 3 are found by binding tags.
        sViewsWithIds.put(R.id.iv_point, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.iv_right_icon, 6);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView extIconView;

    public MeItemTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, and the private constructor hands them to the base class in
        // that class's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeItemTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        // Slot 3 has no field in the base class, so this subclass keeps that view itself as
        // extIconView.
        this.extIconView = (ImageView) bindings[3];
        this.extIconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs the first full pass so that every view is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches both masks in executeBindings, so this refreshes the click
                // and the content.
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
        // Only itemClick and bean ids are accepted; any other id returns false and changes
        // nothing.
        if (BR.itemClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else if (BR.bean == variableId) {
            setTabBean((MeTabBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public void setTabBean(@Nullable MeTabBean TabBean) {
        this.tabBean = TabBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Copies and clears the flags under the lock that the setters use, so a change made
            // during the pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        java.lang.String tabBeanExtIcon = null;
        com.altelin.me.bean.MeTabBean tabBean = this.tabBean;
        java.lang.String tabBeanIcon = null;
        java.lang.String tabBeanName = null;
        com.lib.config.binding.command.BindingCommand itemClickItemClick = null;

        if ((dirtyFlags & 0x5L) != 0) {



            if (itemClick != null) {
                // read itemClick.itemClick
                itemClickItemClick = itemClick.itemClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the three values stay null, so both images get a null URL and
                // the title is set to null.
                if (tabBean != null) {
                    // read tabBean.icon
                    tabBeanIcon = tabBean.getIcon();
                    // read tabBean.extIcon
                    tabBeanExtIcon = tabBean.getExtIcon();
                    // read tabBean.name
                    tabBeanName = tabBean.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // bindClick receives a null command when itemClick is null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rootLayout, itemClickItemClick, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both images use the same constant loader arguments and differ only in view and URL.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.iconView, tabBeanIcon, 0, 0, null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.extIconView, tabBeanExtIcon, 0, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tabBeanName);
        }
    }
}

/*
 * Binds one person-show list item: a ShowBean supplies the title text and an ItemClick supplies
 * the command attached to the icon. Each setter stores its variable, raises a dirty bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Because the constructor calls
 * invalidateAll, the first pass touches both views.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.lib.config.binding.command.BindingCommand;

public class MeItemPersonShowBindingImpl extends MeItemPersonShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeItemPersonShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root, and the private constructor casts them in
        // slot order: slot 0 is the root ConstraintLayout, slot 1 the title and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeItemPersonShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the 0x4 bit. That bit is in both
        // executeBindings masks, so the first pass binds the title and the click even if no
        // variable was set.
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
        // An unknown id returns false without touching any state, so a generic caller can tell
        // this layout does not take that variable.
        if (BR.bean == variableId) {
            setBean((com.altelin.me.bean.ShowBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.altelin.me.bean.ShowBean Bean) {
        this.mShow = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter on another thread lands
        // either in this pass or in the next. Example: after setClick alone, dirtyFlags is 0x2;
        // 0x2 & 0x6 is non-zero while 0x2 & 0x5 is zero, so only the icon click is rebound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showTitle = null;
        BindingCommand clickOnItemChildClick = null;
        com.altelin.me.bean.ShowBean show = this.mShow;
        com.lib.config.ui.impl.ItemClick click = this.mClick;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean, showTitle stays null and null is what reaches setText.
                if (show != null) {
                    // read show.title
                    showTitle = show.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null click, the command stays null and is still passed to bindClick.
                if (click != null) {
                    // read click.onItemChildClick
                    clickOnItemChildClick = click.onItemChildClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.icon, clickOnItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, showTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
